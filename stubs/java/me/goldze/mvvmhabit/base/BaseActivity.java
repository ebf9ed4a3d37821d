// Stand-in for MVVMHabit's BaseActivity, which no registry here serves.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.*;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.*;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
  protected V binding;
  protected VM viewModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initParam();
    setContentView(initContentView(savedInstanceState));
    // The stub finds the binding by calling the binding class's static bind on the content view's
    // first child; MVVMHabit's BaseActivity creates it with DataBindingUtil.setContentView.
    binding = bind(this, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    viewModel = viewModel(this, initViewModel());
    binding.setVariable(initVariableId(), viewModel);
    viewModel.requests.observe(this, intent -> {
      if (intent == null) {
        finish();
      } else {
        startActivityForResult(intent, intent.getIntExtra("requestCode", -1));
      }
    });
    initData();
    initViewObservable();
  }

  private static Class<?> type(Object screen, int i) {
    return (Class<?>) ((ParameterizedType) screen.getClass().getGenericSuperclass()).getActualTypeArguments()[i];
  }

  static <V> V bind(Object screen, View root) {
    try {
      return (V) type(screen, 0).getMethod("bind", View.class).invoke(null, root);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  static <VM extends BaseViewModel> VM viewModel(ViewModelStoreOwner screen, VM given) {
    return given != null ? given : new ViewModelProvider(screen).get((Class<VM>) type(screen, 1));
  }

  public abstract int initContentView(Bundle savedInstanceState);

  public abstract int initVariableId();

  public VM initViewModel() {
    return null;
  }

  public void initParam() {
  }

  public void initData() {
  }

  public void initViewObservable() {
  }

  public void startContainerActivity(String canonicalName) {
    startActivity(ContainerActivity.intent(this, canonicalName, null));
  }
}
