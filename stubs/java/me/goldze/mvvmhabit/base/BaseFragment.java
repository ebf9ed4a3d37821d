// Stand-in for MVVMHabit's BaseFragment, which no registry here serves.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.*;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
  protected V binding;
  protected VM viewModel;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    initParam();
    // The stub gets the binding from the binding class's static bind; MVVMHabit's BaseFragment
    // creates it with DataBindingUtil.inflate.
    binding = BaseActivity.bind(this, inflater.inflate(initContentView(inflater, container, savedInstanceState), container, false));
    viewModel = BaseActivity.viewModel(this, initViewModel());
    binding.setVariable(initVariableId(), viewModel);
    viewModel.requests.observe(this, intent -> {
      if (intent == null) {
        requireActivity().finish();
      } else {
        startActivityForResult(intent, intent.getIntExtra("requestCode", -1));
      }
    });
    initView();
    initData();
    initViewObservable();
    return binding.getRoot();
  }

  public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  public abstract int initVariableId();

  public VM initViewModel() {
    return null;
  }

  public void initParam() {
  }

  public void initView() {
  }

  public void initData() {
  }

  public void initViewObservable() {
  }

  public boolean isBackPressed() {
    return false;
  }
}
