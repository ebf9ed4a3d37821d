/*
 * A lazily created process-wide instance wraps ChatServer and tracks two states: the number a code
 * was last sent to and the signed-in user. Code login succeeds only for that pending number. Any
 * sign-in or cleanCurrentData clears it, so a new code must be sent first.
 */
package com.zy.openchat.core.manager;

import java.util.*;

import server.ChatServer;

public class TelegramManager {
  private static TelegramManager telegramManager;
  public final ChatServer server = new ChatServer();
  private String loginPhone;
  private String user;

  public static synchronized TelegramManager getTelegramManager() {
    if (telegramManager == null) {
      telegramManager = new TelegramManager();
    }
    return telegramManager;
  }

  public String getUser() {
    return user;
  }

  public boolean sendCode(String phone) {
    boolean sent = server.sendCode(phone);
    if (sent) {
      loginPhone = phone;
    }
    return sent;
  }

  public boolean loginByCode(String phone, String code) {
    return Objects.equals(phone, loginPhone) && server.checkCode(phone, code) && signIn(phone);
  }

  public boolean loginByPassword(String phone, String password) {
    return server.checkPassword(phone, password) && signIn(phone);
  }

  private boolean signIn(String phone) {
    user = phone;
    loginPhone = null;
    // Always true, so it can end the && chains in both login methods.
    return true;
  }

  public boolean confirmPcLogin(String content) {
    return server.confirmPcLogin(user, content);
  }

  public List<String> getContacts() {
    return server.contacts();
  }

  public List<String> getGroups() {
    return server.groups();
  }

  public void cleanCurrentData() {
    loginPhone = null;
  }
}
