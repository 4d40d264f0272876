/*
 * Runs Robolectric tests that drive the account screens through real clicks. The server's user
 * list is read and edited through GyrcServer.records, and sent codes are read from
 * GyrcServer.lastCaptcha and lastCode. setUp starts TestServer and clears every trace of a session
 * before each test. The helpers build on each other: start leads from the splash to MainActivity2,
 * mineTab and logIn reach and complete LoginActivity, loggedIn chains them and hands the result
 * back, and settings opens SettingActivity from the mine tab. Steps that wait on the server go
 * through TestServer.idleUntil with a condition, while toasts shown at once are asserted directly.
 */
package com.galvefen.mobile.guiyangzhurencai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.Web.H5Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.AgreementActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.ForgetPwdActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.RegisterActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.SplashActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.TPYMZActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.AccountCancellationActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.ChangePhoneActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.ChangePwdActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.SafeActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.SaveYhmActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.SettingActivity;
import com.galvefen.mobile.guiyangzhurencai.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.xutils.http.cookie.DbCookieStore;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.GyrcServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, log in, verify phone, forgot password, account security, cancel, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Set before each test so every splash start sees the same first_open value.
        SpUtils.putBoolean(context, "first_open", true);
        // Clearing the flag, the cookie copies in MyString and the cookie store together makes
        // each test start logged out even if an earlier one left a session.
        MyConstants.isLogin = false;
        MyString.setCookieNames(null);
        MyString.setCookieValues(null);
        DbCookieStore.INSTANCE.removeAll();
    }

    /** A user of this test class's own in the stand-in (put back afresh). */
    private static Map<String, Object> user(String sjh, String yhzh, String sfrz) {
        List<Map<String, Object>> users = GyrcServer.records("users");
        // Any record matching the number by sjh or by yhzh is dropped first, so calling this twice
        // with one number still leaves a single record.
        users.removeIf(u -> sjh.equals(u.get("sjh")) || sjh.equals(u.get("yhzh")));
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("yh_id", "yh" + sjh);
        u.put("yhzh", yhzh);
        u.put("sjh", sjh);
        u.put("yhmm", "abc12345");
        u.put("sfrz", sfrz);
        u.put("yhxm", "王五");
        // nc takes the characters from index 9, so 13900000311 gives 小王11, the name the login test
        // waits for; sjh needs at least nine characters or substring throws. yh_id, yh plus the
        // number, is what the web page test looks for in the loaded URL.
        u.put("nc", "小王" + sjh.substring(9));
        u.put("sfzhm", "");
        users.add(u);
        return u;
    }

    /**
     * Matches on sjh only and returns null when nothing matches, which the cancellation test
     * asserts.
     */
    private static Map<String, Object> record(String sjh) {
        return GyrcServer.records("users").stream().filter(u -> sjh.equals(u.get("sjh"))).findFirst().orElse(null);
    }

    /** Follows what from starts until cls comes, passing by what the job does not use (the launch ad). */
    private static <T extends Activity> T open(Activity from, Class<T> cls) throws Exception {
        ShadowActivity s = shadowOf(from);
        // An intent for another class is consumed and the condition returns false, so waiting goes
        // on; a match is only peeked, leaving it for TestServer.next. If the splash first starts
        // another screen, that intent is dropped and the cast gets the MainActivity2 one.
        TestServer.idleUntil(() -> {
            Intent i = s.peekNextStartedActivity();
            if (i != null && !i.getComponent().getClassName().equals(cls.getName())) {
                s.getNextStartedActivity();
                return false;
            }
            return i != null;
        });
        return cls.cast(TestServer.next(from));
    }

    private static MainActivity2 start() throws Exception {
        // setup takes the splash through create, start, resume and visible before its started
        // intents are followed.
        return open(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity2.class);
    }

    /**
     * The tests call this only while logged out, and open then waits for LoginActivity after tab
     * index 3 is chosen.
     */
    private static LoginActivity mineTab(MainActivity2 main) throws Exception {
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        return open(main, LoginActivity.class);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * ShadowToast.reset runs before the click, so a toast read or waited for afterwards comes from
     * this click and not from an earlier step showing the same text.
     */
    private static void click(Activity a, int id) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
    }

    /**
     * The text must equal the latest toast exactly; an earlier match followed by another toast
     * does not count.
     */
    private static void toast(String text) throws InterruptedException {
        TestServer.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Completes only when the login screen finishes, so a refused login is checked with toast
     * instead of this helper.
     */
    private static void logIn(LoginActivity login, String zh, String mm) throws Exception {
        type(login, R.id.edittext_login_zhanghao, zh);
        type(login, R.id.edittext_login_mima, mm);
        click(login, R.id.button_login);
        TestServer.idleUntil(login::isFinishing);
    }

    /** Logs in from the mine tab and comes back to it. */
    private static MainActivity2 loggedIn(String sjh) throws Exception {
        MainActivity2 main = start();
        LoginActivity login = mineTab(main);
        logIn(login, sjh, "abc12345");
        // The login's own intent and result code, with no data, are delivered to main as its
        // activity result.
        shadowOf(main).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), null);
        return main;
    }

    private static SettingActivity settings(MainActivity2 main) throws Exception {
        // The settings button may not exist yet when loggedIn returns, so its presence is awaited
        // before the click.
        TestServer.idleUntil(() -> main.findViewById(R.id.button_mine_setting) != null);
        click(main, R.id.button_mine_setting);
        return open(main, SettingActivity.class);
    }

    /** Taps the code button, types the code of the captcha image in TPYMZActivity and hands its result back. */
    private static void captcha(Activity screen, int button, boolean right) throws Exception {
        click(screen, button);
        TPYMZActivity tp = (TPYMZActivity) TestServer.next(screen);
        ImageView image = tp.findViewById(R.id.iv_yzm);
        // The drawable is awaited so the captcha image has loaded before lastCaptcha is read.
        TestServer.idleUntil(() -> image.getDrawable() != null);
        // A wrong code changes only the first character, 1 to 2 and anything else to 1, so 1234
        // becomes 2234 and 5678 becomes 1678; the code must not be empty. No button is pressed:
        // setting the text alone is expected to lead to the toast or to the screen finishing.
        String code = GyrcServer.lastCaptcha();
        ((EditText) tp.findViewById(R.id.codeEditView)).setText(right ? code : (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        // On a wrong code TPYMZActivity stays open and no result is delivered to screen.
        if (!right) {
            toast("验证码错误");
            return;
        }
        TestServer.idleUntil(tp::isFinishing);
        // Both the result code and the result intent from TPYMZActivity are delivered to the
        // calling screen.
        shadowOf(screen).receiveResult(tp.getIntent(), shadowOf(tp).getResultCode(), shadowOf(tp).getResultIntent());
    }

    private static void clickDialogButton(AppCompatActivity a, int id) throws Exception {
        // Dialogs are found by the tag 通用, and the button is clicked inside the DialogFragment's
        // own Dialog, whose views are not in the activity's hierarchy.
        TestServer.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("通用") != null);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("通用");
        dialog.getDialog().findViewById(id).performClick();
    }

    @Test
    public void registerWithCaptchaAndSmsCodeThenSamePhoneIsRefused() throws Exception {
        String phone = "13900000301";
        // Removing any leftover record makes the first registration new and lets the second one
        // meet the record just made.
        GyrcServer.records("users").removeIf(u -> phone.equals(u.get("sjh")));
        LoginActivity login = mineTab(start());
        click(login, R.id.textview_login_zhuce);
        RegisterActivity register = (RegisterActivity) TestServer.next(login);
        type(register, R.id.edittext_register_shouji, phone);
        captcha(register, R.id.button_register_yanzhengma, true);
        toast("验证码获取成功");
        type(register, R.id.edittext_register_yanzhengma, GyrcServer.lastCode(phone));
        type(register, R.id.edittext_register_xinmima, "abc12345");
        ((CheckBox) register.findViewById(R.id.checkbox_register_xieyi)).setChecked(true);
        click(register, R.id.button_register_login);
        toast("注册成功");
        assertTrue(register.isFinishing());
        // The stored password shows the registration reached the server's user list.
        assertEquals("abc12345", record(phone).get("yhmm"));

        // The login screen stays under the register screen, so the same login starts the second
        // attempt, which is refused already at the captcha step.
        click(login, R.id.textview_login_zhuce);
        RegisterActivity again = (RegisterActivity) TestServer.next(login);
        type(again, R.id.edittext_register_shouji, phone);
        captcha(again, R.id.button_register_yanzhengma, true);
        toast("该手机号已注册");
    }

    @Test
    public void registerChecksItsFieldsTheAgreementAndTheCodes() throws Exception {
        // Built alone, without the splash, since every check up to the agreement answers at once
        // with a toast read by assertEquals instead of being awaited.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, R.id.button_register_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Seven digits are rejected as a phone number, while the eleven-digit one below passes on
        // to the code check.
        type(register, R.id.edittext_register_shouji, "1390000");
        click(register, R.id.button_register_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(register, R.id.edittext_register_shouji, "13900000302");
        click(register, R.id.button_register_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.edittext_register_yanzhengma, "123456");
        // 123456 has digits only, so it fails the letters-and-digits rule although its length is
        // within 6 to 16.
        type(register, R.id.edittext_register_xinmima, "123456");
        click(register, R.id.button_register_login);
        assertEquals("密码为6-16位，必须包含字母、数字", ShadowToast.getTextOfLatestToast());
        type(register, R.id.edittext_register_xinmima, "abc12345");
        click(register, R.id.button_register_login);
        assertEquals("请阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        click(register, R.id.textview_register_xieyi);
        // The agreement link only opens AgreementActivity; the box is still ticked by hand
        // afterwards.
        assertTrue(TestServer.next(register) instanceof AgreementActivity);
        ((CheckBox) register.findViewById(R.id.checkbox_register_xieyi)).setChecked(true);
        click(register, R.id.button_register_login);
        // With every field valid the request reaches the server, which answers 123456 with the SMS
        // code error toast; no code was requested for this number in this test.
        toast("短信验证码错误");
        captcha(register, R.id.button_register_yanzhengma, false);
    }

    @Test
    public void wrongPasswordIsRefusedRightOneOpensMineTabAndNextStartLogsInByItself() throws Exception {
        user("13900000311", "13900000311", "1");
        MainActivity2 main = start();
        LoginActivity login = mineTab(main);
        // With both fields empty, the account field is the one reported.
        click(login, R.id.button_login);
        assertEquals("请输入手机号或用户名", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edittext_login_zhanghao, "13900000311");
        type(login, R.id.edittext_login_mima, "abc99999");
        click(login, R.id.button_login);
        // A wrong password leaves the screen open and the login flag false.
        toast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(MyConstants.isLogin);

        logIn(login, "13900000311", "abc12345");
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // A successful login stores the account, the password and the auto-login flag in SpUtils,
        // and the later start in this test uses them.
        assertEquals("13900000311", SpUtils.getString(context, "userName"));
        assertEquals("abc12345", SpUtils.getString(context, "passWord"));
        assertTrue(SpUtils.getBoolean(context, "isAutoLogin", false));
        shadowOf(main).receiveResult(login.getIntent(), Activity.RESULT_OK, null);
        // 小王11 is the nc that user built for this number, shown on the mine tab once main has the
        // result.
        TestServer.idleUntil(() -> TestServer.texts(main).contains("小王11"));

        // Only the flag is cleared, not the stored credentials, so a new start logs in by itself
        // and puts the phone into MyString.
        MyConstants.isLogin = false;
        start();
        assertTrue(MyConstants.isLogin);
        assertEquals("13900000311", MyString.getSJH());
    }

    @Test
    public void unverifiedPhoneIsVerifiedWithSmsCodeAfterLogIn() throws Exception {
        String phone = "13900000321";
        // sfrz 0 sends the user to phone verification right after login.
        user(phone, phone, "0");
        LoginActivity login = mineTab(start());
        logIn(login, phone, "abc12345");
        ChangePhoneActivity verify = (ChangePhoneActivity) TestServer.next(login);
        assertEquals("认证手机号", ((TextView) verify.findViewById(R.id.tv_title)).getText().toString());
        // An empty phone and an empty code are refused at once; 000000 gets through to the server
        // and is refused there, so that toast is awaited.
        click(verify, R.id.button_changephone_ok);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(verify, R.id.edittext_changephone_phone, phone);
        click(verify, R.id.button_changephone_ok);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(verify, R.id.edittext_changephone_yzm, "000000");
        click(verify, R.id.button_changephone_ok);
        toast("验证码错误");

        click(verify, R.id.button_changephone_yzm);
        toast("验证码发送成功");
        type(verify, R.id.edittext_changephone_yzm, GyrcServer.lastCode(phone));
        click(verify, R.id.button_changephone_ok);
        toast("认证成功！");
        assertTrue(TestServer.next(verify) instanceof MainActivity2);
        // Verification sets sfrz to 1 in the server's record.
        assertEquals("1", record(phone).get("sfrz"));
    }

    @Test
    public void leavingPhoneVerificationGoesBackToLogInAndForgetsTheAccount() throws Exception {
        user("13900000322", "13900000322", "0");
        LoginActivity login = mineTab(start());
        logIn(login, "13900000322", "abc12345");
        ChangePhoneActivity verify = (ChangePhoneActivity) TestServer.next(login);
        click(verify, R.id.rl_topbar_left);
        assertTrue(TestServer.next(verify) instanceof LoginActivity);
        assertEquals("", SpUtils.getString(context, "userName"));
        // getBoolean's default is true here, so the assertion passes only if isAutoLogin was
        // really stored as false, not merely absent.
        assertFalse(SpUtils.getBoolean(context, "isAutoLogin", true));
    }

    @Test
    public void forgottenPasswordIsResetWithCaptchaAndSmsCode() throws Exception {
        String phone = "13900000331";
        user(phone, phone, "1");
        LoginActivity login = mineTab(start());
        click(login, R.id.textview_login_wjmm);
        ForgetPwdActivity forget = (ForgetPwdActivity) TestServer.next(login);
        // An unknown number is refused at the captcha step, after the captcha image has been
        // answered correctly.
        type(forget, R.id.edittext_forgetpwd_shouji, "13900000339");
        captcha(forget, R.id.button_forgetpwd_yanzhengma, true);
        toast("该手机号未注册");

        type(forget, R.id.edittext_forgetpwd_shouji, phone);
        captcha(forget, R.id.button_forgetpwd_yanzhengma, true);
        toast("验证码获取成功");
        type(forget, R.id.edittext_forgetpwd_yanzhengma, GyrcServer.lastCode(phone));
        type(forget, R.id.edittext_forgetpwd_xinmima, "xyz98765");
        click(forget, R.id.button_forgetpwd_ok);
        toast("密码重置成功");
        assertTrue(forget.isFinishing());

        // The login screen stayed under the reset screen, so the new password is tried there.
        logIn(login, phone, "xyz98765");
        assertTrue(MyConstants.isLogin);
    }

    @Test
    public void accountSecuritySetsUserNameAndChangesPhone() throws Exception {
        String phone = "13900000341", newPhone = "13900000342";
        // yhzh is empty, so the security screen shows the unset prompt, which is awaited before
        // the phone is checked.
        user(phone, "", "1");
        // Clearing the new number first keeps the change from meeting an existing record.
        GyrcServer.records("users").removeIf(u -> newPhone.equals(u.get("sjh")));
        SettingActivity setting = settings(loggedIn(phone));
        click(setting, R.id.llo_setting_zhyaq);
        SafeActivity safe = (SafeActivity) TestServer.next(setting);
        TestServer.idleUntil(() -> TestServer.texts(safe).contains("请设置"));
        assertTrue(TestServer.texts(safe).contains(phone));

        click(safe, R.id.llo_safe_zh);
        SaveYhmActivity yhm = (SaveYhmActivity) TestServer.next(safe);
        type(yhm, R.id.edittext_yhm_yhm, "wangwu341");
        click(yhm, R.id.button_yhm_ok);
        toast("保存用户名成功");
        assertEquals("wangwu341", record(phone).get("yhzh"));

        click(safe, R.id.llo_safe_sjh);
        ChangePhoneActivity change = (ChangePhoneActivity) TestServer.next(safe);
        assertEquals("修改手机号", ((TextView) change.findViewById(R.id.tv_title)).getText().toString());
        type(change, R.id.edittext_changephone_phone, newPhone);
        click(change, R.id.button_changephone_yzm);
        toast("验证码发送成功");
        type(change, R.id.edittext_changephone_yzm, GyrcServer.lastCode(newPhone));
        click(change, R.id.button_changephone_ok);
        toast("修改成功");
        // After the change, the stored login account follows the new number, and the record found
        // under newPhone carries the user name saved above.
        assertEquals(newPhone, SpUtils.getString(context, "userName"));
        assertEquals("wangwu341", record(newPhone).get("yhzh"));
    }

    @Test
    public void passwordChangeChecksItsFieldsThenLogsInAgainToMineTab() throws Exception {
        String phone = "13900000351";
        user(phone, phone, "1");
        SettingActivity setting = settings(loggedIn(phone));
        click(setting, R.id.llo_setting_zhyaq);
        SafeActivity safe = (SafeActivity) TestServer.next(setting);
        click(safe, R.id.llo_safe_xgmm);
        ChangePwdActivity pwd = (ChangePwdActivity) TestServer.next(safe);
        // Each row is old password, new password, repeat and expected toast, all answered at once:
        // abc1 twice fails on length, abc123 against abc124 on the mismatch, and 123456 twice on
        // having no letter.
        String[][] cases = {{"", "", "", "请输入旧密码"}, {"abc12345", "", "", "请输入新密码"},
                {"abc12345", "abc1", "", "请再次输入新密码"}, {"abc12345", "abc1", "abc1", "请输入至少六位的密码"},
                {"abc12345", "abc123", "abc124", "两次输入的密码不一致"}, {"abc12345", "123456", "123456", "密码必须包含字母、数字"}};
        for (String[] c : cases) {
            type(pwd, R.id.edittext_changepwd_oldpwd, c[0]);
            type(pwd, R.id.edittext_changepwd_newpwd, c[1]);
            type(pwd, R.id.edittext_changepwd_newpwd2, c[2]);
            click(pwd, R.id.button_changepwd_ok);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // A wrong old password passes the local checks and is refused by the server.
        type(pwd, R.id.edittext_changepwd_oldpwd, "abc00000");
        type(pwd, R.id.edittext_changepwd_newpwd, "new12345");
        type(pwd, R.id.edittext_changepwd_newpwd2, "new12345");
        click(pwd, R.id.button_changepwd_ok);
        toast("原密码错误");

        // Only the old password is retyped; both new fields still hold new12345 from the refused
        // attempt.
        type(pwd, R.id.edittext_changepwd_oldpwd, "abc12345");
        click(pwd, R.id.button_changepwd_ok);
        toast("修改密码成功");
        LoginActivity login = (LoginActivity) TestServer.next(pwd);
        // The login screen opened after the change carries where 666, and logging in there starts
        // MainActivity2 with mode mine.
        assertEquals("666", login.getIntent().getStringExtra("where"));
        logIn(login, phone, "new12345");
        Intent mine = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), mine.getComponent().getClassName());
        assertEquals("mine", mine.getStringExtra("mode"));
    }

    @Test
    public void accountIsCancelledWithCaptchaAndSmsCode() throws Exception {
        String phone = "13900000361";
        user(phone, phone, "1");
        // Called for the login it performs; its returned activity is not needed.
        loggedIn(phone);
        AccountCancellationActivity cancel = Robolectric.buildActivity(AccountCancellationActivity.class,
                new Intent(context, AccountCancellationActivity.class).putExtra("sjh", phone)).setup().get();
        // Two spaces get the same toast as an empty field.
        type(cancel, R.id.et_account_cancellation_verification_code, "  ");
        click(cancel, R.id.button_cancellation_ok);
        assertEquals("手机号或验证码为空", ShadowToast.getTextOfLatestToast());
        captcha(cancel, R.id.tv_button_sfzm_yzm, true);
        toast("验证码获取成功");
        type(cancel, R.id.et_account_cancellation_verification_code, "000000");
        click(cancel, R.id.button_cancellation_ok);
        toast("验证码错误");

        type(cancel, R.id.et_account_cancellation_verification_code, GyrcServer.lastCode(phone));
        click(cancel, R.id.button_cancellation_ok);
        toast("注销账号成功，您的数据已被清除，欢迎您再来使用！");
        Intent home = shadowOf(cancel).getNextStartedActivity();
        assertEquals("home", home.getStringExtra("mode"));
        // Cancelling removes the user from the server's list and clears the stored password and
        // auto-login.
        assertNull(record(phone));
        assertEquals("", SpUtils.getString(context, "passWord"));
        assertFalse(SpUtils.getBoolean(context, "isAutoLogin", true));
    }

    @Test
    public void logOutFromSettingsEndsTheSessionAndTheAutoLogin() throws Exception {
        String phone = "13900000371";
        user(phone, phone, "1");
        // the confirmation is closed when the screen is rebuilt, as it can't get its buttons back
        ActivityController<SettingActivity> turned = Robolectric.buildActivity(SettingActivity.class,
                settings(loggedIn(phone)).getIntent()).setup();
        // The first click shows the confirmation, and recreate then rebuilds the screen while it
        // is open.
        click(turned.get(), R.id.button_exit);
        turned.recreate();
        assertNull(turned.get().getSupportFragmentManager().findFragmentByTag("通用"));
        // recreate makes a new activity instance, so the reference is taken again after it.
        SettingActivity setting = turned.get();
        click(setting, R.id.button_exit);
        clickDialogButton(setting, R.id.btn_right);
        toast("退出成功");
        assertTrue(TestServer.next(setting) instanceof MainActivity2);
        assertFalse(MyConstants.isLogin);
        assertEquals("", SpUtils.getString(context, "userName"));
        assertFalse(SpUtils.getBoolean(context, "isAutoLogin", true));
        // A new start stays logged out, since the auto-login flag is off.
        start();
        assertFalse(MyConstants.isLogin);
    }

    @Test
    public void expiredSessionShowsTheLoginPromptThatOpensLogIn() throws Exception {
        String phone = "13900000381";
        user(phone, phone, "1");
        SettingActivity setting = settings(loggedIn(phone));
        // Dropping the cookies after login leaves the next request without its session cookie, and
        // the security screen then shows the login prompt.
        DbCookieStore.INSTANCE.removeAll();
        click(setting, R.id.llo_setting_zhyaq);
        SafeActivity safe = (SafeActivity) TestServer.next(setting);
        clickDialogButton(safe, R.id.btn_right);
        assertTrue(TestServer.next(safe) instanceof LoginActivity);
    }

    @Test
    public void webPageLoginPromptOpensLogInForItsResult() throws Exception {
        String phone = "13900000391";
        user(phone, phone, "1");
        // The value TestServer.start returns is used as the port of the local page address.
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, new Intent(context, H5Activity.class)
                .putExtra("url", "http://127.0.0.1:" + TestServer.start() + "/App/onestop/")
                .putExtra("topBarColor", "#1779E8").putExtra("topBarTitle", "一站式服务")).setup().get();
        WebView web = h5.findViewById(R.id.webview_webactivity);
        // The page's JavaScript interface is taken from the WebView under the name gyrc, and
        // getOpenId is called by reflection as a page script would call it; while logged out this
        // brings up the login prompt.
        Object page = shadowOf(web).getJavascriptInterface("gyrc");
        Method getOpenId = page.getClass().getMethod("getOpenId");
        getOpenId.invoke(page);
        clickDialogButton(h5, R.id.btn_right);
        ShadowActivity.IntentForResult started = shadowOf(h5).getNextStartedActivityForResult();
        // Login is started for a result with request code 1001 and the where extra 555.
        assertEquals(1001, started.requestCode);
        assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("555", started.intent.getStringExtra("where"));

        // The login activity is built from the very intent H5Activity started, so it carries the
        // same extras.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
        logIn(login, phone, "abc12345");
        shadowOf(h5).receiveResult(started.intent, shadowOf(login).getResultCode(), null);
        // Success shows as the WebView's last loaded URL containing yh plus the number, the yh_id
        // user gave this record; String.valueOf turns a null URL into the text null instead of
        // failing.
        TestServer.idleUntil(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("yh" + phone));
    }
}
