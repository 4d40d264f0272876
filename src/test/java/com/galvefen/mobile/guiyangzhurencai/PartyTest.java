/*
 * Robolectric tests for the party centre reached from the service grid: dues and their payment,
 * activities and sign-ups, the user's branch, the organisation tree, and a user outside the party.
 * start logs in on the login screen first, then starts the app from the splash screen so it logs
 * in by itself, and leaves the main screen on the page whose grid tap searches by entry name.
 * Screens are followed by passing the current activity to TestServer.next, which returns the one
 * it started. Tests that change GyrcServer's records copy them first and put them back in finally,
 * and tearDown resets the stubbed payment status.
 */
package com.galvefen.mobile.guiyangzhurencai;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.galvefen.mobile.guiyangzhurencai.Bean.FuWuBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.SplashActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DFJNActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DFJNInfoActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DFJNNewActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DYHDActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DYHDInfoActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DZZGX2Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DZZGX3Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DZZGX4Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.DZZGXActivity;
import com.galvefen.mobile.guiyangzhurencai.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.server.GyrcServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Party dues, activities, my branch, organisation members (a member of the seed data, and one who is not). */
@RunWith(RobolectricTestRunner.class)
public class PartyTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Static, so without this it would keep the log-in of the previous test.
        MyConstants.isLogin = false;
    }

    @After
    public void tearDown() {
        // Puts the stubbed payment status back to 6001 after each test, so the 9000 that one test
        // sets does not reach the next.
        PayTask.setResultStatusForTest("6001");
    }

    /** Logs in on the login screen, then starts the app, which logs in by itself and shows the service hall's 档案服务 list. */
    private MainActivity2 start(String phone, String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edittext_login_zhanghao)).setText(phone);
        ((EditText) login.findViewById(R.id.edittext_login_mima)).setText(password);
        login.findViewById(R.id.button_login).performClick();
        // The login screen finishing means the account and password were accepted.
        TestServer.idleUntil(login::isFinishing);
        // Set after the log-in and before the splash screen is built.
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "first_open", true);
        // next returns the activity the splash screen started, which has to be the main screen for
        // the cast to hold.
        MainActivity2 main = (MainActivity2) TestServer.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the launch ad opens over the home tab; the user goes back from it
        }
        main.toTwo(4);
        return main;
    }

    /**
     * Finds the grid entry by FuWuBean name and clicks it. Returns null when the click started no
     * activity, as when the app refuses with a toast, and otherwise the started screen. An unknown
     * name fails with an AssertionError carrying that name.
     */
    private static Activity tap(MainActivity2 main, String name) throws Exception {
        TestServer.idleUntil(() -> main.findViewById(R.id.gridview_fuwu) != null);
        GridView grid = main.findViewById(R.id.gridview_fuwu);
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(((FuWuBean) adapter.getItem(i)).getName())) {
                grid.performItemClick(null, i, i);
                return shadowOf(main).peekNextStartedActivity() == null ? null : TestServer.next(main);
            }
        }
        throw new AssertionError(name);
    }

    /** Taps the row of a list view that shows the text. */
    private static void item(ListView list, String text) throws Exception {
        // Waits until some row shows the text, then clicks that row, passing a freshly built view
        // for it.
        TestServer.idleUntil(() -> position(list, text) >= 0);
        int i = position(list, text);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    /**
     * Searches through the adapter rather than the attached children, so rows not yet laid out are
     * found too; returns -1 when no row matches or no adapter is set.
     */
    private static int position(ListView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** Clicks the row of a list that shows the text. */
    private static void row(View list, String text) throws Exception {
        // Unlike item, this works on attached children only and calls the row's own click, as the
        // RecyclerView lists below need.
        TestServer.idleUntil(() -> find((android.view.ViewGroup) list, text) != null);
        find((android.view.ViewGroup) list, text).performClick();
    }

    private static View find(android.view.ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Only direct children that are groups count as rows, so a lone text view placed
            // straight in the list is never returned.
            if (child instanceof android.view.ViewGroup && texts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Collects every TextView's text in the subtree, depth-first, each followed by a newline.
     * Callers test with contains, so part of a line matches too.
     */
    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        return sb.toString();
    }

    private static DialogFragment dialog(Activity a) throws Exception {
        // Waits for both the fragment and its dialog, since a DialogFragment creates its dialog
        // only after it has been added.
        TestServer.idleUntil(() -> ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag("通用") != null
                && ((DialogFragment) ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag("通用")).getDialog() != null);
        return (DialogFragment) ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag("通用");
    }

    private static void toastIs(String text) throws Exception {
        TestServer.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** On the order screen: agree, pay with Alipay. */
    private static void pay(Activity order) throws Exception {
        ((CheckBox) order.findViewById(R.id.cb_dfjnnew_cb)).setChecked(true);
        // The agreement box must be checked first; without it the same button only gives the
        // 请确定真实有效 toast.
        order.findViewById(R.id.bt_qujiaofei).performClick();
        // The payment sheet is a plain Dialog, so it is found through ShadowDialog and counts as
        // ready only once its Alipay choice exists.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.radioButton_aliPay) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RadioButton) sheet.findViewById(R.id.radioButton_aliPay)).setChecked(true);
        sheet.findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void duesAmountFromBaseUnpaidOrderStaysOpenAndPaidShowsSuccess() throws Exception {
        // Live list of dues records; the copy restores its entries after the test.
        List<Map<String, Object>> dues = GyrcServer.records("partydues");
        List<Map<String, Object>> saved = new ArrayList<>(dues);
        try {
            Activity list = tap(start("13800000001", "abc12345"), "党费缴纳");
            assertTrue(list instanceof DFJNActivity);
            RecyclerView records = list.findViewById(R.id.recyclerView_DFJN);
            // Both the voucher text and an amount of ¥540.00 have to be loaded before a row is
            // tapped.
            TestServer.idleUntil(() -> TestServer.texts(list).contains("党费缴纳凭证") && TestServer.texts(list).contains("¥540.00"));
            row(records, "当前可缴费");
            Activity info = TestServer.next(list);
            assertTrue(info instanceof DFJNInfoActivity);
            info.findViewById(R.id.button_pay).performClick();
            // Paying without an end date is refused.
            toastIs("请选择缴费结束日期");

            // months 2026-07 to 2026-09 on a base of 6000 (1.5%): 3 x 90
            info.findViewById(R.id.textView_paymentEnd).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ((DatePicker) popup.getContentView().findViewById(R.id.date_picker)).updateDate(2026, 8, 1);
            popup.getContentView().findViewById(R.id.btn_ok).performClick();
            TextView amount = info.findViewById(R.id.textView_paymentNumerical);
            TestServer.idleUntil(() -> amount.getText().toString().equals("270.00"));

            info.findViewById(R.id.button_pay).performClick();
            // The confirm dialog's left button leads to the order screen.
            dialog(info).getDialog().findViewById(R.id.btn_left).performClick();
            Activity order = TestServer.next(info);
            assertTrue(order instanceof DFJNNewActivity);
            order.findViewById(R.id.bt_qujiaofei).performClick();
            assertEquals("请确定真实有效", ShadowToast.getTextOfLatestToast());
            // Order count before paying; the wait below needs a new order stored, paid or not.
            int orders = GyrcServer.records("partyorders").size();
            pay(order);
            TestServer.idleUntil(() -> GyrcServer.records("partyorders").size() > orders);
            Map<String, Object> open = dues.get(0);
            // The first dues record then holds status 30 and the amount 270.00.
            assertEquals("30", open.get("jfzt"));
            assertEquals("270.00", open.get("jfje"));
            // With the stubbed status still 6001 the payment does not succeed, and the order
            // screen stays open.
            assertTrue(!order.isFinishing());

            // unpaid: the open order comes back when a record is tapped next time
            Activity again = Robolectric.buildActivity(DFJNActivity.class).setup().get();
            row(again.findViewById(R.id.recyclerView_DFJN), "续缴订单未支付");
            Activity reopened = TestServer.next(again);
            TextView end = reopened.findViewById(R.id.textView_paymentEnd);
            // The reopened details keep the end month chosen earlier, so it need not be picked
            // again.
            assertEquals("2026-09", end.getText().toString());

            // paid (the payment service answers 9000 only when the test says so)
            PayTask.setResultStatusForTest("9000");
            reopened.findViewById(R.id.button_pay).performClick();
            dialog(reopened).getDialog().findViewById(R.id.btn_left).performClick();
            Activity order2 = TestServer.next(reopened);
            pay(order2);
            toastIs("支付成功!");
            // After a successful payment the app returns to the dues list.
            assertTrue(TestServer.next(order2) instanceof DFJNActivity);
        } finally {
            dues.clear();
            dues.addAll(saved);
        }
    }

    @Test
    public void myDuesFromTheMineTabListOnlyWhatIsPaid() throws Exception {
        MainActivity2 main = start("13800000001", "abc12345");
        main.toFour();
        TestServer.idleUntil(() -> main.findViewById(R.id.linearlayout_mine_wddyjf) != null
                && main.findViewById(R.id.linearlayout_mine_wddyjf).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.linearlayout_mine_wddyjf).performClick();
        Activity paid = TestServer.next(main);
        assertTrue(paid instanceof DFJNActivity);
        // Only the paid voucher with its base of 6000 is listed; the row offering a new payment is
        // absent.
        TestServer.idleUntil(() -> TestServer.texts(paid).contains("党费缴纳凭证") && TestServer.texts(paid).contains("缴费基数：6000元"));
        assertTrue(!TestServer.texts(paid).contains("当前可缴费"));
    }

    @Test
    public void signingUpForAnActivityShowsInMySignUps() throws Exception {
        MainActivity2 main = start("13800000001", "abc12345");
        Activity list = tap(main, "党员活动");
        assertTrue(list instanceof DYHDActivity);
        row(list.findViewById(R.id.recyclerView_DYHD), "志愿服务活动");
        // The activity's start date is shown in the list row.
        assertTrue(TestServer.texts(list).contains("2026-12-12开始"));
        Activity info = TestServer.next(list);
        assertTrue(info instanceof DYHDInfoActivity);
        // The same activity is opened twice before signing up, so the second screen still offers
        // 我要报名 after the first has signed up.
        row(list.findViewById(R.id.recyclerView_DYHD), "志愿服务活动");
        Activity again = TestServer.next(list);
        TestServer.idleUntil(() -> TestServer.texts(info).contains("已报名：0/30") && TestServer.texts(again).contains("我要报名"));
        info.findViewById(R.id.button_dyhd_bm).performClick();
        toastIs("报名成功");
        // The count goes from 0/30 to 1/30, and the button on that screen is disabled.
        TestServer.idleUntil(() -> TestServer.texts(info).contains("已报名：1/30") && !info.findViewById(R.id.button_dyhd_bm).isEnabled());
        // The stale screen's button still sends the request, and the answer says the user is
        // already signed up.
        again.findViewById(R.id.button_dyhd_bm).performClick();
        toastIs("您已报名该活动");

        main.toFour();
        TestServer.idleUntil(() -> main.findViewById(R.id.linearlayout_mine_bmddyhd) != null);
        main.findViewById(R.id.linearlayout_mine_bmddyhd).performClick();
        Activity mine = TestServer.next(main);
        TestServer.idleUntil(() -> TestServer.texts(mine).contains("志愿服务活动"));
        assertTrue(!TestServer.texts(mine).contains("主题党日活动"));
        // The number of pieces after splitting on the title, minus one, is how often the title
        // appears: exactly once, not once per tap.
        assertEquals(1, TestServer.texts(mine).split("志愿服务活动").length - 1);
    }

    @Test
    public void aFailedReplyAfterTheDuesScreenClosedIsShownOnTheCurrentScreen() throws Exception {
        List<Map<String, Object>> events = GyrcServer.records("partyevents");
        List<Map<String, Object>> saved = new ArrayList<>(events);
        try {
            MainActivity2 main = start("13800000001", "abc12345");
            Activity dues = tap(main, "党费缴纳");
            TestServer.idleUntil(() -> TestServer.texts(dues).contains("党费缴纳凭证"));
            // The dues screen is closed before the later request fails.
            dues.finish();

            Activity list = tap(main, "党员活动");
            TestServer.idleUntil(() -> TestServer.texts(list).contains("志愿服务活动"));
            // Removed after the list has loaded, so the list still shows the row.
            events.removeIf(e -> "dh002".equals(e.get("dzzhd_id")));
            row(list.findViewById(R.id.recyclerView_DYHD), "志愿服务活动");
            Activity info = TestServer.next(list);
            // The failure reaches the user as a toast on the screen now showing.
            toastIs("未查询到数据");
            // Nothing was attached to the finished dues screen.
            assertEquals(null, ((AppCompatActivity) dues).getSupportFragmentManager().findFragmentByTag("通用"));
        } finally {
            events.clear();
            events.addAll(saved);
        }
    }

    @Test
    public void branchEditIsReadBackAndOrganisationLevelsOpenOnlyForOwnBranch() throws Exception {
        // The first member record is the one edited here; its ssgw value is put back in finally.
        Map<String, Object> me = GyrcServer.records("partymembers").get(0);
        Object ssgw = me.get("ssgw");
        try {
            MainActivity2 main = start("13800000001", "abc12345");
            Activity branch = tap(main, "我的支部");
            assertTrue(branch instanceof DZZGXActivity);
            TestServer.idleUntil(() -> TestServer.texts(branch).contains("流动党员第一支部"));
            // Opens an input dialog for the post; its OK button sends the new value.
            branch.findViewById(R.id.item_ssgw).performClick();
            Dialog edit = ShadowDialog.getLatestDialog();
            ((EditText) edit.findViewById(R.id.editText_input)).setText("测试工程师");
            edit.findViewById(R.id.textView_ok).performClick();
            toastIs("修改成功!");
            // A new screen loads the value again, so the check reads the server's copy rather than
            // the edited view.
            Activity reread = Robolectric.buildActivity(DZZGXActivity.class).setup().get();
            TestServer.idleUntil(() -> TestServer.texts(reread).contains("测试工程师"));

            Activity units = tap(main, "党组织成员");
            assertTrue(units instanceof DZZGX2Activity);
            ListView orgs = units.findViewById(R.id.listview_ssdz2);
            item(orgs, "市人才服务中心机关党总支");
            // A unit the user does not belong to is refused with a toast and opens nothing.
            assertEquals("您没有权限查看该党组信息~", ShadowToast.getTextOfLatestToast());
            item(orgs, "市人才服务中心流动党员党委");
            Activity org = TestServer.next(units);
            assertTrue(org instanceof DZZGX3Activity);
            item(org.findViewById(R.id.listview_ssdz), "流动党员第一支部");
            Activity members = TestServer.next(org);
            assertTrue(members instanceof DZZGX4Activity);
            ListView people = members.findViewById(R.id.listview_ssdz);
            // Positions are first matches, so equal positions mean 王芳 and 支部书记 are on the same
            // row.
            TestServer.idleUntil(() -> position(people, "王芳") >= 0 && position(people, "支部书记") == position(people, "王芳"));
        } finally {
            me.put("ssgw", ssgw);
        }
    }

    @Test
    public void userWhoIsNotAPartyMemberGetsTheCodesAnswer() throws Exception {
        // Copy of the first user with a new id and phone and an empty dyyh_id, so the log-in works
        // but no party member is linked.
        Map<String, Object> user = new java.util.LinkedHashMap<>(GyrcServer.records("users").get(0));
        user.put("yh_id", "yh_party_no");
        user.put("yhzh", "13800000031");
        user.put("sjh", "13800000031");
        user.put("dyyh_id", "");
        GyrcServer.records("users").add(user);
        try {
            MainActivity2 main = start("13800000031", "abc12345");
            // No screen opens, and the toast repeats the message from the log-in answer.
            assertEquals(null, tap(main, "党费缴纳"));
            assertEquals(MyConstants.beanLogin.getReturnData().getMessage(), ShadowToast.getTextOfLatestToast());
            // The member list answers with the app's own noParty string instead.
            assertEquals(null, tap(main, "党组织成员"));
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.noParty), ShadowToast.getTextOfLatestToast());
        } finally {
            // Removes the added user so the users list is back to its seed records.
            GyrcServer.records("users").remove(user);
        }
    }
}
