/*
 * Robolectric tests that drive the exam sign-up screens end to end against the local stub server.
 * Each test logs in through LoginActivity and moves from screen to screen through helpers. A
 * helper clicks a view, takes the intent that was started, and builds that activity with it.
 * TestServer.idleUntil waits until the server's answers reach the views. Results are then checked
 * in the stub's record collections through GyrcServer.records and mine. The tests also write into
 * those records to set up a case, such as a passed review. The temporary storage folder is shared
 * by every test, and setUp must run before each one so that login state, storage, FileProvider
 * roots and permissions start out the same.
 */
package com.galvefen.mobile.guiyangzhurencai;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.baokao.BMCGActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.baokao.BaoKaoActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.baokao.BaoKaoJinZhan1Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.baokao.BaoMingXinXiActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.baokao.ChangeBMXXActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.baokao.GangWeiXinXiActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.baokao.MyBaoKaoActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.baokao.YiBaoMingActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.BasicInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import stub.server.GyrcServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exams, the sign-up form and its checks, my sign-ups, progress and the exam fee. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class ExamTest {
    /**
     * Shared by every test in this JVM, and null only until the first setUp creates it.
     */
    private static Path storage;

    @Before
    public void setUp() throws Exception {
        // The login flag is cleared because login() waits for it to become true. A flag left over
        // from an earlier test would end that wait before this test's login has finished.
        TestServer.start();
        MyConstants.isLogin = false;
        // one storage for the JVM, as on a phone: the form keeps its picture folder in a static
        if (storage == null) storage = Files.createTempDirectory("gyrc-storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        // FileProvider keeps the storage roots it saw first in a static map, which outlives a test here
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so it is reached by reflection. Clearing it makes FileProvider work
        // out its roots again from the storage path set just above.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Both permissions are granted up front. Without CAMERA, the camera choice in photo()
        // would start a permission request instead of the capture that photo() takes as the next
        // started-for-result activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The intent from starts for that class, passing over others started meanwhile (such as the launch ad). */
    private static Intent started(Activity from, Class<? extends Activity> type) throws Exception {
        while (true) {
            // On each pass the loop waits for a queued intent, removes it from the queue, and
            // returns it only if its component names the requested class. Intents for other
            // classes, and implicit intents without a component, are dropped, so each one is seen
            // only once.
            TestServer.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) return intent;
        }
    }

    /** The activity of that class that from starts, brought up as the system does. */
    private static <T extends Activity> T open(Activity from, Class<T> type) throws Exception {
        // The started intent is used so the new activity gets the caller's extras, as in a real
        // launch. setup() takes it through create, start, resume and visible.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    private static void login(String phone, String password) throws Exception {
        // Uses a fresh LoginActivity each time. Success is judged only by the app setting
        // MyConstants.isLogin, not by any screen change.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edittext_login_zhanghao)).setText(phone);
        ((EditText) login.findViewById(R.id.edittext_login_mima)).setText(password);
        login.findViewById(R.id.button_login).performClick();
        TestServer.idleUntil(() -> MyConstants.isLogin);
    }

    /** MainActivity2, 服务大厅, 就业服务, 考试. */
    private static Activity exams() throws Exception {
        // The navigation uses zero-based positions: tab 1, then row 2 of the first list, then cell
        // 2 of the grid. These must match the layout and the stub's service data.
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(1);
        // The grid exists only after the selected tab's fragment has built its view, so the clicks
        // must wait for it.
        TestServer.idleUntil(() -> main.findViewById(R.id.gridview_fuwu) != null);
        ((ListView) main.findViewById(R.id.listView_fuwu1)).performItemClick(null, 2, 2);
        ((AdapterView<?>) main.findViewById(R.id.gridview_fuwu)).performItemClick(null, 2, 2);
        Activity list = open(main, BaoKaoActivity.class);
        // Waits for a known exam title from the stub data, so that callers can then tap rows by
        // index and reach the expected exam.
        TestServer.idleUntil(() -> TestServer.texts(list).contains("2026年事业单位公开招聘考试"));
        return list;
    }

    /** Taps the exam at index, then its position at index: the position's screen. */
    private static Activity position(Activity exams, int exam, int position) throws Exception {
        ((ListView) exams.findViewById(R.id.listview_baokao)).performItemClick(null, exam, exam);
        Activity detail = open(exams, YiBaoMingActivity.class);
        // The position list is tapped only once it exists. The detail screen is returned because
        // it is the activity that starts the chosen position's screen, and callers pass it to
        // open().
        TestServer.idleUntil(() -> detail.findViewById(R.id.listview_yibaoming) != null);
        ((ListView) detail.findViewById(R.id.listview_yibaoming)).performItemClick(null, position, position);
        return detail;
    }

    /** The form as GangWeiXinXiActivity opens it for position kz004 of exam ks003. */
    private static BaoMingXinXiActivity form() throws Exception {
        // Builds the form directly with the extras GangWeiXinXiActivity would pass, which skips
        // the navigation. ks003, kz004 and dy103 are ids from the stub data.
        Intent intent = new Intent().putExtra("ks_id", "ks003").putExtra("zw_id", "kz004").putExtra("dwyh_id", "dy103")
                .putExtra("from", "1");
        BaoMingXinXiActivity form = Robolectric.buildActivity(BaoMingXinXiActivity.class, intent).setup().get();
        // The wait needs both the list and its adapter, because the adapter is set only when the
        // form's data has arrived.
        TestServer.idleUntil(() -> form.findViewById(R.id.listview_bmxx) != null
                && ((ListView) form.findViewById(R.id.listview_bmxx)).getAdapter() != null);
        return form;
    }

    private static void submit(Activity form, String toast) throws Exception {
        // The wait ends only when the latest toast matches the expected text exactly, so a
        // different check message does not end it.
        form.findViewById(R.id.button_bmxx_tj).performClick();
        TestServer.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps a photo slot, picks 相机 and returns a picture, which the form uploads. */
    private static void photo(Activity form, int slotView, int slot) throws Exception {
        // Writes a 64×48 JPEG to the per-slot path under external storage, where the camera result
        // for that slot is expected. The upload that follows then has a real file; slot 1 gives
        // test/IMG_picpath1.jpg.
        File pic = new File(Environment.getExternalStorageDirectory(), "test/IMG_picpath" + slot + ".jpg");
        pic.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        form.findViewById(slotView).performClick();
        // Item 1 of the chooser dialog is the 相机 entry.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        // Answers the capture request with RESULT_OK and an empty intent. The form then shows a
        // ProgressDialog while it uploads. The assertion checks that dialog first, then waits for
        // it to close.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        TestServer.idleUntil(() -> !loading.isShowing());
    }

    private static Map<String, Object> mine(String coll, String yh_id, String field, String value) {
        // Returns the first record in the named collection that belongs to yh_id. When field is
        // given, the record's field must also equal value, which must then be non-null. Returns
        // null when nothing matches.
        for (Map<String, Object> x : GyrcServer.records(coll))
            if (yh_id.equals(x.get("yh_id")) && (field == null || value.equals(x.get(field)))) return x;
        return null;
    }

    /** The logged-in user signs up for 综合管理岗 of the first exam with the form filled from the resume (name, school). */
    private static void signUp(String name, String school) throws Exception {
        Activity exams = exams();
        // The first exam's first position; the form reached from there is filled from the
        // logged-in user's resume, which is why the name and school are checked.
        Activity gwxx = open(position(exams, 0, 0), GangWeiXinXiActivity.class);
        TestServer.idleUntil(() -> TestServer.texts(gwxx).contains("综合管理岗"));
        gwxx.findViewById(R.id.button_gwxx_baoming).performClick();
        Activity form = open(gwxx, BaoMingXinXiActivity.class);
        TestServer.idleUntil(() -> TestServer.texts(form).contains(name));
        assertTrue(TestServer.texts(form).contains(school));

        ListView fields = form.findViewById(R.id.listview_bmxx);
        // List rows exist only after layout, so the first row's text field is filled after this
        // wait.
        TestServer.idleUntil(() -> fields.getChildCount() > 0);
        ((EditText) fields.getChildAt(0).findViewById(R.id.et_item_bmxx2)).setText("云岩区第一中学");
        // The first submit must stop at the missing ID-card photo. Once slot 1 has a photo, the
        // second submit goes through to BMCGActivity.
        submit(form, "请上传身份证照片");
        photo(form, R.id.relativelayout_scsxzl_1, 1);
        form.findViewById(R.id.button_bmxx_tj).performClick();
        open(form, BMCGActivity.class);
    }

    @Test
    public void signUpForAnOpenExamIsRecordedAndASecondSignUpIsRefused() throws Exception {
        login("13800000141", "exam14141");
        signUp("刘敏", "贵州师范大学");

        // ks001 and kz001 are the stub ids of the first exam and its first position, which signUp
        // chooses.
        Map<String, Object> bk = mine("signups", "yh141", "ks_id", "ks001");
        assertNotNull(bk);
        assertEquals("kz001", bk.get("zw_id"));
        assertEquals("刘敏", bk.get("xm"));
        assertEquals("云岩区第一中学", bk.get("gzdw"));
        // Only the file extension is checked, because the stored photo name is given by the
        // server.
        assertTrue(String.valueOf(bk.get("sfzfwd")).endsWith(".jpg"));

        // the exam now says 已报名, and another of its positions is refused
        Activity again = exams();
        TestServer.idleUntil(() -> TestServer.texts(again).contains("已报名"));
        // Position 1 is a different post of the same exam. The refusal comes as a toast and no
        // screen opens.
        position(again, 0, 1);
        assertEquals("您已报考过本场考试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpChecksComeInTheCodesOrder() throws Exception {
        login("13800000142", "exam14242");
        // jb is this user's existing resume-basics record. jy is a new education record for yh142
        // that starts with no fields, so each required field fails in turn.
        Map<String, Object> jb = mine("resumebasics", "yh142", null, null);
        Map<String, Object> jy = new LinkedHashMap<>();
        jy.put("jybj_id", "jy142");
        jy.put("yh_id", "yh142");
        GyrcServer.records("jybj").add(jy);
        // each missing datum of the resume in turn, the form opened anew each time
        String[][] steps = {{"请选择户籍", "hjq", "520111"}, {"请选择政治面貌", "zzmmmc", "群众"},
                {"请选择学历", "xl", "2"}, {"请选择学位", "xw", "4"}, {"请选择毕业时间", "bysj", "2018.07.01"}};
        for (String[] step : steps) {
            // Each pass opens a new form so that it reads the data added so far. For example, the
            // first pass expects 请选择户籍 and then stores the value under hjq in jb, so the next form
            // gets past that check.
            submit(form(), step[0]);
            (step[1].startsWith("x") || step[1].equals("bysj") ? jy : jb).put(step[1], step[2]);
        }
        BaoMingXinXiActivity form = form();
        // With all five fields set, a new form stops at the school, which no step supplied.
        submit(form, "请输入毕业院校");

        // a date picked in ChangeBMXXActivity and left with back is discarded
        form.findViewById(R.id.textview_bmxx_djcc).performClick();
        ShadowActivity.IntentForResult back = shadowOf(form).getNextStartedActivityForResult();
        ChangeBMXXActivity discard = Robolectric.buildActivity(ChangeBMXXActivity.class, back.intent).setup().get();
        discard.findViewById(R.id.tv_cbmxx_bysj).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so (2015, 6, 1) is 1 July and would show as
        // 2015.07.01.
        date.updateDate(2015, 6, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date dialog's callback run before back is pressed.
        ShadowLooper.idleMainLooper();
        discard.findViewById(R.id.iv_back).performClick();
        // Hands the form the result code and intent that ChangeBMXXActivity set on back, as the
        // system would. The form keeps the graduation date from the resume.
        shadowOf(form).receiveResult(back.intent, shadowOf(discard).getResultCode(), shadowOf(discard).getResultIntent());
        assertFalse(TestServer.texts(form).contains("2015.07.01"));
        assertTrue(TestServer.texts(form).contains("2018.07.01"));

        // the school is typed in ChangeBMXXActivity
        form.findViewById(R.id.textview_bmxx_djcc).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(form).getNextStartedActivityForResult();
        ChangeBMXXActivity change = Robolectric.buildActivity(ChangeBMXXActivity.class, edit.intent).setup().get();
        ((EditText) change.findViewById(R.id.et_cbmxx_byyx)).setText("贵州大学");
        change.findViewById(R.id.button_cbmxx_bc).performClick();
        // After saving, the result carries the typed school, and the form shows it.
        shadowOf(form).receiveResult(edit.intent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertTrue(TestServer.texts(form).contains("贵州大学"));

        // The remaining checks come in this order: certificate number, head photo in slot 4, then
        // the ID card, diploma and degree photos in slots 1 to 3.
        submit(form, "教师资格证编号不能为空");
        ListView fields = form.findViewById(R.id.listview_bmxx);
        ((EditText) fields.getChildAt(0).findViewById(R.id.et_item_bmxx2)).setText("20185201000123");
        submit(form, "请上传头像");
        photo(form, R.id.iv_touxiang_bmxx, 4);
        submit(form, "请上传身份证照片");
        photo(form, R.id.relativelayout_scsxzl_1, 1);
        submit(form, "请上传毕业证照片");
        photo(form, R.id.relativelayout_scsxzl_2, 2);
        submit(form, "请上传学位证照片");
        photo(form, R.id.relativelayout_scsxzl_3, 3);
        form.findViewById(R.id.button_bmxx_tj).performClick();
        // Only the success screen's intent is awaited here; the activity itself is not built.
        started(form, BMCGActivity.class);
        // ks003 is the exam of the form that form() opens. The record holds the school and the
        // certificate number typed on the way.
        Map<String, Object> bk = mine("signups", "yh142", "ks_id", "ks003");
        assertEquals("贵州大学", bk.get("byyx"));
        assertEquals("20185201000123", bk.get("jszgzbh"));
    }

    @Test
    public void examNotOpenYetAndAFormWithoutResumeLeadToTheirMessages() throws Exception {
        login("13800000143", "exam14343");
        Activity gwxx = open(position(exams(), 1, 0), GangWeiXinXiActivity.class); // 社区工作者招聘考试, 未开始
        TestServer.idleUntil(() -> TestServer.texts(gwxx).contains("社区工作者"));
        gwxx.findViewById(R.id.button_gwxx_baoming).performClick();
        assertEquals("考试报名未开始", ShadowToast.getTextOfLatestToast());

        // no resume data: the form says so and opens the basic data screen
        Intent intent = new Intent().putExtra("ks_id", "ks003").putExtra("zw_id", "kz004").putExtra("dwyh_id", "dy103")
                .putExtra("from", "1");
        AppCompatActivity form = Robolectric.buildActivity(BaoMingXinXiActivity.class, intent).setup().get();
        // The dialog fragment is first added and later shown, so there is one wait for each step.
        TestServer.idleUntil(() -> form.getSupportFragmentManager().findFragmentByTag("通用") != null);
        DialogFragment dialog = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("通用");
        TestServer.idleUntil(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertEquals("您还未填写简历基本资料，请先完善基本资料",
                ((TextView) dialog.getDialog().findViewById(R.id.tv_result_details)).getText().toString());
        dialog.getDialog().findViewById(R.id.btn_left).performClick();
        open(form, BasicInfoActivity.class);
    }

    @Test
    public void myExamsClearTheRedDotAndTheFeeIsPaidOnlyWhenPayTaskSaysSo() throws Exception {
        login("13800000144", "exam14444");
        signUp("周婷", "贵州大学");
        Map<String, Object> bk = mine("signups", "yh144", "ks_id", "ks001");
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        TestServer.idleUntil(() -> main.findViewById(R.id.linearlayout_mine_bkdgw) != null);
        main.findViewById(R.id.linearlayout_mine_bkdgw).performClick();
        Activity waiting = open(main, MyBaoKaoActivity.class);
        TestServer.idleUntil(() -> TestServer.texts(waiting).contains("报名成功，等待资格审核"));
        assertTrue(TestServer.texts(waiting).contains("综合管理岗"));
        // Polls the stub record until the reminder flag bkgwts reads "0" after the list has
        // opened.
        TestServer.idleUntil(() -> "0".equals(mine("reminders", "yh144", null, null).get("bkgwts")));

        // the review passes: the fee is due
        bk.put("spzt", "1");
        main.findViewById(R.id.linearlayout_mine_bkdgw).performClick();
        Activity mine = open(main, MyBaoKaoActivity.class);
        TestServer.idleUntil(() -> TestServer.texts(mine).contains("资格审核通过，请缴费"));

        ((ListView) mine.findViewById(R.id.listview_mybaokao)).performItemClick(null, 0, 0);
        Activity progress = open(mine, BaoKaoJinZhan1Activity.class);
        TestServer.idleUntil(() -> TestServer.texts(progress).contains("去缴费"));

        pay(progress);
        // The order record appears even though the payment does not succeed.
        TestServer.idleUntil(() -> mine("examorders", "yh144", "bk_id", bk.get("bk_id").toString()) != null);
        // The sleep and idle give any late payment callback time to run, so the assertions below
        // would see a finished screen or a fee marked paid if one had arrived.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertFalse(progress.isFinishing());
        assertEquals("0", mine("examorders", "yh144", "bk_id", bk.get("bk_id").toString()).get("jfzt"));
        assertEquals("0", bk.get("jfzt"));

        // With status 9000, the app shows a success toast and finishes the progress screen with
        // result code 1000. The finally block puts back the status used by the other tests, even
        // if an assertion fails.
        PayTask.setResultStatusForTest("9000");
        try {
            pay(progress);
            TestServer.idleUntil(() -> "支付成功!".equals(ShadowToast.getTextOfLatestToast()));
            TestServer.idleUntil(progress::isFinishing);
            assertEquals(1000, shadowOf(progress).getResultCode());
        } finally {
            PayTask.setResultStatusForTest("6001");
        }
    }

    /** 去缴费, then Alipay in the pay dialog and 确定. */
    private static void pay(Activity progress) throws Exception {
        // Keeps the current latest dialog so the wait can tell the new pay dialog from an older
        // one that ShadowDialog still reports.
        Dialog before = ShadowDialog.getLatestDialog();
        progress.findViewById(R.id.button_bkjz1_bm).performClick();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.radioButton_aliPay)).setChecked(true);
        dialog.findViewById(R.id.btn_sure).performClick();
    }
}
