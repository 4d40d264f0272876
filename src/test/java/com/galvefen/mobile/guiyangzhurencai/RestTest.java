/*
 * Robolectric tests that start screens of the app directly and check that each one reaches the
 * resumed state with its layout visible. A screen is started in one of three ways: from a
 * hand-built intent, inside a bare host activity, or through the older main screen's tabs. Each
 * screen is checked in its own try block, and failures are gathered in a list that is finally
 * compared with an empty one, so a single run names every screen that failed. Two further tests
 * walk through the unit list's area filter, and through a training sign-up after login that is
 * read back from GyrcServer's records.
 */
package com.galvefen.mobile.guiyangzhurencai;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.app.AlertDialog;

import com.galvefen.mobile.guiyangzhurencai.Bean.PeiXunBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.SendActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.SuggestionActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.WebActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.XLRZActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.GsyRecommendedJobActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.MingqiActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.ReMenHangYeActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.ZhongDianQiYeActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.fragment.JobHuntingPositionFragment;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.fragment.JobHuntingUnitFragment;
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.SchoolVeryHandsomeActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.handsome.TalentEventsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine2.SignJobActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.people.PeopleApartmentActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.train.JoinTrainActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.train.TrainDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.fragment.MyFragment;
import com.galvefen.mobile.guiyangzhurencai.fragment.bottom.BottomFragment2_3;
import com.galvefen.mobile.guiyangzhurencai.fragment.bottom.BottomFragment2_4;
import com.galvefen.mobile.guiyangzhurencai.fragment.expert.FragmentContent3;
import com.galvefen.mobile.guiyangzhurencai.fragment.findjobnew.EnterpriseHeatRanking;
import com.galvefen.mobile.guiyangzhurencai.fragment.findjobnew.SchoolHandsomeFragment;
import com.galvefen.mobile.guiyangzhurencai.fragment.people.RCZCFragment;
import com.galvefen.mobile.guiyangzhurencai.test.TestActivity;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogYZMFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.server.GyrcServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The older main screen and the screens nothing starts open by intent, with their layouts. */
@RunWith(RobolectricTestRunner.class)
public class RestTest {

