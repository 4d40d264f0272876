/*
 * Robolectric tests drive the archive service screens end to end against a stub server. They open
 * entries from the service hall grid, fill the forms, answer captchas and SMS codes with values
 * read back from GyrcServer, and play the camera app so that uploads have real pictures. Each test
 * then checks the record the server stored and how it shows up in the issued-proofs list. A
 * typical test calls login, then hall, accept and identity, fills the screen that follows and
 * submits; each later screen is obtained with TestServer.next on the one before it. setUp runs
 * before every test and resets login state, permissions, external storage and FileProvider's
 * cached roots, so tests don't depend on their order.
 */
package com.galvefen.mobile.guiyangzhurencai;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.activity.ImageActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.AddOtherMsgActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.DDH1Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.DDH2Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.FileOutDetileActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.FileOutSubmitActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.SrzmSubmitActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.FileServiceActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.FlowChartActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.FlowChartDazcActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.GrdacxActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.GrdacxjgActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.GrhjcxActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.GrhjcxjgActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.SFZMActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.SureMsgActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.SplashActivity;
import com.galvefen.mobile.guiyangzhurencai.utils.SpUtils;
import com.galvefen.mobile.guiyangzhurencai.activity.mine2.IssueProofActivity;
import com.galvefen.mobile.guiyangzhurencai.Bean.FuWuBean;
import com.bumptech.glide.request.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;

