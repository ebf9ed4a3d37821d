/*
 * Confirms a PC login for the signed-in user with the held content, finishing on success and
 * showing a refusal toast otherwise.
 */
package com.ja.openchat.viewmodels;

import android.app.Application;

import com.ja.openchat.R;
import com.zy.openchat.core.manager.TelegramManager;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LoginByPCViewModel extends BaseViewModel {
  public String content;

  public LoginByPCViewModel(Application application) {
    super(application);
  }

  public void confirm() {
    if (TelegramManager.getTelegramManager().confirmPcLogin(content)) {
      finish();
    } else {
      LoginByPhoneViewModel.toast(this, R.string.request_refused);
    }
  }
}
