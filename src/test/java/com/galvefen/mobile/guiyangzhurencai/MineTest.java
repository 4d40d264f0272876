/*
 * Tests the screens reached from the mine tab against the stub GyrcServer, each under a fresh user
 * that user() adds to the server's users and resumes collections, keyed by phone number. mine()
 * opens the main screen on that tab, completes the login it asks for and hands the result back;
 * helpers then follow started intents by class name, build the target activities from those
 * intents and find list rows by their text. Tests act through the UI, reload lists with a pause
 * and resume, and check the server's collections (favourites, applications, blacklist) for what
 * was stored. Each test uses its own phone number so its records do not match another test's
 * queries.
 */
package com.galvefen.mobile.guiyangzhurencai;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.activity.BlackList.AddBlackListActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.BlackList.BlackListActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.PositionDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.collect.MineCollectActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.collect.SGWActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.collect.WDTDActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.collect.WDTDInfoActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.AboutUsActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import stub.server.GyrcServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Favourites, applications, who follows me, blocked companies, settings and about. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void setUp() throws Exception {
        // Starts the stub server for the test; the static login flag is cleared so the mine tab
        // always begins as a guest.
        TestServer.start();
        MyConstants.isLogin = false;
    }

    /** A user of this test's own, with one resume. */
    private static String user(String sjh) {
        // The id is "yh" plus the phone, such as "yh13800000181"; the user is added only when
        // missing, so a repeat call adds no duplicate user or resume.
        String yhId = "yh" + sjh;
        if (GyrcServer.records("users").stream().noneMatch(u -> yhId.equals(u.get("yh_id")))) {
            Map<String, Object> u = new LinkedHashMap<>();
            // Every listed field starts as an empty string so each one is present in the record.
            for (String f : "yh_id yhzh sjh yhmm sfrz sfzhm yhxm nc xb grsctxlj grtxfwdmc txkhdmc yx dyyh_id sfgq".split(" ")) {
                u.put(f, "");
            }
            u.put("yh_id", yhId);
            u.put("yhzh", sjh);
            u.put("sjh", sjh);
            // Matches the password mine() types in.
            u.put("yhmm", "abc12345");
            u.put("sfrz", "1");
            u.put("yhxm", "赵六");
            u.put("nc", "小赵");
            GyrcServer.records("users").add(u);
            // The resume copies the first seeded one, with id "jl" plus the phone and this user as
            // owner; apply() results are checked against that id.
            Map<String, Object> jl = new LinkedHashMap<>(GyrcServer.records("resumes").get(0));
            jl.put("grjl_id", "jl" + sjh);
            jl.put("yh_id", yhId);
            jl.put("jlmc", "赵六的简历");
            GyrcServer.records("resumes").add(jl);
        }
        return yhId;
    }

    /** Opens the mine tab of the main screen, logging in on the way as the app asks. */
    private static ActivityController<MainActivity2> mine(String sjh) throws Exception {
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        MainActivity2 main = controller.get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        Intent toLogin = started(main, "LoginActivity");
        // The login class is loaded by the name in the started intent, so the screen is built with
        // that same intent and its extras.
        Activity login = Robolectric.buildActivity(Class.forName(toLogin.getComponent().getClassName())
                .asSubclass(Activity.class), toLogin).setup().get();
        ((EditText) login.findViewById(R.id.edittext_login_zhanghao)).setText(sjh);
        ((EditText) login.findViewById(R.id.edittext_login_mima)).setText("abc12345");
        login.findViewById(R.id.button_login).performClick();
        TestServer.idleUntil(login::isFinishing);
        // Robolectric does not carry the login screen's result back by itself, so it is handed to
        // main here; main then shows the account's phone.
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_OK, null);
        TestServer.idleUntil(() -> TestServer.texts(main).contains(sjh));
        return controller;
    }

    /** The next activity the screen started whose class name ends so (others, such as the launch ad, are passed over). */
    private static Intent started(Activity from, String name) throws Exception {
        // A non-matching intent at the head of the queue is discarded, including ones with no
        // component, and the condition is checked again until a match is at the head, which is
        // then taken.
        TestServer.idleUntil(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            if (i != null && (i.getComponent() == null || !i.getComponent().getClassName().endsWith(name))) {
                shadowOf(from).getNextStartedActivity();
            }
            return i != null && i.getComponent() != null && i.getComponent().getClassName().endsWith(name);
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Builds the activity of cls from the next intent whose class name ends with its simple name.
     */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) throws Exception {
        return Robolectric.buildActivity(cls, started(from, cls.getSimpleName())).setup();
    }

    private static Activity open(Activity from, String name) throws Exception {
        // For activities not imported here: the class is loaded by the intent's class name.
        Intent intent = started(from, name);
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    private static String toastAfter(Runnable action) throws Exception {
        // Toasts are reset first so one from an earlier step cannot satisfy the wait; the latest
        // toast is returned once any has appeared.
        ShadowToast.reset();
        action.run();
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The item view of a list (ListView or RecyclerView) in the activity that shows the text. */
    private static View item(Activity a, String text) throws Exception {
        // A one-slot array lets the lambda hand back the view it found.
        View[] found = new View[1];
        TestServer.idleUntil(() -> (found[0] = item(a.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    private static View item(View v, String text) {
        // Views that are not visible are skipped with their subtrees, so rows on hidden pages or
        // views are not matched.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only direct children of a RecyclerView or ListView count as items; the first match in
        // depth-first order is returned.
        if ((v.getParent() instanceof RecyclerView || v.getParent() instanceof ListView) && texts(v).contains(text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = item(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Map<String, Object> record(String coll, String field, Object value) {
        // value must not be null; it is an Object so non-string values can be matched with equals.
        return GyrcServer.records(coll).stream().filter(x -> value.equals(x.get(field))).findFirst().orElse(null);
    }

    private static String texts(View v) {
        // Each TextView's text is followed by a space, then its children's texts depth first.
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + " " : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** A position's page, as a list of positions opens it. */
    private static Activity position(String dwzwId) throws Exception {
        // Built with the dwzw_id extra a position list would pass; the wait on the position's zwmc
        // from the server marks the page as loaded.
        Activity pos = Robolectric.buildActivity(PositionDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PositionDetailsActivity.class).putExtra("dwzw_id", dwzwId)).setup().get();
        String zwmc = (String) record("positions", "dwzw_id", dwzwId).get("zwmc");
        TestServer.idleUntil(() -> TestServer.texts(pos).contains(zwmc));
        return pos;
    }

    /** Applies from a position's page with the first resume of the dialog. */
    private static String apply(Activity pos) throws Exception {
        // The dialog is reset so the wait only sees the dialog this click opens, once its confirm
        // button exists.
        ShadowDialog.reset();
        pos.findViewById(R.id.button_deliverResume).performClick();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure) != null);
        ListView resumes = ShadowDialog.getLatestDialog().findViewById(R.id.listView_dialog);
        // Picks the first resume row with position 0 and id 0; for a user from user() the test
        // expects that to be the "jl" plus phone resume.
        resumes.performItemClick(resumes.getAdapter().getView(0, null, resumes), 0, 0);
        return toastAfter(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick());
    }

    @Test
    public void favouriteShowsInFavouritesAppliesFromThereAndLeavesWhenUnfavourited() throws Exception {
        String yhId = user("13800000181");
        MainActivity2 main = mine("13800000181").get();
        String zwmc = (String) record("positions", "dwzw_id", "zw002").get("zwmc");
        Activity pos = position("zw002");
        // Checking the box favourites the position.
        assertEquals("收藏成功", toastAfter(pos.findViewById(R.id.cb_positionsDetails_collected)::performClick));

        main.findViewById(R.id.linearlayout_mine_wdsc).performClick();
        ActivityController<MineCollectActivity> favs = open(main, MineCollectActivity.class);
        // A favourited position with no application yet shows "查看"; after applying, its row shows
        // "已投递".
        assertTrue(texts(item(favs.get(), zwmc)).contains("查看"));
        item(favs.get(), zwmc).performClick();
        Activity fromFav = open(favs.get(), "PositionDetailsActivity");
        // Opened from favourites, the position's box loads as checked.
        TestServer.idleUntil(() -> ((CheckBox) fromFav.findViewById(R.id.cb_positionsDetails_collected)).isChecked());
        assertEquals("简历投递成功", apply(fromFav));
        assertEquals("jl13800000181", record("applications", "yh_id", yhId).get("grjl_id"));

        // Pausing and resuming reloads the favourites list.
        favs.pause().resume();
        TestServer.idleUntil(() -> {
            View v = item(favs.get().getWindow().getDecorView(), zwmc);
            return v != null && texts(v).contains("已投递");
        });
        CheckBox collected = fromFav.findViewById(R.id.cb_positionsDetails_collected);
        // Unchecking from the same page removes the favourite, so the reloaded list shows its
        // no-data view and no record remains.
        assertEquals("已取消收藏", toastAfter(collected::performClick));
        favs.pause().resume();
        TestServer.idleUntil(() -> favs.get().findViewById(R.id.tv_collect_nodata).getVisibility() == View.VISIBLE);
        assertNull(record("favourites", "yh_id", yhId));
    }

    @Test
    public void applicationShowsByStateOpensItsDetailAndDeletes() throws Exception {
        String yhId = user("13800000182");
        // A second application, copied from the first seeded one, with jlzt "20" and title "会计",
        // owned by this user; it must show on the second page and survive the delete below.
        Map<String, Object> seen = new LinkedHashMap<>(GyrcServer.records("applications").get(0));
        seen.put("tdjl_id", "td13800000182");
        seen.put("yh_id", yhId);
        seen.put("jlzt", "20");
        seen.put("zwmc", "会计");
        GyrcServer.records("applications").add(seen);
        MainActivity2 main = mine("13800000182").get();
        String zwmc = (String) record("positions", "dwzw_id", "zw004").get("zwmc");
        assertEquals("简历投递成功", apply(position("zw004")));

        main.findViewById(R.id.linearlayout_mine_tdjz).performClick();
        WDTDActivity wdtd = open(main, WDTDActivity.class).get();
        // item() waits for the new application's row on the first page, where "会计" must not show.
        item(wdtd, zwmc);
        assertFalse(TestServer.texts(wdtd).contains("会计"));
        ((ViewPager) wdtd.findViewById(R.id.viewpager_wdtd)).setCurrentItem(1);
        item(wdtd, "会计").performClick();
        WDTDInfoActivity info = open(wdtd, WDTDInfoActivity.class).get();
        // The detail shows the application's cjsj after "投递时间：".
        assertTrue(TestServer.texts(info).contains("投递时间：" + seen.get("cjsj")));

        ((ViewPager) wdtd.findViewById(R.id.viewpager_wdtd)).setCurrentItem(0);
        // The looper is idled so the page change and then edit mode take effect before the next
        // click.
        ShadowLooper.idleMainLooper();
        wdtd.findViewById(R.id.tv_wdtd_edit).performClick();
        ShadowLooper.idleMainLooper();
        // In edit mode the row is tapped to select it, then the delete button on the first page's
        // view removes it.
        item(wdtd, zwmc).performClick();
        View del = ((ViewGroup) wdtd.findViewById(R.id.viewpager_wdtd)).getChildAt(0).findViewById(R.id.btn_del_on);
        // The id is read before deleting because the record cannot be looked up by it afterwards.
        String tdjlId = (String) record("applications", "dwzw_id", "zw004").get("tdjl_id");
        del.performClick();
        TestServer.idleUntil(() -> record("applications", "tdjl_id", tdjlId) == null);
        // The "20" application remains, so only the selected one was deleted.
        assertTrue(record("applications", "tdjl_id", "td13800000182") != null);
    }

    @Test
    public void whoFollowsMeListsViewsFavouritesAndInvitations() throws Exception {
        String yhId = user("13800000183");
        // One record for each tab of the follow screen (views, company favourites, invitations),
        // each copied from that collection's first seeded record with this user and a company name
        // and id.
        String[][] subs = {{"companyviews", "贵阳数智科技有限公司", "dw001"},
                {"companyfavs", "黔城建设集团有限公司", "dw002"}, {"invites", "筑城康复医院", "dw003"}};
        for (String[] sub : subs) {
            Map<String, Object> r = new LinkedHashMap<>(GyrcServer.records(sub[0]).get(0));
            r.put("yh_id", yhId);
            r.put("dwmc", sub[1]);
            r.put("dwxx_id", sub[2]);
            GyrcServer.records(sub[0]).add(r);
        }
        MainActivity2 main = mine("13800000183").get();
        main.findViewById(R.id.linearlayout_mine_gzhdt).performClick();
        SGWActivity sgw = open(main, SGWActivity.class).get();
        ViewPager pager = sgw.findViewById(R.id.viewpager_sgw);
        for (int i = 0; i < subs.length; i++) {
            pager.setCurrentItem(i);
            // Every tab's row must show the same place, kind and size line.
            assertTrue(texts(item(sgw, subs[i][1])).contains("贵州省贵阳市丨民营企业丨100-499人"));
        }
        pager.setCurrentItem(0);
        item(sgw, subs[0][1]).performClick();
        // Tapping a row on the first tab opens the company page with that row's dwxx_id.
        assertEquals("dw001", started(sgw, "CompanyDetailsActivity").getStringExtra("dwxx_id"));
    }

    @Test
    public void companyIsBlockedFromASearchAndUnblocked() throws Exception {
        String yhId = user("13800000184");
        MainActivity2 main = mine("13800000184").get();
        main.findViewById(R.id.linearlayout_mine_qybkj).performClick();
        ActivityController<BlackListActivity> list = open(main, BlackListActivity.class);
        list.get().findViewById(R.id.rl_topbar_right).performClick();
        AddBlackListActivity add = open(list.get(), AddBlackListActivity.class).get();
        // Saving before a company is chosen is refused, and a search with no match is reported.
        assertEquals("请检索并选择需要拉黑的公司", toastAfter(() -> add.findViewById(R.id.rl_topbar_right).performClick()));
        EditText et = add.findViewById(R.id.edittext_addblacklist);
        et.setText("不存在的公司");
        assertEquals("未找到公司", toastAfter(() -> add.findViewById(R.id.iv_search).performClick()));
        et.setText("黔城");
        add.findViewById(R.id.iv_search).performClick();
        View row = item(add, "黔城建设集团有限公司");
        ListView lv = add.findViewById(R.id.listview_addblacklist);
        // The row's index among the ListView's children is passed as its position.
        lv.performItemClick(row, lv.indexOfChild(row), 0);
        add.findViewById(R.id.rl_topbar_right).performClick();
        TestServer.idleUntil(add::isFinishing);
        Map<String, Object> blocked = record("blacklist", "yh_id", yhId);
        // The stored block links this user to dw002, the company chosen.
        assertEquals("dw002", blocked.get("dwxx_id"));

        // Pausing and resuming reloads the block list so the new entry shows.
        list.pause().resume();
        View mine = item(list.get(), "黔城建设集团有限公司");
        // The delete icon sits inside the row; deleting removes the server record.
        assertEquals("删除成功", toastAfter(mine.findViewById(R.id.imageview_item_blacklist_sc)::performClick));
        assertNull(record("blacklist", "yh_id", yhId));
    }

    @Test
    public void settingsClearCacheAndAboutShowsUsQrCodeAndIntroduction() throws Exception {
        user("13800000185");
        MainActivity2 main = mine("13800000185").get();
        main.findViewById(R.id.button_mine_setting).performClick();
        SettingActivity set = open(main, SettingActivity.class).get();
        // A 2048-byte file in the cache directory, which clearing the cache must remove.
        File cached = new File(set.getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        assertEquals("清除缓存成功", toastAfter(set.findViewById(R.id.linearlayout_setting_qchc)::performClick));
        assertFalse(cached.exists());

        set.findViewById(R.id.llo_setting_gygyrc).performClick();
        AboutUsActivity about = open(set, AboutUsActivity.class).get();
        // The page must show the first about record's lxdh and wz.
        Map<String, Object> us = GyrcServer.records("about").get(0);
        TestServer.idleUntil(() -> TestServer.texts(about).contains((String) us.get("lxdh")));
        assertTrue(TestServer.texts(about).contains((String) us.get("wz")));
        about.findViewById(R.id.iv_aboutus_qrcode).performClick();
        // The QR code opens the big-image screen with uri "qrcode", and the introduction entry
        // passes the record's gyrcjs text.
        assertEquals("qrcode", open(about, "BigImageActivity").getIntent().getStringExtra("uri"));
        about.findViewById(R.id.linearlayout_aboutus_gyrcjs).performClick();
        assertEquals(us.get("gyrcjs"), open(about, "GYRCJSActivity").getIntent().getStringExtra("gyrcjs"));
    }
}
