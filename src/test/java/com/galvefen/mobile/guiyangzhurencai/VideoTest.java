/*
 * Robolectric tests that reach the video screens the way a user would: through a service-hall grid
 * entry, through the Mine tab after a login, or, for the course detail screen, through a
 * hand-built intent. Each screen hop is a tap followed by open(), which uses started() to take the
 * matching intent from the starting activity's queue and builds the next activity from it, so
 * screens chain from one to the next. Data arrives asynchronously, so each check first waits with
 * TestServer.idleUntil for the expected text or state. The static MyConstants.isLogin flag is
 * shared by all tests: setUp clears it and login() waits for it to become true.
 */
package com.galvefen.mobile.guiyangzhurencai;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.MyDownloadActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine2.JoinArchivesActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.vadio.AliyunPlayerSkinActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.vadio.ExpertVadioActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.vadio.ExpertVideoSearchActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.vadio.PPT2Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.vadio.PPTActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.vadio.PeiXunVadioActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.vadio.VadioDetileActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Expert lectures, training courses, the course player, my trainings, my downloads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class VideoTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The flag is static, so clearing it here makes each test start logged out whatever an
        // earlier test left behind.
        MyConstants.isLogin = false;
    }

    /** MainActivity2, tab 服务大厅, the category at cat, the grid entry at item. */
    private static <T extends Activity> T fromServiceHall(int cat, int item, Class<T> type) throws Exception {
        // Positions are zero-based: fromServiceHall(1, 1, ...) taps the second category and then
        // the second grid entry. The wait on the grid comes first because the grid is only found
        // after tab 1 has been selected and its content is in place.
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(1);
        TestServer.idleUntil(() -> main.findViewById(R.id.gridview_fuwu) != null);
        ListView cats = main.findViewById(R.id.listView_fuwu1);
        cats.performItemClick(null, cat, cat);
        AdapterView<?> grid = main.findViewById(R.id.gridview_fuwu);
        grid.performItemClick(null, item, item);
        return open(main, type);
    }

    /** The intent from starts for that class, passing over others started meanwhile (such as the launch ad). */
    private static Intent started(Activity from, Class<? extends Activity> type) throws Exception {
        // Each pass waits for one queued intent and takes it off the queue. Intents without a
        // component or for another class are thrown away, so the loop ends only when the wanted
        // class is started.
        while (true) {
            TestServer.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) return intent;
        }
    }

    /** The activity of that class that from starts, brought up as the system does. */
    private static <T extends Activity> T open(Activity from, Class<T> type) throws Exception {
        // The activity is built from the started intent, so its extras reach it through
        // getIntent() as they would on a device.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /**
     * Completion is detected only through the static login flag, so callers must not set it to
     * true beforehand; setUp keeps it false.
     */
    private static void login(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edittext_login_zhanghao)).setText(phone);
        ((EditText) login.findViewById(R.id.edittext_login_mima)).setText(password);
        login.findViewById(R.id.button_login).performClick();
        TestServer.idleUntil(() -> MyConstants.isLogin);
    }

    /** The 我的 tab of MainActivity2 after a login, with the entry of that id tapped. */
    private static <T extends Activity> T fromMine(int entry, Class<T> type) throws Exception {
        // Tab index 3 is the Mine tab. Both tests that use this helper log in first.
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        TestServer.idleUntil(() -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        return open(main, type);
    }

    /**
     * Depth-first, in child order, and it returns the first view whose whole text equals the given
     * text rather than merely contains it. It returns null when no view matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void expertLecturesListSearchAndPlayWithAuthFromServer() throws Exception {
        Activity list = fromServiceHall(1, 1, ExpertVadioActivity.class); // 专家服务 / 专家讲堂
        // The list must show both expert lectures and must not show a training course, so the
        // entry opened here lists only its own kind.
        TestServer.idleUntil(() -> TestServer.texts(list).contains("专家讲堂：大学生创业指导"));
        assertTrue(TestServer.texts(list).contains("专家讲堂：人才政策解读"));
        assertFalse(TestServer.texts(list).contains("农村电商实务"));

        list.findViewById(R.id.iv_ss).performClick();
        Activity search = open(list, ExpertVideoSearchActivity.class);
        EditText et = search.findViewById(R.id.et_news);
        et.setText("创业");
        et.requestFocus();
        // Sends the keyboard's search action to the field; the search is started this way and not
        // by a button.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView lv = search.findViewById(R.id.listview_expert);
        TestServer.idleUntil(() -> lv.getAdapter().getCount() > 0);
        // Waiting for a count above zero and then asserting exactly 1 checks that the keyword "创业"
        // narrows the results to a single lecture.
        assertEquals(1, lv.getAdapter().getCount());

        lv.performItemClick(null, 0, 0);
        Activity player = open(search, AliyunPlayerSkinActivity.class);
        AliyunVodPlayerView view = player.findViewById(R.id.sfv_vadio);
        // Auth info is set on the player view once the server reply arrives; the vid and the "PA"
        // prefix show that the tapped lecture's video was requested.
        TestServer.idleUntil(() -> view.getAuthInfo() != null);
        assertEquals("v004a", view.getAuthInfo().getVid());
        assertTrue(view.getAuthInfo().getPlayAuth().startsWith("PA"));
        TestServer.idleUntil(() -> TestServer.texts(player).contains("第一讲 创业项目选择"));
        String texts = TestServer.texts(player);
        assertTrue(texts.contains("专家讲堂：大学生创业指导"));
        assertTrue(texts.contains("李红梅"));
    }

    @Test
    public void trainingCoursesOfTheTappedTypeAndACourseWithoutVideoShowsItsCover() throws Exception {
        Activity list = fromServiceHall(3, 1, PeiXunVadioActivity.class); // 培训服务 / 技能人才培训
        TestServer.idleUntil(() -> TestServer.texts(list).contains("电工技能提升"));
        assertTrue(TestServer.texts(list).contains("技能人才培训"));
        assertFalse(TestServer.texts(list).contains("焊工专业技能"));

        ((ListView) list.findViewById(R.id.listview_vadio_peixun)).performItemClick(null, 0, 0);
        Activity player = open(list, AliyunPlayerSkinActivity.class);
        TestServer.idleUntil(() -> player.findViewById(R.id.iv_vadio).getVisibility() == View.VISIBLE);
        // A course without a video shows its cover image and hides the player surface.
        assertEquals(View.GONE, player.findViewById(R.id.sfv_vadio).getVisibility());
        // rebuilt by the system, the details tab keeps the course
        ActivityController<AliyunPlayerSkinActivity> turned = Robolectric.buildActivity(AliyunPlayerSkinActivity.class, player.getIntent()).setup();
        TestServer.idleUntil(() -> TestServer.texts(turned.get()).contains("近期"));
        String title = ((TextView) turned.get().findViewById(R.id.textview_vadio1_title)).getText().toString();
        turned.recreate();
        TestServer.idleUntil(() -> TestServer.texts(turned.get()).contains("近期"));
        assertEquals(title, ((TextView) turned.get().findViewById(R.id.textview_vadio1_title)).getText().toString());
    }

    @Test
    public void courseDetailSwitchesVideosAndOpensItsDocument() throws Exception {
        // nothing in the app starts VadioDetileActivity: started as the host would
        Intent intent = new Intent().putExtra("kc_id", "kc003");
        // Only the "kc_id" extra is supplied; with "kc003", the first video, "v003a", is loaded.
        VadioDetileActivity detail = Robolectric.buildActivity(VadioDetileActivity.class, intent).setup().get();
        AliyunVodPlayerView view = detail.findViewById(R.id.sfv_vadio);
        TestServer.idleUntil(() -> view.getAuthInfo() != null);
        assertEquals("v003a", view.getAuthInfo().getVid());
        TestServer.idleUntil(() -> TestServer.texts(detail).contains("第一讲 人才引进政策"));

        ListView catalogue = detail.findViewById(R.id.lv_video_ml);
        // Tapping catalogue position 1 and letting layout settle makes its entries findable; the
        // click goes to the parent of the matching text view, which is the clickable entry.
        catalogue.performItemClick(null, 1, 1);
        settle();
        ((View) withText(catalogue, "安居与创业扶持（视频）").getParent()).performClick();
        // Switching entries must reload auth info with the second video's vid.
        TestServer.idleUntil(() -> "v003b".equals(view.getAuthInfo().getVid()));

        catalogue.performItemClick(null, 0, 0);
        settle();
        ((View) withText(catalogue, "人才引进政策要点").getParent()).performClick();
        // The document entry opens PPTActivity, which then starts PPT2Activity with the saved
        // file's path and name. The file must sit in the app's external files folder and must not
        // be empty.
        Activity ppt = open(detail, PPTActivity.class);
        Intent open = started(ppt, PPT2Activity.class);
        File doc = new File(open.getStringExtra("filePath"));
        assertEquals("人才引进政策要点.pdf", open.getStringExtra("fileName"));
        assertEquals(ppt.getExternalFilesDir(null), doc.getParentFile());
        assertTrue(doc.length() > 0);
    }

    @Test
    public void myTrainingsListTheUsersOwn() throws Exception {
        login("13800000131", "video1313");
        Activity join = fromMine(R.id.linearlayout_mine_cjdpx, JoinArchivesActivity.class);
        TestServer.idleUntil(() -> TestServer.texts(join).contains("农村电商实务培训班"));
        assertTrue(TestServer.texts(join).contains("电工技能提升培训班"));
    }

    @Test
    public void myDownloadsOpenShareAndDeleteOneOrSeveral() throws Exception {
        login("13800000131", "video1313");
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null); // the download folder
        File[] files = {new File(dir, "政策汇编.pdf"), new File(dir, "培训通知.doc"), new File(dir, "报名表.xls")};
        for (File f : files) {
            // Each file holds the UTF-8 bytes of its own name, so none of them is empty.
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(f.getName().getBytes("UTF-8"));
            }
        }
        Activity downloads = fromMine(R.id.linearlayout_mine_wdxz, MyDownloadActivity.class);
        View list = downloads.findViewById(R.id.recyclerview_download);
        for (File f : files) assertTrue(TestServer.texts(downloads).contains(f.getName()));

        // a tap opens the document
        View row = row(list, "政策汇编.pdf");
        row.performClick();
        Intent open = started(downloads, PPT2Activity.class);
        assertEquals(files[0].getPath(), open.getStringExtra("filePath"));

        // swiped open, 转发 hands the file to the share stand-in and 删除 removes it
        swipeOpen(row);
        ((View) withText(row, "转发").getParent()).performClick();
        assertTrue(files[0].exists());
        // The menu is swiped open again before 删除, because swipeOpen asserts that the menu is open
        // afterwards.
        swipeOpen(row);
        ((View) withText(row, "删除").getParent()).performClick();
        assertFalse(files[0].exists());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // 编辑: pick both others, delete them at once
        downloads.findViewById(R.id.textview_bianji_download).performClick();
        // In edit mode a tap selects a row instead of opening it. Layout is settled before each
        // tap so the row can be found, and the bottom bar then deletes every selected file at
        // once.
        for (int i = 1; i < files.length; i++) {
            settle();
            row(list, files[i].getName()).performClick();
        }
        downloads.findViewById(R.id.linearlayout_bottom_download).performClick();
        assertFalse(files[1].exists());
        assertFalse(files[2].exists());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /** Lets the views lay out after a change. */
    private static void settle() {
        // Runs the main looper 100 ms forward so posted layout and animation steps take effect.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The list row (a direct child of the list) that shows the text. */
    private static View row(View list, String text) {
        // If no view shows the text, withText returns null and the climb below throws a
        // NullPointerException, which fails the test.
        View row = withText(list, text);
        while (row.getParent() != list) row = (View) row.getParent();
        return row;
    }

    /** The user's swipe that opens a row's right menu. */
    private static void swipeOpen(View row) {
        // The cast requires the row itself to be the SwipeMenuLayout. After the looper has
        // advanced, computeScroll is called directly to apply the scroller's position, because
        // Robolectric does not draw views and so does not call it; only then is the menu reported
        // as open.
        SwipeMenuLayout swipe = (SwipeMenuLayout) row;
        swipe.smoothOpenRightMenu(1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        swipe.computeScroll();
        assertTrue(swipe.isRightMenuOpen());
    }
}
