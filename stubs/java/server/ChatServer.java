// Stand-in for the chat server that TelegramManager talks to, which can't be had here: in memory.
package server;

import android.util.Log;

import java.security.SecureRandom;
import java.util.*;
import java.util.stream.Collectors;

public class ChatServer {
  public static final int CODE_LENGTH = 6;
  private static final String[][] ACCOUNTS = {{"+8613800138000", "Li Lei", "abc123"}, {"+14155550123", "Tom", "tomcat"}};
  /** The pre-login config: null when there is none. */
  public Boolean phoneCodeLogin = true;
  public final Map<String, String> confirmedPcLogins = new HashMap<>();
  public final Map<String, String> codes = new HashMap<>();

  /** Sends a new code by SMS, here to the log. */
  public boolean sendCode(String phone) {
    if (phone == null || !phone.matches("\\+\\d{6,15}")) {
      return false;
    }
    codes.put(phone, String.valueOf(100000 + new SecureRandom().nextInt(900000)));
    Log.i("ChatServer", "SMS to " + phone + ": " + codes.get(phone));
    return true;
  }

  public boolean checkCode(String phone, String code) {
    return code != null && code.equals(codes.get(phone)) && codes.remove(phone) != null;
  }

  public boolean checkPassword(String phone, String password) {
    return Arrays.stream(ACCOUNTS).anyMatch(account -> account[0].equals(phone) && account[2].equals(password));
  }

  public boolean confirmPcLogin(String account, String content) {
    return account != null && content != null && confirmedPcLogins.putIfAbsent(content, account) == null;
  }

  public List<String> contacts() {
    return Arrays.stream(ACCOUNTS).map(account -> account[1]).collect(Collectors.toList());
  }

  public List<String> groups() {
    return Arrays.asList("Family", "Colleagues");
  }
}
