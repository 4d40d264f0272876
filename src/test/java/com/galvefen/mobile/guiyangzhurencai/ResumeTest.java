/*
 * Robolectric tests for the mine tab of MainActivity2 and the resume screens it leads to. Each
 * test first adds its own user to GyrcServer under a distinct phone number, with a resume copied
 * from the seed records when needed. It then logs in through the login screen that the mine tab
 * starts. Robolectric only records started activities, so started() and open() find the intent a
 * screen fired and build the next activity from it, and results are handed back with
 * receiveResult. Helpers pick dialog entries by their text, read list rows as text and reload the
 * resume editor by pausing and resuming it. Assertions check toasts, shown texts and the records
 * the server keeps.
 */
package com.galvefen.mobile.guiyangzhurencai;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.BasicInfoActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.GZJLActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.GrzsActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.InIDCardPutActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.JLBJActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.JYJLActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.JobHintActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.MyJlActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.MyResumeSettingActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.QRCodeActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.SaveNCActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.XMJLActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.YynlActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.ZwpjActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.GyrcServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's header, the resume list, a new resume, each resume section, settings and QR code. */
@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

    /**
     * Runs before each test. Camera and storage permissions are granted so no permission prompt
     * interrupts the camera flow, and the static login flag is put back to false.
     */
    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the roots it read in a static cache, while each test has its own external storage folder
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection with setAccessible is needed to reach it
        // and clear it before any screen asks FileProvider for a URI.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        TestServer.start();
        MyConstants.isLogin = false;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // With storage marked as mounted, Environment.getExternalStorageDirectory() gives a usable
        // folder for the photo file that camera() writes.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** A user of this test's own, with no resume yet (or with the one given). */
    private static String user(String sjh, boolean withResume) {
        // The user id is "yh" followed by the phone number, so phone "123" gives "yh123". Later
        // steps find the user's records by this id.
        String yhId = "yh" + sjh;
        // A user is only added when no record has this id yet. A second call with the same phone
        // adds nothing, whatever withResume says.
        if (GyrcServer.records("users").stream().noneMatch(u -> yhId.equals(u.get("yh_id")))) {
            Map<String, Object> u = new LinkedHashMap<>();
            // Every listed field starts as an empty string, so screens reading the user find
            // strings rather than missing keys.
            for (String f : "yh_id yhzh sjh yhmm sfrz sfzhm yhxm nc xb grsctxlj grtxfwdmc txkhdmc yx dyyh_id sfgq".split(" ")) {
                u.put(f, "");
            }
            u.put("yh_id", yhId);
            u.put("yhzh", sjh);
            u.put("sjh", sjh);
            // mine() types this same password on the login screen, so the two must stay equal.
            u.put("yhmm", "abc12345");
            u.put("sfrz", "1");
            u.put("yhxm", "王五");
            GyrcServer.records("users").add(u);
            if (withResume) {
                // The resume basics and the resume are copies of the first seed record in each
                // collection, with the ids and the user id replaced; get(0) throws if a seed
                // collection is empty.
                Map<String, Object> jb = new LinkedHashMap<>(GyrcServer.records("resumebasics").get(0));
                jb.put("grjbxx_id", "jb" + sjh);
                jb.put("yh_id", yhId);
                jb.put("xm", "王五");
                GyrcServer.records("resumebasics").add(jb);
                Map<String, Object> jl = new LinkedHashMap<>(GyrcServer.records("resumes").get(0));
                jl.put("grjl_id", "jl" + sjh);
                jl.put("yh_id", yhId);
                jl.put("jlmc", "王五的简历");
                // zwpj is emptied so the self-evaluation starts blank for the tests that edit it.
                jl.put("zwpj", "");
                GyrcServer.records("resumes").add(jl);
            }
        }
        return yhId;
    }

    /** Opens the mine tab of the main screen, logging in on the way as the app asks. */
    private static MainActivity2 mineTab(String sjh) throws Exception {
        // Returns only the activity; mine() keeps the controller for the tests that need to pause
        // and resume it.
        return mine(sjh).get();
    }

    private static ActivityController<MainActivity2> mine(String sjh) throws Exception {
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        MainActivity2 main = controller.get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        Intent toLogin = started(main, "LoginActivity");
        // The login activity is built from the very intent the main screen fired, so any extras it
        // carries reach it.
        Activity login = Robolectric.buildActivity(Class.forName(toLogin.getComponent().getClassName())
                .asSubclass(Activity.class), toLogin).setup().get();
        ((EditText) login.findViewById(R.id.edittext_login_zhanghao)).setText(sjh);
        ((EditText) login.findViewById(R.id.edittext_login_mima)).setText("abc12345");
        login.findViewById(R.id.button_login).performClick();
        TestServer.idleUntil(login::isFinishing);
        // Robolectric does not pass results between activities, so once the login screen has
        // finished, its OK result is handed to the main screen here.
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_OK, null);
        // The header shows the phone number once the logged-in data has loaded, which ends the
        // wait.
        TestServer.idleUntil(() -> TestServer.texts(main).contains(sjh));
        return controller;
    }

    /** The next activity the screen started whose class name ends so (others, such as the launch ad, are passed over). */
    private static Intent started(Activity from, String name) throws Exception {
        // Looks at the next intent the screen started. An intent whose class name does not end
        // with the given name is taken off the queue and the wait goes on, so an unrelated earlier
        // start cannot block the search.
        TestServer.idleUntil(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            if (i != null && !i.getComponent().getClassName().endsWith(name)) {
                shadowOf(from).getNextStartedActivity();
            }
            return i != null && i.getComponent().getClassName().endsWith(name);
        });
        // The matching intent is still on the queue after the wait. It is taken off here so that a
        // later call cannot find it again.
        return shadowOf(from).getNextStartedActivity();
    }

    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) throws Exception {
        // Matches the started intent by the class's simple name, then takes the new activity
        // through create, start and resume.
        return Robolectric.buildActivity(cls, started(from, cls.getSimpleName())).setup();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void done(Activity a) {
        // rl_topbar_right is the top bar's right-hand control, which these screens use to save or
        // confirm.
        a.findViewById(R.id.rl_topbar_right).performClick();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the toast the screen shows next. */
    private static String toastAfter(Runnable action) throws Exception {
        // Clearing the toasts first means only a toast raised by this action can end the wait, not
        // one left over from an earlier step.
        ShadowToast.reset();
        action.run();
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return toast();
    }

    /** Picks an entry by its text in the dialog shown last: a code list, or the tree picker over a list of gyrc.db. */
    private static void pick(String... texts) throws Exception {
        // Each text is one level of a pick, so pick("A", "B", "C") takes A, then B, then C, each
        // from whatever dialog is showing last at that point.
        for (String text : texts) {
            TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            List<ListView> lists = new ArrayList<>();
            // An AlertDialog keeps its list in getListView(). Other dialogs are searched from
            // their window's decor view for every ListView they hold.
            lists(dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView() : dialog.getWindow().getDecorView(), lists);
            boolean found = false;
            for (ListView lv : lists) {
                Adapter adapter = lv.getAdapter();
                // The !found condition stops at the first matching entry, and any later lists are
                // passed over without a click.
                for (int i = 0; adapter != null && i < adapter.getCount() && !found; i++) {
                    // getView with a null convertView builds a fresh row for each position, so
                    // entries scrolled out of sight can be matched too.
                    View item = adapter.getView(i, null, lv);
                    if (hasText(item, text)) {
                        // performItemClick gets the row, its position and its id, as a real tap
                        // would give the list's item click listener.
                        lv.performItemClick(item, i, adapter.getItemId(i));
                        found = true;
                    }
                }
            }
            // Fails with the missing text when no list in the dialog holds it.
            assertTrue("no entry " + text, found);
            // Idling the main looper lets the click's handlers run, so the next level's dialog is
            // up before the next text is looked for.
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Collects ListViews depth first, without looking inside a ListView itself.
     */
    private static void lists(View v, List<ListView> out) {
        if (v instanceof ListView) {
            out.add((ListView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * The match is on a TextView's whole text, not part of it, anywhere in the view's subtree.
     */
    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps a date field and sets the date in its picker. */
    private static void date(Activity a, int id, int y, int m, int d) {
        // m is a calendar month from 1 to 12, while DatePickerDialog counts months from 0, so m -
        // 1 is passed: 9 becomes 8.
        a.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(y, m - 1, d);
        // The positive button makes the dialog call its date listener, which fills the field;
        // idling then runs whatever the listener posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Plays InPutActivity (long text) for the screen that started it, and hands its result back. */
    private static void longText(Activity from, String text) throws Exception {
        // The text is typed and saved on the long-text screen, and its result code and data are
        // handed back to the starting screen, because Robolectric does not deliver them.
        Intent intent = started(from, "InPutActivity");
        Activity input = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        type(input, R.id.edittext_input, text);
        done(input);
        shadowOf(from).receiveResult(intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
    }

    /** The texts a list shows, one item a line. */
    private static String shown(Activity a, int listId) {
        // Rows are built from the adapter with getView, one per item, and joined with newlines, so
        // rows off screen are included.
        ListView lv = a.findViewById(listId);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            sb.append(texts(lv.getAdapter().getView(i, null, lv))).append('\n');
        }
        return sb.toString();
    }

    private static void shows(Activity a, int listId, String... texts) {
        for (String text : texts) {
            // The full list text is the failure message, so a missing entry shows what the list
            // did hold.
            assertTrue(shown(a, listId), shown(a, listId).contains(text));
        }
    }

    private static String texts(View v) {
        // Each TextView's text is followed by a space, with children in order: a row with
        // TextViews "A" and "B" yields "A B ". Line breaks inside a single TextView's text stay as
        // they are.
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + " " : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** Reopens (resumes) the resume editor, as when the user comes back to it, and waits for its reload. */
    private static void back(ActivityController<JLBJActivity> jlbj) throws Exception {
        // Clearing the dialogs first means the wait below can only end on a dialog shown during
        // this reload, once that dialog is no longer showing.
        ShadowDialog.reset();
        // Pausing and resuming the editor makes it reload its sections, as when the user comes
        // back from an edit screen.
        jlbj.pause().resume();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    private static Map<String, Object> record(String coll, String field, Object value) {
        // Returns the first record in the collection whose field equals the value, or null; the
        // value must not be null.
        return GyrcServer.records(coll).stream().filter(x -> value.equals(x.get(field))).findFirst().orElse(null);
    }

    @Test
    public void newResumeWithBasicDataSavesAndShowsAsCard() throws Exception {
        // A new user with no resume, so the list screen starts empty.
        String yhId = user("13800000171", false);
        MainActivity2 main = mineTab("13800000171");
        main.findViewById(R.id.linearlayout_mine_wdjl).performClick();
        // The controller is kept so the list can be paused and resumed after the new resume is
        // saved.
        ActivityController<MyJlActivity> list = open(main, MyJlActivity.class);
        // With no resume, the list screen shows a toast that says so, which ends the wait.
        TestServer.idleUntil(() -> "暂无简历，请先维护简历信息".equals(toast()));

        // The list's top-bar control opens the basic-data screen for a new resume.
        list.get().findViewById(R.id.rl_topbar_right).performClick();
        BasicInfoActivity basic = open(list.get(), BasicInfoActivity.class).get();
        type(basic, R.id.edittext_basicinfo_jlmc, "软件开发简历");
        basic.findViewById(R.id.edittext_basicinfo_zjhm).performClick();
        // Tapping the ID number field starts a separate input screen instead of editing the number
        // in place.
        Intent toId = started(basic, "InIDCardPutActivity");
        InIDCardPutActivity id = Robolectric.buildActivity(InIDCardPutActivity.class, toId).setup().get();
        type(id, R.id.edittext_input, "520102199003070022");
        assertEquals("操作成功", toastAfter(() -> id.findViewById(R.id.bt_input).performClick()));
        // The accepted number goes back to the basic-data screen as the input screen's result.
        shadowOf(basic).receiveResult(toId, shadowOf(id).getResultCode(), shadowOf(id).getResultIntent());
        // the ID number fills birth date, sex and household region
        assertEquals("1990-03-07", ((TextView) basic.findViewById(R.id.textview_basicinfo_r_csrq)).getText().toString());
        assertEquals("贵州省贵阳市南明区", ((TextView) basic.findViewById(R.id.textview_basicinfo_r_hj)).getText().toString());
        assertTrue(((CompoundButton) basic.findViewById(R.id.radiobutton_basicinfo_nv)).isChecked());

        type(basic, R.id.textview_basicinfo_r_gznx, "3");
        basic.findViewById(R.id.textview_basicinfo_r_zzmm).performClick();
        pick("群众");
        basic.findViewById(R.id.textview_basicinfo_r_hyzk).performClick();
        pick("未婚");
        basic.findViewById(R.id.textview_basicinfo_r_mz).performClick();
        pick("汉族");
        basic.findViewById(R.id.llo_basicinfo_xjzd).performClick();
        // The residence is picked in three levels, one dialog pick per level.
        pick("贵州省", "贵阳市", "云岩区");
        assertEquals("操作成功", toastAfter(() -> done(basic)));
        // A successful save finishes the basic-data screen.
        assertTrue(basic.isFinishing());

        // Pausing and resuming the list makes it load again and show the new resume, counted as
        // one of one.
        list.pause().resume();
        TestServer.idleUntil(() -> TestServer.texts(list.get()).contains("软件开发简历"));
        assertTrue(TestServer.texts(list.get()).contains("1/1"));
        Map<String, Object> jb = record("resumebasics", "yh_id", yhId);
        assertEquals("520102199003070022", jb.get("zjhm"));
        assertEquals("云岩区", jb.get("xjzdqmc"));
        // The household region code is the first six characters of the ID number typed above, and
        // its name is the district expected earlier from that number.
        assertEquals("520102", jb.get("hjq"));
        assertEquals("南明区", jb.get("hjqmc"));

        // the editor's header shows the age in whole years from the birth date
        TextView age = resumeEditor(list.get()).get().findViewById(R.id.tv_jlbj_age);
        TestServer.idleUntil(() -> age.getText().length() > 0);
        // The expected age is computed with Period from the same birth date that the ID number
        // holds, so the check holds on any day the test runs.
        assertEquals(Period.between(LocalDate.of(1990, 3, 7), LocalDate.now()).getYears() + "岁", age.getText().toString());
    }

    @Test
    public void basicDataAndIdNumberChecksInTheirOrder() throws Exception {
        user("13800000172", false);
        MainActivity2 main = mineTab("13800000172");
        main.findViewById(R.id.linearlayout_mine_wdjl).performClick();
        MyJlActivity list = open(main, MyJlActivity.class).get();
        list.findViewById(R.id.rl_topbar_right).performClick();
        BasicInfoActivity basic = open(list, BasicInfoActivity.class).get();
        // The name field is emptied so that, once the resume name is typed, the name check is the
        // next one to fail.
        type(basic, R.id.edittext_basicinfo_xm, "");
        // With both resume name and name empty, the resume-name toast shows, so that check comes
        // first.
        assertEquals("简历名称不能为空", toastAfter(() -> done(basic)));
        type(basic, R.id.edittext_basicinfo_jlmc, "简历");
        assertEquals("姓名不能为空", toastAfter(() -> done(basic)));
        type(basic, R.id.edittext_basicinfo_xm, "王五");
        assertEquals("身份证号不能为空", toastAfter(() -> done(basic)));

        basic.findViewById(R.id.edittext_basicinfo_zjhm).performClick();
        Intent toId = started(basic, "InIDCardPutActivity");
        InIDCardPutActivity id = Robolectric.buildActivity(InIDCardPutActivity.class, toId).setup().get();
        View bt = id.findViewById(R.id.bt_input);
        // An empty number is refused with its own toast, before the format check runs.
        assertEquals("请输入身份证号", toastAfter(bt::performClick));
        // Seventeen characters, one short, are refused by the format check.
        type(id, R.id.edittext_input, "52010219900307002");
        assertEquals("请输入正确的身份证号", toastAfter(bt::performClick));
        // 18 characters, but the check digit is wrong: the stand-in refuses it
        type(id, R.id.edittext_input, "520102199003070023");
        assertEquals("请输入正确的身份证号", toastAfter(bt::performClick));
        // A refused number keeps the input screen open.
        assertFalse(id.isFinishing());
        type(id, R.id.edittext_input, "520102199003070022");
        assertEquals("操作成功", toastAfter(bt::performClick));
        shadowOf(basic).receiveResult(toId, shadowOf(id).getResultCode(), shadowOf(id).getResultIntent());

        // After the ID number, the checks follow the fields in order: years of work, political
        // status, marital status, ethnicity, then residence.
        assertEquals("工作年限不能为空", toastAfter(() -> done(basic)));
        type(basic, R.id.textview_basicinfo_r_gznx, "3");
        assertEquals("请选择政治面貌", toastAfter(() -> done(basic)));
        basic.findViewById(R.id.textview_basicinfo_r_zzmm).performClick();
        pick("群众");
        assertEquals("请选择婚姻状况", toastAfter(() -> done(basic)));
        basic.findViewById(R.id.textview_basicinfo_r_hyzk).performClick();
        pick("未婚");
        assertEquals("请选择民族", toastAfter(() -> done(basic)));
        basic.findViewById(R.id.textview_basicinfo_r_mz).performClick();
        pick("汉族");
        assertEquals("请选择现居住地址", toastAfter(() -> done(basic)));
        // A failed check keeps the basic-data screen open.
        assertFalse(basic.isFinishing());
    }

    /** From the mine tab: 我的简历, then a tap on the resume's card opens its editor. */
    private static ActivityController<JLBJActivity> resumeEditor(String sjh) throws Exception {
        // Logs in to the mine tab, opens the resume list, and then opens the editor of the user's
        // only resume.
        MainActivity2 main = mineTab(sjh);
        main.findViewById(R.id.linearlayout_mine_wdjl).performClick();
        MyJlActivity list = open(main, MyJlActivity.class).get();
        // The card's name view only exists once the list has loaded its resumes.
        TestServer.idleUntil(() -> list.findViewById(R.id.textview_viewpageritem_jlname) != null);
        ActivityController<JLBJActivity> jlbj = resumeEditor(list);
        // The wait ends when the editor shows the resume name that user() set.
        TestServer.idleUntil(() -> TestServer.texts(jlbj.get()).contains("王五的简历"));
        return jlbj;
    }

    /** A tap on the resume list's card opens its editor. */
    private static ActivityController<JLBJActivity> resumeEditor(MyJlActivity list) throws Exception {
        // Starts at the name view and climbs its parents until one has a click listener; that view
        // is the card's tap target.
        View card = list.findViewById(R.id.textview_viewpageritem_jlname);
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        return open(list, JLBJActivity.class);
    }

    /** Taps the edit icon of a section's entry that shows the text, and opens the section's screen. */
    private static <T extends Activity> T edit(ActivityController<JLBJActivity> jlbj, int listId, String text, Class<T> cls) throws Exception {
        // Each row is rebuilt with getView. The first row whose texts contain the text gets its
        // first clickable view tapped, which opens the entry's screen.
        ListView lv = jlbj.get().findViewById(listId);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View item = lv.getAdapter().getView(i, null, lv);
            if (texts(item).contains(text)) {
                clickable(item).performClick();
                return open(jlbj.get(), cls).get();
            }
        }
        throw new AssertionError("no entry " + text);
    }

    /**
     * Depth first: returns the view itself if it has a click listener, otherwise the first
     * descendant with one, otherwise null.
     */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void eachListSectionIsAddedChangedAndDeleted() throws Exception {
        // A user with a resume, so the editor opens on it.
        user("13800000173", true);
        ActivityController<JLBJActivity> jlbj = resumeEditor("13800000173");
        JLBJActivity j = jlbj.get();

        // education
        j.findViewById(R.id.textview_jlbj_jyjltj).performClick();
        // Each section below runs the same cycle: add an entry, reload the editor, find the entry
        // in the section's list, change one field, reload, then delete the entry and reload again.
        JYJLActivity jy = open(j, JYJLActivity.class).get();
        type(jy, R.id.edittext_jyjl_xxmc, "贵州师范大学");
        jy.findViewById(R.id.linearLayout_jyjl_r_zymc).performClick();
        // The major is picked in three levels: subject, category, then major.
        pick("工学", "计算机类", "软件工程");
        jy.findViewById(R.id.textview_jyjl_r_xl).performClick();
        pick("硕士研究生");
        date(jy, R.id.textview_jyjl_r_rxsj, 2019, 9, 1);
        date(jy, R.id.textview_jyjl_r_bysj, 2022, 7, 1);
        assertEquals("操作成功", toastAfter(() -> done(jy)));
        back(jlbj);
        // The row is read with texts(), so its TextViews are joined by spaces; the trailing 非统招 is
        // not set anywhere in this test.
        shows(j, R.id.listView_jlbj_edu, "2019-09-01至2022-07-01 贵州师范大学 硕士研究生 | 软件工程 | 非统招");
        // edit() finds the row by the school name and opens its screen through the row's clickable
        // view.
        JYJLActivity jy2 = edit(jlbj, R.id.listView_jlbj_edu, "贵州师范大学", JYJLActivity.class);
        type(jy2, R.id.edittext_jyjl_xxmc, "贵州财经大学");
        assertEquals("操作成功", toastAfter(() -> done(jy2)));
        back(jlbj);
        shows(j, R.id.listView_jlbj_edu, "贵州财经大学");
        JYJLActivity jy3 = edit(jlbj, R.id.listView_jlbj_edu, "贵州财经大学", JYJLActivity.class);
        // The delete button on the reopened screen removes the entry.
        assertEquals("删除成功", toastAfter(() -> jy3.findViewById(R.id.button_jyjl_delete).performClick()));
        back(jlbj);
        assertFalse(shown(j, R.id.listView_jlbj_edu), shown(j, R.id.listView_jlbj_edu).contains("贵州财经大学"));

        // work experience
        j.findViewById(R.id.textview_jlbj_gzjltj).performClick();
        GZJLActivity gz = open(j, GZJLActivity.class).get();
        type(gz, R.id.edittext_gzjl_dwmc, "贵阳大数据公司");
        type(gz, R.id.edittext_gzjl_zwmc, "测试工程师");
        gz.findViewById(R.id.linearlayout_gzjl_szhy).performClick();
        pick("信息技术", "互联网");
        gz.findViewById(R.id.textview_gzjl_r_dwgm).performClick();
        pick("20-99人");
        gz.findViewById(R.id.textview_gzjl_r_dwxz).performClick();
        pick("国有企业");
        gz.findViewById(R.id.textview_gzjl_r_gzms).performClick();
        // The work description is long text typed on InPutActivity and handed back as its result.
        longText(gz, "负责接口测试");
        gz.findViewById(R.id.textview_gzjl_r_zwxj).performClick();
        pick("4000-6000元");
        date(gz, R.id.textview_gzjl_r_gzsjq, 2022, 8, 1);
        date(gz, R.id.textview_gzjl_r_gzsjz, 2024, 6, 30);
        assertEquals("保存成功", toastAfter(() -> done(gz)));
        back(jlbj);
        // texts() puts only spaces between views, so the newlines expected here lie inside the
        // row's own text.
        shows(j, R.id.listView_jlbj_workexp, "贵阳大数据公司\n国有企业|20-99人\n所属行业: 互联网\n月薪: 4000-6000元");
        GZJLActivity gz2 = edit(jlbj, R.id.listView_jlbj_workexp, "贵阳大数据公司", GZJLActivity.class);
        type(gz2, R.id.edittext_gzjl_zwmc, "测试组长");
        assertEquals("保存成功", toastAfter(() -> done(gz2)));
        back(jlbj);
        shows(j, R.id.listView_jlbj_workexp, "测试组长");
        GZJLActivity gz3 = edit(jlbj, R.id.listView_jlbj_workexp, "测试组长", GZJLActivity.class);
        assertEquals("删除成功", toastAfter(() -> gz3.findViewById(R.id.button_gzjl_delete).performClick()));
        back(jlbj);
        assertFalse(shown(j, R.id.listView_jlbj_workexp), shown(j, R.id.listView_jlbj_workexp).contains("测试组长"));

        // projects
        j.findViewById(R.id.textview_jlbj_xmjltj).performClick();
        XMJLActivity xm = open(j, XMJLActivity.class).get();
        type(xm, R.id.edittext_xmjl_xmmc, "人才服务平台");
        date(xm, R.id.textview_xmjl_r_xmkssj, 2023, 1, 1);
        date(xm, R.id.textview_xmjl_r_xmjzsj, 2023, 12, 31);
        xm.findViewById(R.id.textview_xmjl_r_xmms).performClick();
        longText(xm, "后端开发");
        assertEquals("保存成功", toastAfter(() -> done(xm)));
        back(jlbj);
        shows(j, R.id.listView_jlbj_xmexp, "人才服务平台", "后端开发");
        XMJLActivity xm2 = edit(jlbj, R.id.listView_jlbj_xmexp, "人才服务平台", XMJLActivity.class);
        type(xm2, R.id.edittext_xmjl_xmmc, "档案查询系统");
        assertEquals("保存成功", toastAfter(() -> done(xm2)));
        back(jlbj);
        shows(j, R.id.listView_jlbj_xmexp, "档案查询系统");
        XMJLActivity xm3 = edit(jlbj, R.id.listView_jlbj_xmexp, "档案查询系统", XMJLActivity.class);
        assertEquals("删除成功", toastAfter(() -> xm3.findViewById(R.id.button_xmjl_delete).performClick()));
        back(jlbj);
        // Deleting the only project leaves the section's list with no rows.
        assertEquals(0, ((ListView) j.findViewById(R.id.listView_jlbj_xmexp)).getAdapter().getCount());

        // languages
        j.findViewById(R.id.textview_jlbj_yynltj).performClick();
        YynlActivity yy = open(j, YynlActivity.class).get();
        yy.findViewById(R.id.textview_yynl_r_wyyz).performClick();
        pick("日语");
        yy.findViewById(R.id.textview_gzjl_r_dxnl).performClick();
        pick("一般");
        yy.findViewById(R.id.textview_yynl_r_tsnl).performClick();
        pick("良好");
        assertEquals("保存成功", toastAfter(() -> done(yy)));
        back(jlbj);
        // Each text is checked on its own, so their order within the row does not matter.
        shows(j, R.id.listView_jlbj_yynl, "日语", "良好", "一般");
        YynlActivity yy2 = edit(jlbj, R.id.listView_jlbj_yynl, "日语", YynlActivity.class);
        yy2.findViewById(R.id.textview_gzjl_r_dxnl).performClick();
        pick("精通");
        assertEquals("保存成功", toastAfter(() -> done(yy2)));
        back(jlbj);
        shows(j, R.id.listView_jlbj_yynl, "日语", "良好", "精通");
        YynlActivity yy3 = edit(jlbj, R.id.listView_jlbj_yynl, "日语", YynlActivity.class);
        assertEquals("删除成功", toastAfter(() -> yy3.findViewById(R.id.button_yynl_delete).performClick()));
        back(jlbj);
        assertFalse(shown(j, R.id.listView_jlbj_yynl), shown(j, R.id.listView_jlbj_yynl).contains("日语"));

        // certificates
        j.findViewById(R.id.textview_jlbj_grzstj).performClick();
        // A certificate needs only a name and a date.
        GrzsActivity zs = open(j, GrzsActivity.class).get();
        type(zs, R.id.edittext_grzs_zsmc, "信息系统项目管理师");
        date(zs, R.id.textview_grzs_r_zshdsj, 2024, 5, 20);
        assertEquals("保存成功", toastAfter(() -> done(zs)));
        back(jlbj);
        shows(j, R.id.listView_jlbj_grzs, "信息系统项目管理师");
        GrzsActivity zs2 = edit(jlbj, R.id.listView_jlbj_grzs, "信息系统项目管理师", GrzsActivity.class);
        type(zs2, R.id.edittext_grzs_zsmc, "系统架构设计师");
        assertEquals("保存成功", toastAfter(() -> done(zs2)));
        back(jlbj);
        shows(j, R.id.listView_jlbj_grzs, "系统架构设计师");
        GrzsActivity zs3 = edit(jlbj, R.id.listView_jlbj_grzs, "系统架构设计师", GrzsActivity.class);
        assertEquals("删除成功", toastAfter(() -> zs3.findViewById(R.id.button_grzs_delete).performClick()));
        back(jlbj);
        assertFalse(shown(j, R.id.listView_jlbj_grzs), shown(j, R.id.listView_jlbj_grzs).contains("系统架构设计师"));
    }

    /** Takes a photo: the camera app asked for is played by the test, which leaves a picture where the screen looks for it. */
    private static Intent camera(Activity from, int avatar) throws Exception {
        // Clearing the dialogs first means the wait below ends on the chooser opened by this tap.
        ShadowDialog.reset();
        from.findViewById(avatar).performClick();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // Item 1 of the chooser starts the camera, as the action asserted below shows.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        // The camera intent must be the very next started activity. It is never launched; the test
        // takes the camera app's place.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", intent.getAction());
        // The photo is written to test/IMG_picpath1.jpg under external storage, where the screen
        // reads it once the result comes back.
        File photo = new File(Environment.getExternalStorageDirectory(), "test/IMG_picpath1.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 64 by 48 bitmap is written in PNG form under a .jpg name; PNG ignores the quality
            // value of 100.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The intent is returned so the test can send RESULT_OK for it to the screen.
        return intent;
    }

    @Test
    public void mineTabShowsProfileRedDotsNicknameAndAvatar() throws Exception {
        // The reminder record is a copy of the first seed record, belonging to this user.
        String yhId = user("13800000176", false);
        Map<String, Object> dots = new LinkedHashMap<>(GyrcServer.records("reminders").get(0));
        dots.put("yh_id", yhId);
        // tdxtx set to "1" and gzhtx set to "0" pick which of the two dots is expected to show.
        dots.put("tdxtx", "1");
        dots.put("gzhtx", "0");
        GyrcServer.records("reminders").add(dots);
        ActivityController<MainActivity2> controller = mine("13800000176");
        MainActivity2 main = controller.get();
        // the dots start hidden; the reply shows the one with news
        TestServer.idleUntil(() -> main.findViewById(R.id.iv_hongdian_tdjz).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.iv_hongdian_gzhdt).getVisibility());
        // The user's nickname is empty, and the header is expected to show one ending in the phone
        // number's last eight digits.
        assertEquals("昵称_00000176", ((TextView) main.findViewById(R.id.textview_mine_name)).getText().toString());

        main.findViewById(R.id.imageview_mine_bianjinc).performClick();
        SaveNCActivity nc = open(main, SaveNCActivity.class).get();
        type(nc, R.id.edittext_nc, "小王");
        assertEquals("保存昵称成功", toastAfter(() -> nc.findViewById(R.id.button_nc_ok).performClick()));
        // Pausing and resuming the main screen reloads the header with the saved nickname.
        controller.pause().resume();
        TestServer.idleUntil(() -> "小王".equals(((TextView) main.findViewById(R.id.textview_mine_name)).getText().toString()));

        Intent shot = camera(main, R.id.imageview_mine_touxiang);
        // Handing the camera's OK result to the main screen makes it upload the photo, which ends
        // in the success toast.
        assertEquals("头像修改成功", toastAfter(() -> shadowOf(main).receiveResult(shot, Activity.RESULT_OK, new Intent())));
        Map<String, Object> me = record("users", "yh_id", yhId);
        // The server keeps the picture under a name made of u, digits and .jpg, with a path ending
        // in /files/.
        assertTrue(String.valueOf(me.get("grtxfwdmc")).matches("u\\d+\\.jpg"));
        assertTrue(String.valueOf(me.get("grsctxlj")).endsWith("/files/"));

        // each menu entry opens its screen
        String[][] entries = {{"linearlayout_mine_wdsc", "MineCollectActivity"}, {"linearlayout_mine_tdjz", "WDTDActivity"},
                {"linearlayout_mine_gzhdt", "SGWActivity"}, {"linearlayout_mine_qybkj", "BlackListActivity"},
                {"linearlayout_mine_kjdzm", "IssueProofActivity"}, {"linearlayout_mine_lyb", "MyBBSActivity"},
                {"linearlayout_mine_wdxz", "MyDownloadActivity"}, {"linearlayout_mine_cjdpx", "JoinArchivesActivity"},
                {"linearlayout_mine_bkdgw", "MyBaoKaoActivity"}, {"linearlayout_mine_cjcx", "H5Activity"},
                {"button_mine_setting", "SettingActivity"}};
        for (String[] e : entries) {
            // Ids are looked up by name through getIdentifier, so the table can list them as
            // strings. started() then waits for a start whose class ends with the listed name,
            // passing over any other.
            main.findViewById(main.getResources().getIdentifier(e[0], "id", main.getPackageName())).performClick();
            assertTrue(e[1], started(main, e[1]) != null);
        }
    }

    @Test
    public void resumeAvatarFromTheCameraIsSavedAndReadBack() throws Exception {
        String yhId = user("13800000175", true);
        ActivityController<JLBJActivity> jlbj = resumeEditor("13800000175");
        JLBJActivity j = jlbj.get();
        // The resume editor's avatar uses the same chooser and camera flow as the mine tab.
        Intent shot = camera(j, R.id.imageview_jlbj_touxiang);
        assertEquals("头像修改成功", toastAfter(() -> shadowOf(j).receiveResult(shot, Activity.RESULT_OK, new Intent())));
        Map<String, Object> jb = record("resumebasics", "yh_id", yhId);
        assertTrue(String.valueOf(jb.get("txfwdmc")).matches("u\\d+\\.jpg"));
        // The client-side name saved for the resume avatar is the name of the file that camera()
        // wrote.
        assertEquals("IMG_picpath1.jpg", jb.get("txkhdmc"));
    }

    @Test
    public void jobIntentAndSelfEvaluationAreSavedChangedAndRead() throws Exception {
        user("13800000174", true);
        ActivityController<JLBJActivity> jlbj = resumeEditor("13800000174");
        JLBJActivity j = jlbj.get();
        // Before any job intent is saved, the place field shows a single space.
        assertEquals(" ", text(j, R.id.textview_r_qwdd));
        j.findViewById(R.id.imageview_jlbj_qzyxbj).performClick();
        JobHintActivity jh = open(j, JobHintActivity.class).get();
        jh.findViewById(R.id.linearlayout_jobhint_qwzy).performClick();
        // The job category is a three-level pick, the industry a two-level pick and the place a
        // three-level pick.
        pick("计算机/互联网", "软件开发", "Java开发工程师");
        jh.findViewById(R.id.linearlayout_jobhint_qwhy).performClick();
        pick("信息技术", "互联网");
        jh.findViewById(R.id.linearlayout_jobhint_qwdd).performClick();
        pick("贵州省", "贵阳市", "花溪区");
        jh.findViewById(R.id.textview_jobhint_r_qwxz_q).performClick();
        pick("3000");
        jh.findViewById(R.id.textview_jobhint_r_qwxz_z).performClick();
        pick("8000");
        jh.findViewById(R.id.textview_jobhint_r_gzxz).performClick();
        pick("全职");
        jh.findViewById(R.id.textview_jobhint_r_gmqgzzt).performClick();
        pick("应届毕业生");
        assertEquals("操作成功", toastAfter(() -> done(jh)));
        back(jlbj);
        assertEquals("Java开发工程师", text(j, R.id.textview_r_qwzy));
        assertEquals("互联网", text(j, R.id.textview_r_qwhy));
        // Once saved, the place reads as the province, a space, then the city and district run
        // together; the salary reads as start and end joined by a dash.
        assertEquals("贵州省 贵阳市花溪区", text(j, R.id.textview_r_qwdd));
        assertEquals("3000-8000", text(j, R.id.textview_r_qwxz));
        assertEquals("应届毕业生", text(j, R.id.textview_r_mqzt));

        j.findViewById(R.id.imageview_jlbj_qzyxbj).performClick();
        JobHintActivity jh2 = open(j, JobHintActivity.class).get();
        // the screen shows the saved entries but the salary range, which is picked again
        assertEquals("Java开发工程师", text(jh2, R.id.textview_jobhint_r_qwzy));
        jh2.findViewById(R.id.textview_jobhint_r_qwxz_q).performClick();
        pick("3000");
        jh2.findViewById(R.id.textview_jobhint_r_qwxz_z).performClick();
        pick("10000");
        // Only the salary end differs from the first save, and the editor shows the new range
        // after the reload.
        assertEquals("操作成功", toastAfter(() -> done(jh2)));
        back(jlbj);
        assertEquals("3000-10000", text(j, R.id.textview_r_qwxz));

        // Saving twice in a row covers both adding and replacing the self-evaluation, and each is
        // read back from the editor after a reload.
        for (String zwpj : new String[]{"认真负责", "乐于学习"}) {
            j.findViewById(R.id.imageview_jlbj_zwmsbj).performClick();
            ZwpjActivity zw = open(j, ZwpjActivity.class).get();
            type(zw, R.id.edittext_zwpj, zwpj);
            assertEquals("操作成功", toastAfter(() -> done(zw)));
            back(jlbj);
            assertEquals(zwpj, text(j, R.id.textView_jlbj_zwms));
        }
        j.findViewById(R.id.imageview_jlbj_zwmsbj).performClick();
        ZwpjActivity zw = open(j, ZwpjActivity.class).get();
        assertEquals("删除成功", toastAfter(() -> zw.findViewById(R.id.button_zwpj_delete).performClick()));
        back(jlbj);
        // After the delete, the self-evaluation view is empty.
        assertEquals("", text(j, R.id.textView_jlbj_zwms));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void eachSectionsChecksComeInTheCodesOrder() throws Exception {
        user("13800000178", true);
        JLBJActivity j = resumeEditor("13800000178").get();

        j.findViewById(R.id.textview_jlbj_jyjltj).performClick();
        JYJLActivity jy = open(j, JYJLActivity.class).get();
        // Each save below is made with one more field filled than the one before, so each toast
        // marks the next check in the screen's order.
        assertEquals("学校名称不能为空", toastAfter(() -> done(jy)));
        type(jy, R.id.edittext_jyjl_xxmc, "贵州大学");
        assertEquals("请选择专业名称", toastAfter(() -> done(jy)));
        jy.findViewById(R.id.linearLayout_jyjl_r_zymc).performClick();
        pick("管理学", "工商管理类", "会计学");
        assertEquals("请选择学历", toastAfter(() -> done(jy)));
        jy.findViewById(R.id.textview_jyjl_r_xl).performClick();
        pick("大学本科");
        assertEquals("请选择入学时间", toastAfter(() -> done(jy)));
        date(jy, R.id.textview_jyjl_r_rxsj, 2020, 9, 1);
        assertEquals("请选择毕业时间", toastAfter(() -> done(jy)));
        date(jy, R.id.textview_jyjl_r_bysj, 2016, 7, 1);
        // An entry date after the graduation date is refused only once every field is filled.
        assertEquals("入学时间不应大于毕业时间", toastAfter(() -> done(jy)));

        j.findViewById(R.id.textview_jlbj_gzjltj).performClick();
        GZJLActivity gz = open(j, GZJLActivity.class).get();
        assertEquals("单位名称不能为空", toastAfter(() -> done(gz)));
        type(gz, R.id.edittext_gzjl_dwmc, "某公司");
        assertEquals("职位名称不能为空", toastAfter(() -> done(gz)));
        type(gz, R.id.edittext_gzjl_zwmc, "会计");
        assertEquals("请选择所在行业", toastAfter(() -> done(gz)));
        gz.findViewById(R.id.linearlayout_gzjl_szhy).performClick();
        pick("教育培训", "职业培训");
        assertEquals("请选择单位规模", toastAfter(() -> done(gz)));
        gz.findViewById(R.id.textview_gzjl_r_dwgm).performClick();
        pick("20人以下");
        assertEquals("请选择单位性质", toastAfter(() -> done(gz)));
        gz.findViewById(R.id.textview_gzjl_r_dwxz).performClick();
        pick("事业单位");
        assertEquals("请输入工作描述", toastAfter(() -> done(gz)));
        gz.findViewById(R.id.textview_gzjl_r_gzms).performClick();
        longText(gz, "记账");
        assertEquals("请选择工作开始时间", toastAfter(() -> done(gz)));
        date(gz, R.id.textview_gzjl_r_gzsjq, 2021, 3, 1);
        assertEquals("请选择工作结束时间", toastAfter(() -> done(gz)));
        date(gz, R.id.textview_gzjl_r_gzsjz, 2020, 3, 1);
        // An end before the start is refused, after every required-field check has passed.
        assertEquals("工作时间止不应早于工作时间起", toastAfter(() -> done(gz)));

        j.findViewById(R.id.textview_jlbj_xmjltj).performClick();
        XMJLActivity xm = open(j, XMJLActivity.class).get();
        assertEquals("项目名称不能为空", toastAfter(() -> done(xm)));
        type(xm, R.id.edittext_xmjl_xmmc, "某项目");
        assertEquals("请选择项目开始时间", toastAfter(() -> done(xm)));
        date(xm, R.id.textview_xmjl_r_xmkssj, 2023, 5, 1);
        assertEquals("请选择项目结束时间", toastAfter(() -> done(xm)));
        date(xm, R.id.textview_xmjl_r_xmjzsj, 2023, 4, 1);
        assertEquals("项目结束时间不应早于项目开始时间", toastAfter(() -> done(xm)));

        j.findViewById(R.id.textview_jlbj_yynltj).performClick();
        YynlActivity yy = open(j, YynlActivity.class).get();
        assertEquals("请选择外语语种", toastAfter(() -> done(yy)));
        yy.findViewById(R.id.textview_yynl_r_wyyz).performClick();
        pick("法语");
        assertEquals("请选择读写能力", toastAfter(() -> done(yy)));
        yy.findViewById(R.id.textview_gzjl_r_dxnl).performClick();
        pick("一般");
        // With listening ability not chosen, the language screen stops at that check.
        assertEquals("请选择听说能力", toastAfter(() -> done(yy)));

        j.findViewById(R.id.textview_jlbj_grzstj).performClick();
        GrzsActivity zs = open(j, GrzsActivity.class).get();
        assertEquals("证书名称不能为空", toastAfter(() -> done(zs)));
        type(zs, R.id.edittext_grzs_zsmc, "会计证");
        assertEquals("请选择获得时间", toastAfter(() -> done(zs)));

        j.findViewById(R.id.imageview_jlbj_zwmsbj).performClick();
        ZwpjActivity zw = open(j, ZwpjActivity.class).get();
        // An empty self-evaluation is refused.
        assertEquals("自我评价不能为空", toastAfter(() -> done(zw)));

        j.findViewById(R.id.imageview_jlbj_qzyxbj).performClick();
        JobHintActivity jh = open(j, JobHintActivity.class).get();
        assertEquals("请选择职位类别", toastAfter(() -> done(jh)));
        jh.findViewById(R.id.linearlayout_jobhint_qwzy).performClick();
        pick("销售/客服", "客服", "客服专员");
        assertEquals("请选择行业类别", toastAfter(() -> done(jh)));
        jh.findViewById(R.id.linearlayout_jobhint_qwhy).performClick();
        pick("医疗卫生", "医院");
        assertEquals("请选择工作地点", toastAfter(() -> done(jh)));
        jh.findViewById(R.id.linearlayout_jobhint_qwdd).performClick();
        pick("四川省", "成都市", "锦江区");
        assertEquals("请选择期望薪资起", toastAfter(() -> done(jh)));
        jh.findViewById(R.id.textview_jobhint_r_qwxz_q).performClick();
        pick("5000");
        assertEquals("请选择期望薪资止", toastAfter(() -> done(jh)));
        jh.findViewById(R.id.textview_jobhint_r_qwxz_z).performClick();
        // The salary end is picked below the start. That check comes last: it only shows after
        // work type and status are chosen.
        pick("3000");
        assertEquals("请选择工作性质", toastAfter(() -> done(jh)));
        jh.findViewById(R.id.textview_jobhint_r_gzxz).performClick();
        pick("兼职");
        assertEquals("请选择工作状态", toastAfter(() -> done(jh)));
        jh.findViewById(R.id.textview_jobhint_r_gmqgzzt).performClick();
        pick("在职，考虑换工作");
        assertEquals("期望薪资起不应大于期望薪资止", toastAfter(() -> done(jh)));
    }

    @Test
    public void resumeSettingsQrCodeAndDelete() throws Exception {
        String yhId = user("13800000177", true);
        // The user's own resume is made non-default, and a copy marked default is added, so the
        // user has two resumes and the list shows "1/2".
        Map<String, Object> first = record("resumes", "grjl_id", "jl13800000177");
        first.put("sfmrjl", "0");
        // The copy keeps yh_id, so both resumes belong to the same user.
        Map<String, Object> second = new LinkedHashMap<>(first);
        second.put("grjl_id", "jl13800000177b");
        second.put("jlmc", "第二份简历");
        second.put("sfmrjl", "1");
        GyrcServer.records("resumes").add(second);
        MainActivity2 main = mineTab("13800000177");
        main.findViewById(R.id.linearlayout_mine_wdjl).performClick();
        ActivityController<MyJlActivity> list = open(main, MyJlActivity.class);
        TestServer.idleUntil(() -> TestServer.texts(list.get()).contains("1/2"));
        assertTrue(TestServer.texts(list.get()).contains("公开"));

        list.get().findViewById(R.id.textview_viewpageritem_qrcode).performClick();
        QRCodeActivity qr = open(list.get(), QRCodeActivity.class).get();
        // The QR screen loads its data; the wait ends when the resume name appears.
        TestServer.idleUntil(() -> "王五的简历".equals(text(qr, R.id.tv_qrcode_jlmc)));
        // The address shows province, city and district separated by two spaces each.
        assertEquals("贵州省  贵阳市  南明区", text(qr, R.id.tv_qrcode_address));

        list.get().findViewById(R.id.textview_viewpageritem_shezhi).performClick();
        MyResumeSettingActivity set = open(list.get(), MyResumeSettingActivity.class).get();
        CheckBox gk = set.findViewById(R.id.checkbox_myresumesetting_gongkai);
        CheckBox mr = set.findViewById(R.id.checkbox_myresumesetting_moren);
        // The public box starts ticked. The default box does not, because this resume's sfmrjl is
        // "0".
        assertTrue(gk.isChecked());
        assertFalse(mr.isChecked());
        // Each box change is saved at once. first and second are the same map objects held in the
        // records collection, so the assertions read what was written into them.
        assertEquals("设置成功", toastAfter(() -> gk.setChecked(false)));
        assertEquals("0", first.get("jlfwxz"));
        // ticked again, the record follows the box (not the value the screen opened with)
        assertEquals("设置成功", toastAfter(() -> gk.setChecked(true)));
        assertEquals("1", first.get("jlfwxz"));
        // Making this resume the default clears the flag on the other one, so only one resume is
        // the default.
        assertEquals("设置成功", toastAfter(() -> mr.setChecked(true)));
        assertEquals("1", first.get("sfmrjl"));
        assertEquals("0", second.get("sfmrjl"));
        assertEquals("设置成功", toastAfter(() -> mr.setChecked(false)));
        assertEquals("0", first.get("sfmrjl"));

        set.findViewById(R.id.button_myresumesetting_delete).performClick();
        ShadowLooper.idleMainLooper();
        // Delete asks for confirmation in a dialog, and its btn_right view confirms.
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.btn_right);
        assertEquals("删除成功", toastAfter(confirm::performClick));
        // A successful delete closes the settings screen.
        assertTrue(set.isFinishing());
        list.pause().resume();
        // After the list reloads, one resume is left, the second one.
        TestServer.idleUntil(() -> TestServer.texts(list.get()).contains("1/1"));
        assertTrue(TestServer.texts(list.get()).contains("第二份简历"));
        // The deleted resume's record is gone, while the other record still belongs to the user.
        assertEquals(null, record("resumes", "grjl_id", "jl13800000177"));
        assertEquals(yhId, second.get("yh_id"));
    }
}
