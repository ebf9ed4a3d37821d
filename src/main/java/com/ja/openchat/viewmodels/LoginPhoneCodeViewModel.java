/*
 * Runs the code-entry step for the number passed in the bundle: setData stores it and starts the
 * resend countdown, resend asks for a new code, and check signs in.
 */
package com.ja.openchat.viewmodels;

import android.app.Application;
import android.os.Bundle;

import com.ja.openchat.R;
import com.zy.openchat.core.manager.TelegramManager;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LoginPhoneCodeViewModel extends BaseViewModel {
  private String phone;
  public final LoginByPhoneViewModel.UIChangeObservable uc = new LoginByPhoneViewModel.UIChangeObservable();

  public LoginPhoneCodeViewModel(Application application) {
    super(application);
  }

  /**
   * Must run before resend or check, which otherwise pass a null phone.
   */
  public void setData(Bundle bundle) {
    phone = bundle.getString("phone");
    countDown();
  }

  private void countDown() {
    LoginByPhoneViewModel.countDown(uc.timerEvent, getApplication().getString(R.string.resend_verify_code), 60);
  }

  public void resend() {
    // A refused resend leaves the countdown as it is and shows no message.
    if (TelegramManager.getTelegramManager().sendCode(phone)) {
      countDown();
    }
  }

  public void check(String smsCode) {
    if (TelegramManager.getTelegramManager().loginByCode(phone, smsCode)) {
      finish();
    } else {
      LoginByPhoneViewModel.toast(this, R.string.request_refused);
    }
  }
}
