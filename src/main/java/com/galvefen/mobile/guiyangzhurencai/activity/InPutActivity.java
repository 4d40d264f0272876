/*
 * A text-entry screen that hands a string back to its caller through setResult. The result's "str"
 * extra holds the text, and its "fs" extra is "1" only when the right-hand done button confirms
 * non-empty input, otherwise "0". The caller supplies the previous value as "str", a "title" that
 * sets the header and picks the length limit, and an optional "hint". A counter shows the current
 * length over the limit, with the number in red. The back key and the left bar button both return
 * the previous value unchanged.
 */
package com.galvefen.mobile.guiyangzhurencai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;

public class InPutActivity extends BaseAppCompatActivity {

    private RelativeLayout rl_topbar_left;
    private TextView tv_top_title;
    private TextView tv_top_right;
    private RelativeLayout rl_topbar_right;

    private EditText et;
    private TextView tv;

    /**
     * Holds the incoming "str", or "" when absent. The placeholder "请输入" counts as no value in
     * later checks.
     */
    private String old = "";
    private String title = "";
    /**
     * The default of 500 is overwritten by the title switch in onCreate.
     */
    private int maxlength = 500;


    /**
     * Returns the previous value with "fs" set to "0", or the placeholder "请输入" when there was
     * none, so the caller can tell nothing new was confirmed.
     */
    private void back() {


        if (TextUtils.isEmpty(old)) {
            Intent intent = new Intent();
            intent.putExtra("str", "请输入");
            intent.putExtra("fs", "0");
            InPutActivity.this.setResult(RESULT_OK, intent);
            InPutActivity.this.finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("str", old);
            intent.putExtra("fs", "0");
            InPutActivity.this.setResult(RESULT_OK, intent);
            InPutActivity.this.finish();
        }


    }


    private void initTopBar() {

        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        tv_top_title = (TextView) findViewById(R.id.tv_title);
        tv_top_right = (TextView) findViewById(R.id.tv_item);
        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);

        rl_topbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        tv_top_right.setText("完成");

        tv_top_title.setText("请输入");

        rl_topbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Text that is empty after trimming returns the placeholder with "fs" "0".
                // Otherwise the trimmed text returns with "fs" "1", so "  ab " comes back as "ab".
                if (TextUtils.isEmpty(et.getText().toString().trim())) {
                    Intent intent = new Intent();
                    intent.putExtra("str", "请输入");
                    intent.putExtra("fs", "0");
                    InPutActivity.this.setResult(RESULT_OK, intent);
                    InPutActivity.this.finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("str", et.getText().toString().trim());
                    intent.putExtra("fs", "1");
                    InPutActivity.this.setResult(RESULT_OK, intent);
                    InPutActivity.this.finish();
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_put);

        // This runs before the extras are read, so the default "请输入" title is set here and
        // replaced later when a "title" extra exists. The done listener reads et, which is
        // assigned further down. That is fine because the click can only happen after onCreate
        // returns.
        initTopBar();



        if (!TextUtils.isEmpty(getIntent().getStringExtra("str"))) {
            old = getIntent().getStringExtra("str");
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            title = getIntent().getStringExtra("title");
            tv_top_title.setText(title);
        }

        et = (EditText) findViewById(R.id.edittext_input);
        tv = (TextView) findViewById(R.id.textview_input);


        // An exact match on the title string selects the cap. A missing title is "", which falls
        // to the default of 500.
        switch (title) {

            case "项目描述":
                maxlength = 256;
                break;

            case "工作描述":
                maxlength = 256;
                break;

            case "要求条件":
                maxlength = 128;
                break;

            case "姓名":
                maxlength = 16;
                break;

            case "身份证号":
                maxlength = 18;
                break;
            default:
                maxlength = 500;
                break;
        }


        // The placeholder is never put into the field. An empty old value just sets empty text.
        if (!old.equalsIgnoreCase("请输入")) {
            et.setText(old);
        }

        String hint = getIntent().getStringExtra("hint");
        if (!TextUtils.isEmpty(hint)){
            et.setHint(hint);
        }

        // The filter is installed after setText, so it limits later typing and pasting but does
        // not cut a preset value that is longer than maxlength.
        InputFilter[] filters= {new  InputFilter.LengthFilter(maxlength)};
        et.setFilters(filters);

        String temp = "";
        String html = "";
        // Sets the initial counter. The placeholder shows 0, and otherwise the previous value's
        // length is shown, so "abc" under the title "姓名" renders "3/16".
        if (old.equalsIgnoreCase("请输入")) {
            temp = "0";
            html = "<font color = '#ff0000'>" + temp + "</font>/" + maxlength;
        } else {
            temp = old.length() + "";
            html = "<font color = '#ff0000'>" + temp + "</font>/" + maxlength;
        }
        tv.setText(Html.fromHtml(html));


        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // charSequence is the whole new text, so the counter is recomputed in full after
                // each edit.
                String html = "<font color = '#ff0000'>" + charSequence.length() + "</font>/" + maxlength;
                tv.setText(Html.fromHtml(html));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back() sets the result and finishes before the key reaches the superclass, so a system
        // back also returns the previous value.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }
}
