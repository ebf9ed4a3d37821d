// Stand-in for MVVMHabit's ContainerActivity, which no registry here serves.
package me.goldze.mvvmhabit.base;

import android.content.*;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class ContainerActivity extends AppCompatActivity {
  static Intent intent(Context context, String canonicalName, Bundle bundle) {
    return new Intent(context, ContainerActivity.class).putExtra("fragment", canonicalName).putExtra("bundle", bundle);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
          Fragment.instantiate(this, getIntent().getStringExtra("fragment"), getIntent().getBundleExtra("bundle"))).commitNow();
    }
  }

  @Override
  public void onBackPressed() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
    if (!(fragment instanceof BaseFragment && ((BaseFragment<?, ?>) fragment).isBackPressed())) {
      super.onBackPressed();
    }
  }
}
