/*
 * Drives the app's launch flow under Robolectric against the stub GyrcServer, whose in-memory
 * records each test reads for expected values and sometimes edits to steer the splash screen.
 * Every test starts from setUp, then builds SplashActivity and follows the activities it starts
 * through TestServer.next. The "first_open" preference decides whether the splash leads to the
 * guide, so every test after the first-run one sets it before building the splash. Tests that
 * change shared records (the first bbxx entry, the dtljs list) put them back in finally blocks so
 * later tests see the seed data.
 */
package com.galvefen.mobile.guiyangzhurencai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.activity.AdvertisementActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.login.SplashActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.WelcomeGuideActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stub.server.GyrcServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash (version check, H5 links, launch ad, auto-login) and the first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Application context, used only for the SpUtils preference reads and writes.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        // Both storage permissions are held before any splash is built, so the tests run the flow
        // with them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The login flag is static, so it is cleared here and no test starts logged in because of
        // an earlier one.
        MyConstants.isLogin = false;
    }

    /**
     * setup() runs create, start, resume and visible, so the returned splash has already begun its
     * launch work; callers pass it to TestServer.next or wait on what it shows.
     */
    private Activity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void firstRunGoesThroughGuideToHomeTabWithSeedNews() throws Exception {
        // Device records are counted before launch so the later wait can tell that the launch
        // added at least one.
        int devices = GyrcServer.records("devices").size();
        // With "first_open" unset, the splash is expected to lead to the guide.
        Activity guide = TestServer.next(splash());
        assertTrue(guide instanceof WelcomeGuideActivity);
        TestServer.idleUntil(() -> GyrcServer.records("devices").size() > devices);

        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // Jumps to the last guide page without animation; the wait after it covers the login
        // button not yet being found right after the jump.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        TestServer.idleUntil(() -> guide.findViewById(R.id.btn_login) != null);
        guide.findViewById(R.id.btn_login).performClick();
        // Tapping the button records the first run, so the next splash skips the guide.
        assertTrue(SpUtils.getBoolean(context, "first_open", false));

        // The guide leads back to a splash, which in turn opens the main screen.
        Activity splash = TestServer.next(guide);
        Activity main = TestServer.next(splash);
        assertTrue(main instanceof MainActivity2);
        // The expected headline is the "bt" of the first seed news record whose "sfzd" is "1";
        // get() fails the test if no such record exists.
        String news = (String) GyrcServer.records("news").stream()
                .filter(n -> "1".equals(n.get("sfzd"))).findFirst().get().get("bt");
        TestServer.idleUntil(() -> TestServer.texts(main).contains(news));
        // the launch ad of the seed data opens over the home tab
        assertTrue(TestServer.next(main) instanceof AdvertisementActivity);
    }

    @Test
    public void newerVersionShowsUpdateDialogAndMaintenanceShowsNotice() throws Exception {
        SpUtils.putBoolean(context, "first_open", true);
        // The first bbxx record is the live server map, so its "bbxh" is kept to be restored
        // afterwards.
        Map<String, Object> version = GyrcServer.records("bbxx").get(0);
        Object bbxh = version.get("bbxh");
        try {
            // A "bbxh" of "99" is taken as a newer version, and the dialog must show that record's
            // "sjtsxx" text.
            version.put("bbxh", "99");
            splash();
            TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
            TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_version_content);
            assertEquals(version.get("sjtsxx"), content.getText().toString());

            // With the version back but "sfwhz" set to "1", the splash must instead show the "通用"
            // fragment.
            version.put("bbxh", bbxh);
            version.put("sfwhz", "1");
            AppCompatActivity shown = (AppCompatActivity) splash();
            TestServer.idleUntil(() -> shown.getSupportFragmentManager().findFragmentByTag("通用") != null);
        } finally {
            version.put("bbxh", bbxh);
            // "sfwhz" is set back to "0" rather than a saved value.
            version.put("sfwhz", "0");
        }
    }

    @Test
    public void missingH5LinksFallBackToTheDefaultSet() throws Exception {
        SpUtils.putBoolean(context, "first_open", true);
        // The returned list is the server's own, so clearing it empties the dtljs collection; the
        // copy puts every entry back afterwards.
        List<Map<String, Object>> links = GyrcServer.records("dtljs");
        List<Map<String, Object>> saved = new java.util.ArrayList<>(links);
        try {
            links.clear();
            Activity main = TestServer.next(splash());
            assertTrue(main instanceof MainActivity2);
            // With no links served, the H5 bean still holds a xczp link ending in the default
            // path.
            assertTrue(MyBean.getH5Bean().getReturnData().getDtljs().getXczp().endsWith("/App/apartment/localeFair.html"));
        } finally {
            links.addAll(saved);
        }
    }

    @Test
    public void savedCredentialsLogInByThemselves() throws Exception {
        SpUtils.putBoolean(context, "first_open", true);
        // Auto-login with stored credentials; the splash must log in with them before opening the
        // main screen.
        SpUtils.putBoolean(context, "isAutoLogin", true);
        SpUtils.putString(context, "userName", "13800000001");
        SpUtils.putString(context, "passWord", "abc12345");
        // started from a pushed news item
        Intent push = new Intent(context, SplashActivity.class).putExtra("newsId", "zx001");
        Activity main = TestServer.next(Robolectric.buildActivity(SplashActivity.class, push).setup().get());
        assertTrue(main instanceof MainActivity2);
        assertTrue(MyConstants.isLogin);
        // the news item opens over the home tab (a launch ad may come first)
        Intent shown;
        // Started intents are drained until one targets NewsDetailActivity, skipping any launch
        // ad; if none is left, shown is null and the loop fails with a NullPointerException.
        do {
            shown = shadowOf(main).getNextStartedActivity();
        } while (!NewsDetailActivity.class.getName().equals(shown.getComponent().getClassName()));
        // Built from the intent the main screen started, so the detail screen gets whatever extras
        // it passed, and must show the title of record zx001.
        Activity news = Robolectric.buildActivity(NewsDetailActivity.class, shown).setup().get();
        Object title = GyrcServer.records("news").stream().filter(n -> "zx001".equals(n.get("zx_id"))).findFirst().get().get("bt");
        TestServer.idleUntil(() -> TestServer.texts(news).contains(String.valueOf(title)));
    }
}
