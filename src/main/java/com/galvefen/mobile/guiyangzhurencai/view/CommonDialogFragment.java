/*
 * Shows a message dialog with one or two buttons that the back key and outside taps cannot cancel.
 * Its content is set by chained setters on a fresh instance before it is shown. onCreateDialog
 * reads flag to pick the single- or two-button layout, fills the title, detail text and button
 * labels from the stored fields, and routes taps to the optional OnButtonClickListener. onStart
 * then raises width and height to a minimum share of the screen and sets the gravity, and onResume
 * applies that size again. Every setting lives only in fields, so all setters must run before the
 * dialog is created.
 */
package com.galvefen.mobile.guiyangzhurencai.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.R;

/**
 * Dialog built from fluent setters; every setter returns this, so calls can be chained before
 * show(). Nothing is stored in arguments, so the settings last only as long as this instance,
 * and one that the system rebuilds closes itself.
 */
public class CommonDialogFragment extends DialogFragment {
    /**
     * Bound from the inflated layout each time onCreateDialog runs; they stay null until then, and
     * mBtnLeft stays null in the single-button layout.
     */
    private TextView mTvResult;
    private TextView mTvResultDetails;
    private Button mBtnLeft;
    private Button mBtnRight;

    /**
     * Optional; when null, button taps do nothing.
     */
    private OnButtonClickListener mOnButtonClickListener;
    /**
     * Title text; null or empty hides the title view instead of leaving a blank line.
     */
    private String mResult;
    private String mResultDetails;
    private String mLeftButtonStr;
    private String mRightButtonStr;
    /**
     * Held per instance: it selects which layout this instance's onCreateDialog inflates. "1"
     * selects the single-button layout, "2" the two-button one.
     */
    private String flag = "0";
    /**
     * ARGB color for the detail text; only the single-button branch of onCreateDialog applies it.
     */
    private int color = 0xff555555;
    /**
     * When true, the detail text is drawn with fake bold on its paint.
     */
    private boolean isnrbold = false;
    /**
     * True centers the window, false pins it to the bottom; read in onStart.
     */
    private boolean iscenter = true;

    /**
     * Requested window size in pixels; 0 means no request, so onStart replaces it with the
     * screen-based minimum. onStart writes the raised value back into these fields, so later
     * starts keep it.
     */
    private int width;
    private int height;

    public CommonDialogFragment() {
        width = 0;
        height = 0;
    }

    public CommonDialogFragment setWidth(int width) {
        this.width = width;
        return this;
    }

    public CommonDialogFragment setHeight(int height) {
        this.height = height;
        return this;
    }

    public CommonDialogFragment isCenter(boolean iscenter) {
        this.iscenter = iscenter;
        return this;
    }

    public CommonDialogFragment isNrBold(boolean isnrbold) {
        this.isnrbold = isnrbold;
        return this;
    }

    public CommonDialogFragment setOnButtonClickListener(
            OnButtonClickListener onButtonClickListener) {
        mOnButtonClickListener = onButtonClickListener;
        return this;
    }

    /**
     * Writes this instance's flag; it must be called before the dialog is created to take effect.
     */
    public CommonDialogFragment setFlag(String flagn) {
        flag = flagn;
        return this;
    }

    public CommonDialogFragment setResult(String result) {
        mResult = result;
        return this;
    }

    public CommonDialogFragment setResultDetails(String resultDetails) {
        mResultDetails = resultDetails;
        return this;
    }

    public CommonDialogFragment setResultDetailsColor(int c) {
        color = c;
        return this;
    }

    public CommonDialogFragment setLeftButtonStr(String leftButtonStr) {
        mLeftButtonStr = leftButtonStr;
        return this;
    }

    public CommonDialogFragment setRightButtonStr(String rightButtonStr) {
        mRightButtonStr = rightButtonStr;
        return this;
    }

    public interface OnButtonClickListener {
        void onLeftButtonClick(View view);
        void onRightButtonClick(View view);
    }

    /**
     * Neither button closes the dialog, and back and outside taps cannot either, so closing it is
     * left to the listener.
     */
    private void doLeftButtonClick(View view) {
        if (mOnButtonClickListener != null)
            mOnButtonClickListener.onLeftButtonClick(view);
    }

    private void doRightButtonClick(View view) {
        if (mOnButtonClickListener != null)
            mOnButtonClickListener.onRightButtonClick(view);
    }

