/*
 * Exercises the message board as the seeded home user and as a guest, plus the suggestion screen,
 * against the stub GyrcServer. Helpers log in through the real login screen, gather every text in
 * a view tree, click list rows by their text and pick a message type from a two-level picker.
 * After acting through the UI, tests look up records in the server's collections to check what was
 * stored. The first test walks from the home tab through the assistant screen to the board, posts,
 * replies and pages; the second checks each validation message in the order the app reports them;
 * the third checks blank and non-blank suggestions.
 */
package com.galvefen.mobile.guiyangzhurencai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.SuggestionActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.BBS.AFQActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.BBS.MyBBSActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.BBS.SayBBSActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.SettingActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.GyrcServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message board (a new message, a thread and its replies), and the feedback entries of the settings. */
@RunWith(RobolectricTestRunner.class)
public class MessageBoardTest {
    /**
     * The yh_id the posts and replies of the account logged in by login() are expected to carry.
     */
    private static final String HOME_USER = "yhhome00000000000001";

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        MyConstants.isLogin = false;
    }

    private static void login() throws Exception {
        // Logs in with the seeded home account and returns once the app has set the static login
        // flag.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edittext_login_zhanghao)).setText("13800000901");
        ((EditText) login.findViewById(R.id.edittext_login_mima)).setText("home1234");
        login.findViewById(R.id.button_login).performClick();
        TestServer.idleUntil(() -> MyConstants.isLogin);
    }

    private static String texts(View view) {
        // Collects the text of each TextView under view, depth first, one per line; ViewGroups are
        // walked child by child so text nested in row layouts is found.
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

    private static void clickItem(AdapterView<?> list, String text) {
        // Each row is inflated fresh with getView(i, null, list), so rows that were never laid out
        // can be matched too; the first row whose text contains text is clicked, and no match
        // fails the test.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) {
                // performItemClick fires the list's item listener as a tap would, with the row's
                // position and adapter id.
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Opens the type picker of the message screen and picks the type under its group. */
    private static void pickType(AppCompatActivity say, String group, String type) throws Exception {
        // The type row is clickable only once its listener is set, so the click waits for that.
        TestServer.idleUntil(() -> say.findViewById(R.id.llo_bbs_lx).hasOnClickListeners());
        say.findViewById(R.id.llo_bbs_lx).performClick();
        // The picker is a fragment added under the empty tag; its first child fragment lists
        // groups and the second lists types, both in a listView_provinceAddress view.
        TestServer.idleUntil(() -> say.getSupportFragmentManager().findFragmentByTag("") != null);
        List<Fragment> pages = say.getSupportFragmentManager().findFragmentByTag("").getChildFragmentManager().getFragments();
        TestServer.idleUntil(() -> pages.get(0).getView() != null && pages.get(1).getView() != null);
        clickItem(pages.get(0).getView().findViewById(R.id.listView_provinceAddress), group);
        clickItem(pages.get(1).getView().findViewById(R.id.listView_provinceAddress), type);
        // The picker removing itself is taken as the choice having been applied to the screen.
        TestServer.idleUntil(() -> say.getSupportFragmentManager().findFragmentByTag("") == null);
    }

    private static Map<String, Object> record(String coll, String field, String value) {
        // First record in coll whose field equals value, or null; value must not be null.
        return GyrcServer.records(coll).stream().filter(r -> value.equals(r.get(field))).findFirst().orElse(null);
    }

    @Test
    public void newMessageShowsInTheBoardAndAReplyInItsThread() throws Exception {
        login();
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Drops activities the main screen started while being set up, so TestServer.next finds
        // the one the click starts.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.linearlayout_shouye_kefu).performClick();
        Activity xz = TestServer.next(main);
        xz.findViewById(R.id.iv_more).performClick();
        // The board is built from the intent the assistant screen started, so it gets the same
        // extras.
        Intent toBoard = shadowOf(xz).getNextStartedActivity();
        assertEquals(MyBBSActivity.class.getName(), toBoard.getComponent().getClassName());
        ActivityController<MyBBSActivity> board = Robolectric.buildActivity(MyBBSActivity.class, toBoard).setup();
        TestServer.idleUntil(() -> TestServer.texts(board.get()).contains("人才认定咨询"));
        // The paging check below expects the board to hold exactly the posts whose yh_id is
        // HOME_USER, so not every seeded post shows.
        assertFalse(TestServer.texts(board.get()).contains("档案转递咨询"));

        // a new message
        board.get().findViewById(R.id.iv_more).performClick();
        // The board is paused as the message screen opens over it, so the later resume replays
        // coming back to it.
        board.pause();
        AppCompatActivity say = (AppCompatActivity) TestServer.next(board.get());
        assertTrue(say instanceof SayBBSActivity);
        pickType(say, "档案服务", "档案查询");
        // The picker writes "group - type" into the type label.
        assertEquals("档案服务 - 档案查询", ((TextView) say.findViewById(R.id.tv_bbs_lx)).getText().toString());
        ((EditText) say.findViewById(R.id.et_bbs_bt)).setText("档案存放查询");
        ((EditText) say.findViewById(R.id.et_bbs_nr)).setText("请问我的个人档案目前存放在哪个单位，怎样查询？");
        // tv_item is the submit action; a successful post finishes the screen and toasts "留言成功".
        say.findViewById(R.id.tv_item).performClick();
        TestServer.idleUntil(say::isFinishing);
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> saved = record("posts", "lybt", "档案存放查询");
        // The type picked as "档案服务 - 档案查询" is stored as lylx "202", and the post belongs to the
        // logged-in user.
        assertEquals("202", saved.get("lylx"));
        assertEquals(HOME_USER, saved.get("yh_id"));

        // back on the board it is listed with its type
        board.resume();
        TestServer.idleUntil(() -> TestServer.texts(board.get()).contains("档案存放查询"));
        assertTrue(TestServer.texts(board.get()).contains("档案查询"));

        // its thread, and a reply
        clickItem(board.get().findViewById(R.id.listview_bbs), "档案存放查询");
        Activity thread = TestServer.next(board.get());
        assertTrue(thread instanceof AFQActivity);
        TestServer.idleUntil(() -> TestServer.texts(thread).contains("请问我的个人档案目前存放在哪个单位，怎样查询？"));
        thread.findViewById(R.id.bt_afq_huifu).performClick();
        // The reply sheet opened by the button is the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.id_editor_detail)).setText("已找到，谢谢！");
        sheet.findViewById(R.id.dialog_comment_send).performClick();
        TestServer.idleUntil(() -> TestServer.texts(thread).contains("已找到，谢谢！"));
        Map<String, Object> reply = record("replies", "lyhfnr", "已找到，谢谢！");
        // The reply is tied to the new post by ly_id and its lyhfr is HOME_USER.
        assertEquals(saved.get("ly_id"), reply.get("ly_id"));
        assertEquals(HOME_USER, reply.get("lyhfr"));

        // more than a page of messages: pulled down, the second page loaded, left and come back, the board shows the first page
        List<Map<String, Object>> more = new ArrayList<>();
        // Ten copies of post ly901 with ids "ly911" to "ly9110" and numbered titles; they keep
        // ly901's other fields, including its yh_id, so the count below assumes that post is
        // HOME_USER's.
        for (int i = 1; i <= 10; i++) {
            Map<String, Object> post = new HashMap<>(record("posts", "ly_id", "ly901"));
            post.put("ly_id", "ly91" + i);
            post.put("lybt", "人才认定咨询" + i);
            more.add(post);
        }
        // Added to the server's live list and removed in finally so later tests see the seed posts
        // only.
        GyrcServer.records("posts").addAll(more);
        try {
            // mine is the total the board should reach once every page has loaded.
            long mine = GyrcServer.records("posts").stream().filter(r -> HOME_USER.equals(r.get("yh_id"))).count();
            ListView list = board.get().findViewById(R.id.listview_bbs);
            SmartRefreshLayout pull = board.get().findViewById(R.id.refreshLayout_mybbs);
            // A refresh loads the first page of 10 rows; loading more then brings the count up to
            // mine.
            pull.autoRefresh();
            TestServer.idleUntil(() -> list.getAdapter().getCount() == 10);
            pull.autoLoadmore();
            TestServer.idleUntil(() -> list.getAdapter().getCount() == mine);
            // A full pause, stop, restart, start, resume cycle stands for leaving the board and
            // coming back.
            board.pause().stop().restart().start().resume();
            // The wait ends only on a count between 0 and mine, so it cannot pass on the stale
            // full list; the reload must leave exactly the first page of 10.
            TestServer.idleUntil(() -> list.getAdapter().getCount() > 0 && list.getAdapter().getCount() < mine);
            assertEquals(10, list.getAdapter().getCount());
        } finally {
            GyrcServer.records("posts").removeAll(more);
        }
    }

    @Test
    public void boardChecksItsInput() throws Exception {
        // a guest is asked to log in first
        Activity guest = Robolectric.buildActivity(XiaoZhuActivity.class).setup().get();
        // A guest tapping the board entry gets the "通用" fragment instead of the board.
        guest.findViewById(R.id.iv_more).performClick();
        TestServer.idleUntil(() -> ((AppCompatActivity) guest).getSupportFragmentManager().findFragmentByTag("通用") != null);

        // 意见反馈 in the settings opens the message screen
        login();
        // The "mode" extra "mine" opens the main screen on the tab that holds the settings button.
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity2.class).putExtra("mode", "mine")).setup().get();
        TestServer.idleUntil(() -> main.findViewById(R.id.button_mine_setting) != null);
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.button_mine_setting).performClick();
        Activity setting = TestServer.next(main);
        assertTrue(setting instanceof SettingActivity);
        setting.findViewById(R.id.llo_setting_fkjy).performClick();
        AppCompatActivity say = (AppCompatActivity) TestServer.next(setting);
        assertTrue(say instanceof SayBBSActivity);
        // Post count before any submit; none of the rejected submits below may add one.
        int posts = GyrcServer.records("posts").size();

        // submit tapped before the message types have loaded (no visible(): it would idle the looper and let them land)
        Activity early = Robolectric.buildActivity(SayBBSActivity.class).create().start().resume().get();
        // The empty-title toast appears even before the types load, so the title check does not
        // depend on them.
        early.findViewById(R.id.tv_item).performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());

        // The checks run title, then type, then length: each toast below appears only once the
        // fields before it are filled.
        TestServer.idleUntil(() -> say.findViewById(R.id.llo_bbs_lx).hasOnClickListeners());
        View submit = say.findViewById(R.id.tv_item);
        submit.performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) say.findViewById(R.id.et_bbs_bt)).setText("意见建议");
        submit.performClick();
        assertEquals("请选择留言类型", ShadowToast.getTextOfLatestToast());
        pickType(say, "人才服务", "人才公寓");
        ((EditText) say.findViewById(R.id.et_bbs_nr)).setText("  希望增加人才公寓的房源数量  ");
        submit.performClick();
        assertEquals("留言内容不得少于15个字", ShadowToast.getTextOfLatestToast());
        // A rejected submit keeps the screen open and stores nothing.
        assertFalse(say.isFinishing());
        assertEquals(posts, GyrcServer.records("posts").size());
    }

    @Test
    public void suggestionIsSentWhenNotBlank() throws Exception {
        // The "title" extra becomes the page title.
        Activity page = Robolectric.buildActivity(SuggestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SuggestionActivity.class).putExtra("title", "意见反馈")).setup().get();
        assertEquals("意见反馈", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        EditText text = page.findViewById(R.id.edittext_input);
        // Input of only spaces counts as blank and sends nothing.
        text.setText("   ");
        page.findViewById(R.id.rl_topbar_right).performClick();
        assertEquals("请输入意见反馈", ShadowToast.getTextOfLatestToast());

        text.setText("首页资讯能否按地区筛选");
        // The counter shows characters typed over the 256 limit: the 11 characters of the text
        // give "11/256".
        assertEquals("11/256", ((TextView) page.findViewById(R.id.textview_input)).getText().toString());
        page.findViewById(R.id.rl_topbar_right).performClick();
        TestServer.idleUntil(page::isFinishing);
        assertEquals("意见反馈成功", ShadowToast.getTextOfLatestToast());
        // A sent suggestion is stored in the feedback collection under fkjynr.
        assertTrue(record("feedback", "fkjynr", "首页资讯能否按地区筛选") != null);
    }
}
