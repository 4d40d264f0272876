/*
 * Runs a four-step form made of radio groups (rg_hjd, rg_gzdd, rg_dwlx, rg_daszd). Each group's
 * listener enables or disables the other groups' buttons, clears answers that depend on it, and
 * updates a 0/1 validity flag; together the flags decide whether bt_next is enabled. initView
 * disables the buttons it holds for the three later groups, so rg_hjd has to be answered first. On
 * a press, bt_next runs canNext, which blocks two combinations; then next maps the checked buttons
 * to string codes and posts them through NetUtil. On a positive reply it forwards the codes and
 * the returned data to DDH2Activity, and refused cases show a CommonDialogFragment or a toast.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.archives;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.DDHGetTuBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 选择户籍地、工作地、单位类型和档案所在地，查询是否可以办理后进入下一步。
 */
public class DDH1Activity extends BaseAppCompatActivity {

    private RadioGroup rg_hjd;//户籍地
    private RadioGroup rg_gzdd;//工作地
    private RadioGroup rg_dwlx;//单位类型
    private RadioGroup rg_daszd;//档案所在地
    private Button bt_next;


    /**
     * rb_gy and rb_mq are the two rg_dwlx buttons found in initView; canNext, next and every group
     * listener read or toggle them.
     */
    private RadioButton rb_gy;
    private RadioButton rb_mq;

    /**
     * Buttons of rg_hjd and rg_gzdd, looked up by id in initView; the listeners enable and disable
     * them to control which answers may be combined.
     */
    private RadioButton rb_hjd_bs;
    private RadioButton rb_hjd_ws;
    private RadioButton rb_hjd_xq;
    private RadioButton rb_gzd_bd;
    private RadioButton rb_gzd_xq;
    private RadioButton rb_gzd_ws;
    private RadioButton rb_gzd_zwgz;
    /**
     * The two rg_daszd buttons; they open only on the rb_gzd_zwgz path or after rb_mq is chosen.
     */
    private RadioButton rb_rczxjybm;
    private RadioButton rb_ygydw;

    /**
     * Shared NetUtil instance that next uses to send the POST and deliver the reply to a Handler.
     */
    private NetUtil nu = NetUtil.getNetUtil();

    /**
     * Each flag is set to 1 by its group's listener when the current answer is accepted, and to 0
     * when the answer is refused or the group is cleared; bt_next's enabled state is recomputed
     * from these flags.
     */
    private int hjdValid = 0;
    private int gzdValid = 0;
    private int dwlxValid = 0;
    private int daszdValid = 0;

    /**
     * Codes filled in by next just before the request; the same values are sent as body parameters
     * and put into the Intent for DDH2Activity.
     */
    private String hjszd = "";
    private String dwlx = "";
    private String gzszd = "";
    private String daszd = "";

    private ImageView iv_more;
    private TextView tv_title;
    private ImageView iv_back;
    private ImageView iv_left;
    private FrameLayout fl_hd;
    private TextView tv_tip;


    /**
     * 判断是否可以到下一操作
     */
    private boolean canNext() {
        // A checked rb_gy stops the flow with a dialog instead of moving on; returning false keeps
        // the click handler from calling next.
        if (rb_gy.isChecked()) {
            final CommonDialogFragment edialog = CommonDialogFragment.newInstance("1");
            edialog.setResult("提示").setResultDetails("根据档案管理有关规定，你的档案请交由你的工作单位进行管理").setFlag("1").
                    setResultDetailsColor(-7895161).setRightButtonStr("确定");
            edialog.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                @Override
                public void onRightButtonClick(View view) {
                    edialog.dismiss();
                }

                @Override
                public void onLeftButtonClick(View view) {

                }
            });
            edialog.show(getSupportFragmentManager(), "通用");
            return false;
        }
        // rb_gzd_ws and rb_hjd_ws checked together is the other blocked pair, reported by a toast
        // rather than a dialog.
        if (rb_gzd_ws.isChecked() && rb_hjd_ws.isChecked()) {
            ToastUtils.showToast(this, "根据档案管理有关规定，请您联系户口或工作地人才服务机构。");
            return false;
        }


        return true;
    }

    /**
     * Wires the shared title bar: back closes this screen, the help icon opens XiaoZhuActivity,
     * the more icon opens PopMoreUtils's popup anchored on iv_more, and a red dot shows the
     * MyString.getXXTS count.
     */
    private void initTopBar() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DDH1Activity.this, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        tv_title.setText("请选择基本情况");


        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PopMoreUtils.morePopwindow(DDH1Activity.this, iv_more);

            }
        });