import stub.server.GyrcServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Archive and household queries, certificates from the service hall, my issued certificates. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTest {

    /**
     * Static and created once per JVM, so pictures written by earlier tests stay in the same
     * directory for later ones.
     */
    private static Path storage;

    /**
     * Runs before every test: the stub server is started each time, and the static state the app
     * keeps is reset here.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The upload screens need the camera and storage permissions granted up front, because
        // there is no user to answer a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Every test starts logged out, so tests that submit applications must call login first,
        // and the hub test sees the not-logged-in dialog.
        MyConstants.isLogin = false;
        // no camera folder here: the upload screens fall back to their folder on the external storage, which they keep in a
        // static, so one storage for the JVM
        if (storage == null) storage = Files.createTempDirectory("gyrc-storage");
        // Pointed at the temp directory on every run, because Robolectric resets its shadow
        // environment between tests while the directory field here persists.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        // Without the mounted state the screens would treat external storage as unavailable and
        // could not write the picture files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileProvider keeps the storage roots it saw first in a static map, which outlives a test here
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so it must be made accessible before it can be read; clearing it
        // makes FileProvider rebuild its roots from the storage set just above.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Takes a photo for the slot: the camera app is played by the test, which writes a picture where the screen asked. */
    private static void photo(Activity form, int slot) throws Exception {
        // Reset first so that getLatestDialog below returns the chooser this click opens, not a
        // dialog left over from an earlier photo.
        ShadowDialog.reset();
        form.findViewById(slot).performClick();
        // The second item of the slot's chooser is the one that starts the capture intent checked
        // on the next lines.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Intent camera = shadowOf(form).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The screen names the file it wants through EXTRA_OUTPUT; the test writes there, as a
        // real camera app would.
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The URI path starts with "/external/"; the rest is resolved against the external storage
        // directory, so a path /external/a/b.jpg becomes <storage>/a/b.jpg.
        File file = new File(Environment.getExternalStorageDirectory(), out.getPath().substring("/external/".length()));
        // The screen's folder may not exist yet in a fresh temp directory, so it is created before
        // the stream opens.
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // A real 64×48 JPEG is written so the screen can decode and upload it; an empty file
            // would not be a readable image.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        // Delivers RESULT_OK for the capture intent, which sends the screen into its upload path.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // The latest dialog after the result is taken to be the upload progress; the helper
        // returns only after it has closed, so the next slot or the submit sees the finished
        // upload.
        Dialog uploading = ShadowDialog.getLatestDialog();
        TestServer.idleUntil(() -> !uploading.isShowing());
    }

    /**
     * Logs in through the real login screen, so the app's own login state is set just as a user
     * would set it.
     */
    private void login(String phone, String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edittext_login_zhanghao)).setText(phone);
        ((EditText) login.findViewById(R.id.edittext_login_mima)).setText(password);
        login.findViewById(R.id.button_login).performClick();
        // The login screen finishes itself on success, and that is the signal the test waits for;
        // a wrong password would leave it open.
        TestServer.idleUntil(login::isFinishing);
    }

    /** Opens the service hall tab on the 档案服务 list and taps the named entry. */
    private Activity hall(String name) throws Exception {
        // Stored before the splash screen is built, so the value is already in the preferences
        // when setup() runs the splash's lifecycle.
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "first_open", true);
        // The splash leads to MainActivity2, which TestServer.next hands back; the cast fails if
        // another screen is started first.
        MainActivity2 main = (MainActivity2) TestServer.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // getNextStartedActivity removes each queued intent, so this empty loop discards every
        // intent the home tab started (the launch ad) until the queue is empty.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the launch ad opens over the home tab; the user goes back from it
        }
        main.toTwo(4);
        // The grid exists only once the tab's layout is inflated, so the lookup waits for it
        // before touching the adapter.
        TestServer.idleUntil(() -> main.findViewById(R.id.gridview_fuwu) != null);
        GridView grid = main.findViewById(R.id.gridview_fuwu);
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Entries are matched on the exact FuWuBean name, so a renamed entry makes the loop
            // fall through to the AssertionError below.
            if (name.equals(((FuWuBean) adapter.getItem(i)).getName())) {
                // A null view is passed with position i and id i; the grid's item listener gets
                // the position and reads the entry from it.
                grid.performItemClick(null, i, i);
                return TestServer.next(main);
            }
        }
        // No entry with that name: the test fails with the name as the message.
        throw new AssertionError(name);
    }

    /**
     * Sets an EditText's content; it throws ClassCastException if the id names any other view
     * type.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void toastIs(String text) throws Exception {
        // Toasts can come after a server reply, so this waits until the latest toast has exactly
        // this text instead of reading it once.
        TestServer.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the captcha image and reads the code of the image that the tap loads, once it is shown. */
    private static String captcha(Activity query, int imageId) throws Exception {
        View image = query.findViewById(imageId);
        image.performClick();
        // Glide keeps the request it loads into a view in that view's tag, so the tag after the
        // tap is the load for the new image.
        Request load = (Request) image.getTag();
        // Waiting for the load to end, whether it succeeds or fails, means the server has produced
        // the new code before lastCaptcha is read; reading it earlier would return the code of the
        // previous image.
        TestServer.idleUntil(() -> load.isComplete() || load.isFailed());
        return GyrcServer.lastCaptcha();
    }

    /** On the identity screen: the seed member's name, ID and phone, the SMS code it is sent, next. */
    private static void identity(Activity sfzm) throws Exception {
        type(sfzm, R.id.edittext_sfzm_xm, "张三");
        type(sfzm, R.id.edittext_sfzm_sfzh, "520102199001011234");
        type(sfzm, R.id.edittext_sfzm_sjh, "13800000001");
        // The code stored before the tap is kept, so the wait below needs a fresh one; a code left
        // by an earlier test in the same JVM would otherwise be taken at once.
        String before = GyrcServer.lastCode("13800000001");
        sfzm.findViewById(R.id.button_sfzm_yzm).performClick();
        // The null check covers the first code ever sent to this number, and the inequality covers
        // a code already sent before.
        TestServer.idleUntil(() -> GyrcServer.lastCode("13800000001") != null && !GyrcServer.lastCode("13800000001").equals(before));
        type(sfzm, R.id.edittext_sfzm_yzm, GyrcServer.lastCode("13800000001"));
        sfzm.findViewById(R.id.button_sfzm_next).performClick();
    }

    /**
     * Concatenates the text of every TextView in the tree, depth first, each followed by "\n"; two
     * TextViews "A" and "B" give "A\nB\n". Subclasses such as EditText and Button count too, and
     * the newline lets tests match a whole value like "张三\n" rather than a prefix.
     */
    private static String textOf(View view) {
        String text = view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += textOf(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }

    /** The row of a list on screen that shows the texts. */
    private static View rowOf(View view, String... texts) {
        // A row is a direct child of a RecyclerView that is shown and whose collected text
        // contains every given text; views that aren't shown are skipped, so only the visible list
        // is searched.
        if (view.getParent() instanceof RecyclerView && view.isShown() && Arrays.stream(texts).allMatch(textOf(view)::contains)) {
            return view;
        }
        // Searches the children depth first and returns the first matching row, or null when
        // nothing matches, which is why callers poll with != null before clicking.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = rowOf(((ViewGroup) view).getChildAt(i), texts);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    private static DialogFragment dialog(Activity a) throws Exception {
        // The fragment tagged "通用" can exist before its Dialog is created, so both are required
        // before callers reach into the dialog's views.
        TestServer.idleUntil(() -> ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag("通用") != null
                && ((DialogFragment) ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag("通用")).getDialog() != null);
        return (DialogFragment) ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag("通用");
    }

    /** Accepts the disclaimer of the flow chart screen. */
    private static void accept(Activity flow) throws Exception {
        // The button opens the disclaimer dialog; its right button is the one that accepts it and
        // moves on.
        flow.findViewById(R.id.button_flowchart).performClick();
        // Only the fragment is waited for here; the Dialog is read right after it.
        TestServer.idleUntil(() -> ((AppCompatActivity) flow).getSupportFragmentManager().findFragmentByTag("通用") != null);
        DialogFragment dialog = (DialogFragment) ((AppCompatActivity) flow).getSupportFragmentManager().findFragmentByTag("通用");
        dialog.getDialog().findViewById(R.id.btn_right).performClick();
    }

    /**
     * Covers the archive query's checks in order: empty name, wrong captcha, the seed record and a
     * name with no record.
     */
    @Test
    public void archiveQueryFindsSeedRecordAndRefusesWrongCaptchaOrUnknownName() throws Exception {
        Activity query = hall("档案查询");
        assertTrue(query instanceof GrdacxActivity);
        query.findViewById(R.id.button_grdacx_cx).performClick();
        // Read without waiting, since the missing-name check fires before any request is sent.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        type(query, R.id.edittext_grdacx_name, "张三");
        String code = captcha(query, R.id.imageview_grdacx_yzm);
        // Prefixing "x" makes the answer differ from the real code whatever the code is.
        type(query, R.id.edittext_grdacx_yzm, "x" + code);
        query.findViewById(R.id.button_grdacx_cx).performClick();
        toastIs("验证码错误");

        // A new captcha is fetched for each attempt, since the test never reuses an answered code.
        code = captcha(query, R.id.imageview_grdacx_yzm);
        type(query, R.id.edittext_grdacx_yzm, code);
        query.findViewById(R.id.button_grdacx_cx).performClick();
        Activity result = TestServer.next(query);
        assertTrue(result instanceof GrdacxjgActivity);
        // The result screen fills in after the server answers, so the archive number is awaited
        // before the other fields are checked.
        TestServer.idleUntil(() -> TestServer.texts(result).contains("档案编号：GY2019000123"));
        // The trailing "\n" makes the unit's name match a whole TextView, not part of a longer
        // one.
        assertTrue(TestServer.texts(result).contains("市人才服务中心\n") && TestServer.texts(result).contains("1990-01-01"));

        type(query, R.id.edittext_grdacx_name, "王五");
        code = captcha(query, R.id.imageview_grdacx_yzm);
        type(query, R.id.edittext_grdacx_yzm, code);
        query.findViewById(R.id.button_grdacx_cx).performClick();
        // With no record the result screen still opens, shows the toast and finishes itself.
        Activity none = TestServer.next(query);
        TestServer.idleUntil(none::isFinishing);
        assertEquals("您的档案不在贵阳市人才服务中心（贵阳市人力资源市场），建议联系原档案所在单位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void householdQueryChecksIdNumberAndShowsSeedRecord() throws Exception {
        // The household query checks the ID number's format before asking the server anything.
        Activity query = hall("户籍查询");
        assertTrue(query instanceof GrhjcxActivity);
        type(query, R.id.edittext_grhjcx_name, "张三");
        // This ID has 17 characters, one short of the 18 at the next attempt, so the format check
        // rejects it and shows its toast at once.
        type(query, R.id.edittext_grhjcx_sfzh, "52010219900101123");
        query.findViewById(R.id.button_grhjcx_cx).performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());

        type(query, R.id.edittext_grhjcx_sfzh, "520102199001011234");
        type(query, R.id.edittext_grhjcx_yzm, captcha(query, R.id.imageview_grhjcx_yzm));
        query.findViewById(R.id.button_grhjcx_cx).performClick();
        Activity result = TestServer.next(query);
        assertTrue(result instanceof GrhjcxjgActivity);
        TestServer.idleUntil(() -> TestServer.texts(result).contains("520102199001011234"));
        // Labels and values are matched as one run, so this also checks that they appear in this
        // order, each in its own TextView.
        assertTrue(TestServer.texts(result).contains("张三\n性别\n男\n身份证号\n520102199001011234\n籍贯\n贵州贵阳\n迁入信息\n落户迁入，贵阳市南明区人才集体户\n迁入日期\n2019-08-01\n迁出信息\n暂无\n迁出日期\n暂无"));

        // a name that doesn't go with the ID number finds nothing: the result page says so and closes
        type(query, R.id.edittext_grhjcx_name, "李四");
        type(query, R.id.edittext_grhjcx_yzm, captcha(query, R.id.imageview_grhjcx_yzm));
        query.findViewById(R.id.button_grhjcx_cx).performClick();
        Activity none = TestServer.next(query);
        TestServer.idleUntil(none::isFinishing);
        assertEquals("未查询到数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void custodyCertificateRunsFromHallToSubmissionAndIsListed() throws Exception {
        // Submitting a certificate needs a logged-in user; the seed member's account is used.
        login("13800000001", "abc12345");
        Activity flow = hall("档案托管证明");
        assertTrue(flow instanceof FlowChartActivity);
        // Tapping the flow chart image opens ImageActivity; only the queued intent is checked, so
        // the test stays on the flow screen.
        flow.findViewById(R.id.imageview_flowchart_2).performClick();
        assertEquals(ImageActivity.class.getName(),
                shadowOf(flow).getNextStartedActivity().getComponent().getClassName());
        accept(flow);
        Activity sfzm = TestServer.next(flow);
        assertTrue(sfzm instanceof SFZMActivity);

        identity(sfzm);
        Activity other = TestServer.next(sfzm);
        assertTrue(other instanceof AddOtherMsgActivity);

        // An address without a dot in its domain is refused before the next screen opens.
        type(other, R.id.edittext_txqtzm_email, "zhangsan@example");
        other.findViewById(R.id.button_txqtzm_next).performClick();
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        type(other, R.id.edittext_txqtzm_email, "zhangsan@example.com");
        other.findViewById(R.id.button_txqtzm_next).performClick();
        Activity sure = TestServer.next(other);
        assertTrue(sure instanceof SureMsgActivity);
        // The confirm screen shows the archive number tied to the identity entered earlier.
        assertTrue(TestServer.texts(sure).contains("GY2019000123"));

        // Counting records first lets the wait below detect the new one, since earlier tests in
        // the same JVM may already have added records.
        int before = GyrcServer.records("proofs").size();
        sure.findViewById(R.id.button_suremsg_sure).performClick();
        // Both the new record and the result dialog are required, because the dialog's left button
        // is clicked next.
        TestServer.idleUntil(() -> GyrcServer.records("proofs").size() > before
                && ((AppCompatActivity) sure).getSupportFragmentManager().findFragmentByTag("通用") != null);
        // The test takes entry 0 as the record just added.
        Map<String, Object> saved = GyrcServer.records("proofs").get(0);
        // Pins the kind code the custody flow sends, as it appears in the stored record.
        assertEquals("10", saved.get("kjzmlx"));
        assertEquals("zhangsan@example.com", saved.get("dzyx"));

        // the dialog's button leads to the main screen; mine tab, 开具的证明, tab 档案证明
        DialogFragment done = (DialogFragment) ((AppCompatActivity) sure).getSupportFragmentManager().findFragmentByTag("通用");
        done.getDialog().findViewById(R.id.btn_left).performClick();
        MainActivity2 main = (MainActivity2) TestServer.next(sure);
        main.toFour();
        TestServer.idleUntil(() -> main.findViewById(R.id.linearlayout_mine_kjdzm) != null);
        main.findViewById(R.id.linearlayout_mine_kjdzm).performClick();
        Activity issued = TestServer.next(main);
        assertTrue(issued instanceof IssueProofActivity);
        ((ViewPager) issued.findViewById(R.id.issue_viewpager)).setCurrentItem(2);
        TestServer.idleUntil(() -> rowOf(issued.getWindow().getDecorView(), "档案托管证明") != null);
        rowOf(issued.getWindow().getDecorView(), "档案托管证明").performClick();
        Activity detail = TestServer.next(issued);
        // The detail loads from the server, so the test waits until both the archive number and
        // the review state have appeared.
        TestServer.idleUntil(() -> TestServer.texts(detail).contains("档案编号：GY2019000123") && TestServer.texts(detail).contains("待审核"));

        // a second application of the same kind waits for the first to be reviewed
        accept(flow);
        toastIs("您有正在审核中的申请，请勿重复提交");
    }

    @Test
    public void partyMemberCertificateIsSubmittedAndListed() throws Exception {
        login("13800000001", "abc12345");
        Activity flow = hall("党员证明");
        accept(flow);
        Activity sfzm = TestServer.next(flow);
        identity(sfzm);
        Activity other = TestServer.next(sfzm);
        assertTrue(other instanceof AddOtherMsgActivity);
        type(other, R.id.edittext_txqtzm_email, "zhangsan@example.com");
        other.findViewById(R.id.button_txqtzm_next).performClick();
        Activity sure = TestServer.next(other);
        assertTrue(TestServer.texts(sure).contains("贵州大学"));
        // Counted first for the same reason as in the custody test: records persist across tests.
        int before = GyrcServer.records("partyproofs").size();
        sure.findViewById(R.id.button_suremsg_sure).performClick();
        TestServer.idleUntil(() -> GyrcServer.records("partyproofs").size() > before);
        // The stored application links to the seed member's archive id.
        assertEquals("da001", GyrcServer.records("partyproofs").get(0).get("grda_id"));

        // Built directly instead of going through the main screen; the login done above is still
        // in effect.
        Activity issued = Robolectric.buildActivity(IssueProofActivity.class).setup().get();
        ((ViewPager) issued.findViewById(R.id.issue_viewpager)).setCurrentItem(1);
        TestServer.idleUntil(() -> rowOf(issued.getWindow().getDecorView(), "党员证明", "待审核") != null);
        // its detail: name, number and filing date of the user's archive
        rowOf(issued.getWindow().getDecorView(), "党员证明", "待审核").performClick();
        Activity proof = TestServer.next(issued);
        TestServer.idleUntil(() -> TestServer.texts(proof).contains("档案编号：GY2019000123"));
        // The "\n" makes the name match a whole TextView; the date is the archive's filing date
        // from the seed data.
        assertTrue(TestServer.texts(proof).contains("张三\n") && TestServer.texts(proof).contains("2019-07-10"));
        // the income proof of the seed data, on the first tab
        ((ViewPager) issued.findViewById(R.id.issue_viewpager)).setCurrentItem(0);
        // This income proof is part of the seed data, so it is found by its name and date without
        // submitting one first.
        TestServer.idleUntil(() -> rowOf(issued.getWindow().getDecorView(), "税后收入证明", "2026-01-22") != null);
        rowOf(issued.getWindow().getDecorView(), "税后收入证明", "2026-01-22").performClick();
        Activity income = TestServer.next(issued);
        TestServer.idleUntil(() -> TestServer.texts(income).contains("6000") && TestServer.texts(income).contains("2026-01"));
        // The seed proof is already reviewed, unlike the pending ones submitted in the tests.
        assertEquals("已审核", ((TextView) income.findViewById(R.id.tv_msrzm_sqzt)).getText().toString());
    }

    @Test
    public void transferInLetterChecksPlacesAndIsSubmittedWithPhotosAndSignature() throws Exception {
        login("13800000001", "abc12345");
        Activity flow = hall("档案转入申请");
        accept(flow);
        Activity sfzm = TestServer.next(flow);
        identity(sfzm);
        Activity ddh1 = TestServer.next(sfzm);
        assertTrue(ddh1 instanceof DDH1Activity);
        ((RadioButton) ddh1.findViewById(R.id.rb_ddh_hj_ws)).setChecked(true);
        ((RadioButton) ddh1.findViewById(R.id.rb_ddh_gzd_ws)).setChecked(true);
        // Checking these two choices makes the screen show the refusal dialog on its own, without
        // the next button being pressed.
        DialogFragment refused = dialog(ddh1);
        assertEquals("根据档案管理有关规定，请您联系户口或工作地人才服务机构。",
                ((TextView) refused.getDialog().findViewById(R.id.tv_result_details)).getText().toString());
        // Closing the refusal leaves the form open for other choices.
        refused.getDialog().findViewById(R.id.btn_left).performClick();

        ((RadioButton) ddh1.findViewById(R.id.rb_ddh_hj_bd)).setChecked(true);
        // registration changed after the work: the choices that follow the work still checked stay open
        ((RadioButton) ddh1.findViewById(R.id.rb_ddh_gzd_zwgz)).setChecked(true);
        ((RadioButton) ddh1.findViewById(R.id.rb_ddh_hj_xq)).setChecked(true);
        // Choices checked after the work choice stay enabled even when the household choice
        // changes.
        assertTrue(ddh1.findViewById(R.id.rb_ddh_daszd_rczxjybm).isEnabled());
        ((RadioButton) ddh1.findViewById(R.id.rb_ddh_gzd_bd)).setChecked(true);
        ((RadioButton) ddh1.findViewById(R.id.rb_ddh_hj_bd)).setChecked(true);
        // The unit-type choice is enabled again once both of the other choices are set.
        assertTrue(ddh1.findViewById(R.id.rb_ddh_dwlx_mq).isEnabled());
        ((RadioButton) ddh1.findViewById(R.id.rb_ddh_dwlx_mq)).setChecked(true);
        ((RadioButton) ddh1.findViewById(R.id.rb_ddh_daszd_rczxjybm)).setChecked(true);
        ddh1.findViewById(R.id.button_ddh_next).performClick();
        Activity ddh2 = TestServer.next(ddh1);
        assertTrue(ddh2 instanceof DDH2Activity);
        assertTrue(TestServer.texts(ddh2).contains("现档案存放处全称"));
        // Submitting before any upload is refused with the first missing photo.
        ddh2.findViewById(R.id.button_ddh2_submit).performClick();
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());

        // archive at the centre, work in the city: ID card, household register and work proof, no release proof
        assertEquals(View.GONE, ddh2.findViewById(R.id.relativelayout_scsxzl_3).getVisibility());
        photo(ddh2, R.id.relativelayout_scsxzl_1);
        photo(ddh2, R.id.relativelayout_scsxzl_2);
        photo(ddh2, R.id.relativelayout_scsxzl_4);
        type(ddh2, R.id.edittext_ddh2_dwmc, "贵阳市人才服务中心");
        type(ddh2, R.id.edittext_ddh2_yx, "zhangsan@example.com");
        ddh2.findViewById(R.id.button_ddh2_submit).performClick();
        // All pictures and fields are in place, so the signature is the only thing missing.
        assertEquals("请手写签名", ShadowToast.getTextOfLatestToast());
        View pad = ddh2.findViewById(R.id.mysignview_ddh2);
        // obtain takes down time, event time, action, x, y and meta state: a stroke from (20,40)
        // to (120,90) gives the pad a line, which lets the submit go through.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 90, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 120, 90, 0));
        ddh2.findViewById(R.id.button_ddh2_submit).performClick();
        // With the signature drawn the submit opens the confirm screen, and the server is called
        // only from there.
        Activity sure = TestServer.next(ddh2);
        assertTrue(sure instanceof SureMsgActivity);

        int before = GyrcServer.records("transferins").size();
        sure.findViewById(R.id.button_suremsg_sure).performClick();
        TestServer.idleUntil(() -> GyrcServer.records("transferins").size() > before);
        Map<String, Object> saved = GyrcServer.records("transferins").get(0);
        assertEquals("贵阳市人才服务中心", saved.get("dacfjgmc"));
        assertEquals("zhangsan@example.com", saved.get("dzyx"));
        // Each uploaded slot, the signature included, must come with a non-empty stored file name
        // in its fwdmc field.
        for (String slot : new String[]{"sfz", "hkb", "xgzdwgzzm", "sjqm"}) {
            assertTrue(slot, !"".equals(saved.get(slot + "fwdmc")) && saved.get(slot + "fwdmc") != null);
        }
        // The hidden release-proof slot is sent as an empty string, not left out.
        assertEquals("", saved.get("ygydwjcldgxzmfwdmc"));
        DialogFragment done = dialog(sure);
        assertEquals("申请成功", ((TextView) done.getDialog().findViewById(R.id.tv_result)).getText().toString());
        assertEquals("保存成功", ((TextView) done.getDialog().findViewById(R.id.tv_result_details)).getText().toString());
        done.getDialog().findViewById(R.id.btn_left).performClick();
        // The result dialog's left button leads to the main screen.
        assertTrue(TestServer.next(sure) instanceof MainActivity2);

        // 开具的证明, tab 调档函: the letter's detail with the places' names
        Activity issued = Robolectric.buildActivity(IssueProofActivity.class).setup().get();
        ((ViewPager) issued.findViewById(R.id.issue_viewpager)).setCurrentItem(4);
        TestServer.idleUntil(() -> rowOf(issued.getWindow().getDecorView(), "调档函", "待审核") != null);
        rowOf(issued.getWindow().getDecorView(), "调档函", "待审核").performClick();
        Activity letter = TestServer.next(issued);
        // The letter's detail is recognised by the stored record's kjzm_id, which the screen shows
        // once loaded.
        TestServer.idleUntil(() -> TestServer.texts(letter).contains(String.valueOf(saved.get("kjzm_id"))));
        String shown = TestServer.texts(letter);
        for (String v : new String[]{"张三", "2019-07-10", "zhangsan@example.com", "贵阳市", "非公有制企业", "人才中心毕业院校教育部门",
                "贵阳市人才服务中心", "待审核"}) {
            // Each value is matched with a trailing "\n", so it must be the whole text of a
            // TextView.
            assertTrue(v + " in " + shown, shown.contains(v + "\n"));
        }
    }

    @Test
    public void transferOutIsSubmittedWithItsPhotosAfterTheDetailScreen() throws Exception {
        login("13800000001", "abc12345");
        Activity flow = hall("档案转出申请");
        accept(flow);
        Activity sfzm = TestServer.next(flow);
        identity(sfzm);
        Activity out = TestServer.next(sfzm);
        assertTrue(out instanceof FileOutSubmitActivity);
        out.findViewById(R.id.bt_fileout_xyb).performClick();
        // Without a chosen use the next button stops at once with a toast.
        assertEquals("请选择转出用途", ShadowToast.getTextOfLatestToast());

        ShadowDialog.reset();
        out.findViewById(R.id.tv_fileout_zcyt).performClick();
        // The third item of the use chooser is picked; it is shown as "升学" on the detail and
        // stored as zcyt "2".
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        // Runs the chooser's pending click handling so the chosen use is set before the fields are
        // typed.
        ShadowLooper.idleMainLooper();
        type(out, R.id.et_fileout_dajsdwqc, "贵州省人才交流服务中心");
        type(out, R.id.et_fileout_dajsdwxxdz, "贵阳市南明区遵义路1号");
        type(out, R.id.et_fileout_dajsdqyzbm, "550001");
        // the way of transfer is the one the application sends
        assertEquals("机要", ((TextView) out.findViewById(R.id.et_fileout_zdfs)).getText().toString());
        out.findViewById(R.id.bt_fileout_xyb).performClick();
        // With the form filled, the missing transfer-letter photo is the first thing refused.
        assertEquals("请上传调档函照片", ShadowToast.getTextOfLatestToast());
        // paper archive (cdlx 01): transfer letter, ID card and a photo holding it, no resignation proof
        assertEquals(View.GONE, out.findViewById(R.id.rlo_dazczp4).getVisibility());
        photo(out, R.id.rlo_dazczp1);
        photo(out, R.id.rlo_dazczp2);
        photo(out, R.id.rlo_dazczp3);
        // All three photos are uploaded, so next opens the detail screen without a server call.
        out.findViewById(R.id.bt_fileout_xyb).performClick();
        Activity detail = TestServer.next(out);
        assertTrue(detail instanceof FileOutDetileActivity);
        String shown = TestServer.texts(detail);
        assertTrue(shown, shown.contains("升学") && shown.contains("贵州省人才交流服务中心") && shown.contains("550001") && shown.contains("机要\n"));
        detail.findViewById(R.id.bt_fileoutdetile_ljsq).performClick();
        // The terms box must be ticked before the application is sent.
        assertEquals("先打钩", ShadowToast.getTextOfLatestToast());

        ((CheckBox) detail.findViewById(R.id.cb_fileoutdetile_bwtk)).setChecked(true);
        int before = GyrcServer.records("transferouts").size();
        detail.findViewById(R.id.bt_fileoutdetile_ljsq).performClick();
        TestServer.idleUntil(() -> GyrcServer.records("transferouts").size() > before);
        Map<String, Object> saved = GyrcServer.records("transferouts").get(0);
        assertEquals("2", saved.get("zcyt"));
        assertEquals("贵州省人才交流服务中心", saved.get("dajsdwmc"));
        assertEquals("550001", saved.get("yzbm"));
        assertEquals("机要", saved.get("zcfs"));
        // The three photo slots each need a non-empty stored file name.
        for (String slot : new String[]{"dh", "sfz", "front"}) {
            assertTrue(slot, !"".equals(saved.get(slot + "fwdmc")) && saved.get(slot + "fwdmc") != null);
        }
        // The success toast comes after the server reply, and the screen then moves on to the main
        // screen.
        toastIs("保存成功");
        assertTrue(TestServer.next(detail) instanceof MainActivity2);
    }

    @Test
    public void incomeProofIsSubmittedWithItsPhotoAndShownInMyProofs() throws Exception {
        login("13800000001", "abc12345");
        Activity flow7 = hall("税后收入证明");
        accept(flow7);
        Activity sfzm7 = TestServer.next(flow7);
        identity(sfzm7);
        Activity srzm = TestServer.next(sfzm7);
        assertTrue(srzm instanceof SrzmSubmitActivity);
        // The member's id arrives from the identity step as an intent extra.
        assertEquals("dy001", srzm.getIntent().getStringExtra("dydjid"));
        srzm.findViewById(R.id.button_srzmsub_sub).performClick();
        assertEquals("请上传税后收入证明图片", ShadowToast.getTextOfLatestToast());

        photo(srzm, R.id.rlo_srzmzp1);
        // A lone "." is not a valid amount and is refused after the photo check has passed.
        type(srzm, R.id.et_srzmsub_shgzje, ".");
        srzm.findViewById(R.id.button_srzmsub_sub).performClick();
        assertEquals("请输入正确的税后工资金额", ShadowToast.getTextOfLatestToast());
        type(srzm, R.id.et_srzmsub_shgzje, "7200");
        type(srzm, R.id.et_srzmsub_tsqkbz, "含绩效工资");
        srzm.findViewById(R.id.tv_srzmsub_gzsrbdny).performClick();
        // The month picker is a PopupWindow, so it is taken from the application's shadow rather
        // than from the activity.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.btn_ok).performClick();
        // Whatever month the picker confirmed is read back, so the test does not depend on the
        // current date.
        String month = ((TextView) srzm.findViewById(R.id.tv_srzmsub_gzsrbdny)).getText().toString();
        int before = GyrcServer.records("incomeproofs").size();
        srzm.findViewById(R.id.button_srzmsub_sub).performClick();
        TestServer.idleUntil(() -> GyrcServer.records("incomeproofs").size() > before);
        Map<String, Object> saved = GyrcServer.records("incomeproofs").get(0);
        assertEquals("7200", saved.get("shgz"));
        assertEquals(month, saved.get("gzsrbdny"));
        assertTrue(!"".equals(saved.get("servername")) && saved.get("servername") != null);

        DialogFragment done = dialog(srzm);
        assertEquals("保存成功", ((TextView) done.getDialog().findViewById(R.id.tv_result_details)).getText().toString());
        done.getDialog().findViewById(R.id.btn_left).performClick();
        MainActivity2 main = (MainActivity2) TestServer.next(srzm);
        main.toFour();
        TestServer.idleUntil(() -> main.findViewById(R.id.linearlayout_mine_kjdzm) != null);
        main.findViewById(R.id.linearlayout_mine_kjdzm).performClick();
        Activity issued = TestServer.next(main);
        // The row is found by the record's stored czsj value, which keeps it apart from the seed
        // proof of the same name.
        String day = String.valueOf(saved.get("czsj"));
        // the row shows the review state's name
        TestServer.idleUntil(() -> rowOf(issued.getWindow().getDecorView(), "税后收入证明", day, "待审核") != null);
        // The row is clicked by name and date only; the review state was already confirmed by the
        // wait above.
        rowOf(issued.getWindow().getDecorView(), "税后收入证明", day).performClick();
        Activity mine = TestServer.next(issued);
        TestServer.idleUntil(() -> TestServer.texts(mine).contains("7200") && TestServer.texts(mine).contains(month)
                && TestServer.texts(mine).contains("含绩效工资"));
        // the member's name and dues base, the state's name
        assertEquals("张三", ((TextView) mine.findViewById(R.id.tv_msrzm_xm)).getText().toString());
        // The dues base comes from the seed member's data, not from the submitted amount.
        assertEquals("6000", ((TextView) mine.findViewById(R.id.tv_msrzm_jfjs)).getText().toString());
        assertEquals("待审核", ((TextView) mine.findViewById(R.id.tv_msrzm_sqzt)).getText().toString());
    }

    @Test
    public void otherCertificateFromTheOlderFlowChartNeedsADescription() throws Exception {
        login("13800000001", "abc12345");
        // FlowChartDazcActivity is started directly with mode "3" and a title, as the hub would
        // start it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlowChartDazcActivity.class)
                .putExtra("mode", "3").putExtra("title", "其他情况证明");
        Activity flow = Robolectric.buildActivity(FlowChartDazcActivity.class, intent).setup().get();
        accept(flow);
        Activity sfzm = TestServer.next(flow);
        // The mode is handed on to the identity screen, which decides which screen comes next.
        assertEquals("3", sfzm.getIntent().getStringExtra("mode"));
        identity(sfzm);
        Activity other = TestServer.next(sfzm);
        type(other, R.id.edittext_txqtzm_email, "zhangsan@example.com");
        other.findViewById(R.id.button_txqtzm_next).performClick();
        // In this mode the other-information screen needs a description besides the email.
        assertEquals("请输入内容描述", ShadowToast.getTextOfLatestToast());
        type(other, R.id.edittext_txqtzm_xiangqing, "用于办理出国手续");
        other.findViewById(R.id.button_txqtzm_next).performClick();
        Activity sure = TestServer.next(other);
        // The description reaches the confirm screen.
        assertTrue(TestServer.texts(sure).contains("用于办理出国手续"));
    }

    @Test
    public void fileServiceHubOpensQueriesAndProofsAndAsksForLogin() throws Exception {
        // Built with no login, so the proofs entry must stop at the login dialog.
        Activity hub = Robolectric.buildActivity(FileServiceActivity.class).setup().get();
        hub.findViewById(R.id.ll_check_domicile).performClick();
        // The household entry opens the query screen even without a login.
        assertTrue(TestServer.next(hub) instanceof GrhjcxActivity);
        hub.findViewById(R.id.ll_file_proof).performClick();
        Activity flow = TestServer.next(hub);
        // The proof entry opens a flow chart whose title is checked.
        assertEquals("档案政审证明", ((TextView) flow.findViewById(R.id.tv_title)).getText().toString());
        hub.findViewById(R.id.ll_open_proof).performClick();
        assertEquals("您还未登录", ((TextView) dialog(hub).getDialog().findViewById(R.id.tv_result_details)).getText().toString());
        // The not-logged-in dialog appears and no activity is queued.
        assertEquals(null, shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void identityCheckRefusesEmptyFieldsUnknownPersonAndWrongCode() throws Exception {
        login("13800000001", "abc12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SFZMActivity.class).putExtra("mode", "2");
        Activity sfzm = Robolectric.buildActivity(SFZMActivity.class, intent).setup().get();
        // The checks run in order: name first, then the ID number and the phone, each with its own
        // toast.
        sfzm.findViewById(R.id.button_sfzm_next).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(sfzm, R.id.edittext_sfzm_xm, "张三");
        type(sfzm, R.id.edittext_sfzm_sfzh, "520102199001011234");
        sfzm.findViewById(R.id.button_sfzm_next).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        // A phone number that doesn't match the seed record is refused when the code is requested,
        // through the dialog instead of a toast.
        type(sfzm, R.id.edittext_sfzm_sjh, "13800000009");
        sfzm.findViewById(R.id.button_sfzm_yzm).performClick();
        TestServer.idleUntil(() -> ((AppCompatActivity) sfzm).getSupportFragmentManager().findFragmentByTag("通用") != null);
        DialogFragment refused = (DialogFragment) ((AppCompatActivity) sfzm).getSupportFragmentManager().findFragmentByTag("通用");
        assertEquals("您输入的信息与档案信息不一致",
                ((TextView) refused.getDialog().findViewById(R.id.tv_result_details)).getText().toString());
        refused.getDialog().findViewById(R.id.btn_left).performClick();

        type(sfzm, R.id.edittext_sfzm_sjh, "13800000001");
        // No code was requested for this number here, so the server rejects the typed one.
        type(sfzm, R.id.edittext_sfzm_yzm, "000000x");
        sfzm.findViewById(R.id.button_sfzm_next).performClick();
        toastIs("验证码错误");
        // The wrong code keeps the user on the identity screen.
        assertEquals(null, shadowOf(sfzm).getNextStartedActivity());
    }
}
