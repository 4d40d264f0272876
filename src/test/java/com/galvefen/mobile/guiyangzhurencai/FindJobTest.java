/*
 * Robolectric tests drive the find-job screens as a user would: they build activities, tap
 * on-screen text, type into fields, and then check both what the screen shows and what GyrcServer
 * recorded. The static helpers share one path. find walks the visible view tree, tap climbs from
 * the matched text to a list row or clickable ancestor, and waitFor polls TestServer.idleUntil
 * until the text appears, listing the screen's text if it never does. Before each test, setUp
 * starts TestServer and clears the two static login flags, so a test that needs a session calls
 * login first. The tall screen qualifier lets more of each list be laid out, so find can reach it.
 */
package com.galvefen.mobile.guiyangzhurencai;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.ZPHdetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.CompanyDetails2Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.CompanyDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.NewFindJobActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.PositionDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.SearchPositionActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.SearchResultActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.CoAndUnOnlineJobFairActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.HandsomeActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.SchoolHandsomeActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.VeryHandsomeActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.MyJlActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.view.a.MyDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.common.task.AbsTask;

import java.time.Duration;
import java.util.List;

import stub.server.GyrcServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Position and company search, the find-job hub, positions, companies, job fairs, talent events. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FindJobTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // MyConstants.isLogin and MyString.IsLogout are static, so they keep their values between
        // tests unless reset here before any activity is built. login() waits for isLogin to turn
        // true.
        MyConstants.isLogin = false;
        MyString.IsLogout = true;
    }

    /** The text view on screen that shows just text, else the first that contains it, or null. */
    private static View find(View root, String text) {
        // An exact match wins over a substring match. If one view reads 会计 and another reads 会计助理,
        // searching 会计 returns the first even when the second comes earlier in the tree.
        View exact = find(root, text, true);
        return exact != null ? exact : find(root, text, false);
    }

    /** The page number a pager gave its child view. */
    private static int page(View child) {
        try {
            // ViewPager keeps each child's page index in the non-public position field of its
            // LayoutParams, so the field is read by reflection.
            java.lang.reflect.Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            ViewPager.LayoutParams params = (ViewPager.LayoutParams) child.getLayoutParams();
            // Decor children, such as a strip attached to the pager, have no page of their own.
            // They are reported as being on the current item, so find always searches them.
            return params.isDecor ? ((ViewPager) child.getParent()).getCurrentItem() : position.getInt(params);
        } catch (ReflectiveOperationException e) {
            // A reflection failure ends the test as an assertion failure instead of letting find
            // search the wrong pages.
            throw new AssertionError(e);
        }
    }

    private static View find(View view, String text, boolean exact) {
        // A view that is invisible or gone is skipped with its whole subtree, so text on a closed
        // popup or a collapsed row is never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Buttons and EditTexts extend TextView, so their text can match too.
        if (view instanceof TextView
                && (exact ? ((TextView) view).getText().toString().equals(text) : ((TextView) view).getText().toString().contains(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first in child order, so the first match in layout order is
            // returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // of a pager's pages only the one it shows
                if (view instanceof ViewPager && page(child) != ((ViewPager) view).getCurrentItem()) {
                    continue;
                }
                View found = find(child, text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a finger does: the list row or the clickable view that holds it. */
    private static void tap(View root, String text) throws InterruptedException {
        // Waiting first means a tap on text that is still arriving from a reply polls until it
        // appears instead of failing at once.
        waitFor(root, text);
        // The climb starts at the matched TextView and checks each ancestor in turn. At each
        // level, being a direct child of an AdapterView is checked before being clickable, so a
        // list row gets an item click even if something inside it is clickable.
        for (View v = find(root, text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                // The row's adapter position and item id are passed, as a real tap on the list
                // would report them.
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                // settle lets the handlers and replies posted by the click run before the caller
                // looks at the screen.
                settle();
                return;
            }
            if (v.hasOnClickListeners() || v.isClickable()) {
                v.performClick();
                settle();
                return;
            }
        }
        // This is reached only when no view from the match up to the root is a list row or
        // clickable.
        fail("nothing to tap at " + text);
    }

    /** Lets a second of the clock pass, as a finger waits for a page to scroll into place and a reply to land. */
    private static void settle() throws InterruptedException {
        // Ten rounds of 100 ms on the main looper's clock make one second. The real 30 ms sleep in
        // each round gives other threads time to post their results back to the main looper.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** Runs the action and returns the toast it brings. */
    private static String toastOf(Runnable action) throws InterruptedException {
        // The count is read before the action runs, so a toast whose text equals an earlier one
        // still counts as new.
        int shown = ShadowToast.shownToastCount();
        action.run();
        TestServer.idleUntil(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the index-th tab of the tab row that shows first (its label may still be blank). */
    private static void selectTab(Activity activity, String first, int index) throws InterruptedException {
        // The first tab's label only locates the tab row. Climbing from it reaches the TabLayout,
        // so the tab at index can be selected even while its own label is blank. For example,
        // index 1 is the second tab.
        waitFor(activity, first);
        View v = find(activity.getWindow().getDecorView(), first);
        // If the text is not inside any TabLayout, the climb reaches the window root and the cast
        // fails.
        while (!(v instanceof TabLayout)) {
            v = (View) v.getParent();
        }
        ((TabLayout) v).getTabAt(index).select();
        settle();
    }

    /**
     * The Activity overloads search from the decor view, which covers the whole window, toolbar
     * included.
     */
    private static void tap(Activity activity, String text) throws InterruptedException {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static void waitFor(Activity activity, String text) throws InterruptedException {
        waitFor(activity.getWindow().getDecorView(), text);
    }

    private static void waitFor(View root, String text) throws InterruptedException {
        try {
            // idleUntil signals a timeout with an AssertionError, which is caught here and
            // rethrown with the screen's text and the last toast, so a failing run shows what was
            // actually there.
            TestServer.idleUntil(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " on screen, which shows:\n" + dump(root, new StringBuilder())
                    + "\nlast toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Unlike find, dump descends into hidden views and every pager page. It marks hidden
     * TextViews, so the message also shows text that exists but could not be matched.
     */
    private static StringBuilder dump(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(view.getVisibility() == View.VISIBLE ? " | " : " (hidden) | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * setText runs the field's text watchers as typing would, so listeners that react to changes
     * see the new text.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void login(String phone, String password) throws Exception {
        // The log-in goes through the real LoginActivity screen and its button.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edittext_login_zhanghao, phone);
        type(login, R.id.edittext_login_mima, password);
        login.findViewById(R.id.button_login).performClick();
        // The wait ends as soon as the static flag is true, so a second login in one test must
        // first reset MyConstants.isLogin or it returns at once.
        TestServer.idleUntil(() -> MyConstants.isLogin);
    }

    /** MainActivity2, then the service hall's section and its grid entry. */
    private static Activity fromServiceHall(String section, String entry) throws Exception {
        // The three taps must come in this order: the bottom tab, then the section in the category
        // list, then the grid entry. Each tap waits for its text, so the section's grid has loaded
        // before the entry is looked up.
        Activity main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        tap(main, "服务大厅");
        tap(main, section);
        tap(main, entry);
        return TestServer.next(main);
    }

    private static Activity findJobHub() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // The home screen's job-hunting entry is clicked by its id, not by its text.
        main.findViewById(R.id.ll_job_hunting).performClick();
        return TestServer.next(main);
    }

    @Test
    public void searchByPositionAndByCompanyKeepsHistoryUntilCleared() throws Exception {
        Activity hub = findJobHub();
        assertTrue(hub instanceof NewFindJobActivity);
        // The seeded position showing means the hub's first list page has arrived.
        waitFor(hub, "大数据分析师");
        // the area popup: 北京市 and its 不限 row list Beijing's positions (the seed has none); 不限 province lists all again
        tap(hub, "地区");
        // The area filter is a popup window outside the activity's view tree, so its content view
        // is taken from the latest popup, and both lists are searched inside it.
        View area = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(area.findViewById(R.id.listView_province), "北京市");
        tap(area.findViewById(R.id.listview_city), "不限");
        // Absence is polled rather than checked once, because the filtered list arrives in a
        // reply.
        TestServer.idleUntil(() -> !TestServer.texts(hub).contains("大数据分析师"));
        tap(hub, "地区");
        // area is reused from the first opening, which relies on the second 地区 tap showing the
        // same popup content.
        tap(area.findViewById(R.id.listView_province), "不限");
        waitFor(hub, "大数据分析师");
        hub.findViewById(R.id.rlo_ss).performClick();
        Activity search = TestServer.next(hub);
        assertTrue(search instanceof SearchPositionActivity);
        // Both texts must be on the search page before typing, so its lists have loaded.
        waitFor(search, "护士");
        waitFor(search, "黔城建设集团有限公司");

        // This counts the hotwords records before the search. The search should add one, which is
        // awaited once the results show.
        int hot = GyrcServer.records("hotwords").size();
        type(search, R.id.ed_search, "会计");
        // With text in the box, tv_search_cancel starts SearchResultActivity, as the assertion
        // below checks.
        search.findViewById(R.id.tv_search_cancel).performClick();
        Activity byPosition = TestServer.next(search);
        assertTrue(byPosition instanceof SearchResultActivity);
        waitFor(byPosition, "会计");
        // A position search for 会计 must leave out unrelated positions.
        assertFalse(TestServer.texts(byPosition).contains("Java开发工程师"));
        TestServer.idleUntil(() -> GyrcServer.records("hotwords").size() > hot);

        // a key company's tag searches by company name
        tap(search, "贵阳数智科技有限公司");
        // The company search starts from the same search page, which is still alive behind the
        // first results screen.
        Activity byCompany = TestServer.next(search);
        waitFor(byCompany, "大数据分析师");
        assertFalse(TestServer.texts(byCompany).contains("会计"));

        // Reopening search from the hub shows the history, which must still hold 会计.
        hub.findViewById(R.id.rlo_ss).performClick();
        Activity again = TestServer.next(hub);
        View history = again.findViewById(R.id.lv_searchContent);
        waitFor(history, "会计");
        // Clearing the history asks for confirmation in the DialogFragment tagged 通用, whose
        // btn_right is pressed to confirm.
        tap(history, "清空搜索历史");
        AppCompatActivity shown = (AppCompatActivity) again;
        TestServer.idleUntil(() -> shown.getSupportFragmentManager().findFragmentByTag("通用") != null);
        ((DialogFragment) shown.getSupportFragmentManager().findFragmentByTag("通用")).getDialog().findViewById(R.id.btn_right).performClick();
        hub.findViewById(R.id.rlo_ss).performClick();
        Activity cleared = TestServer.next(hub);
        // settle is used instead of waitFor because the check is for absence; waiting for text
        // that should be gone would only time out.
        settle();
        assertNull(find(cleared.findViewById(R.id.lv_searchContent), "会计"));
    }

    @Test
    public void keywordCheckRefusesOddTextAndAnEmptyBoxSearchesAll() throws Exception {
        Activity search = Robolectric.buildActivity(SearchPositionActivity.class).setup().get();
        // A keyword with a surrogate pair character appended is refused with a format toast.
        type(search, R.id.ed_search, "会计\uD83D\uDE00");
        search.findViewById(R.id.tv_search_cancel).performClick();
        assertEquals("您输入的职位类别格式不正确", ShadowToast.getTextOfLatestToast());
        // new char[50] is filled with '\0', which replace turns into 'a', giving a 50-character
        // keyword. The only check is that no results screen starts.
        type(search, R.id.ed_search, new String(new char[50]).replace('\0', 'a'));
        search.findViewById(R.id.tv_search_cancel).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());

        // An empty box is not refused. It opens results for every position, titled 全部职位.
        type(search, R.id.ed_search, "");
        search.findViewById(R.id.tv_search_cancel).performClick();
        Activity all = TestServer.next(search);
        waitFor(all, "全部职位");
        waitFor(all, "护士");
        waitFor(all, "Java开发工程师");

        // A keyword that matches nothing still opens the results screen. That screen then toasts
        // 已无更多数据 and lists nothing.
        type(search, R.id.ed_search, "没有这个职位");
        search.findViewById(R.id.tv_search_cancel).performClick();
        // The toast count is read before the screen is brought up, so the toast from its first
        // load counts as new.
        int shown = ShadowToast.shownToastCount();
        Activity none = TestServer.next(search);
        TestServer.idleUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("已无更多数据", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.texts(none).contains("护士"));
    }

    @Test
    public void majorFilterPicksThreeLevelsFromTheCodeList() throws Exception {
        // The results screen is built straight from an intent with sslx "1" and empty zwmc and
        // dwmc, and that list includes 护士.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("sslx", "1").putExtra("zwmc", "").putExtra("dwmc", "");
        AppCompatActivity results = (AppCompatActivity) Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        waitFor(results, "护士");
        // The more filter is a popup. The assign-major option is checked, then major_select opens
        // the picker.
        results.findViewById(R.id.cb_search_more).performClick();
        View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        more.findViewById(R.id.cb_popMore_assign_major).performClick();
        more.findViewById(R.id.major_select).performClick();
        // The picker is a MyDialogFragment, found by type among the support fragments because no
        // tag is used for it here.
        TestServer.idleUntil(() -> results.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyDialogFragment));
        MyDialogFragment picker = (MyDialogFragment) results.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyDialogFragment).findFirst().get();
        // The picker's three levels are its child fragments, in order. Each tap picks one level,
        // top level first.
        List<Fragment> pages = picker.getChildFragmentManager().getFragments();
        tap(pages.get(0).getView(), "工学");
        tap(pages.get(1).getView(), "计算机类");
        tap(pages.get(2).getView(), "计算机科学与技术");
        // The picked levels are joined with " - " into the text of major_select.
        assertEquals("工学 - 计算机类 - 计算机科学与技术", ((TextView) more.findViewById(R.id.major_select)).getText().toString());

        // The filter takes effect only on cb_popMore_sure. The reloaded list then drops 护士 and
        // keeps Java开发工程师.
        more.findViewById(R.id.cb_popMore_sure).performClick();
        waitFor(results, "计算机科学与技术");
        TestServer.idleUntil(() -> !TestServer.texts(results).contains("护士"));
        assertTrue(TestServer.texts(results).contains("Java开发工程师"));

        // the filters are kept for the next search until the user clears them
        results.findViewById(R.id.bt_ssjg).performClick();
        waitFor(results, "护士");
    }

    @Test
    public void favouriteThenUnfavouriteAndApplyWithAChosenResume() throws Exception {
        // Favouriting and applying need a session, so this user logs in first.
        login("13900000010", "find1234");
        Activity hub = findJobHub();
        tap(hub, "大数据分析师");
        Activity details = TestServer.next(hub);
        assertTrue(details instanceof PositionDetailsActivity);
        waitFor(details, "贵阳数智科技有限公司");
        waitFor(details, "试用期:3个月");
        waitFor(details, "贵阳市南明区人才大道1号");

        // The same checkbox adds and removes. Each click's toast is captured, and the favourites
        // records are checked for the pair yh_f10 and zw002.
        View collect = details.findViewById(R.id.cb_positionsDetails_collected);
        assertEquals("收藏成功", toastOf(collect::performClick));
        assertTrue(GyrcServer.records("favourites").stream()
                .anyMatch(f -> "yh_f10".equals(f.get("yh_id")) && "zw002".equals(f.get("dwzw_id"))));
        waitFor(details, "已收藏");
        // settle lets the first reply finish updating the checkbox before the second click acts on
        // it.
        settle();
        assertEquals("已取消收藏", toastOf(collect::performClick));
        waitFor(details, "收藏");
        assertFalse(GyrcServer.records("favourites").stream()
                .anyMatch(f -> "yh_f10".equals(f.get("yh_id")) && "zw002".equals(f.get("dwzw_id"))));

        details.findViewById(R.id.button_deliverResume).performClick();
        // The resume picker is a plain Dialog, found through ShadowDialog once it is showing.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        tap(picker.getWindow().getDecorView(), "求职简历");
        picker.findViewById(R.id.btn_sure).performClick();
        TestServer.idleUntil(() -> "简历投递成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(details, "已投递");
        // The application record ties together the user yh_f10, the position zw002 and the chosen
        // resume jl_f10.
        assertTrue(GyrcServer.records("applications").stream().anyMatch(a -> "yh_f10".equals(a.get("yh_id"))
                && "zw002".equals(a.get("dwzw_id")) && "jl_f10".equals(a.get("grjl_id"))));

        // the position opened again shows the application the stand-in keeps
        Activity second = Robolectric.buildActivity(PositionDetailsActivity.class,
                new Intent().putExtra("dwzw_id", "zw002")).setup().get();
        waitFor(second, "已投递");
    }

    @Test
    public void applyWithoutAResumeOrWithAnUnfinishedOne() throws Exception {
        login("13900000011", "find1234");
        Activity details = Robolectric.buildActivity(PositionDetailsActivity.class,
                new Intent().putExtra("dwzw_id", "zw004")).setup().get();
        waitFor(details, "行政专员");
        details.findViewById(R.id.button_deliverResume).performClick();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Confirming with no resume only toasts. The deliver button stays enabled, so the user can
        // try again.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals("没有简历，不能投递！", ShadowToast.getTextOfLatestToast());
        assertTrue(details.findViewById(R.id.button_deliverResume).isEnabled());

        // a resume the stand-in finds unfinished: the app offers to update it in the resume list
        MyConstants.isLogin = false;
        // isLogin was cleared just above because login waits for it to turn true. Without that
        // reset, the wait would end before this account was logged in.
        login("13900000012", "find1234");
        AppCompatActivity other = (AppCompatActivity) Robolectric.buildActivity(PositionDetailsActivity.class,
                new Intent().putExtra("dwzw_id", "zw005")).setup().get();
        waitFor(other, "护士");
        other.findViewById(R.id.button_deliverResume).performClick();
        // The wait also requires btn_sure, so a dialog that is showing without that button is
        // passed over.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure) != null);
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        tap(picker.getWindow().getDecorView(), "未完成的简历");
        picker.findViewById(R.id.btn_sure).performClick();
        // The update prompt is the DialogFragment tagged 通用. Its btn_right opens MyJlActivity, the
        // resume list.
        TestServer.idleUntil(() -> other.getSupportFragmentManager().findFragmentByTag("通用") != null);
        DialogFragment update = (DialogFragment) other.getSupportFragmentManager().findFragmentByTag("通用");
        waitFor(update.getDialog().getWindow().getDecorView(), "您的简历信息不完整，请更新简历！");
        update.getDialog().findViewById(R.id.btn_right).performClick();
        assertTrue(TestServer.next(other) instanceof MyJlActivity);
        // Following the prompt records no application for this user.
        assertFalse(GyrcServer.records("applications").stream().anyMatch(a -> "yh_f12".equals(a.get("yh_id"))));
    }

    @Test
    public void onSiteFairLeadsToCompanyWithTheFairTab() throws Exception {
        login("13900000010", "find1234");
        Activity hub = fromServiceHall("就业服务", "现场招聘会");
        assertTrue(hub instanceof NewFindJobActivity);
        tap(hub, "2026年冬季大型人才招聘会");
        Activity fair = TestServer.next(hub);
        assertTrue(fair instanceof ZPHdetailsActivity);
        // a unit's positions at this fair: the row's 热招职位 toggle
        waitFor(fair, "贵阳数智科技有限公司");
        // The company name is not the toggle, so the climb goes up to the row that owns
        // details_rela.
        View unit = find(fair.getWindow().getDecorView(), "贵阳数智科技有限公司");
        while (unit.findViewById(R.id.details_rela) == null) {
            unit = (View) unit.getParent();
        }
        unit.findViewById(R.id.details_rela).performClick();
        waitFor(fair, "大数据分析师");
        // 软件实习生 is this company's position at the campus fair, so it must not appear under this
        // fair.
        assertFalse(TestServer.texts(fair).contains("软件实习生"));
        // opening another unit closes the first; a second tap closes it again
        View other = find(fair.getWindow().getDecorView(), "黔城建设集团有限公司");
        while (other.findViewById(R.id.details_rela) == null) {
            other = (View) other.getParent();
        }
        other.findViewById(R.id.details_rela).performClick();
        waitFor(fair, "行政专员");
        TestServer.idleUntil(() -> !TestServer.texts(fair).contains("大数据分析师"));
        other.findViewById(R.id.details_rela).performClick();
        assertEquals(View.GONE, other.findViewById(R.id.details_grid).getVisibility());
        // Tapping the unit's name, rather than its toggle, opens the company screen.
        tap(fair, "黔城建设集团有限公司");
        Activity company = TestServer.next(fair);
        assertTrue(company instanceof CompanyDetailsActivity);
        // 现场招聘 is the company screen's tab for its positions at on-site fairs.
        waitFor(company, "现场招聘");
        tap(company, "现场招聘");
        waitFor(company, "行政专员");
        // only its positions at job fairs, not the one of a talent event
        assertTrue(find(company.getWindow().getDecorView(), "施工员") == null);

        // 投递 asks which resume; 确定 with none picked delivers nothing
        View row = find(company.getWindow().getDecorView(), "行政专员");
        while (row.findViewById(R.id.button_deliver) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.button_deliver).performClick();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        settle();
        // Confirming with no resume picked records nothing, leaves the row in place and keeps the
        // button reading 投递.
        assertFalse(GyrcServer.records("applications").stream().anyMatch(a -> "yh_f10".equals(a.get("yh_id")) && "zw004".equals(a.get("dwzw_id"))));
        assertTrue(TestServer.texts(company).contains("行政专员"));
        assertEquals("投递", ((TextView) row.findViewById(R.id.button_deliver)).getText().toString());
    }

    @Test
    public void keyCompanyTabOpensTheCompanyWithItsPositions() throws Exception {
        Activity hub = findJobHub();
        tap(hub, "重点服务企业");
        waitFor(hub, "建筑业");
        // The whole card is compared as one string, so any change in field order, labels or
        // spacing fails the check.
        assertTrue(TestServer.texts(hub).contains("黔城建设集团有限公司\n建筑业\n民营企业\n在招职位 \n2个\n招聘人数 \n6人\n所在地区 \n南明区"));
        tap(hub, "黔城建设集团有限公司");
        Activity company = TestServer.next(hub);
        assertTrue(company instanceof CompanyDetailsActivity);
        // The tab row is found through its first label, 公司主页, and its second tab is selected by
        // index.
        selectTab(company, "公司主页", 1);
        waitFor(company, "行政专员");
    }

    @Test
    public void campusFairUnitShowsOnlyThatFairsPositions() throws Exception {
        Activity list = fromServiceHall("就业服务", "校园招聘会");
        assertTrue(list instanceof SchoolHandsomeActivity);
        tap(list, "贵州大学校园招聘会");
        Activity fair = TestServer.next(list);
        assertTrue(fair instanceof CoAndUnOnlineJobFairActivity);
        // 单位 switches the fair screen to its list of units.
        tap(fair, "单位");
        tap(fair, "贵阳数智科技有限公司");
        Activity company = TestServer.next(fair);
        assertTrue(company instanceof CompanyDetails2Activity);
        waitFor(company, "软件实习生");
        assertFalse(TestServer.texts(company).contains("管理培训生"));
    }

    @Test
    public void talentEventUnitShowsOnlyThatEventsPositions() throws Exception {
        Activity list = fromServiceHall("人才服务", "人才活动");
        assertTrue(list instanceof HandsomeActivity);
        tap(list, "高层次人才交流活动");
        Activity event = TestServer.next(list);
        assertTrue(event instanceof VeryHandsomeActivity);
        // closed before its picture comes, the event crashes nothing
        Robolectric.buildActivity(VeryHandsomeActivity.class, event.getIntent()).create().destroy();
        // NetUtil.cancelableList holds xUtils tasks. Waiting until all of them report finished
        // lets the destroyed copy's pending request complete inside this test.
        TestServer.idleUntil(() -> NetUtil.cancelableList.stream().allMatch(r -> ((AbsTask<?>) r).isFinished()));
        tap(event, "单位");
        // The unit card shows address, size and type joined by |.
        waitFor(event, "贵阳市南明区|100-499人|民营企业");
        tap(event, "黔城建设集团有限公司");
        Activity company = TestServer.next(event);
        assertTrue(company instanceof CompanyDetails2Activity);
        waitFor(company, "施工员");
    }

    @Test
    public void onlineFairsListTheOnlineEvents() throws Exception {
        Activity hub = fromServiceHall("就业服务", "网络招聘会");
        // The hub opened from the hall has its own 网络招聘会 tab, which lists online fairs with their
        // unit counts.
        tap(hub, "网络招聘会");
        waitFor(hub, "参加单位 1 家");
        tap(hub, "春风行动网络招聘会");
        Activity fair = TestServer.next(hub);
        assertTrue(fair instanceof CoAndUnOnlineJobFairActivity);
    }
}
