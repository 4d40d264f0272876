/*
 * Robolectric tests walk the app from its splash screen into the news tab and drive it as a user
 * would, finding views by their shown text and clicking them. TestServer is started before each
 * test, and GyrcServer.records gives the record lists the app is shown, so a test that adds, edits
 * or reorders records sees the app react. Each such test puts the records back in a finally block
 * for the next test. newsTab, open and logIn chain the screens: each waits for the intent the
 * previous screen starts and builds that activity from it. TestServer.idleUntil is handed the
 * condition each step needs before the test goes on.
 */
package com.galvefen.mobile.guiyangzhurencai;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.NewsDetTalkBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.SplashActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsSearchActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.ChannelAdapter;
import com.galvefen.mobile.guiyangzhurencai.fragment.bottom.BottomFragment2;
import com.galvefen.mobile.guiyangzhurencai.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.sharesdk.onekeyshare.OnekeyShare;
import stub.server.GyrcServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news tab, its channels and their order, a news item with its comments, and the news search. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // A static flag keeps its value across tests run in the same process, so each test starts
        // logged out again here.
        MyConstants.isLogin = false;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Stored before any activity is built, so it is already set when newsTab builds the splash
        // screen.
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "first_open", true);
    }

    /** Starts the app and opens its news tab. */
    private Activity newsTab() throws Exception {
        // The splash screen starts MainActivity2 by intent; open waits for that intent and builds
        // the main screen from it.
        Activity main = open(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity2.class);
        // the home tab has loaded (its entrances and top news) before the user moves on
        TestServer.idleUntil(() -> TestServer.texts(main).contains("一站式平台") && TestServer.texts(main).contains("2026年高层次人才引进公告发布"));
        // the bottom bar's tab (the home tab has a 资讯 entry too)
        click(main.findViewById(R.id.bottom_navigation_bar), "资讯");
        // An empty tab list means the channels have not arrived yet; tabs also returns one while
        // the TabLayout is not inflated.
        TestServer.idleUntil(() -> tabs(main).size() > 0);
        return main;
    }

    /**
     * Reads the channel tab titles in tab order. A missing TabLayout gives an empty list instead
     * of failing, which lets idleUntil poll before the news tab exists.
     */
    private static List<String> tabs(Activity main) {
        List<String> names = new ArrayList<>();
        TabLayout tabs = main.findViewById(R.id.tablayout_zixun);
        for (int i = 0; tabs != null && i < tabs.getTabCount(); i++) names.add(String.valueOf(tabs.getTabAt(i).getText()));
        return names;
    }

    /** The page of the news tab showing this channel. */
    private static View channel(Activity main, String title) {
        // The news page is the first BottomFragment2 in the activity; get() throws if the news tab
        // was never opened.
        Fragment news = ((AppCompatActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomFragment2).findFirst().get();
        // Each channel page is a child fragment carrying its channel name in the title argument;
        // the first whose title matches gives the view, and every child is expected to have
        // arguments.
        return news.getChildFragmentManager().getFragments().stream()
                .filter(f -> title.equals(f.getArguments().getString("title"))).findFirst().get().getView();
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) throws Exception {
        // A one-slot array lets the lambda below hand out the found intent, since a captured local
        // must stay effectively final.
        Intent[] found = new Intent[1];
        TestServer.idleUntil(() -> {
            // Drains the queue of started intents one by one. Intents for other screens are taken
            // off the queue and dropped, and the loop stops at the first one naming the wanted
            // class.
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        // Built from the captured intent, so its extras reach the new activity as in a real
        // launch.
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    private static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /**
     * The text must be on screen under root. The click goes to the view itself or its nearest
     * ancestor that is clickable or has a listener, so a tap on a label inside a row reaches the
     * row.
     */
    private static void click(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners() && !v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Depth-first search in child order for a shown TextView whose whole text equals the given
     * text; returns the first hit, or null. Hidden views are skipped, so a hidden copy of a text
     * cannot shadow the visible one.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Whether the list's row at this position, scrolled into view, shows the text. */
    private static boolean shows(RecyclerView list, int position, String text) {
        // Scrolling only requests a layout; idling the main looper runs it, after which
        // findViewByPosition returns the row, or null if it is still not attached.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        View row = list.getLayoutManager().findViewByPosition(position);
        return row != null && find(row, text) != null;
    }

    private static void logIn(Activity from, String phone, String password) throws Exception {
        // The app asks for a log-in through a dialog fragment tagged 通用; its right button leads on
        // to LoginActivity.
        TestServer.idleUntil(() -> ((AppCompatActivity) from).getSupportFragmentManager().findFragmentByTag("通用") != null);
        ((DialogFragment) ((AppCompatActivity) from).getSupportFragmentManager().findFragmentByTag("通用"))
                .getDialog().findViewById(R.id.btn_right).performClick();
        Activity login = open(from, LoginActivity.class);
        ((EditText) login.findViewById(R.id.edittext_login_zhanghao)).setText(phone);
        ((EditText) login.findViewById(R.id.edittext_login_mima)).setText(password);
        login.findViewById(R.id.button_login).performClick();
        // The login screen finishing is the sign that the log-in was accepted.
        TestServer.idleUntil(login::isFinishing);
    }

    @Test
    public void channelsListTheirNewsNewestFirstAndPageToTheEnd() throws Exception {
        // The live list the server answers from, so added records appear in the channel.
        List<Map<String, Object>> news = GyrcServer.records("news");
        List<Map<String, Object>> older = new ArrayList<>();
        // Ten copies of the first record with their own ids and titles, not pinned (sfzd 0), and
        // publish days one apart, so 往期要闻10 is the newest and 往期要闻1 the oldest.
        for (int i = 1; i <= 10; i++) {
            Map<String, Object> n = new LinkedHashMap<>(news.get(0));
            n.put("zx_id", "hall" + i);
            n.put("bt", "往期要闻" + i);
            n.put("sfzd", "0");
            n.put("fbsj", "2026-01-" + (10 + i));
            older.add(n);
        }
        // They go to the front of the list, so the order checked below cannot come from list
        // position and has to come from sorting.
        news.addAll(0, older);
        try {
            Activity main = newsTab();
            assertEquals("[要闻, 通知公告, 人才政策, 专家风采]", tabs(main).toString());
            RecyclerView list = channel(main, "要闻").findViewById(R.id.rv_content);
            // Worked example: the channel now has 12 items, the two seeded ones and the ten added.
            // The first page shows 10 rows, the next load adds 2, and a third finds nothing.
            TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 10);
            // The two seeded items come first, then the newest added one.
            assertTrue(shows(list, 0, "2026年高层次人才引进公告发布"));
            assertTrue(shows(list, 1, "冬季大型人才招聘会12月举行"));
            assertTrue(shows(list, 2, "往期要闻10"));

            SmartRefreshLayout more = channel(main, "要闻").findViewById(R.id.refresh_layout);
            more.autoLoadmore();
            TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 12);
            // Clears earlier toasts, so only the answer to this second load can meet the wait
            // below.
            ShadowToast.reset();
            more.autoLoadmore();
            TestServer.idleUntil(() -> "已无更多数据".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(12, list.getAdapter().getItemCount());
            // The last row, position 11, is the oldest added item.
            assertTrue(shows(list, 11, "往期要闻1"));

            // Tapping another channel's tab loads that channel's own news.
            click(main, "通知公告");
            TestServer.idleUntil(() -> TestServer.texts(main).contains("人才服务中心窗口服务时间调整的通知"));
        } finally {
            // removeAll drops only the ten added maps and leaves the seed records in place.
            news.removeAll(older);
        }
    }

    @Test
    public void newsItemTakesCommentsRepliesOneLikeAShareAndDeletesOwnComment() throws Exception {
        // The seeded item whose counts this test changes; its like and share counts are kept and
        // put back in finally.
        Map<String, Object> item = GyrcServer.records("news").stream().filter(n -> "zx001".equals(n.get("zx_id"))).findFirst().get();
        Object dzs = item.get("dzs"), fxs = item.get("fxs");
        try {
            Activity main = newsTab();
            TestServer.idleUntil(() -> find(main.getWindow().getDecorView(), "2026年高层次人才引进公告发布") != null);
            click(main, "2026年高层次人才引进公告发布");
            Activity detail = open(main, NewsDetailActivity.class);
            // the item and its comments come in two replies, in either order
            TestServer.idleUntil(() -> TestServer.texts(detail).contains("好消息，期待更多机会。")
                    && TestServer.texts(detail).contains("2026年高层次人才引进公告发布"));
            TextView like = detail.findViewById(R.id.tv_news_dz);
            // Shown in the unliked form, with the seeded count.
            assertEquals("赞 12", like.getText().toString());

            // commenting without a log-in asks for one
            EditText comment = detail.findViewById(R.id.et_news_pl);
            comment.setText("希望多发布此类公告");
            // Sending while logged out posts nothing; it raises the log-in dialog that logIn
            // answers.
            detail.findViewById(R.id.tv_news_send).performClick();
            logIn(detail, "13800000011", "news1234");
            // A comment of a single space counts as empty and is refused with a toast.
            comment.setText(" ");
            detail.findViewById(R.id.tv_news_send).performClick();
            assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
            comment.setText("希望多发布此类公告");
            detail.findViewById(R.id.tv_news_send).performClick();
            TestServer.idleUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
            TestServer.idleUntil(() -> TestServer.texts(detail).contains("希望多发布此类公告"));
            // Poster names show the phone number with its middle four digits masked: 13800000011
            // becomes 138****0011.
            assertTrue(TestServer.texts(detail).contains("138****0011"));

            // a reply to the other user's comment shows under it
            ExpandableListView comments = detail.findViewById(R.id.lv_news_pl);
            // Group index of the seeded comment pl001; stays -1 if no group carries that id.
            int[] found = {-1};
            for (int g = 0; g < comments.getExpandableListAdapter().getGroupCount(); g++) {
                if ("pl001".equals(((NewsDetTalkBean.ReturnDataBean.PlxxBean) comments.getExpandableListAdapter().getGroup(g)).getZxpl_id())) found[0] = g;
            }
            int other = found[0];
            // Clicking a group row makes it the reply target: the hint names that comment's
            // poster, masked as above.
            comments.performItemClick(null, comments.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(other)), 0);
            assertEquals("回复 138****0002：", comment.getHint().toString());
            comment.setText("同感");
            // Cleared because the earlier 评论成功 toast would meet the wait below at once.
            ShadowToast.reset();
            detail.findViewById(R.id.tv_news_send).performClick();
            TestServer.idleUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
            TestServer.idleUntil(() -> comments.getExpandableListAdapter().getChildrenCount(other) == 1);
            // getChildView with no view to reuse builds the row afresh from the adapter's current
            // data.
            View reply = comments.getExpandableListAdapter().getChildView(other, 0, true, null, comments);
            // A reply row reads the replier, 回复, the poster replied to, a colon and the text.
            assertEquals("138****0011 回复 138****0002:同感", ((TextView) reply.findViewById(R.id.reply_item_user)).getText().toString());

            // a like counts once: a second tap takes it back
            like.performClick();
            // The first tap raises the count by one and changes 赞 to 已赞; the second tap returns
            // both.
            TestServer.idleUntil(() -> like.getText().toString().equals("已赞 13"));
            like.performClick();
            TestServer.idleUntil(() -> like.getText().toString().equals("赞 12"));

            // OnekeyShare counts how often the share sheet was shown, so one tap must raise it by
            // exactly one.
            int shared = OnekeyShare.shownCountForTest();
            detail.findViewById(R.id.iv_news_share).performClick();
            assertEquals(shared + 1, OnekeyShare.shownCountForTest());
            // The server keeps fxs as a string; one share moves it from the saved value to that
            // value plus one.
            TestServer.idleUntil(() -> String.valueOf(Integer.parseInt((String) fxs) + 1).equals(item.get("fxs")));

            // only one's own comment offers 删除
            View theirs = comments.getExpandableListAdapter().getGroupView(other, true, null, comments);
            assertEquals(View.GONE, theirs.findViewById(R.id.tv_comment_delete).getVisibility());
            // Group 0 is the user's own new comment, listed ahead of the seeded one.
            View mine = comments.getExpandableListAdapter().getGroupView(0, true, null, comments);
            assertEquals("希望多发布此类公告", ((TextView) mine.findViewById(R.id.comment_item_content)).getText().toString());
            assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_comment_delete).getVisibility());
            mine.findViewById(R.id.tv_comment_delete).performClick();
            TestServer.idleUntil(() -> !TestServer.texts(detail).contains("希望多发布此类公告"));
            assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
            // The delete reaches the server, not only the list on screen.
            assertFalse(GyrcServer.records("comments").stream().anyMatch(c -> "希望多发布此类公告".equals(c.get("plnr"))));
        } finally {
            // Removes the comments stored under yh_id yh011 and restores the two counts, so later
            // tests see the seed values.
            GyrcServer.records("comments").removeIf(c -> "yh011".equals(c.get("yh_id")));
            item.put("dzs", dzs);
            item.put("fxs", fxs);
        }
    }

    @Test
    public void reorderedChannelsComeBackInThatOrderOnTheNextStart() throws Exception {
        // The channel records the news tab builds its tabs from, in stored order.
        List<Map<String, Object>> types = GyrcServer.records("newstypes");
        List<Map<String, Object>> saved = new ArrayList<>();
        // Each entry map is copied, so the finally restores the old order and fields even if the
        // server edits or reorders the entries in place.
        for (Map<String, Object> t : types) saved.add(new LinkedHashMap<>(t));
        try {
            Activity main = newsTab();
            TestServer.idleUntil(() -> TestServer.texts(main).contains("2026年高层次人才引进公告发布"));
            main.findViewById(R.id.iv_menu).performClick();
            PopupWindow editor = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // iv_menu opens the channel editor as a popup window.
            assertTrue(editor.isShowing());
            // the editor's first frame lays its channels out (each row's params are the adapter's)
            ShadowLooper.idleMainLooper();
            View content = editor.getContentView();
            // Measured and laid out at a fixed 1080 by 1920 pixels, the content gives the
            // RecyclerView a size, so it binds and attaches one row per channel: four here.
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 1080, 1920);
            RecyclerView channels = content.findViewById(R.id.rv_channel);
            assertEquals(4, channels.getChildCount());
            // dragging 专家风采 to the second place, as the editor's drag does; the user lets go after the order is saved
            ((ChannelAdapter) channels.getAdapter()).itemMove(3, 1);
            TestServer.idleUntil(() -> "flx4".equals(types.get(1).get("flx_id")));
            // Finishing the drag reorders the tabs on the open main screen.
            content.findViewById(R.id.tv_drag_finish).performClick();
            TestServer.idleUntil(() -> "[要闻, 专家风采, 通知公告, 人才政策]".equals(tabs(main).toString()));

            // A new start from the splash screen reads the order back from the server.
            Activity again = newsTab();
            assertEquals("[要闻, 专家风采, 通知公告, 人才政策]", tabs(again).toString());
        } finally {
            // Put back in place, because the tests share these lists.
            types.clear();
            types.addAll(saved);
        }
    }

    @Test
    public void searchFindsNewsByTitleAndKeepsTheHistory() throws Exception {
        // The expected hit count comes from the same records the search runs on: every news title
        // containing 人才.
        long found = GyrcServer.records("news").stream().filter(n -> String.valueOf(n.get("bt")).contains("人才")).count();
        Activity main = newsTab();
        main.findViewById(R.id.linearlayout_news_search).performClick();
        Activity search = open(main, NewsSearchActivity.class);
        search.findViewById(R.id.iv_news_search).performClick();
        // An empty search box is refused with a toast.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.et_news)).setText("人才");
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.iv_news_search).performClick();
        // The result header carries the hit count, so it matches only when the count shown equals
        // found.
        TestServer.idleUntil(() -> TestServer.texts(search).contains("共搜索到" + found + "条相关资讯"));

        // the next search shows the word in its history; a tap searches it again
        ShadowLooper.idleMainLooper();
        // A second search screen is opened from the news tab while the first one is still open.
        main.findViewById(R.id.linearlayout_news_search).performClick();
        Activity next = open(main, NewsSearchActivity.class);
        // The word now stands in the search history as shown text, and tapping it runs the search
        // again.
        click(next, "人才");
        TestServer.idleUntil(() -> TestServer.texts(next).contains("共搜索到" + found + "条相关资讯"));
    }
}
