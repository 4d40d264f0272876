/*
 * Robolectric tests of the home tab's entries, the QR scan, the global search, the message list
 * and the assistant, run against the local stub server. home() builds MainActivity2, waits for the
 * banner and clears the queue of started activities. After that, click() reads only the intent
 * that its own tap starts. texts() flattens a view tree into newline-separated strings for
 * substring checks. Expected values and read flags are read from the stub's records through
 * GyrcServer.records. The messages test resets those records in a finally block because the
 * records outlast a test.
 */
package com.galvefen.mobile.guiyangzhurencai;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.MessageActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.SSActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.BBS.AFQActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.BBS.SayBBSActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.Web.H5Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.FileServiceActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.CompanyDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.NewFindJobActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.PositionDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.SearchPositionActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.VeryHandsomeActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.people.RCZCActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhu2Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.zbar.lib.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Map;

import stub.server.GyrcServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab, the QR scan, the global search, the messages and the 小筑 assistant. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        // Only the messages test logs in. Clearing the flag keeps a login from another test out of
        // the guest checks, such as the bell opening LoginActivity.
        TestServer.start();
        MyConstants.isLogin = false;
    }

    private static void login() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edittext_login_zhanghao)).setText("13800000901");
        ((EditText) login.findViewById(R.id.edittext_login_mima)).setText("home1234");
        login.findViewById(R.id.button_login).performClick();
        TestServer.idleUntil(() -> MyConstants.isLogin);
    }

    private static ActivityController<MainActivity2> home() throws Exception {
        ActivityController<MainActivity2> main = Robolectric.buildActivity(MainActivity2.class).setup();
        // A child in the top banner means the home data has loaded. Anything started while loading
        // is then cleared, so later click() calls see only their own intent.
        TestServer.idleUntil(() -> ((ViewGroup) main.get().findViewById(R.id.banner_main)).getChildCount() > 0);
        shadowOf(main.get()).clearNextStartedActivities();
        return main;
    }

    /** Clicks the view and returns the intent of the activity it started. */
    private static Intent click(Activity activity, View view) {
        // Reads the next started intent straight after the tap, so it fits views that start an
        // activity in their click handler. A tap that starts nothing fails the assertion.
        view.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        return intent;
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static String texts(View view) {
        // A depth-first walk that appends each TextView's text followed by a newline. Expected
        // strings can therefore span rows, such as a title and its summary as "A\nB\n". Buttons
        // and EditTexts count too, because they are TextViews.
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Taps the row of the list that shows the text. */
    private static void clickItem(AdapterView<?> list, String text) {
        // Each row is made anew from the adapter instead of read from the visible children, so
        // rows off screen are found too. The first matching row is clicked with its position and
        // adapter id, and no match throws.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void homeEntriesOpenTheirScreens() throws Exception {
        MainActivity2 main = home().get();
        // The expected title is the first news record whose sfzd is "1", so the check follows the
        // seed data instead of a fixed string.
        String top = (String) GyrcServer.records("news").stream().filter(n -> "1".equals(n.get("sfzd")))
                .findFirst().get().get("bt");
        TestServer.idleUntil(() -> TestServer.texts(main).contains(top));
        // top banner of the seed: a news item (ggnrlx 50), then a company (10)
        ViewGroup banner = main.findViewById(R.id.banner_main);
        Intent news = click(main, banner.getChildAt(0));
        assertEquals(NewsDetailActivity.class.getName(), target(news));
        assertEquals("zx001", news.getStringExtra("newsId"));
        Intent company = click(main, banner.getChildAt(1));
        assertEquals(CompanyDetailsActivity.class.getName(), target(company));
        assertEquals("dw001", company.getStringExtra("dwxx_id"));
        // middle banner: an event (60), then a web page (30)
        ViewGroup banner2 = main.findViewById(R.id.banner_main2);
        TestServer.idleUntil(() -> banner2.getChildCount() == 2);
        Intent event = click(main, banner2.getChildAt(0));
        assertEquals(VeryHandsomeActivity.class.getName(), target(event));
        assertEquals("hd001", event.getStringExtra("rchd_id"));
        // Only the end of the url extra is checked, because the host and port come from the stub.
        assertTrue(click(main, banner2.getChildAt(1)).getStringExtra("url").endsWith("/App/apartment/TalentGreenCard.html"));
        // the marquee news opens its detail
        ViewGroup marquee = main.findViewById(R.id.xmarqueeview_main);
        assertEquals(NewsDetailActivity.class.getName(), target(click(main, marquee.getChildAt(0))));

        // the dynamic entrances of the seed
        Intent oneStop = click(main, main.findViewById(R.id.ll_one_stop_service_platform));
        assertEquals(H5Activity.class.getName(), target(oneStop));
        // The value returned by TestServer.start() supplies the port of the expected address.
        assertEquals("http://127.0.0.1:" + TestServer.start() + "/onestop/", oneStop.getStringExtra("url"));
        assertEquals("一站式平台", oneStop.getStringExtra("topBarTitle"));
        assertEquals(FileServiceActivity.class.getName(), target(click(main, main.findViewById(R.id.ll_archives_service))));
        assertEquals(NewFindJobActivity.class.getName(), target(click(main, main.findViewById(R.id.ll_job_hunting))));
        assertTrue(click(main, main.findViewById(R.id.llo_main_gxyc)).getStringExtra("url").endsWith("/yxyc/#/gxyc"));
        assertEquals(RCZCActivity.class.getName(), target(click(main, main.findViewById(R.id.llo_main_rczc))));
        assertEquals("筑房网", click(main, main.findViewById(R.id.llo_main_rczf)).getStringExtra("topBarTitle"));
        assertEquals(XiaoZhuActivity.class.getName(), target(click(main, main.findViewById(R.id.linearlayout_shouye_kefu))));
        assertEquals(SSActivity.class.getName(), target(click(main, main.findViewById(R.id.linearlayout_shouye_search))));
        // the bell asks a guest to log in
        assertEquals(LoginActivity.class.getName(), target(click(main, main.findViewById(R.id.framelayout_shouye_xiaoxi))));

        // 人才服务 and 资讯 switch tabs
        main.findViewById(R.id.llo_main_rcfw).performClick();
        // The null check covers the time before the second tab's fragment exists.
        TestServer.idleUntil(() -> main.getSeccondFragment() != null && main.getSeccondFragment().isVisible());
        main.findViewById(R.id.iv_zixun).performClick();
        TestServer.idleUntil(() -> !main.getSeccondFragment().isVisible());
    }

    @Test
    public void scannedCodeOpensInTheWebScreen() throws Exception {
        MainActivity2 main = home().get();
        View scan = main.findViewById(R.id.iv_saoyisao);
        // without the camera permission it is asked for, and nothing opens
        scan.performClick();
        assertEquals("android.permission.CAMERA", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        scan.performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), target(started.intent));
        // the camera reads a code: the scan screen answers it
        String code = "http://127.0.0.1:" + TestServer.start() + "/App/apartment/TalentGreenCard.html";
        // The capture screen gets the code through the QR_CODE extra instead of a camera read. It
        // finishes at once, and its result is handed back to main as the system would.
        Activity capture = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(started.intent).putExtra("QR_CODE", code)).setup().get();
        assertTrue(capture.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        Activity web = TestServer.next(main);
        assertTrue(web instanceof H5Activity);
        // The web screen loads the scanned address with ?app=android appended.
        assertEquals(code + "?app=android", shadowOf((WebView) web.findViewById(R.id.webview_webactivity)).getLastLoadedUrl());
    }

    @Test
    public void searchShowsPoliciesPositionsAndNewsForTheKeyword() throws Exception {
        MainActivity2 main = home().get();
        main.findViewById(R.id.linearlayout_shouye_search).performClick();
        Activity ss = TestServer.next(main);
        EditText box = ss.findViewById(R.id.et_news);
        AdapterView<?> zc = ss.findViewById(R.id.lv_zc), zw = ss.findViewById(R.id.lv_zw), zx = ss.findViewById(R.id.lv_zx);

        box.setText("人才");
        // The search is triggered by the keyboard's search action, not by a button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.idleUntil(() -> zc.getAdapter().getCount() > 0);
        assertEquals("人才-政策", ((TextView) ss.findViewById(R.id.tv_zc)).getText().toString());
        TestServer.idleUntil(() -> TestServer.texts(ss).contains("人才公寓申请条件说明"));
        // The news summary is shown as plain text; the next assertion checks that no <p> tag
        // remains.
        assertTrue(TestServer.texts(ss).contains("2026年高层次人才引进公告发布\n本市面向全国引进高层次人才，详情见公告。\n"));
        assertTrue(!TestServer.texts(ss).contains("<p>"));
        // No position matches this keyword in the seed data, so that list stays empty.
        assertEquals(0, zw.getAdapter().getCount());
        clickItem(zx, "2026年高层次人才引进公告发布");
        Intent news = shadowOf(ss).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), target(news));
        assertEquals("zx001", news.getStringExtra("newsId"));

        // a new keyword replaces all three lists
        box.setText("会计");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting on both counts makes sure the lists reflect the second keyword and not the
        // first.
        TestServer.idleUntil(() -> zw.getAdapter().getCount() == 1 && zc.getAdapter().getCount() == 0);
        assertEquals(0, zx.getAdapter().getCount());
        clickItem(zw, "会计");
        Intent position = shadowOf(ss).getNextStartedActivity();
        assertEquals(PositionDetailsActivity.class.getName(), target(position));
        // The tapped position passes its id in the dwzw_id extra.
        assertEquals("zw003", position.getStringExtra("dwzw_id"));

        // each "more"
        assertEquals(RCZCActivity.class.getName(), target(click(ss, ss.findViewById(R.id.llo_zc))));
        assertEquals(SearchPositionActivity.class.getName(), target(click(ss, ss.findViewById(R.id.llo_zw))));
        Intent more = click(ss, ss.findViewById(R.id.llo_zx));
        assertEquals(MainActivity2.class.getName(), target(more));
        assertEquals("new", more.getStringExtra("mode"));
    }

    private static Fragment item(ViewPager pager, int i) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    /** The texts of the pager's page i (empty while it is not made), after a frame has drawn its rows. */
    private static String page(ViewPager pager, int i) {
        // Advances the main looper by 100 ms so a pending frame can lay out rows before they are
        // read. A page that has no view yet gives an empty string.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return item(pager, i).getView() == null ? "" : texts(item(pager, i).getView());
    }

    private static String unread(String id) {
        // Reads the sfyd flag of the stub message with that id. Optional.get() throws if no such
        // message exists.
        return (String) GyrcServer.records("messages").stream().filter(m -> id.equals(m.get("xxjl_id"))).findFirst().get().get("sfyd");
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void readMessagesDropFromTheUnreadTabAndTheBadge() throws Exception {
        try {
            login();
            ActivityController<MainActivity2> home = home();
            MainActivity2 main = home.get();
            FrameLayout badge = main.findViewById(R.id.fl_msg);
            TextView count = main.findViewById(R.id.tv_msg);
            TestServer.idleUntil(() -> badge.getVisibility() == View.VISIBLE);
            // The seed gives this user three unread messages.
            assertEquals("3", count.getText().toString());

            main.findViewById(R.id.framelayout_shouye_xiaoxi).performClick();
            // Main is paused here so that home.resume() below brings it back to the foreground,
            // where the badge is refreshed.
            home.pause();
            Activity messages = TestServer.next(main);
            assertTrue(messages instanceof MessageActivity);
            ViewPager pager = messages.findViewById(R.id.viewpager_zixun);
            TestServer.idleUntil(() -> page(pager, 0).contains("您的留言“人才认定咨询”有新的回复"));
            assertTrue(page(pager, 0).contains("请于本月底前完成党费缴纳"));
            assertTrue(page(pager, 0).contains("冬季大型人才招聘会12月举行"));
            assertFalse(page(pager, 0).contains("系统将于12月6日22点停机维护"));
            // opening the list marks the plain notices read; news and board replies wait for a tap
            TestServer.idleUntil(() -> "1".equals(unread("xx901")));
            // xx902 is the news message. It stays unread until it is tapped.
            assertEquals("0", unread("xx902"));
            // the 党员 tab lists only its own type
            TestServer.idleUntil(() -> page(pager, 1).contains("请于本月底前完成党费缴纳"));
            assertFalse(page(pager, 1).contains("冬季大型人才招聘会12月举行"));

            // the 系统 tab lists its own messages, read ones too
            assertEquals("系统", pager.getAdapter().getPageTitle(7));
            pager.setCurrentItem(7);
            TestServer.idleUntil(() -> page(pager, 7).contains("系统将于12月6日22点停机维护"));
            assertFalse(page(pager, 7).contains("冬季大型人才招聘会12月举行"));
            pager.setCurrentItem(0);

            // tapping the news message opens it and marks it read
            RecyclerView list = item(pager, 0).getView().findViewById(R.id.rv_recycler_view_msg);
            // Keeps the last row that shows the news title.
            View row = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains("冬季大型人才招聘会12月举行")) {
                    row = list.getChildAt(i);
                }
            }
            row.findViewById(R.id.cl_msg).performClick();
            Intent news = shadowOf(messages).getNextStartedActivity();
            assertEquals(NewsDetailActivity.class.getName(), target(news));
            assertEquals("zx002", news.getStringExtra("newsId"));
            TestServer.idleUntil(() -> "1".equals(unread("xx902")));

            // back on the home tab the badge counts the one left
            home.resume();
            // Two of the three messages have been read by now, so the badge drops from 3 to 1.
            TestServer.idleUntil(() -> "1".equals(count.getText().toString()));
            // and the unread tab, opened again, lists only that one
            Activity again = Robolectric.buildActivity(MessageActivity.class).setup().get();
            ViewPager pager2 = again.findViewById(R.id.viewpager_zixun);
            TestServer.idleUntil(() -> page(pager2, 0).contains("您的留言“人才认定咨询”有新的回复"));
            assertFalse(page(pager2, 0).contains("冬季大型人才招聘会12月举行"));
            // the board reply opens its thread
            RecyclerView list2 = item(pager2, 0).getView().findViewById(R.id.rv_recycler_view_msg);
            // Row 0 is the board reply, the only unread message left.
            list2.getChildAt(0).findViewById(R.id.constraintLayout_msg_xq).performClick();
            Activity thread = TestServer.next(again);
            assertTrue(thread instanceof AFQActivity);
            TestServer.idleUntil(() -> TestServer.texts(thread).contains("请携带学历学位证书、身份证和劳动合同到窗口申请。"));
        } finally {
            // Restores the seed's read flags for the xx90 messages: xx904 is read and the others
            // are unread. The stub records are shared with other tests, so this runs even when an
            // assertion fails.
            for (Map<String, Object> m : GyrcServer.records("messages")) {
                if (String.valueOf(m.get("xxjl_id")).startsWith("xx90")) {
                    m.put("sfyd", "xx904".equals(m.get("xxjl_id")) ? "1" : "0");
                }
            }
        }
    }

    @Test
    public void assistantAnswersByCategoryAndByTypedQuestion() throws Exception {
        MainActivity2 main = home().get();
        main.findViewById(R.id.linearlayout_shouye_kefu).performClick();
        Activity xz = TestServer.next(main);
        assertTrue(xz instanceof XiaoZhuActivity);
        // The first category's questions are listed before any tap.
        TestServer.idleUntil(() -> TestServer.texts(xz).contains("档案如何转出？"));
        assertTrue(TestServer.texts(xz).contains("档案转递"));
        clickItem(xz.findViewById(R.id.listView_xiaozhu1), "人才服务");
        TestServer.idleUntil(() -> TestServer.texts(xz).contains("人才认定需要什么材料？"));
        assertTrue(TestServer.texts(xz).contains("人才认定"));
        assertFalse(TestServer.texts(xz).contains("档案如何转出？"));

        // a typed question opens its answers
        EditText ask = xz.findViewById(R.id.edittext_xiaozhu);
        ask.setText("人才认定");
        // The question is sent with the keyboard's go action. Each question opens a new screen,
        // which TestServer.next reads from xz.
        ask.onEditorAction(EditorInfo.IME_ACTION_GO);
        Activity found = TestServer.next(xz);
        assertTrue(found instanceof XiaoZhu2Activity);
        TestServer.idleUntil(() -> TestServer.texts(found).contains("人才认定需要什么材料？"));

        // no answer: the user is offered to leave a message
        ask.setText("社保转移");
        ask.onEditorAction(EditorInfo.IME_ACTION_GO);
        Activity none = TestServer.next(xz);
        // the panel shows from the start; the reply hides the list and sets the button up
        TestServer.idleUntil(() -> none.findViewById(R.id.listview_xiaozhu3).getVisibility() == View.GONE
                && none.findViewById(R.id.linearlayout_qliuyan).getVisibility() == View.VISIBLE);
        none.findViewById(R.id.button_qliuyan).performClick();
        assertEquals(SayBBSActivity.class.getName(), target(shadowOf(none).getNextStartedActivity()));
    }
}
