/*
 * Copies the server's phone-code-login flag into a config object, or returns null when that flag
 * is null.
 */
package com.zy.openchat.core.model.config;

import com.zy.openchat.core.manager.TelegramManager;

public class AppConfigInfo {
  public boolean phone_code_login;

  public static AppConfigInfo getAppWithoutLoginConfigInfo() {
    Boolean phoneCodeLogin = TelegramManager.getTelegramManager().server.phoneCodeLogin;
    if (phoneCodeLogin == null) {
      return null;
    }
    AppConfigInfo info = new AppConfigInfo();
    info.phone_code_login = phoneCodeLogin;
    return info;
  }
}
