// Stand-in for MVVMHabit's BaseViewModel, which no registry here serves.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.*;

public class BaseViewModel extends AndroidViewModel {
  /** What the screen is to start (with "requestCode" for a result), or null to finish. */
  public final MutableLiveData<Intent> requests = new MutableLiveData<>();

  public BaseViewModel(Application application) {
    super(application);
  }

  /**
   * The stub builds the Intent here; MVVMHabit passes name and bundle via UI events.
   */
  public void startContainerActivity(String canonicalName, Bundle bundle) {
    requests.setValue(ContainerActivity.intent(getApplication(), canonicalName, bundle));
  }

  public void startActivityForResult(Class<?> activity, int requestCode) {
    requests.setValue(new Intent(getApplication(), activity).putExtra("requestCode", requestCode));
  }

  public void finish() {
    requests.setValue(null);
  }
}