    /**
     * Runs before each test. MyConstants.isLogin is a static that the sign-up test sets through a
     * real login, so it is put back to false here; otherwise a later test in the same run could
     * start logged in.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        MyConstants.isLogin = false;
    }

    /**
     * Builds an explicit intent for the class and reads the varargs as key/value pairs:
     * intent(X.class, "a", "1", "b", "2") puts a=1 and b=2. An odd count throws on the missing
     * value.
     */
    private static Intent intent(Class<?> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** Lets the screen's requests land, then checks that it is resumed and shows its layout. */
    private static void opened(List<String> failed, String name, Activity activity, Fragment fragment) throws Exception {
        // The wait condition only turns true once 500 ms of wall-clock time have passed, so every
        // screen gets the same fixed window for its replies to arrive, whatever it is waiting for.
        long end = System.currentTimeMillis() + 500;
        TestServer.idleUntil(() -> System.currentTimeMillis() > end);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A DialogFragment draws in its own window rather than in the content view, so the content
        // check is skipped for it. An empty content view makes getChildAt(0) null, and the caller
        // records the exception that follows.
        boolean shown = fragment instanceof DialogFragment || content.getChildAt(0).isShown();
        // A screen fails if its activity is not at least RESUMED or its content is hidden. When a
        // fragment is given, it also fails if the fragment is not resumed or its dialog or view is
        // not showing; with a null fragment only the first two conditions apply.
        if (!((FragmentActivity) activity).getLifecycle().getCurrentState().isAtLeast(android.arch.lifecycle.Lifecycle.State.RESUMED)
                || !shown || fragment != null && !(fragment.isResumed() && (fragment instanceof DialogFragment
                ? ((DialogFragment) fragment).getDialog().isShowing() : fragment.getView().isShown()))) {
            failed.add(name);
        }
    }

    @Test
    public void eachScreenOpensByIntentWithItsLayout() throws Exception {
        // The course bean is handed to TrainDetailActivity whole, through the "px" extra, with
        // only the id, title and introduction filled in.
        PeiXunBean.ReturnDataBean.ApppxfxCxBean px = new PeiXunBean.ReturnDataBean.ApppxfxCxBean();
        px.setPxfx_id("px1");
        px.setXcc("培训");
        px.setPxfxjs_app("<p>培训介绍</p>");
        List<Intent> intents = new ArrayList<>();
        intents.add(intent(ReMenHangYeActivity.class));
        intents.add(intent(TrainDetailActivity.class).putExtra("px", px));
        intents.add(intent(JoinTrainActivity.class, "pxyx_id", "px1"));
        intents.add(intent(GsyRecommendedJobActivity.class));
        intents.add(intent(TalentEventsDetailActivity.class, "rchd_id", "hd001", "hdlx", "10", "rchdbt", "招聘会"));
        intents.add(intent(MingqiActivity.class));
        intents.add(intent(ZhongDianQiYeActivity.class));
        intents.add(intent(SchoolVeryHandsomeActivity.class, "rchd_id", "hd002", "hdlx", "20"));
        intents.add(intent(PeopleApartmentActivity.class));
        intents.add(intent(WebActivity.class, "url", "about:blank"));
        intents.add(intent(SuggestionActivity.class, "title", "意见反馈"));
        intents.add(intent(SendActivity.class));
        intents.add(intent(XLRZActivity.class));
        intents.add(intent(SignJobActivity.class));
        intents.add(intent(TestActivity.class));
        List<String> failed = new ArrayList<>();
        for (Intent intent : intents) {
            // The short class name labels the screen in the failure list.
            String name = intent.getComponent().getShortClassName();
            try {
                // Loading the class by name lets one loop cover every intent. setup() takes the
                // activity through create, start and resume, and the intent is passed along so its
                // extras reach the screen.
                Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                opened(failed, name, a, null);
            } catch (Throwable e) {
                // Throwable is caught so that a crash or assertion error in one screen is recorded
                // and the loop goes on to the next.
                failed.add(name + ": " + e);
                e.printStackTrace();
            }
        }

        // Fragments that take arguments are made through their newInstance methods; the others are
        // constructed directly.
        Fragment[] fragments = {new EnterpriseHeatRanking(), JobHuntingPositionFragment.newInstance("会计", null),
                new JobHuntingUnitFragment(), new SchoolHandsomeFragment(), RCZCFragment.newInstance("1"),
                FragmentContent3.newInstance("1", "1"), new BottomFragment2_3(), new BottomFragment2_4()};
        for (Fragment fragment : fragments) {
            String name = fragment.getClass().getSimpleName();
            try {
                // Each fragment gets a fresh host activity, so nothing left by the previous
                // fragment can affect it.
                FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                // commitNow runs the transaction at once, so the fragment is attached and resumed
                // before opened() looks at it.
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
                opened(failed, name, host, fragment);
            } catch (Throwable e) {
                failed.add(name + ": " + e);
                e.printStackTrace();
            }
        }
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            CommonDialogYZMFragment dialog = CommonDialogYZMFragment.newInstance();
            // show() only queues a transaction; executePendingTransactions runs it, so the dialog
            // exists when opened() calls getDialog().
            dialog.show(host.getSupportFragmentManager(), "yzm");
            host.getSupportFragmentManager().executePendingTransactions();
            opened(failed, "CommonDialogYZMFragment", host, dialog);
        } catch (Throwable e) {
            failed.add("CommonDialogYZMFragment: " + e);
            e.printStackTrace();
        }
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            // MyFragment goes through the platform FragmentManager of a plain Activity and is
            // added by tag with no container. Only its resumed state is checked, not a layout.
            MyFragment my = new MyFragment();
            host.getFragmentManager().beginTransaction().add(my, "my").commitNow();
            if (!my.isResumed()) failed.add("MyFragment");
        } catch (Throwable e) {
            failed.add("MyFragment: " + e);
            e.printStackTrace();
        }
        try {
            // the older main screen with its tabs: BottomFragment1 (TabFragment1-4) and BottomFragment3
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)).setup().get();
            // The first bottom tab's fragment is checked before the pager is moved.
            opened(failed, "BottomFragment1", main, main.getFirstFragment());
            ViewPager pager = main.findViewById(R.id.tab_viewpager_shouye);
            for (int i = 1; i <= 4; i++) {
                // Tab i sits at pager page i - 1, so TabFragment1 is page 0 and TabFragment4 is
                // page 3. Passing false skips the scroll animation, so the page is current at
                // once.
                pager.setCurrentItem(i - 1, false);
                opened(failed, "TabFragment" + i, main, fragment(main, "TabFragment" + i));
            }
            // toThree switches the main screen to its third bottom tab, whose fragment is then
            // found by its class name.
            main.toThree();
            opened(failed, "BottomFragment3", main, fragment(main, "BottomFragment3"));
        } catch (Throwable e) {
            failed.add("MainActivity: " + e);
            e.printStackTrace();
        }
        // Comparing with an empty list makes the assertion message show every failure collected
        // above.
        assertEquals(new ArrayList<String>(), failed);
    }

    /**
     * Returns the first attached fragment whose simple class name matches, or null. A null result
     * makes opened() check only the activity.
     */
    private static Fragment fragment(MainActivity main, String name) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    /** The unit list's area popup, a province, its city, then one of the city's districts. */
    @Test
    public void unitListFiltersByADistrictPickedInTheAreaPopup() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new JobHuntingUnitFragment()).commitNow();
        // The list is first allowed to load until a known position title appears, so its later
        // absence shows that the filter took effect.
        TestServer.idleUntil(() -> TestServer.texts(host).contains("大数据分析师"));
        host.findViewById(R.id.cb_filter_location).performClick();
        // Tapping the location filter opens a PopupWindow, taken here as the latest one the
        // application showed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // each list starts with 不限: 贵州省, then 贵阳市, then 南明区, 云岩区, 花溪区
        ((ListView) popup.getContentView().findViewById(R.id.listView_province)).performItemClick(null, 1, 0);
        ((ListView) popup.getContentView().findViewById(R.id.listview_city)).performItemClick(null, 1, 0);
        // The toast count is read before the district tap, so the wait below ends only on a toast
        // raised after it. District position 3 is the third entry after 不限 in the order noted
        // above, 花溪区, which is the name the label is expected to show.
        int shown = ShadowToast.shownToastCount();
        ((ListView) popup.getContentView().findViewById(R.id.listView_district)).performItemClick(null, 3, 0);
        // Picking a district closes the popup. With no position in that district, the reload ends
        // with the no-more-data toast and the known title gone.
        assertFalse(popup.isShowing());
        TestServer.idleUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("已无更多数据", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.texts(host).contains("大数据分析师"));
        assertEquals("花溪区", ((TextView) host.findViewById(R.id.tv_ssjg)).getText().toString());
        // once the list has settled, clearing the filter lists every position again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // bt_ssjg clears the chosen area, after which the unfiltered list is expected to bring the
        // known title back.
        host.findViewById(R.id.bt_ssjg).performClick();
        TestServer.idleUntil(() -> TestServer.texts(host).contains("大数据分析师"));
    }

    /** The training tab of the older main screen, a course's detail, and the sign-up form. */
    @Test
    public void signUpForATrainingCourseFromTheTrainingTab() throws Exception {
        // Logs in through the real login screen so the sign-up is made as a known user; the record
        // checked at the end is found by that user's id.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edittext_login_zhanghao)).setText("13800000191");
        ((EditText) login.findViewById(R.id.edittext_login_mima)).setText("train1919");
        login.findViewById(R.id.button_login).performClick();
        // Login completes asynchronously, so the test waits for the static flag that it sets.
        TestServer.idleUntil(() -> MyConstants.isLogin);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)).setup().get();
        ((ViewPager) main.findViewById(R.id.tab_viewpager_shouye)).setCurrentItem(3, false);
        // Each pass also advances the main looper by 20 ms, so the grid can lay out its items
        // before its texts are read.
        TestServer.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets the grid lay out its items
            return TestServer.texts(main).contains("中式烹调师培训班");
        });
        // The grid's header fills positions 0 to 2, so position 3 + 1 = 4 is the second course
        // after the header.
        GridView grid = main.findViewById(R.id.gridview_peixun);
        // the header row takes the first three positions of the grid
        grid.performItemClick(null, 3 + 1, 0);
        // TestServer.next gives the screen that the tap started, here the course detail; below, it
        // gives the sign-up form started from the detail.
        Activity detail = TestServer.next(main);
        assertEquals("中式烹调师培训班（初级）", ((TextView) detail.findViewById(R.id.textview_traindetail_title)).getText().toString());
        detail.findViewById(R.id.button_traindetail_join).performClick();
        Activity join = TestServer.next(detail);

        // Submitting the empty form stops at the gender check, showing that it comes before the
        // name and phone checks.
        join.findViewById(R.id.button_jointrain_submit).performClick();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        join.findViewById(R.id.textview_jointrain_gender).performClick();
        // Gender and identity are chosen by index from AlertDialog lists; the saved record at the
        // end shows which labels items 1 and 3 carry.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        join.findViewById(R.id.textview_jointrain_shenfen).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3);
        // Runs the queued main-looper tasks, so the dialog choices are applied before the text
        // fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) join.findViewById(R.id.edittext_joinTrain_name)).setText("周培");
        ((EditText) join.findViewById(R.id.edittext_joinTrain_email)).setText("zhoupei@example.com");
        ((EditText) join.findViewById(R.id.edittext_joinTrain_phone)).setText("1380000019");
        // The phone number has only ten digits, so the format check rejects it while every other
        // field is already valid.
        join.findViewById(R.id.button_jointrain_submit).performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) join.findViewById(R.id.edittext_joinTrain_phone)).setText("13800000191");
        join.findViewById(R.id.button_jointrain_submit).performClick();
        // A successful sign-up finishes the form, so the wait ends once isFinishing is true.
        TestServer.idleUntil(join::isFinishing);
        assertEquals("报名成功！", ShadowToast.getTextOfLatestToast());
        // Looks up the new training record by the user's id; get() throws if none was saved.
        Map<String, Object> saved = GyrcServer.records("trainings").stream()
                .filter(x -> "yh191".equals(x.get("yh_id"))).findFirst().get();
        assertEquals("中式烹调师培训班", saved.get("pxfxmc"));
        assertEquals("女", saved.get("xb"));
        assertEquals("毕业年度高校毕业生", saved.get("sflxmc"));
    }
}
