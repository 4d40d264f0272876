/*
 * Robolectric tests walk the service hall tab from the splash screen. Every entry of every grid
 * category is tapped and checked against GRID, and the H5 bridge, the update prompt and several
 * listing screens are driven through to their content. A screen is reached by reading the Intent
 * that was started and building that activity with open. setUp starts TestServer, logs out, grants
 * storage permissions and stores first_open as true before main() runs the splash. click and find
 * match whole text, while tapItem builds each adapter row to look for a label.
 */
package com.galvefen.mobile.guiyangzhurencai;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.H5Bean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.Web.H5Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.Web.WebUpDateActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.expert.CCGSActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.expert.ExpertDetileActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.expert.ExpertHelpPoorActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.expert.ExpertSuggestActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.expert.ExpertSuggestDetileActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.expert.ExpertWindActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.CoAndUnOnlineJobFairActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.identification.EducationActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.SplashActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsSearchActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.people.RCZCActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.people.YCGZZActivity;
import com.galvefen.mobile.guiyangzhurencai.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import cn.sharesdk.onekeyshare.OnekeyShare;
import stub.server.GyrcServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service hall tab, its screens and web pages, and the H5 bridge. */
@RunWith(RobolectricTestRunner.class)
public class ServiceHallTest {
    /** Each category's grid: label=screen, label=@link (the H5 link of that name), label=! (asks for a log-in). */
    private static final String[] GRID = {
            "人才政策=RCZCActivity 高级人才公寓=@gjrcgy 青年人才公寓=@qnrcgy 短期人才公寓=@dqrcgy 筑梦驿站=@zmyz 人才认定=@rclk"
                    + " 人才活动=HandsomeActivity 引才工作站=YCGZZActivity 学历认证=EducationActivity 黔籍人才库=@qjrck 联系我们=@rcfwLxwm",
            "专家风采=ExpertWindActivity 专家讲堂=ExpertVadioActivity 专家建议=JQQDActivity 专家扶贫=ExpertHelpPoorActivity",
            "找工作=NewFindJobActivity 现场招聘会=NewFindJobActivity 考试=BaoKaoActivity 校园招聘会=SchoolHandsomeActivity"
                    + " 网络招聘会=NewFindJobActivity 联系我们=@jyfwLxwm",
            "农村实用人才培训=PeiXunVadioActivity 技能人才培训=PeiXunVadioActivity 职业技能培训线上平台机构=@zyjnpx",
            "办事流程=@dafwBslc 档案查询=GrdacxActivity 户籍查询=GrhjcxActivity 档案转入申请=FlowChartActivity"
                    + " 档案托管证明=FlowChartActivity 档案政审证明=FlowChartActivity 其他情况证明=FlowChartActivity"
                    + " 档案转出申请=FlowChartActivity 党员活动=DYHDActivity 党费缴纳=! 党员证明=FlowChartActivity 税后收入证明=!"
                    + " 我的支部=! 党组织成员=! 联系我们=@dafwLxwm",
            "诚信中介机构名单=@cxzj 贵阳市中介机构名单=@gyzj 政策法规=ExpertSuggestActivity 抽查公示=CCGSActivity 投诉通道=@tstd",
            "小筑=XiaoZhuActivity",
    };

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        MyConstants.isLogin = false;
        // The permissions are granted before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "first_open", true);
    }

    private Activity main() throws Exception {
        // The splash may start other screens, such as the launch ad, before MainActivity2. open
        // skips them and builds MainActivity2 itself.
        Activity main = open(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity2.class);
        // the home tab has loaded (its entrances and top news) before the user moves on
        TestServer.idleUntil(() -> TestServer.texts(main).contains("一站式平台") && TestServer.texts(main).contains("2026年高层次人才引进公告发布"));
        return main;
    }

    /** Waits until from starts an activity of that class (skipping others, such as the launch ad) and brings it up. */
    private static <T extends Activity> T open(Activity from, Class<T> type) throws Exception {
        // A one-slot array lets the lambda hand out its match. Each poll reads started intents
        // until one of the wanted class turns up. Others read along the way are consumed and
        // cannot be read again later.
        Intent[] found = new Intent[1];
        TestServer.idleUntil(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        // The found Intent builds the activity, so the extras the app sent reach the new screen.
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** Clicks the view that shows this text (or its clickable parent). */
    private static void click(Activity activity, String text) {
        // Only shown views with exactly this text match. The climb then goes to the first
        // clickable ancestor, and a text that is not found ends in a NullPointerException.
        View v = find(activity.getWindow().getDecorView(), text, true);
        while (!v.hasOnClickListeners() && !v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * With shown false, a view matches even when it is not shown. tapItem relies on this because
     * the rows it builds are attached to no window.
     */
    private static View find(View v, String text, boolean shown) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && (!shown || v.isShown())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text, shown);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps the row of a list or grid whose text is this. */
    private static void tapItem(AbsListView list, String text) {
        // Each row is built with getView(i, null, list) rather than read from visible children, so
        // rows beyond the screen are found too. A row also matches when its item's string form
        // equals text.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (find(row, text, false) != null || text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // The position is passed as the id as well.
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void tapGrid(Activity main, String label) {
        tapItem((AbsListView) main.findViewById(R.id.gridview_fuwu), label);
    }

    private static DialogFragment loginDialog(Activity activity) throws Exception {
        // Any DialogFragment tagged 通用 ends the wait, whatever its text.
        TestServer.idleUntil(() -> ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag("通用") != null);
        return (DialogFragment) ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag("通用");
    }

    private static void dismiss(DialogFragment dialog) {
        dialog.dismiss();
        // dismiss only schedules the removal. Idling the main looper carries it out, so the next
        // tap does not find the old dialog.
        ShadowLooper.idleMainLooper();
    }

    /** Logs in as the user does from the login prompt: 去登录, then the account and password. */
    private static void logIn(Activity from, String phone, String password) throws Exception {
        // btn_right is 去登录 on the prompt, and it starts LoginActivity from the same activity.
        loginDialog(from).getDialog().findViewById(R.id.btn_right).performClick();
        Activity login = open(from, LoginActivity.class);
        ((EditText) login.findViewById(R.id.edittext_login_zhanghao)).setText(phone);
        ((EditText) login.findViewById(R.id.edittext_login_mima)).setText(password);
        login.findViewById(R.id.button_login).performClick();
        // LoginActivity finishes on success, so isFinishing marks the end. Idling afterwards lets
        // the calling screen react.
        TestServer.idleUntil(login::isFinishing);
        ShadowLooper.idleMainLooper();
    }

    private static String link(String name) throws Exception {
        H5Bean.ReturnDataBean.DtljsBean links = MyBean.getH5Bean().getReturnData().getDtljs();
        // The getter is named from the key with its first letter upper-cased: "gjrcgy" calls
        // getGjrcgy. An unknown key throws NoSuchMethodException.
        return (String) links.getClass().getMethod("get" + name.substring(0, 1).toUpperCase() + name.substring(1)).invoke(links);
    }

    private static void showCategory(Activity main, int position) {
        AbsListView categories = main.findViewById(R.id.listView_fuwu1);
        // A null row view is passed, so this works only while the category list's click handling
        // needs just the position.
        categories.performItemClick(null, position, position);
    }

    @Test
    public void everyGridLabelOpensItsScreenOrPageAndPartyLabelsAskForLoginAndMembership() throws Exception {
        Activity main = main();
        click(main, "服务大厅");
        TestServer.idleUntil(() -> main.findViewById(R.id.gridview_fuwu) != null);
        AbsListView categories = main.findViewById(R.id.listView_fuwu1);
        // The category list must hold exactly one row per GRID string, seven in all, and its fifth
        // row is 档案服务.
        assertEquals(GRID.length, categories.getAdapter().getCount());
        assertTrue(TestServer.texts(main).contains("人才服务\n专家服务"));
        assertEquals("档案服务", categories.getAdapter().getItem(4));
        // Intents started while the home tab loaded are cleared, so each grid tap's Intent is the
        // next one read.
        shadowOf(main).clearNextStartedActivities();
        for (int c = 0; c < GRID.length; c++) {
            showCategory(main, c);
            for (String entry : GRID[c].split(" ")) {
                // An entry such as 党费缴纳=! splits into the label and what it expects. ! means no
                // screen and a log-in prompt; @gjrcgy means H5Activity with that link as its url
                // extra; anything else means a class whose name ends with it.
                String label = entry.split("=")[0], want = entry.split("=")[1];
                tapGrid(main, label);
                Intent started = shadowOf(main).getNextStartedActivity();
                if (want.equals("!")) {
                    assertNull(label, started);
                    // The prompt is dismissed so it does not cover the next entry.
                    dismiss(loginDialog(main));
                } else if (want.startsWith("@")) {
                    assertEquals(label, H5Activity.class.getName(), started.getComponent().getClassName());
                    assertEquals(label, link(want.substring(1)), started.getStringExtra("url"));
                } else {
                    assertTrue(label + " -> " + started.getComponent(), started.getComponent().getClassName().endsWith("." + want));
                }
            }
        }
        // 资讯 switches to the news tab
        tapGrid(main, "资讯");
        TestServer.idleUntil(() -> main.findViewById(R.id.tablayout_zixun) != null && main.findViewById(R.id.tablayout_zixun).isShown());

        // party services: a user who is not a party member is turned away, a member gets in
        click(main, "服务大厅");
        // Category 4 holds the party entries.
        showCategory(main, 4);
        tapGrid(main, "党组织成员");
        logIn(main, "13800000011", "news1234");
        tapGrid(main, "党组织成员");
        // After logging in as a non-member, 党组织成员 only toasts the noParty text.
        assertEquals(main.getString(R.string.noParty), ShadowToast.getTextOfLatestToast());
        tapGrid(main, "我的支部");
        tapGrid(main, "党费缴纳");
        // Neither 我的支部 nor 党费缴纳 started a screen for this user.
        assertNull(shadowOf(main).getNextStartedActivity());
        tapGrid(main, "税后收入证明");
        // 税后收入证明 lets this user through and starts a screen with mode "7".
        assertEquals("7", shadowOf(main).getNextStartedActivity().getStringExtra("mode"));

        // Clearing the flag makes the next gated tap prompt again, so the party member can log in
        // through it.
        MyConstants.isLogin = false;
        tapGrid(main, "党费缴纳");
        logIn(main, "13800000012", "party1234");
        String[] gated = {"党组织成员=DZZGX2Activity", "我的支部=DZZGXActivity", "党费缴纳=DFJNActivity"};
        for (String entry : gated) {
            tapGrid(main, entry.split("=")[0]);
            assertTrue(entry, shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("." + entry.split("=")[1]));
        }
    }

    @Test
    public void webPageLoadsItsLinkAndAnswersThePageScripts() throws Exception {
        Activity main = main();
        click(main, "服务大厅");
        TestServer.idleUntil(() -> main.findViewById(R.id.gridview_fuwu) != null);
        tapGrid(main, "学历认证");
        Activity education = open(main, EducationActivity.class);
        assertEquals("学历认证", ((TextView) education.findViewById(R.id.toolbar_title)).getText().toString());
        // The app appends ?app=android to the link before loading it.
        assertEquals(link("xlrz") + "?app=android", shadowOf((WebView) education.findViewById(R.id.webview_webactivity)).getLastLoadedUrl());

        tapGrid(main, "高级人才公寓");
        H5Activity h5 = open(main, H5Activity.class);
        WebView web = h5.findViewById(R.id.webview_webactivity);
        assertEquals(link("gjrcgy") + "?app=android", shadowOf(web).getLastLoadedUrl());
        // a link on the page's own site stays in it; one to another site opens in the browser
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link("gjrcgy").replace("Senior", "Apply")));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/news.html"));
        Intent browser = shadowOf(h5).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/news.html", browser.getDataString());
        // The bridge object registered as gyrc is fetched, and its methods are called directly, as
        // the page's scripts would call them.
        H5Activity.JavascriptInterface page = (H5Activity.JavascriptInterface) shadowOf(web).getJavascriptInterface("gyrc");

        // the page asks for a code: without a log-in the app asks for one
        page.getCode("gyrc-apartment", "https://apartment.example/cb");
        logIn(h5, "13800000011", "news1234");
        page.getCode("gyrc-apartment", "https://apartment.example/cb");
        // The reply comes back by loading a javascript: URL. The last oauthcodes record holds the
        // code issued, and the callback URL and code are both quoted as JSON strings.
        TestServer.idleUntil(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:redirect("));
        List<Map<String, Object>> codes = GyrcServer.records("oauthcodes");
        Map<String, Object> issued = codes.get(codes.size() - 1);
        assertEquals("yh011", issued.get("open_id"));
        assertEquals("javascript:redirect(" + JSONObject.quote("https://apartment.example/cb") + "," + JSONObject.quote((String) issued.get("code")) + ")",
                shadowOf(web).getLastLoadedUrl());
        // a code the stand-in refuses (no client) shows its message
        page.getCode("", "https://apartment.example/cb");
        TestServer.idleUntil(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));

        page.getOpenId();
        // getOpenId answers through getOpenIdCallback with yh011, and callAndroid passes its
        // argument to jumpCx.
        TestServer.idleUntil(() -> shadowOf(web).getLastLoadedUrl().equals("javascript:getOpenIdCallback('yh011')"));
        page.callAndroid("初级会计师");
        TestServer.idleUntil(() -> shadowOf(web).getLastLoadedUrl().equals("javascript:jumpCx(\"初级会计师\")"));

        // The share-sheet count before and after shows that share opened the sheet.
        int shared = OnekeyShare.shownCountForTest();
        page.share("{\"title\":\"人才公寓\",\"text\":\"高级人才公寓申请\",\"url\":\"https://apartment.example/a\",\"image\":\"\"}");
        assertTrue(OnekeyShare.shownCountForTest() > shared);

        // The JSON carries no title, so the rchdbt extra checked below is supplied by the app.
        // hdlx 20 leads to CoAndUnOnlineJobFairActivity.
        page.handleCo_UnSpecialArea("{\"rchd_id\":\"hd002\",\"hdlx\":\"20\"}");
        Intent fair = shadowOf(h5).getNextStartedActivity();
        assertEquals(CoAndUnOnlineJobFairActivity.class.getName(), fair.getComponent().getClassName());
        assertEquals("hd002", fair.getStringExtra("rchd_id"));
        assertEquals("高校网络招聘会", fair.getStringExtra("rchdbt"));

        page.exit();
        assertTrue(h5.isFinishing());
    }

    @Test
    public void updateToAnotherSiteOpensTheDownloadPage() throws Exception {
        // The first bbxx record is edited in place and restored in finally, so other tests see the
        // original values.
        Map<String, Object> version = GyrcServer.records("bbxx").get(0);
        Object bbxh = version.get("bbxh"), apk = version.get("apkxzlj");
        try {
            // With bbxh set to 99 and the apk link on another host, the splash shows the update
            // dialog, and btn_update_yes opens WebUpDateActivity on that link.
            version.put("bbxh", "99");
            version.put("apkxzlj", "https://store.example/gyrc.apk");
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_update_yes).performClick();
            Activity page = open(splash, WebUpDateActivity.class);
            assertEquals("https://store.example/gyrc.apk", shadowOf((WebView) page.findViewById(R.id.webview_update)).getLastLoadedUrl());
        } finally {
            version.put("bbxh", bbxh);
            version.put("apkxzlj", apk);
        }
    }

    @Test
    public void talentPolicyTabsListTheirNewsAndOpenTheItem() throws Exception {
        Activity main = main();
        click(main, "服务大厅");
        TestServer.idleUntil(() -> main.findViewById(R.id.gridview_fuwu) != null);
        tapGrid(main, "人才政策");
        Activity policy = open(main, RCZCActivity.class);
        TestServer.idleUntil(() -> TestServer.texts(policy).contains("高校毕业生就业创业补贴申领指南"));
        // The two tab labels appear as adjacent texts. The housing article is absent until 住房保障 is
        // chosen.
        assertTrue(TestServer.texts(policy).contains("引才政策\n住房保障"));
        assertFalse(TestServer.texts(policy).contains("人才公寓申请条件说明"));
        click(policy, "住房保障");
        TestServer.idleUntil(() -> TestServer.texts(policy).contains("人才公寓申请条件说明"));
        click(policy, "人才公寓申请条件说明");
        // The chosen article opens NewsDetailActivity with its newsId as an extra.
        assertEquals("zx005", open(policy, NewsDetailActivity.class).getIntent().getStringExtra("newsId"));

        // a search from here looks in this channel only
        policy.findViewById(R.id.iv_ss).performClick();
        Activity search = open(policy, NewsSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_news)).setText("人才");
        search.findViewById(R.id.iv_news_search).performClick();
        TestServer.idleUntil(() -> TestServer.texts(search).contains("共搜索到1条相关资讯"));
        assertTrue(TestServer.texts(search).contains("人才公寓申请条件说明"));
    }

    @Test
    public void expertShowcaseAndRegulationsListNewsToTheEnd() throws Exception {
        Activity main = main();
        click(main, "服务大厅");
        TestServer.idleUntil(() -> main.findViewById(R.id.gridview_fuwu) != null);
        // Category 1 is the expert services grid.
        showCategory(main, 1);
        tapGrid(main, "专家风采");
        Activity wind = open(main, ExpertWindActivity.class);
        TestServer.idleUntil(() -> TestServer.texts(wind).contains("专家访谈：数字经济人才培养"));

        showCategory(main, 5);
        tapGrid(main, "政策法规");
        Activity rules = open(main, ExpertSuggestActivity.class);
        TestServer.idleUntil(() -> TestServer.texts(rules).contains("《人才市场管理规定》解读"));
        ((SmartRefreshLayout) rules.findViewById(R.id.refresh_layout)).autoLoadmore();
        TestServer.idleUntil(() -> "已无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        click(rules, "《人才市场管理规定》解读");
        Activity detail = open(rules, NewsDetailActivity.class);
        // The detail's title bar shows the channel name, 政策法规.
        assertEquals("政策法规", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());

        // main still shows category 5, so 抽查公示 is in the grid without choosing the category again.
        tapGrid(main, "抽查公示");
        Activity checks = open(main, CCGSActivity.class);
        TestServer.idleUntil(() -> TestServer.texts(checks).contains("2026年第三季度中介机构抽查结果公示"));
    }

    @Test
    public void expertHelpListsExpertsAndShowsOne() throws Exception {
        Activity main = main();
        click(main, "服务大厅");
        TestServer.idleUntil(() -> main.findViewById(R.id.gridview_fuwu) != null);
        showCategory(main, 1);
        tapGrid(main, "专家扶贫");
        Activity experts = open(main, ExpertHelpPoorActivity.class);
        TestServer.idleUntil(() -> TestServer.texts(experts).contains("钱研究员"));
        // tapItem builds rows from the adapter, so 赵教授 is found whether or not that row is laid
        // out.
        tapItem((AbsListView) experts.findViewById(R.id.listview_expert), "赵教授");
        Activity expert = open(experts, ExpertDetileActivity.class);
        assertTrue(TestServer.texts(expert).contains("赵教授\n职称\n教授\n专业领域\n山地农业"));

        // an expert's advice, opened as its list would open it
        Map<String, Object> advice = GyrcServer.records("expertnews").get(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertSuggestDetileActivity.class)
                .putExtra("title", (String) advice.get("zjfcjymc")).putExtra("time", (String) advice.get("cjsj"))
                .putExtra("h5text", (String) advice.get("zjfcjynr"));
        Activity shown = Robolectric.buildActivity(ExpertSuggestDetileActivity.class, intent).setup().get();
        assertTrue(TestServer.texts(shown).contains("关于完善人才评价机制的建议\n2026-11-02"));
    }

    @Test
    public void workstationsListToTheEnd() throws Exception {
        Activity main = main();
        click(main, "服务大厅");
        TestServer.idleUntil(() -> main.findViewById(R.id.gridview_fuwu) != null);
        tapGrid(main, "引才工作站");
        Activity stations = open(main, YCGZZActivity.class);
        TestServer.idleUntil(() -> TestServer.texts(stations).contains("上海引才工作站"));
        assertTrue(TestServer.texts(stations).contains("北京引才工作站\n北京市海淀区"));
        ((SmartRefreshLayout) stations.findViewById(R.id.refreshLayout_ycgzz)).autoLoadmore();
        // The toast is read right after autoLoadmore, with no wait, so this list's end toast must
        // come without a further reply.
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }
}
