/*
 * Holds the phone-login state: the chosen country entry, which is the first resource entry by
 * default, and the UI events its screens observe. getCode turns the typed digits into a full
 * number and asks TelegramManager for a code. It then starts the label countdown and opens the
 * code screen with that number. The static helpers are shared by the other login view models.
 */
package com.ja.openchat.viewmodels;

import android.app.Application;
import android.os.*;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.ja.openchat.R;
import com.ja.openchat.ui.login.*;
import com.zy.openchat.core.manager.TelegramManager;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LoginByPhoneViewModel extends BaseViewModel {
  public final MutableLiveData<String> country = new MutableLiveData<>();
  public final UIChangeObservable uc = new UIChangeObservable();

  public static class UIChangeObservable {
    public final MutableLiveData<String> timerEvent = new MutableLiveData<>();
    /**
     * Starts false so the negation in LoginViewModel.switchPassword never unboxes null.
     */
    public final MutableLiveData<Boolean> pSwitchEvent = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showLoginByPhoneEvent = new MutableLiveData<>();
  }

  public LoginByPhoneViewModel(Application application) {
    super(application);
    country.setValue(application.getResources().getStringArray(R.array.countries)[0]);
  }

  public void setCountry(String country) {
    this.country.setValue(country);
  }

  public void chooseCountry() {
    startActivityForResult(CountryActivity.class, 1);
  }

  public void loginByPassword() {
    startContainerActivity(LoginByPasswordFragment.class.getCanonicalName(), null);
  }

  public void getCode(String phone) {
    String number = number(phone);
    // Empty input is refused without calling sendCode.
    if (phone.isEmpty() || !TelegramManager.getTelegramManager().sendCode(number)) {
      toast(this, phone.isEmpty() ? R.string.input_empty : R.string.request_refused);
      return;
    }
    countDown(uc.timerEvent, getApplication().getString(R.string.verify_code), 60);
    Bundle bundle = new Bundle();
    bundle.putString("phone", number);
    startContainerActivity(LoginPhoneCodeFragment.class.getCanonicalName(), bundle);
  }

  String number(String phone) {
    // Keeps the entry from its last '+' on, so an entry ending "+1" and phone "4155550123" give
    // "+14155550123"; an entry without '+' makes substring(-1) throw.
    return country.getValue().substring(country.getValue().lastIndexOf('+')) + phone;
  }

  static void toast(BaseViewModel viewModel, int text) {
    Toast.makeText(viewModel.getApplication(), text, Toast.LENGTH_SHORT).show();
  }

  /** Shows on event the seconds left ("60s" to "1s"), then end. */
  static void countDown(MutableLiveData<String> event, String end, int seconds) {
    event.setValue(seconds > 0 ? seconds + "s" : end);
    if (seconds > 0) {
      // Each step reposts itself on the main looper a second later, so 60 puts the end text up 60
      // seconds after the call; 0 or less shows it at once.
      new Handler(Looper.getMainLooper()).postDelayed(() -> countDown(event, end, seconds - 1), 1000);
    }
  }
}
