/*
 * Robolectric tests that drive the real login, country, web page, PC-login and option screens
 * through clicks and text, then check TelegramManager and its ChatServer fields. Each test
 * instance resets the manager singleton, so every test starts with a fresh server. Helpers start
 * an activity, follow the last started intent into a ContainerActivity, type or click and then run
 * the main looper, and advance the clock to read the code link. For screens started for a result,
 * the test starts the requested activity itself and feeds its result back.
 */
package com.ja.openchat;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.*;

import com.ja.openchat.ui.chat.PreviewWebViewActivity;
import com.ja.openchat.ui.found.WhoLookActivity;
import com.ja.openchat.ui.login.*;
import com.zy.openchat.core.manager.TelegramManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.lang.reflect.Field;
import java.time.Duration;

import me.goldze.mvvmhabit.base.ContainerActivity;

import static com.ja.openchat.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private static final String PHONE = "+8613800138000";
  private final TelegramManager manager;

  /**
   * JUnit builds a new instance for each test, so clearing the static field here gives each test
   * its own manager and server.
   */
  public AppTest() throws ReflectiveOperationException {
    Field field = TelegramManager.class.getDeclaredField("telegramManager");
    field.setAccessible(true);
    field.set(null, null);
    manager = TelegramManager.getTelegramManager();
  }

  private static <T extends Activity> T start(Class<T> activity, Intent intent) {
    return Robolectric.buildActivity(activity, intent).setup().get();
  }

  private static ContainerActivity next(Activity activity) {
    return start(ContainerActivity.class, shadowOf(activity).getNextStartedActivity());
  }

  private static void use(Activity activity, int id, String... text) {
    if (text.length > 0) {
      ((EditText) activity.findViewById(id)).setText(text[0]);
    } else {
      activity.findViewById(id).performClick();
    }
    // Idling runs whatever the action posted to the main thread without moving the clock, so
    // delayed countdown steps stay pending.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String tvCode(Activity activity, int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    TextView view = activity.findViewById(tv_code);
    // A disabled link gets " disabled" appended, so "60s disabled" means counting down and not
    // enabled.
    return view.getText() + (view.isEnabled() ? "" : " disabled");
  }

  private String code() {
    return manager.server.codes.get(PHONE);
  }

  private static LoginActivity codeSent() {
    LoginActivity login = start(LoginActivity.class, null);
    use(login, et_phone, "13800138000");
    use(login, tv_code);
    return login;
  }

  private static void pickCountry(Activity screen) {
    use(screen, tv_country);
    ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
    CountryActivity countries = start(CountryActivity.class, request.intent);
    // Clicks the second entry of the list, which is the activity's only content child.
    shadowOf((ListView) ((ViewGroup) countries.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(1);
    shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
  }

  private ContainerActivity passwordScreen(boolean phoneCodeLogin) {
    manager.server.phoneCodeLogin = phoneCodeLogin;
    LoginActivity login = start(LoginActivity.class, null);
    if (phoneCodeLogin) {
      use(login, tv_password_login);
    }
    // With phone-code login on, the password screen is reached through the phone screen's link;
    // with it off, the test expects LoginActivity to open it directly.
    return next(login);
  }

  @Test
  public void startKeepsThePhoneScreenUnlessPhoneCodeLoginIsOff() {
    assertFalse(start(LoginActivity.class, null).isFinishing());
    // With the flag null, the login screen is expected to close at once.
    manager.server.phoneCodeLogin = null;
    assertTrue(start(LoginActivity.class, null).isFinishing());
  }

  @Test
  public void getCodeCountsDownAndOpensTheCodeScreen() {
    use(start(LoginActivity.class, null), tv_code);
    // Tapping the link with no number typed must send no code.
    assertTrue(manager.server.codes.isEmpty());
    LoginActivity login = codeSent();
    assertEquals("60s disabled", tvCode(login, 0));
    assertEquals("Get code", tvCode(login, 60));
    // The code screen is expected to focus the code input.
    assertTrue(next(login).findViewById(ver_phone_code).isFocused());
  }

  @Test
  public void codeScreenResendsAndSignsInWithTheRightCodeOnly() {
    ContainerActivity screen = next(codeSent());
    assertEquals("Resend code", tvCode(screen, 60));
    use(screen, tv_code);
    assertEquals("60s disabled", tvCode(screen, 0));
    use(screen, ver_phone_code, "000000");
    assertNull(manager.getUser());
    // Only the code the server actually issued signs in and closes the screen.
    use(screen, ver_phone_code, code());
    assertTrue(PHONE.equals(manager.getUser()) && screen.isFinishing());
  }

  @Test
  public void phoneScreensUseThePickedCountry() {
    for (Activity screen : new Activity[]{start(LoginActivity.class, null),
        start(ContainerActivity.class, new Intent().putExtra("fragment", LoginByPhoneFragment.class.getName()))}) {
      pickCountry(screen);
      use(screen, et_phone, "4155550123");
      use(screen, tv_code);
      // remove both checks and clears the code, so the second screen's request is checked on its
      // own.
      assertNotNull(manager.server.codes.remove("+14155550123"));
    }
  }

  @Test
  public void agreementLinksOpenTheirPages() {
    LoginActivity login = start(LoginActivity.class, null);
    use(login, tv_agree1);
    use(login, tv_agree2);
    assertEquals("Privacy Policy", start(PreviewWebViewActivity.class, shadowOf(login).getNextStartedActivity()).getTitle());
    // Each getNextStartedActivity call takes the oldest unread start, so the first is the page
    // opened by tv_agree1.
    assertEquals("User Services Agreement", shadowOf(login).getNextStartedActivity().getStringExtra("title"));
  }

  @Test
  public void backClearsTheLoginInProgressWhereItIsTheOnlyLogin() {
    codeSent().onBackPressed();
    assertFalse(manager.loginByCode(PHONE, code()));
    // sendCode sets the pending number again before each screen is tested.
    manager.sendCode(PHONE);
    // A password screen opened from the phone screen leaves the pending code login; one opened as
    // the only login screen clears it on back.
    passwordScreen(true).onBackPressed();
    assertTrue(manager.loginByCode(PHONE, code()));
    manager.sendCode(PHONE);
    passwordScreen(false).onBackPressed();
    assertFalse(manager.loginByCode(PHONE, code()));
  }

  @Test
  public void passwordLoginTogglesMaskingAndChecksThePassword() {
    // A tall screen qualifier is expected to make the bottom spacer visible.
    RuntimeEnvironment.setQualifiers("h1280dp");
    ContainerActivity screen = passwordScreen(true);
    assertTrue(screen.findViewById(space_bottom).isShown());
    use(screen, iv_swich_passwrod);
    assertEquals(R.drawable.setting_pwd_visible, shadowOf(((ImageView) screen.findViewById(iv_swich_passwrod)).getDrawable()).getCreatedFromResId());
    pickCountry(screen);
    use(screen, et_account, "4155550123");
    use(screen, et_password, "abc123");
    use(screen, btn_login);
    assertNull(manager.getUser());
    use(screen, et_password, "tomcat");
    use(screen, btn_login);
    // The account is saved with the picked country's prefix.
    assertTrue("+14155550123".equals(manager.getUser()) && screen.isFinishing());
  }

  @Test
  public void pcLoginConfirmsTheLatestScanForTheSignedInAccount() {
    ActivityController<LoginByPCActivity> pc = Robolectric.buildActivity(LoginByPCActivity.class, new Intent().putExtra("scanContent", "a")).setup();
    // Confirming before any sign-in records nothing, as the final map shows.
    use(pc.get(), btn_confirm);
    manager.loginByPassword(PHONE, "abc123");
    // The new scan content replaces the first, so only "b" is confirmed, for PHONE.
    pc.newIntent(new Intent().putExtra("scanContent", "b"));
    use(pc.get(), btn_confirm);
    assertEquals("{b=" + PHONE + "}", manager.server.confirmedPcLogins.toString());
    assertTrue(pc.get().isFinishing());
    LoginByPCActivity cancelled = start(LoginByPCActivity.class, null);
    use(cancelled, btn_cancel);
    assertTrue(cancelled.isFinishing());
  }

  @Test
  public void whoLookChecksOneOptionAndReturnsItsPicks() {
    WhoLookActivity activity = start(WhoLookActivity.class, null);
    use(activity, bufen_btn);
    for (int row : new int[]{contact_select, group_select}) {
      use(activity, row);
      // Item 1 of each dialog is picked; the expected result is the second group and the second
      // contact.
      shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
      ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
    assertFalse(((CheckBox) activity.findViewById(all_check_box)).isChecked());
    use(activity, tv_ok_right);
    Intent result = shadowOf(activity).getResultIntent();
    assertEquals("bufen[Colleagues][Tom]", result.getStringExtra("option") + result.getStringArrayListExtra("groups")
        + result.getStringArrayListExtra("contacts"));
  }
}
