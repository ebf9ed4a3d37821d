/*
 * Adds password login to the phone-login view model and reuses its country, number prefixing and
 * events.
 */
package com.ja.openchat.viewmodels;

import android.app.Application;

import com.ja.openchat.R;
import com.zy.openchat.core.manager.TelegramManager;

public class LoginViewModel extends LoginByPhoneViewModel {
  public LoginViewModel(Application application) {
    super(application);
  }

  public void switchPassword() {
    uc.pSwitchEvent.setValue(!uc.pSwitchEvent.getValue());
  }

  public void login(String account, String password) {
    if (account.isEmpty() || password.isEmpty()) {
      toast(this, R.string.input_empty);
    } else if (TelegramManager.getTelegramManager().loginByPassword(number(account), password)) {
      finish();
    } else {
      toast(this, R.string.request_refused);
    }
  }
}
