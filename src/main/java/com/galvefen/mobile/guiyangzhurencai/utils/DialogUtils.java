/*
 * Builds the app's dialogs and pickers. Login prompts and a two-button alert use
 * CommonDialogFragment; the rest use platform or support dialogs and a bottom PopupWindow date
 * picker. Static methods need only an activity or a FragmentManager. Instance methods use the
 * Context passed to the constructor and take their default date and time from a Calendar captured
 * when the instance is built. Results go back by writing into a caller's TextView, array,
 * StringBuffer or bean, or through MyInterface and DialogCallBack callbacks. Two static fields are
 * shared across all callers: isExist, which guards against duplicate login prompts, and
 * dialogCallBack, the target of the latest alarmDialog.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

public class DialogUtils {
    /**
     * The current time, read once when the instance is built. The init*Dialog methods take their
     * defaults from it, so pickers open at the moment this object was created, not the moment the
     * dialog is shown.
     */
    final Calendar c = Calendar.getInstance();
    public ProgressDialog mProgressDialog;
    private static final String TAG = "DialogUtils";
    public Context context;
    private static DialogUtils ourInstance;
    /**
     * These fields are shared by all the init*Dialog methods of one instance. Each method reloads
     * them from c before showing its dialog, and the pick listeners overwrite them with the chosen
     * values.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    private int mHour;

    private int mMinute;
    /**
     * This field is static, so it holds the activity from the most recent alarmDialog call for
     * every caller.
     */
    static DialogCallBack dialogCallBack;

    public DialogUtils(Context context) {
        this.context = context;
    }

    /**
     * Returns a fresh instance on every call rather than reusing one, so each caller gets its own
     * Calendar snapshot and picker fields.
     */
    public static DialogUtils getInstance(Context context) {
        return new DialogUtils(context);
    }

    /**
     * 带登录提示弹窗
     *
     * @param mContext
     */
    public static void logDialog(final AppCompatActivity mContext) {
        // Either button dismisses the prompt. Only the right button opens LoginActivity, as a
        // plain start with no result expected.
        final CommonDialogFragment fragment = CommonDialogFragment.newInstance("2");
        fragment.setResult("提示")
                .setResultDetails("您还未登录")
                .setLeftButtonStr("取消")
                .setRightButtonStr("去登录");
        fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                fragment.dismiss();
            }

            @Override
            public void onRightButtonClick(View view) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                mContext.startActivity(intent);
                fragment.dismiss();
            }
        });
        fragment.show(mContext.getSupportFragmentManager(), "通用");
    }

    /**
     * 带登录提示弹窗
     *
     * @param mContext
     */
    public static void logDialogForResult(final AppCompatActivity mContext) {
        // Same prompt as logDialog, but the login screen is started for a result and carries the
        // "where" extra, so the calling activity can react when login returns.
        final CommonDialogFragment fragment = CommonDialogFragment.newInstance("2");
        fragment.setResult("提示")
                .setResultDetails("您还未登录")
                .setLeftButtonStr("取消")
                .setRightButtonStr("去登录");
        fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                fragment.dismiss();
            }

            @Override
            public void onRightButtonClick(View view) {

                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("where", "555");
                // The result arrives under request code 1001 in mContext's onActivityResult.
                mContext.startActivityForResult(intent, 1001);
                fragment.dismiss();
            }
        });
        fragment.show(mContext.getSupportFragmentManager(), "通用");
    }

    /**
     * 带登录提示弹窗
     *
     * @param mContext
     */
    public static void logDialog(Context mContext, final FragmentManager manager) {
        // Shows the prompt unless the flag is set and a fragment tagged "通用" is already present.
        // show() commits its transaction later, so the tag lookup alone can miss a prompt
        // requested a moment earlier, and rapid calls would stack prompts; the flag covers that
        // gap.
        if (!isExist || manager.findFragmentByTag("通用") == null) {
            final CommonDialogFragment fragment = CommonDialogFragment.newInstance("2");
            fragment.setResult("提示")
                    .setResultDetails("您还未登录")
                    .setLeftButtonStr("取消")
                    .setRightButtonStr("去登录");
            fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick(View view) {
                    // The flag is cleared only by the two buttons. If the fragment goes away any
                    // other way, such as back press or an outside tap, isExist stays true, and the
                    // tag lookup above finds no prompt, so the next call shows one again.
                    isExist = false;
                    fragment.dismiss();
                }

                @Override
                public void onRightButtonClick(View view) {
                    isExist = false;
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                    fragment.dismiss();
                }
            });
            fragment.show(manager,
                    "通用");
            // Set right after show() so that calls made before the transaction runs already treat
            // the prompt as open.
            isExist = true;
        }
    }

    /**
     * Static and shared by every call of the FragmentManager overload of logDialog; no other
     * method reads or writes it.
     */
    private static boolean isExist = false;


    public static void alarmDialog(AppCompatActivity activity, String result, String str, String l, String r) {
        dialogCallBack = (DialogCallBack) activity;
        final CommonDialogFragment fragment = CommonDialogFragment.newInstance("2");
        fragment.setResult(result)
                .setResultDetails(str)
                .setLeftButtonStr(l)
                .setRightButtonStr(r);
        fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                fragment.dismiss();
            }

            @Override
            public void onRightButtonClick(View view) {
                dialogCallBack.toDo();
                fragment.dismiss();

            }

        });
        fragment.show(activity.getSupportFragmentManager(), "通用");
    }


    /**
     * 带登录提示弹窗
     *
     * @param mContext
     */
    public static void logDialog(FragmentActivity mContext) {
        // Java picks this overload only for a FragmentActivity that is not an AppCompatActivity,
        // because the AppCompatActivity overload is more specific; the two behave the same.
        final CommonDialogFragment fragment = CommonDialogFragment.newInstance("2");
        fragment.setResult("提示")
                .setResultDetails("您还未登录")
                .setLeftButtonStr("取消")
                .setRightButtonStr("去登录");
        fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                fragment.dismiss();
            }

            @Override
            public void onRightButtonClick(View view) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                mContext.startActivity(intent);
                fragment.dismiss();
            }
        });
        fragment.show(mContext.getSupportFragmentManager(),
                "通用");
    }

    /**
     * The int's meaning depends on the dialog: initWarningDialog passes the positive-button code,
     * initYesDialog always passes 0, and initSingleChoiceDialog passes the chosen index.
     */
    public interface MyInterface {
        /**
         * 自定义的方法
         */
        void myMethod(int which);
    }

    /**
     * Shows a full-width date picker at the bottom of the screen, limited by miniDate and MaxDate
     * in epoch milliseconds, and dims the activity while it is open. The listener gets year,
     * zero-based month and day only when OK is pressed. Passing isShow false hides the day column
     * so only year and month are picked.
     */
    public static void showPopuDate(final Activity context, View anchor, String title,
                                    final DatePickerDialog.OnDateSetListener mDateSetListener, boolean isShow,
                                    long miniDate, long MaxDate) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());

        final PopupWindow popupWindow = new PopupWindow(context,null,R.style.my_popu);
        popupWindow.setOutsideTouchable(true);
        // The popup gets a background so that outside touches reach it and can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        View contentView = View.inflate(context, R.layout.dialog_date_item, null);
        final DatePicker mDatePicker = contentView.findViewById(R.id.date_picker);
        mDatePicker.setMinDate(miniDate);
        mDatePicker.setMaxDate(MaxDate);
        popupWindow.setContentView(contentView);
        // 宽度铺满屏幕
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getMetrics(dm);
        popupWindow.setWidth(dm.widthPixels);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        final Window dialogWindow = context.getWindow();
        TextView titleView = contentView.findViewById(R.id.tv_title);
        titleView.setText(title);

        // The chain of child indexes reaches into the picker's internal view tree, so it depends
        // on the platform's spinner layout for DatePicker.
        if (mDatePicker != null && !isShow) {
            // 隐藏“日”选择列
            ((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
        }
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);

        //窗口背景变暗
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Dims the whole activity window while the popup is open. The dismiss listener below
        // restores alpha on every way out: Cancel, OK and an outside touch.
        lp.alpha = 0.5f;  //透明度
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogWindow.setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = context.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1.0f;  //透明度
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(params);
            }
        });
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first restores the window alpha before the listener runs. clearFocus
                // commits any value typed into a spinner's text field before the picker values are
                // read.
                popupWindow.dismiss();
                mDatePicker.clearFocus();
                // The month is passed on zero-based, as DatePicker reports it.
                mDateSetListener.onDateSet(mDatePicker, mDatePicker.getYear(), mDatePicker.getMonth(),
                        mDatePicker.getDayOfMonth());
            }
        });
    }


    /**
     * Opens the platform date picker at c's date, with now as the latest selectable date. The pick
     * is written into textView as year-month-day with month and day zero-padded: month index 0 and
     * day 5 show as "01" and "05". Cancelling leaves textView unchanged.
     */
    public void initInputDateDialog(final TextView textView) {

        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        final DecimalFormat mFormat = new DecimalFormat("00");
        //DatePickerDialog的第二个回调参数

        DatePickerDialog dd = new DatePickerDialog(
                context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        mYear = i;
                        mMonth = i1;
                        mDay = i2;

                        // Adding 1 turns the zero-based month into a calendar month before it is
                        // padded.
                        textView.setText(mYear + "-" +
                                mFormat.format(mMonth + 1) + "-" + mFormat.format(mDay));

                    }
                },
                mYear,  //传入年份
                mMonth, //传入月份
                mDay
                //传入天数
        );

        dd.getDatePicker().setMaxDate(System.currentTimeMillis());
        dd.show();
    }

    /**
     * Picks a day of the month for a monthly reminder; the year and month are ignored. A pick
     * stores the bare day in remindDay[0] and shows it padded in textView, so day 5 gives "5" and
     * "每月05日".
     */
    public void initInputDayDialog(final TextView textView, final String[] remindDay) {
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        // Cleared before showing; cancelling restores the previous value. remindDay must have length
        // at least 1.
        final String previousDay = remindDay[0];
        remindDay[0] = "";
        final DecimalFormat mFormat = new DecimalFormat("00");
        DatePickerDialog dd = new DatePickerDialog(
                context,
                //绑定监听器
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        mYear = i;
                        mMonth = i1;
                        mDay = i2;

                        remindDay[0] = mDay + "";

                        textView.setText("每月" + mFormat.format(mDay) + "日");
                    }
                },
                mYear,  //传入年份
                mMonth, //传入月份
                mDay
                //传入天数
        );
        // Only a cancel restores the earlier value; otherwise remindDay[0] is filled only by the
        // set listener.
        dd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                remindDay[0] = previousDay;
            }
        });
        dd.show();
    }

    /**
     * Shows a 24-hour time picker opened at c's time and writes the pick as HH:mm, so hour 9 and
     * minute 5 become "09:05".
     */
    public void initInputTimeDialog(final TextView textView) {
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        final DecimalFormat mFormat = new DecimalFormat("00");
        TimePickerDialog dd = new TimePickerDialog(
                context,
                //绑定监听器
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {

                        mHour = i;
                        mMinute = i1;

                        textView.setText(mFormat.format(mHour) + ":" +
                                mFormat.format(mMinute));
                    }
                },
                mHour,
                mMinute,
                true
        );
        dd.show();
    }

    /**
     * @param textView
     * @param title
     * @param extra1
     * @param extra2
     */

    public void initInputDialog(final TextView textView, final String title, final int extra1, final int extra2) {
        // Shows the shared dialog_input layout with title as its heading. Both of its buttons
        // close the dialog through cancel().
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.dialog_input, null);
        final AppCompatTextView textView_title = (AppCompatTextView) linearLayout.findViewById(R.id.textView_title);
        final AppCompatTextView textView_cancel = (AppCompatTextView) linearLayout.findViewById(R.id.textView_cancel);
        final AppCompatTextView textView_ok = (AppCompatTextView) linearLayout.findViewById(R.id.textView_ok);

        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle("修改" + title).setView(linearLayout).create();
        // Requested before show(), because window features cannot change once the dialog's content
        // is installed.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A transparent window background leaves only the inflated layout's own drawing visible.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        alertDialog.show();

        textView_title.setText(title);
        textView_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
            }
        });
        textView_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                alertDialog.cancel();
            }
        });
    }

    /**
     * @param textView
     * @param title
     * @param dzzxxBjBcBean
     */

    public void initInputDzzxxDialog(final TextView textView, final String title, final NetZHB.DzzxxBjBcBean dzzxxBjBcBean) {
        // Edits the one bean field chosen by title. The input box is prefilled from that field,
        // and OK writes the edited text back and mirrors it into textView. With title "QQ", for
        // example, getQq fills the box and OK calls setQq. A title matching no case leaves the box
        // empty, and OK then only closes. Cancel leaves the bean untouched.
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.dialog_input, null);
        final AppCompatTextView textView_title = (AppCompatTextView) linearLayout.findViewById(R.id.textView_title);
        final AppCompatTextView textView_cancel = (AppCompatTextView) linearLayout.findViewById(R.id.textView_cancel);
        final AppCompatTextView textView_ok = (AppCompatTextView) linearLayout.findViewById(R.id.textView_ok);
        final AppCompatEditText editText_input = (AppCompatEditText) linearLayout.findViewById(R.id.editText_input);
        switch (title) {
            case "单位名称":
                editText_input.setText(dzzxxBjBcBean.getDwmc());
                break;
            case "所属岗位":
                editText_input.setText(dzzxxBjBcBean.getSsgw());
                break;
            case "居住地":
                editText_input.setText(dzzxxBjBcBean.getXjzd());
                break;
            case "户口所在地派出所":
                editText_input.setText(dzzxxBjBcBean.getHkszdpcs());
                break;
            case "QQ":
                editText_input.setText(dzzxxBjBcBean.getQq());
                break;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle("修改" + title).setView(linearLayout).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        alertDialog.show();

        textView_title.setText(title);
        textView_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
            }
        });
        textView_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (title) {
                    case "单位名称":
                        // The caller's bean object is changed directly through its setter.
                        dzzxxBjBcBean.setDwmc(editText_input.getText().toString());
                        textView.setText(dzzxxBjBcBean.getDwmc());
                        break;
                    case "所属岗位":
                        dzzxxBjBcBean.setSsgw(editText_input.getText().toString());
                        textView.setText(dzzxxBjBcBean.getSsgw());
                        break;
                    case "居住地":
                        dzzxxBjBcBean.setXjzd(editText_input.getText().toString());
                        textView.setText(dzzxxBjBcBean.getXjzd());
                        break;
                    case "户口所在地派出所":
                        dzzxxBjBcBean.setHkszdpcs(editText_input.getText().toString());
                        textView.setText(dzzxxBjBcBean.getHkszdpcs());
                        break;
                    case "QQ":
                        dzzxxBjBcBean.setQq(editText_input.getText().toString());
                        textView.setText(dzzxxBjBcBean.getQq());
                        break;
                }
                Log.e(TAG, "onClick: "+editText_input.getText().toString() );

                alertDialog.cancel();
            }
        });
    }

    /**
     * Shows a weekday multi-choice list with nothing checked. On OK, the checked days become a
     * label in textView, and their 1-based numbers are appended to weekChecked. With Monday and
     * Wednesday checked, textView shows "每周一、三" and "1,3" is appended. With no day checked,
     * textView is cleared and weekChecked is left as it was.
     */
    public void initInputWeekDialog(final TextView textView, final StringBuffer weekChecked) {
        String[] ary = {"每周一", "每周二", "每周三", "每周四", "每周五", "每周六", "每周日"};
        String[] ary_short = {"一", "二", "三", "四", "五", "六", "日"};
        // The builder writes each check change into this array, which is how the OK handler sees
        // the user's choices.
        final boolean[] states = new boolean[]{false, false, false, false, false, false, false};

        //设置复选框多选监听器
        DialogInterface.OnMultiChoiceClickListener listener = new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                System.out.println("选择了第几个1:" + which);

            }
        };
        // 用Builder时，AlertDialog根据其属性(如标题，多选项，按钮等)进行创建，
        // 可设置其属性     并各监听器可在此定义。
        Dialog dialog = new AlertDialog.Builder(context)
                .setTitle("重复星期")
                .setMultiChoiceItems(ary, states, listener)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StringBuffer stringBuffer = new StringBuffer("每周");
                        boolean flag = true;
                        for (int i = 0; i < states.length; i++) {
                            if (states[i]) {
                                flag = false;
                                stringBuffer.append(ary_short[i] + "、");
                                weekChecked.append((i + 1) + ",");
                            }

                        }
                        if (flag) {
                            textView.setText("");
                        } else {
                            // After the loop, both buffers end with a trailing separator; deleting
                            // the last char removes it.
                            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                            weekChecked.deleteCharAt(weekChecked.length() - 1);
                            textView.setText(stringBuffer);
                        }
                    }
                })
                .create();
        // Outside taps do not close the dialog. Back still cancels it without touching textView or
        // weekChecked.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * @param myInterface
     * @param string_alert 标题
     * @param string_title 内容
     */

    public void initWarningDialog(final MyInterface myInterface, String string_alert, String string_title) {
        // OK passes the platform's positive-button code to myMethod. Cancel only closes the
        // dialog, as any button press on an AlertDialog does.
        AlertDialog.Builder builder = new AlertDialog.Builder(context); // 先得到构造器
        builder.setIcon(android.R.drawable.ic_dialog_info); // 设置图标
        builder.setTitle(string_alert); // 设置标题
        builder.setMessage(string_title); // 设置内容
        builder.setPositiveButton(R.string.dialog_ok,
                new DialogInterface.OnClickListener() { // 设置确定按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        myInterface.myMethod(which);
                    }
                });
        builder.setNegativeButton(R.string.dialog_cancel, // 设置取消按钮
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        builder.show();
    }

    /**
     * @param string_alert
     * @param string_title
     */
    public void initYesDialog(String string_alert, String string_title, final MyInterface myInterface) {
        // Has only an OK button and ignores back and outside taps, so OK is the user's only way to
        // close it, and it always reports 0.
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(string_alert)
                .setMessage(string_title)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        myInterface.myMethod(0);
                    }
                })
                .create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * @param textView
     * @param arrayId
     * @param title
     * @param myInterface
     */

    public void initSingleChoiceDialog(final TextView textView, int arrayId, String title, final MyInterface myInterface) {
        // Preselects the entry equal to textView's current text. With no match it falls back to
        // index 0, and with duplicates the last equal entry wins. For entries A, B, C and text
        // "B", index 1 is preselected.
        String[] states = context.getResources().getStringArray(arrayId);
        int indexTemp = 0;
        for (int i = 0; i < states.length; i++) {
            if (textView.getText().toString().equals(states[i])) {
                indexTemp = i;
            }
        }
        // A one-element array lets the anonymous listeners update the selection. It keeps the
        // preselected index until the user taps an item.
        final int index[] = {indexTemp};
        //设置单选监听器
        final String[] finalSates = states;
        android.content.DialogInterface.OnClickListener listener = new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                System.out.println("选择了第几个1:" + which);
                index[0] = which;
            }
        };
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(states, indexTemp, listener)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.out.println("选择了第几个2:" + which);
                        // OK writes the chosen entry into textView and reports its index; Cancel
                        // changes nothing.
                        textView.setText(finalSates[index[0]]);
                        myInterface.myMethod(index[0]);

                    }
                })
                .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.out.println("选择了第几个3:" + which);
                    }
                }).create().show();
    }

    /**
     * 显示进度信息条
     *
     * @param title
     * @param msg
     */
    public ProgressDialog initProgressDialog(String title, String msg) {
        // This local variable shadows the mProgressDialog field, which is left as it was. The
        // dialog is returned unshown and the user cannot cancel it, so the caller must show and
        // dismiss it.
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(false);
        return mProgressDialog;
    }
}