//消息提示红点的显示与隐藏。
        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        // The dot shows only when the stored text is non-empty and not "0"; for example "3" shows
        // the dot with text 3, while null or "" hides the whole frame.
        if (!TextUtils.isEmpty(MyString.getXXTS()) && !MyString.getXXTS().equalsIgnoreCase("0")) {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        } else {
            fl_hd.setVisibility(View.GONE);
        }

    }

    /**
     * Finds the form views, locks the later groups and installs the listeners that hold the form's
     * rules; onCreate calls it after initTopBar.
     */
    private void initView() {

        rg_hjd = (RadioGroup) findViewById(R.id.rg_ddh_hjd);
        rg_gzdd = (RadioGroup) findViewById(R.id.rg_ddh_gzd);
        rg_dwlx = (RadioGroup) findViewById(R.id.rg_ddh_dwlx);
        rg_daszd = (RadioGroup) findViewById(R.id.rg_ddh_daszd);
        rb_gy = (RadioButton) findViewById(R.id.rb_ddh_dwlx_gy);
        rb_mq = (RadioButton) findViewById(R.id.rb_ddh_dwlx_mq);
        rb_hjd_bs = (RadioButton) findViewById(R.id.rb_ddh_hj_bd);
        rb_hjd_ws = (RadioButton) findViewById(R.id.rb_ddh_hj_ws);
        rb_hjd_xq = (RadioButton) findViewById(R.id.rb_ddh_hj_xq);
        rb_gzd_bd = (RadioButton) findViewById(R.id.rb_ddh_gzd_bd);
        rb_gzd_xq = (RadioButton) findViewById(R.id.rb_ddh_gzd_xq);
        rb_gzd_ws = (RadioButton) findViewById(R.id.rb_ddh_gzd_ws);
        rb_gzd_zwgz = (RadioButton) findViewById(R.id.rb_ddh_gzd_zwgz);
        rb_rczxjybm = (RadioButton) findViewById(R.id.rb_ddh_daszd_rczxjybm);
        rb_ygydw = (RadioButton) findViewById(R.id.rb_ddh_daszd_ygydw);

        // These stay unselectable until an rg_hjd answer arrives; the rg_hjd listener is what
        // first enables the rg_gzdd buttons.
        rb_gzd_bd.setEnabled(false);
        rb_gzd_xq.setEnabled(false);
        rb_gzd_ws.setEnabled(false);
        rb_gzd_zwgz.setEnabled(false);

        rb_gy.setEnabled(false);
        rb_mq.setEnabled(false);
        rb_rczxjybm.setEnabled(false);
        rb_ygydw.setEnabled(false);

        // Checking rb_hjd_ws rules out rb_gzd_zwgz: a current rb_gzd_zwgz choice is cleared, which
        // runs the rg_gzdd listener with -1, and the button is disabled. Unchecking rb_hjd_ws
        // enables it again.
        rb_hjd_ws.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (rb_gzd_zwgz.isChecked()) {
                        rg_gzdd.clearCheck();
                    }
                    rb_gzd_zwgz.setEnabled(false);
                } else {
                    rb_gzd_zwgz.setEnabled(true);
                }
            }
        });

        // Choosing rb_gzd_zwgz drops any rg_dwlx and rg_daszd answers and locks rb_gy and rb_mq,
        // so that path skips rg_dwlx. Leaving rb_gzd_zwgz clears rg_dwlx again and unlocks the two
        // buttons.
        rb_gzd_zwgz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rg_dwlx.clearCheck();
                    rg_daszd.clearCheck();

                    rb_mq.setChecked(false);
                    rb_gy.setChecked(false);
                    rb_gy.setEnabled(false);
                    rb_mq.setEnabled(false);
                    rg_dwlx.clearCheck();
                    rg_daszd.clearCheck();


                } else {

                    rg_dwlx.clearCheck();
                    rb_gy.setEnabled(true);
                    rb_mq.setEnabled(true);
                }
            }
        });


        bt_next = (Button) findViewById(R.id.button_ddh_next);
        // Starts disabled; each group listener recomputes it from the flags after handling its
        // change, and canNext can still refuse a press.
        bt_next.setEnabled(false);
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canNext()) {
                    next();
                }
            }
        });
        // Records the rg_hjd answer and resets the later steps; the ids of rb_hjd_bs and rb_hjd_xq
        // share one branch, and a cleared group arrives as -1 in default.
        rg_hjd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_ddh_hj_bd:
                    case R.id.rb_ddh_hj_xq:
                        hjdValid = 1;

                        rb_gzd_bd.setEnabled(true);
                        rb_gzd_xq.setEnabled(true);
                        rb_gzd_ws.setEnabled(true);
                        rb_gzd_zwgz.setEnabled(true);

                        // rb_gy and rb_mq open only if rg_gzdd already has an answer other than
                        // rb_gzd_zwgz, and the rg_daszd buttons open only with rb_gzd_zwgz. For
                        // example, an unanswered rg_gzdd returns -1, so both dwlx buttons stay
                        // disabled.
                        rb_gy.setEnabled(rg_gzdd.getCheckedRadioButtonId() != -1 && !rb_gzd_zwgz.isChecked());
                        rb_mq.setEnabled(rg_gzdd.getCheckedRadioButtonId() != -1 && !rb_gzd_zwgz.isChecked());
                        rb_rczxjybm.setEnabled(rb_gzd_zwgz.isChecked());
                        rb_ygydw.setEnabled(rb_gzd_zwgz.isChecked());
                        // Clearing these groups runs their listeners with -1, which sets dwlxValid
                        // and daszdValid to 0, so a changed rg_hjd answer always forces those
                        // steps to be answered again.
                        rg_dwlx.clearCheck();
                        rg_daszd.clearCheck();
                        // Marks gzdValid again when rg_gzdd holds the ws, bd or zwgz id; an xq
                        // answer keeps whatever value the rg_gzdd listener last set.
                        if (rg_gzdd.getCheckedRadioButtonId() == R.id.rb_ddh_gzd_ws || rg_gzdd.getCheckedRadioButtonId() == R.id.rb_ddh_gzd_bd || rg_gzdd.getCheckedRadioButtonId() == R.id.rb_ddh_gzd_zwgz) {
                            gzdValid = 1;
                        }

                        break;
                    // rb_hjd_ws together with an existing rb_gzd_ws answer is refused: a dialog
                    // explains, rg_gzdd is cleared and everything after it is locked, leaving
                    // hjdValid at 0 while rb_hjd_ws stays checked.
                    case R.id.rb_ddh_hj_ws:

                        if (rg_gzdd.getCheckedRadioButtonId() == R.id.rb_ddh_gzd_ws) {
                            hjdValid = 0;
                            final CommonDialogFragment edialog = CommonDialogFragment.newInstance("1");
                            edialog.setResult("提示").setResultDetails("根据档案管理有关规定，请您联系户口或工作地人才服务机构。").setFlag("1").
                                    setResultDetailsColor(-7895161).setRightButtonStr("确定");
                            edialog.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                @Override
                                public void onRightButtonClick(View view) {
                                    edialog.dismiss();
                                }

                                @Override
                                public void onLeftButtonClick(View view) {

                                }
                            });
                            edialog.show(getSupportFragmentManager(), "通用");


                            rb_gzd_bd.setEnabled(true);
                            rb_gzd_xq.setEnabled(true);
                            rb_gzd_ws.setEnabled(true);
                            rg_gzdd.clearCheck();
                            rb_gzd_zwgz.setEnabled(false);

                            rb_gy.setEnabled(false);
                            rb_mq.setEnabled(false);
                            rb_rczxjybm.setEnabled(false);
                            rb_ygydw.setEnabled(false);
                            rg_dwlx.clearCheck();
                            rg_daszd.clearCheck();
                        } else {
                            // rb_hjd_ws with any other rg_gzdd state is accepted, but rb_gzd_zwgz
                            // stays disabled, and rb_gy and rb_mq open only once rg_gzdd has an
                            // answer.
                            hjdValid = 1;
                            rb_gzd_bd.setEnabled(true);
                            rb_gzd_xq.setEnabled(true);
                            rb_gzd_ws.setEnabled(true);
                            rb_gzd_zwgz.setEnabled(false);

                            rb_gy.setEnabled(rg_gzdd.getCheckedRadioButtonId() != -1);
                            rb_mq.setEnabled(rg_gzdd.getCheckedRadioButtonId() != -1);
                            rb_rczxjybm.setEnabled(false);
                            rb_ygydw.setEnabled(false);
                            rg_dwlx.clearCheck();
                            rg_daszd.clearCheck();
                        }
                        break;
                    default:
                        hjdValid = 0;
                        break;
                }
                // Enables bt_next only when all four flags are 1; for example, hjd, gzd and daszd
                // at 1 with dwlxValid 0 keeps it disabled.
                if (hjdValid == 1 && gzdValid == 1 && dwlxValid == 1 && daszdValid == 1) {
                    bt_next.setEnabled(true);
                } else {
                    bt_next.setEnabled(false);
                }
            }
        });
        // Records the rg_gzdd answer and decides which rg_dwlx and rg_daszd buttons may be chosen
        // next.
        rg_gzdd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_ddh_gzd_bd:
                    case R.id.rb_ddh_gzd_xq:
                        //        档案所在地 不可选
                        gzdValid = 1;
                        // Restores hjdValid when rg_hjd holds ws or bd; this matters after the
                        // refused ws-with-ws case in the rg_hjd listener set it to 0 but left
                        // rb_hjd_ws checked.
                        if (rg_hjd.getCheckedRadioButtonId() == R.id.rb_ddh_hj_ws || rg_hjd.getCheckedRadioButtonId() == R.id.rb_ddh_hj_bd) {
                            hjdValid = 1;
                        }

                        rb_gzd_bd.setEnabled(true);
                        rb_gzd_xq.setEnabled(true);
                        rb_gzd_ws.setEnabled(true);
                        rb_gzd_zwgz.setEnabled(true);

                        // Ordinary workplace answers open rb_gy and rb_mq and lock rg_daszd.
                        // Clearing rg_daszd resets daszdValid to 0, so rb_mq must be chosen before
                        // rg_daszd opens again.
                        rb_gy.setEnabled(true);
                        rb_mq.setEnabled(true);
                        rb_rczxjybm.setEnabled(false);
                        rb_ygydw.setEnabled(false);
                        rg_daszd.clearCheck();


                        break;
                    // rb_gzd_ws after rb_hjd_ws is refused like the mirror case in the rg_hjd
                    // listener. Clearing rg_gzdd here re-enters this same listener with -1 before
                    // the outer call finishes.
                    case R.id.rb_ddh_gzd_ws:
                        if (rg_hjd.getCheckedRadioButtonId() == R.id.rb_ddh_hj_ws) {
                            gzdValid = 0;
                            final CommonDialogFragment edialog = CommonDialogFragment.newInstance("1");
                            edialog.setResult("提示").setResultDetails("根据档案管理有关规定，请您联系户口或工作地人才服务机构。").setFlag("1").
                                    setResultDetailsColor(-7895161).setRightButtonStr("确定");
                            edialog.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                @Override
                                public void onRightButtonClick(View view) {
                                    edialog.dismiss();
                                }

                                @Override
                                public void onLeftButtonClick(View view) {

                                }
                            });
                            edialog.show(getSupportFragmentManager(), "通用");


                            rb_gzd_bd.setEnabled(true);
                            rb_gzd_xq.setEnabled(true);
                            rb_gzd_ws.setEnabled(true);
                            rb_gzd_zwgz.setEnabled(true);

                            rb_gy.setEnabled(false);
                            rb_mq.setEnabled(false);
                            rb_rczxjybm.setEnabled(false);
                            rb_ygydw.setEnabled(false);
                            rg_daszd.clearCheck();
                            rg_dwlx.clearCheck();
                            rg_gzdd.clearCheck();
                        } else {
                            // rb_gzd_ws without rb_hjd_ws is treated like bd and xq: rg_dwlx opens
                            // and rg_daszd is locked and cleared.
                            gzdValid = 1;
                            rb_gzd_bd.setEnabled(true);
                            rb_gzd_xq.setEnabled(true);
                            rb_gzd_ws.setEnabled(true);
                            rb_gzd_zwgz.setEnabled(true);

                            rb_gy.setEnabled(true);
                            rb_mq.setEnabled(true);
                            rb_rczxjybm.setEnabled(false);
                            rb_ygydw.setEnabled(false);
                            rg_daszd.clearCheck();

                        }
                        break;
                    // rb_gzd_zwgz swaps the later steps: rg_dwlx is locked and cleared while
                    // rg_daszd opens, so only three flags need to be 1.
                    case R.id.rb_ddh_gzd_zwgz:

                        gzdValid = 1;
                        if (rg_hjd.getCheckedRadioButtonId() == R.id.rb_ddh_hj_ws || rg_hjd.getCheckedRadioButtonId() == R.id.rb_ddh_hj_bd) {
                            hjdValid = 1;
                        }

                        rb_gzd_bd.setEnabled(true);
                        rb_gzd_xq.setEnabled(true);
                        rb_gzd_ws.setEnabled(true);
                        rb_gzd_zwgz.setEnabled(true);
                        rb_gy.setEnabled(false);
                        rb_mq.setEnabled(false);
                        rb_rczxjybm.setEnabled(true);
                        rb_ygydw.setEnabled(true);
                        rg_dwlx.clearCheck();
                        break;
                    default:
                        gzdValid = 0;
                        break;
                }
                // With rb_gzd_zwgz checked, dwlxValid is ignored because rg_dwlx is locked; for
                // example, hjd 1, gzd 1, daszd 1 and dwlx 0 enables bt_next.
                if (rb_gzd_zwgz.isChecked()) {
                    if (hjdValid == 1 && gzdValid == 1 && daszdValid == 1) {
                        bt_next.setEnabled(true);
                    } else {
                        bt_next.setEnabled(false);
                    }
                } else {
                    if (hjdValid == 1 && gzdValid == 1 && dwlxValid == 1 && daszdValid == 1) {
                        bt_next.setEnabled(true);
                    } else {
                        bt_next.setEnabled(false);
                    }
                }
                // Applied after the branches above, which enable rb_gzd_zwgz, so that a checked
                // rb_hjd_ws still keeps it disabled.
                if (rb_hjd_ws.isChecked()) {
                    rb_gzd_zwgz.setEnabled(false);
                }

            }
        });
        // Records the rg_dwlx answer: rb_gy is refused with a dialog and keeps dwlxValid at 0,
        // while rb_mq is accepted; the default case sits before the rb_mq case, which does not
        // change the matching.
        rg_dwlx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_ddh_dwlx_gy:
                        dwlxValid = 0;
                        final CommonDialogFragment edialog = CommonDialogFragment.newInstance("1");
                        edialog.setResult("提示").setResultDetails("根据档案管理有关规定，你的档案请交由你的工作单位进行管理").setFlag("1").
                                setResultDetailsColor(-7895161).setRightButtonStr("确定");
                        edialog.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                            @Override
                            public void onRightButtonClick(View view) {
                                edialog.dismiss();
                            }

                            @Override
                            public void onLeftButtonClick(View view) {

                            }
                        });
                        edialog.show(getSupportFragmentManager(), "通用");

                        rb_gzd_bd.setEnabled(true);
                        rb_gzd_xq.setEnabled(true);
                        rb_gzd_ws.setEnabled(true);
                        rb_gzd_zwgz.setEnabled(true);

                        rb_gy.setEnabled(true);
                        rb_mq.setEnabled(true);
                        rb_rczxjybm.setEnabled(false);
                        rb_ygydw.setEnabled(false);
                        // rb_gy also clears and locks rg_daszd, so switching to it undoes any
                        // rg_daszd answer made after rb_mq.
                        rg_daszd.clearCheck();
                        break;
                    default:
                        dwlxValid = 0;
                        break;
                    case R.id.rb_ddh_dwlx_mq:
                        dwlxValid = 1;


                        rb_gzd_bd.setEnabled(true);
                        rb_gzd_xq.setEnabled(true);
                        rb_gzd_ws.setEnabled(true);
                        rb_gzd_zwgz.setEnabled(true);

                        rb_gy.setEnabled(true);
                        rb_mq.setEnabled(true);
                        // rb_mq unlocks both rg_daszd buttons without clearing them; while
                        // rb_gzd_zwgz is unchecked, this is the only branch that opens rg_daszd.
                        rb_rczxjybm.setEnabled(true);
                        rb_ygydw.setEnabled(true);

                        break;
                }
                if (rb_gzd_zwgz.isChecked()) {
                    if (hjdValid == 1 && gzdValid == 1 && daszdValid == 1) {
                        bt_next.setEnabled(true);
                    } else {
                        bt_next.setEnabled(false);
                    }
                } else {
                    if (hjdValid == 1 && gzdValid == 1 && dwlxValid == 1 && daszdValid == 1) {
                        bt_next.setEnabled(true);
                    } else {
                        bt_next.setEnabled(false);
                    }
                }
                if (rb_hjd_ws.isChecked()) {
                    rb_gzd_zwgz.setEnabled(false);
                }
            }
        });
        rg_daszd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Either rg_daszd button counts as a valid answer, and a cleared group (-1) sets
                // daszdValid back to 0.
                switch (i) {
                    case R.id.rb_ddh_daszd_rczxjybm:
                        daszdValid = 1;
                        break;
                    case R.id.rb_ddh_daszd_ygydw:

                        daszdValid = 1;
                        break;

                    default:
                        daszdValid = 0;
                        break;
                }
                if (rb_gzd_zwgz.isChecked()) {
                    if (hjdValid == 1 && gzdValid == 1 && daszdValid == 1) {
                        bt_next.setEnabled(true);
                    } else {
                        bt_next.setEnabled(false);
                    }
                } else {
                    if (hjdValid == 1 && gzdValid == 1 && dwlxValid == 1 && daszdValid == 1) {
                        bt_next.setEnabled(true);
                    } else {
                        bt_next.setEnabled(false);
                    }
                }
                if (rb_hjd_ws.isChecked()) {
                    rb_gzd_zwgz.setEnabled(false);
                }
            }
        });


    }

    /**
     * Turns the checked buttons into four string codes and posts them. The reply is handled by a
     * Handler that is created here, on the thread that handled the click, and that casts msg.obj
     * to JSONObject.
     */
    private void next() {

        // The else branch takes the remaining choice, so any state other than rb_hjd_bs or
        // rb_hjd_xq, such as rb_hjd_ws, sends "20".
        if (rb_hjd_bs.isChecked()) {
//            本市
            hjszd = "10";
        } else if (rb_hjd_xq.isChecked()) {
            hjszd = "30";
        } else {
            hjszd = "20";
        }

        // rb_gzd_zwgz has no test of its own and lands in the else branch as "30".
        if (rb_gzd_bd.isChecked()) {
            //本市
            gzszd = "10";
        } else if (rb_gzd_xq.isChecked()) {
            gzszd = "40";
        } else if (rb_gzd_ws.isChecked()) {
            gzszd = "20";
        } else {
            gzszd = "30";
        }


        // Any state other than a checked rb_rczxjybm sends "20", so rb_ygydw maps there.
        if (rb_rczxjybm.isChecked()) {
            daszd = "10";
        } else {
            daszd = "20";
        }

        // On the rb_gzd_zwgz path rg_dwlx is locked and cleared, so dwlx is sent as an empty
        // string.
        if (rb_gy.isChecked()) {
            dwlx = "10";
        } else if (rb_mq.isChecked()) {
            dwlx = "20";
        } else {
            dwlx = "";
        }

        // Builds an xUtils request on a path under URLConfig.BASE_URL, carrying the four codes as
        // body parameters.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "dafw/dafw/kjddhgrxxCx");
        params.addBodyParameter("hjszd", hjszd);
        params.addBodyParameter("dwlx", dwlx);
        params.addBodyParameter("gzszd", gzszd);
        params.addBodyParameter("daszd", daszd);




        // The progress dialog is dismissed only inside the handler: at once when the state is
        // success, or after the network toast otherwise.
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        Handler hand = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                // Three checks in a row: state "success", then returnCode "1", then
                // returnData.executeResult "1"; only after all three is the reply parsed into
                // DDHGetTuBean.
                if (obj.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    if (obj.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            JSONObject jsonObject = obj.getJSONObject("returnData");
                            if(jsonObject.optString("executeResult").equalsIgnoreCase("1")){
                                Gson gson=new Gson();
                                // Gson parses the full response object with the bean type; sfkjddh
                                // equal to "1" under returnData.grxxpd decides whether the flow
                                // continues.
                                DDHGetTuBean bean=gson.fromJson(obj.toString(),new TypeToken<DDHGetTuBean>(){}.getType());
                                if(bean.getReturnData().getGrxxpd().getSfkjddh().equalsIgnoreCase("1")){
                                    // Reuses the Intent that started this activity, retargeted to
                                    // DDH2Activity, so its existing extras travel along with the
                                    // returned data and the four codes.
                                    Intent intent = getIntent();
                                    intent.setClass(DDH1Activity.this, DDH2Activity.class);
                                    intent.putExtra("bean", bean.getReturnData());
                                    intent.putExtra("hjszd", hjszd);
                                    intent.putExtra("dwlx", dwlx);
                                    intent.putExtra("gzszd", gzszd);
                                    intent.putExtra("daszd", daszd);
                                    startActivity(intent);
                                }else {
                                    // Any other sfkjddh value shows the same notice dialog used
                                    // for refused form combinations.
                                    final CommonDialogFragment edialog = CommonDialogFragment.newInstance("1");
                                    edialog.setResult("提示").setResultDetails("根据档案管理有关规定，请您联系户口或工作地人才服务机构。").setFlag("1").
                                            setResultDetailsColor(-7895161).setRightButtonStr("确定");
                                    edialog.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                        @Override
                                        public void onRightButtonClick(View view) {
                                            edialog.dismiss();
                                        }

                                        @Override
                                        public void onLeftButtonClick(View view) {

                                        }
                                    });
                                    edialog.show(getSupportFragmentManager(), "通用");
                                }
                            }else {
                                // An executeResult other than "1" shows returnData's message field
                                // as a toast.
                                ToastUtils.showToast(DDH1Activity.this,jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    } else {
                        // A returnCode other than "1" shows the top-level returnMsg as a toast.
                        Toast.makeText(getApplicationContext(), obj.optString("returnMsg"), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    // Any state other than success is reported with a fixed network-error toast.
                    Toast.makeText(DDH1Activity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        // Passes the request, the handler and this activity to NetUtil; results come back only
        // through hand.handleMessage.
        nu.sendPost(hand, params, this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTopBar and initView look up their views by id.
        setContentView(R.layout.activity_ddh1);
        initTopBar();
        initView();
    }
}