    /**
     * Sets the flag of the returned fragment.
     */
    public static CommonDialogFragment newInstance(String flagn) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.flag = flagn;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system, it has lost its texts and listener and could not be closed.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater li = getActivity().getLayoutInflater();
        View v = null;
        // equalsIgnoreCase makes no difference for digits. Any other flag, including the default
        // "0", skips both branches: the builder gets no view and an empty AlertDialog is created.
        // A null flag throws NullPointerException here.
        if (flag.equalsIgnoreCase("1")) {
            v = li.inflate(R.layout.dialog_fragment_common_singlebutton, null);
            mTvResult = (TextView) v.findViewById(R.id.tv_result);
            mTvResultDetails = (TextView) v
                    .findViewById(R.id.tv_result_details);
            // The single-button layout's only button has id btn_left, but it is held as mBtnRight.
            // It shows mRightButtonStr and reports through onRightButtonClick.
            mBtnRight = (Button) v.findViewById(R.id.btn_left);

            // TextUtils.isEmpty treats null and "" alike, so both hide the title.
            if (TextUtils.isEmpty(mResult)) {
                mTvResult.setVisibility(View.GONE);
            } else {
                mTvResult.setVisibility(View.VISIBLE);
                mTvResult.setText(mResult);
            }

            // Both cases are set explicitly, so the paint always matches the field.
            if (isnrbold) {
                mTvResultDetails.getPaint().setFakeBoldText(true);
            } else {
                mTvResultDetails.getPaint().setFakeBoldText(false);
            }
            // A null mResultDetails shows as empty text.
            mTvResultDetails.setText(mResultDetails);
            mTvResultDetails.setTextColor(color);

            mBtnRight.setText(mRightButtonStr);

            mBtnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doRightButtonClick(v);
                }
            });

            // The inflated view becomes the AlertDialog's content; onCreateView returns only the
            // superclass view, so this is the layout the user sees.
            builder.setView(v);
        } else if (flag.equalsIgnoreCase("2")) {
            // The two-button layout wires btn_left to onLeftButtonClick and btn_right to
            // onRightButtonClick.
            v = li.inflate(R.layout.dialog_fragment_common, null);
            mTvResult = (TextView) v.findViewById(R.id.tv_result);
            mTvResultDetails = (TextView) v
                    .findViewById(R.id.tv_result_details);
            mBtnLeft = (Button) v.findViewById(R.id.btn_left);
            mBtnRight = (Button) v.findViewById(R.id.btn_right);

            if (TextUtils.isEmpty(mResult)) {
                mTvResult.setVisibility(View.GONE);
            } else {
                mTvResult.setVisibility(View.VISIBLE);
                mTvResult.setText(mResult);
            }
            if (isnrbold) {
                mTvResultDetails.getPaint().setFakeBoldText(true);
            } else {
                mTvResultDetails.getPaint().setFakeBoldText(false);
            }
            mTvResultDetails.setText(mResultDetails);

            // Padding is in raw pixels, 60 on the left and right, and is not scaled for screen
            // density.
            mTvResultDetails.setPadding(60, 0, 60, 0);

            mBtnLeft.setText(mLeftButtonStr);
            mBtnRight.setText(mRightButtonStr);

            mBtnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doLeftButtonClick(v);
                }
            });

            mBtnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doRightButtonClick(v);
                }
            });

            builder.setView(v);
        }
        // The returned AlertDialog is what getDialog() yields in the later lifecycle methods.
        return builder.create();
    }

    /**
     * Runs after onCreateDialog, so getDialog() is not null here. It only changes the dialog's
     * window background and cancel behavior. It returns the superclass view, which is null for a
     * plain Fragment, so the builder's view stays in place.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Dialog背景设置为图片
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_fragment));
        //不可按返回键取消
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key on both its down and up events; any other
                // key returns false and passes through.
                if (keyCode == KeyEvent.KEYCODE_BACK)
                   return true;
                else
                    return false; // 默认返回 false
            }
        });
        //不可点击取消
        getDialog().setCancelable(false);
        // Together with setCancelable(false), this leaves the buttons as the only way to act on
        // the dialog.
        getDialog().setCanceledOnTouchOutside(false);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * onResume runs after onStart, so width and height already hold the raised values; this
     * applies them again on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onStart() {
        super.onStart();
        //Dynamically change size
        Dialog dialog = getDialog();
        // Example: a 1080 x 1920 screen gives minimums of 720 and 480. A width of 0 becomes 720, a
        // requested 900 stays 900, and a height of 300 becomes 480.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int dialogWidth = displayMetrics.widthPixels;
        int dialogHeight = displayMetrics.heightPixels;
        //Width and height are at least a fixed share of the current screen
        int maxWidth = dialogWidth * 2 / 3;
        // Integer division truncates, so a height of 1919 gives 479.
        int maxHeight = dialogHeight * 1 / 4;
        if ((width < maxWidth))
            width = maxWidth;
        if ((height < maxHeight))
            height = maxHeight;
        // setLayout runs first, then the gravity goes in through a fresh setAttributes call so the
        // window takes the change.
        if (dialog != null) {
            dialog.getWindow().setLayout(width, height);
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            if (iscenter) {
                layoutParams.gravity = Gravity.CENTER;
            } else {
                layoutParams.gravity = Gravity.BOTTOM;
            }
            getDialog().getWindow().setAttributes(layoutParams);
        }
    }
}
