/*
 * Shows a two-button message dialog that the back key and outside taps cannot cancel, set up the
 * same way as CommonDialogFragment but with a single fixed layout. Chained setters store the
 * title, detail text, labels, size and gravity in fields. onCreateDialog builds the views from
 * those fields, and onStart and onResume size and place the window. The listener setter returns
 * nothing, so it must be called as its own statement. No override dismisses an instance the system
 * rebuilds, so such an instance comes back with default fields: no texts and no listener.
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
 * Its state is held only in fields, so every setter must run before show() for the dialog to use
 * it.
 */
public class CommonDialogYZMFragment extends DialogFragment {
    private TextView mTvResult;
    private TextView mTvResultDetails;
    private Button mBtnLeft;
    private Button mBtnRight;

    /**
     * Optional; when null, taps do nothing. Neither button closes the dialog, and back and outside
     * taps cannot, so closing is left to the listener.
     */
    private OnButtonClickListener mOnButtonClickListener;
    private String mResult;
    private String mResultDetails;
    private String mLeftButtonStr;
    private String mRightButtonStr;
    private int color = 0xff555555;
    private boolean isnrbold = false;
    private boolean iscenter = true;

    /**
     * Requested size in pixels; 0 asks for the screen-based minimum, and onStart stores the raised
     * value back here.
     */
    private int width;
    private int height;

    public CommonDialogYZMFragment() {
        width = 0;
        height = 0;
    }

    public CommonDialogYZMFragment setWidth(int width) {
        this.width = width;
        return this;
    }

    public CommonDialogYZMFragment setHeight(int height) {
        this.height = height;
        return this;
    }

    public CommonDialogYZMFragment isCenter(boolean iscenter) {
        this.iscenter = iscenter;
        return this;
    }

    public CommonDialogYZMFragment isNrBold(boolean isnrbold) {
        this.isnrbold = isnrbold;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit inside a chain.
     */
    public void setOnButtonClickListener(
            OnButtonClickListener onButtonClickListener) {
        mOnButtonClickListener = onButtonClickListener;
    }

    public CommonDialogYZMFragment setResult(String result) {
        mResult = result;
        return this;
    }

    public CommonDialogYZMFragment setResultDetails(String resultDetails) {
        mResultDetails = resultDetails;
        return this;
    }

    public CommonDialogYZMFragment setResultDetailsColor(int c) {
        color = c;
        return this;
    }

    public CommonDialogYZMFragment setLeftButtonStr(String leftButtonStr) {
        mLeftButtonStr = leftButtonStr;
        return this;
    }

    public CommonDialogYZMFragment setRightButtonStr(String rightButtonStr) {
        mRightButtonStr = rightButtonStr;
        return this;
    }

    public interface OnButtonClickListener {
        void onLeftButtonClick(View view);
        void onRightButtonClick(View view);
    }

    private void doLeftButtonClick(View view) {
        if (mOnButtonClickListener != null)
            mOnButtonClickListener.onLeftButtonClick(view);
    }

    private void doRightButtonClick(View view) {
        if (mOnButtonClickListener != null)
            mOnButtonClickListener.onRightButtonClick(view);
    }

    /**
     * Takes no arguments; everything is configured through the setters afterwards.
     */
    public static CommonDialogYZMFragment newInstance() {
        CommonDialogYZMFragment fragment = new CommonDialogYZMFragment();
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater li = getActivity().getLayoutInflater();
        View v = null;
        // Always the two-button layout; btn_left calls onLeftButtonClick and btn_right calls
        // onRightButtonClick.
        v = li.inflate(R.layout.dialog_fragment_common, null);
        mTvResult = (TextView) v.findViewById(R.id.tv_result);
        mTvResultDetails = (TextView) v
                .findViewById(R.id.tv_result_details);
        mBtnLeft = (Button) v.findViewById(R.id.btn_left);
        mBtnRight = (Button) v.findViewById(R.id.btn_right);

        // TextUtils.isEmpty hides the title for both null and "".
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

        // Padding is in raw pixels, not scaled for screen density.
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

        // The builder's view is what the user sees, since onCreateView returns only the superclass
        // view.
        builder.setView(v);
        return builder.create();
    }

    /**
     * Runs after onCreateDialog, so getDialog() is already set; it changes only the window
     * background and cancel behavior.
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
                // Returning true consumes both the down and up events of the back key; other keys
                // pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK)
                   return true;
                else
                    return false; // 默认返回 false
            }
        });

        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Runs after onStart, so the raised width and height are applied again here.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int dialogWidth = displayMetrics.widthPixels;
        int dialogHeight = displayMetrics.heightPixels;
        // Example: on a 720 x 1280 screen the minimums are 480 and 320; a requested width of 600
        // stays, and a height of 0 becomes 320.
        int maxWidth = dialogWidth * 2 / 3;
        int maxHeight = dialogHeight * 1 / 4;
        if ((width < maxWidth))
            width = maxWidth;
        if ((height < maxHeight))
            height = maxHeight;
        // Gravity goes in through setAttributes after setLayout; iscenter false places the window
        // at the bottom.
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
