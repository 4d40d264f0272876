/*
 * Shows the screen confirming an exam sign-up, filling date rows from exam data held in MyBean and
 * offering a button that opens the progress screen. onCreate reads the from, zw_id and bk_id
 * extras, then binds the top bar and body views before initData, which writes into them. initData
 * chooses a data source by from ("2" takes the progress beans, anything else the registered beans)
 * and a layout by the exam type kslx ("20" hides most rows, other values fill them). The button
 * listener and the back handling both read fields set here, and back navigation ends with
 * finish().
 */
package com.galvefen.mobile.guiyangzhurencai.activity.baokao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.BaoKaoJinZhan10Bean;
import com.galvefen.mobile.guiyangzhurencai.Bean.BaoKaoJinZhan20Bean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Bean.YiBaoMingBean10;
import com.galvefen.mobile.guiyangzhurencai.Bean.YiBaoMingBean20;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 报名成功界面
 */
public class BMCGActivity extends BaseAppCompatActivity {

    /**
     * This activity, used as the Context for intents and for Glide.
     */
    private Context mContext = this;
    private ImageView iv_back, iv_more, iv_left;
    /**
     * Each TextView shows one value; the RelativeLayouts below are whole rows hidden when the exam
     * type has no such data.
     */
    private TextView tv_title, tv_tip, tv_bmsj, tv_shjssj, tv_dyzkzsj, tv_jfsj, tv_cxcjkssj, tv_ksdd, tv_kssj1, tv_kssj2, tv_kssj3;
    private RelativeLayout rl_jfsj,rl_dyzkzsj,rl_ksdd,rl_cxcjkssj,rl_kssj;

    /**
     * initData fills only one of these four beans, chosen by from and kslx; the other three stay
     * null.
     */
    private BaoKaoJinZhan20Bean jzbean20;
    private BaoKaoJinZhan10Bean jzbean10;
    private YiBaoMingBean20 bean20;
    private YiBaoMingBean10 bean10;
    /**
     * Taken from the launching intent unchanged and passed on to BaoKaoJinZhan1Activity along with
     * zw_id.
     */
    private String bk_id;
    /**
     * Exam type read from MyBean in initData; "20" selects the reduced layout, any other value the
     * full one.
     */
    private String kslx;
    /**
     * Also read by the click listeners and by finishthere, so it is set in onCreate before any of
     * them can run.
     */
    private String from;
    private String zw_id;
    private FrameLayout fl_hd;
    private Button button;
    private ImageView imageview_bmcg_touxiang;//用户头像

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmcg);
        //Intent+（本页的from+zw_id+bk_id）三个参数  进入报名
        from = getIntent().getStringExtra("from");//2进来的读取考试进度数据，其余读取已报名数据；1进来的返回时回到首页
        zw_id = getIntent().getStringExtra("zw_id");
        bk_id = getIntent().getStringExtra("bk_id");

        // The views must be bound before initData writes into them; calling initData first would
        // leave the TextView fields null.
        initTopBar();
        initView();
        //填充数据
        initData();

    }

    private void initData() {

        if (from.equalsIgnoreCase("2")) {

            kslx = MyBean.getKslx2();
            // Type "20" fills only the sign-up, payment and review values and then hides other
            // rows; every other type fills all rows.
            if(kslx.equalsIgnoreCase("20")){
                jzbean20 = MyBean.getJzbean20();
                //2.0报名时间
                BaoKaoJinZhan20Bean.ReturnDataBean.KsxxBean ksxx = jzbean20.getReturnData().getKsxx();
                String bmkssj = ksxx.getBmkssj();
                String bmjssj = ksxx.getBmjssj();
                // Worked example: start "S" and end "E" display as three lines: S, then eight tabs
                // followed by 至, then E.
                tv_bmsj.setText(bmkssj + "\n\t\t\t\t\t\t\t\t至\n" + bmjssj);
                String jfjssj = ksxx.getJfjssj();
                // A null or empty payment deadline shows a fixed text instead of a blank value.
                if (TextUtils.isEmpty(jfjssj)) {
                    tv_jfsj.setText("无需缴费");
                } else {
                    tv_jfsj.setText(jfjssj);
                }
                String shjssj = ksxx.getShjssj();
                tv_shjssj.setText(shjssj);

                //2.0
                rl_cxcjkssj.setVisibility(View.GONE);
                rl_kssj.setVisibility(View.GONE);
                rl_ksdd.setVisibility(View.GONE);
                rl_dyzkzsj.setVisibility(View.GONE);
                rl_jfsj.setVisibility(View.GONE);

            }else{
                //1.0考试时间
                jzbean10 = MyBean.getJzbean10();
                BaoKaoJinZhan10Bean.ReturnDataBean.KsxxBean ksxx = jzbean10.getReturnData().getKsxx();
                String bmkssj = ksxx.getBmkssj();
                String bmjssj = ksxx.getBmjssj();
                tv_bmsj.setText(bmkssj + "\n\t\t\t\t\t\t\t\t至\n" + bmjssj);
                // Unlike the "20" branch, an empty payment deadline is shown as it is, with no
                // fallback text.
                tv_jfsj.setText(ksxx.getJfjssj());
                // Same joining pattern as the sign-up time, but with six tabs before 至.
                tv_dyzkzsj.setText(ksxx.getDyzkzkssj() + "\n\t\t\t\t\t\t" + "至" + "\n" + ksxx.getDyzkzjssj());
                tv_cxcjkssj.setText(ksxx.getCxcjkssj());
                tv_shjssj.setText(ksxx.getShjssj());
                // A null subject list would throw at the size check below; an empty one only hides
                // the exam time row.
                List<BaoKaoJinZhan10Bean.ReturnDataBean.KsxxBean.KmxxBean> kmxx = ksxx.getKmxx();
                if (kmxx.size() == 0) {//集合的长度为0，说明没有科目
                    rl_kssj.setVisibility(View.GONE);
                } else {
                    if (kmxx.size() == 1) {//集合的长度为1，说明有只有1个科目

                        tv_kssj1.setText(kmxx.get(0).getKsrq());
                        tv_kssj2.setText(kmxx.get(0).getKmmc() + "(" + kmxx.get(0).getKmkssj() + "-" + kmxx.get(0).getKmjssj() + ")");
                        tv_kssj3.setVisibility(View.GONE);
                    } else {//集合的长度大于1，只显示前2个科目

                        tv_kssj1.setText(kmxx.get(0).getKsrq());
                        tv_kssj2.setText(kmxx.get(0).getKmmc() + "(" + kmxx.get(0).getKmkssj() + "-" + kmxx.get(0).getKmjssj() + ")");
                        tv_kssj3.setText(kmxx.get(1).getKmmc() + "(" + kmxx.get(1).getKmkssj() + "-" + kmxx.get(1).getKmjssj() + ")");

                    }
                }
                // The location row always shows fixed text rather than a value from the bean.
                tv_ksdd.setText("见准考证");
            }

            //点击查看考试进度
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each case puts the same five extras: bk_id and zw_id from this activity's
                    // intent, plus the unit name, unit id and exam id from whichever bean initData
                    // filled.
                    Intent intent = new Intent(mContext, BaoKaoJinZhan1Activity.class);
                    if (from.equalsIgnoreCase("2")) {//2进来的使用考试进度数据，其余使用已报名数据
                        if (kslx.equalsIgnoreCase("20")) {
                            intent.putExtra("bk_id", bk_id);
                            intent.putExtra("zw_id", zw_id);
                            intent.putExtra("dwmc", jzbean20.getReturnData().getKsxx().getDwmc());//报名的单位名称
                            intent.putExtra("dwyh_id", jzbean20.getReturnData().getKsxx().getDwyh_id());
                            intent.putExtra("ks_id", jzbean20.getReturnData().getKsxx().getKs_id());//考试ID
                        } else {
                            intent.putExtra("bk_id", bk_id);
                            intent.putExtra("zw_id", zw_id);
                            intent.putExtra("dwmc", jzbean10.getReturnData().getKsxx().getDwmc());//报名的单位名称
                            intent.putExtra("dwyh_id", jzbean10.getReturnData().getKsxx().getDwyh_id());
                            intent.putExtra("ks_id", jzbean10.getReturnData().getKsxx().getKs_id());//考试ID
                        }
                    } else {
                        if (kslx.equalsIgnoreCase("20")) {
                            intent.putExtra("bk_id", bk_id);
                            intent.putExtra("zw_id", zw_id);
                            intent.putExtra("dwmc", bean20.getReturnData().getKsxq().getDwmc());//报名的单位名称
                            intent.putExtra("dwyh_id", bean20.getReturnData().getKsxq().getDwyh_id());
                            intent.putExtra("ks_id", bean20.getReturnData().getKsxq().getKs_id());//考试ID
                        } else {
                            intent.putExtra("bk_id", bk_id);
                            intent.putExtra("zw_id", zw_id);
                            intent.putExtra("dwmc", bean10.getReturnData().getKsxq().getDwmc());//报名的单位名称
                            intent.putExtra("dwyh_id", bean10.getReturnData().getKsxq().getDwyh_id());
                            intent.putExtra("ks_id", bean10.getReturnData().getKsxq().getKs_id());//考试ID
                        }

                    }
                    startActivity(intent);
                }
            });


        } else {

            // This branch reads the exam type from a different MyBean getter than the "2" branch,
            // and mirrors that branch field by field using ksxq in place of ksxx.
            kslx = MyBean.getKslx();
            if(kslx.equalsIgnoreCase("20")){
                bean20 = MyBean.getBean20();
                //2.0报名时间
                YiBaoMingBean20.ReturnDataBean.KsxqBean ksxq = bean20.getReturnData().getKsxq();
                String bmkssj = ksxq.getBmkssj();
                String bmjssj = ksxq.getBmjssj();
                tv_bmsj.setText(bmkssj + "\n\t\t\t\t\t\t\t\t至\n" + bmjssj);
                String jfjssj = ksxq.getJfjssj();
                // Same fallback as the "2" branch: an empty payment deadline shows the fixed
                // no-fee text.
                if (TextUtils.isEmpty(jfjssj)) {
                    tv_jfsj.setText("无需缴费");
                } else {
                    tv_jfsj.setText(jfjssj);
                }
                String shjssj = ksxq.getShjssj();
                tv_shjssj.setText(shjssj);

                //2.0
                rl_cxcjkssj.setVisibility(View.GONE);
                rl_kssj.setVisibility(View.GONE);
                rl_ksdd.setVisibility(View.GONE);
                rl_dyzkzsj.setVisibility(View.GONE);
                rl_jfsj.setVisibility(View.GONE);

            }else{
                //1.0考试时间
                bean10 = MyBean.getBean10();
                YiBaoMingBean10.ReturnDataBean.KsxqBean ksxq = bean10.getReturnData().getKsxq();
                String bmkssj = ksxq.getBmkssj();
                String bmjssj = ksxq.getBmjssj();
                tv_bmsj.setText(bmkssj + "\n\t\t\t\t\t\t\t\t至\n" + bmjssj);
                tv_jfsj.setText(ksxq.getJfjssj());
                tv_dyzkzsj.setText(ksxq.getDyzkzkssj() + "\n\t\t\t\t\t\t" + "至" + "\n" + ksxq.getDyzkzjssj());
                tv_cxcjkssj.setText(ksxq.getCxcjkssj());
                tv_shjssj.setText(ksxq.getShjssj());
                // Subject rows follow the same rule as above: none hides the row, one hides the
                // third line, more shows only the first two subjects.
                List<YiBaoMingBean10.ReturnDataBean.KsxqBean.KmxxBean> kmxx = ksxq.getKmxx();
                if (kmxx.size() == 0) {//集合的长度为0，说明没有科目
                    rl_kssj.setVisibility(View.GONE);
                } else {
                    if (kmxx.size() == 1) {//集合的长度为1，说明有只有1个科目

                        tv_kssj1.setText(kmxx.get(0).getKsrq());
                        tv_kssj2.setText(kmxx.get(0).getKmmc() + "(" + kmxx.get(0).getKmkssj() + "-" + kmxx.get(0).getKmjssj() + ")");
                        tv_kssj3.setVisibility(View.GONE);
                    } else {//集合的长度大于1，只显示前2个科目

                        tv_kssj1.setText(kmxx.get(0).getKsrq());
                        tv_kssj2.setText(kmxx.get(0).getKmmc() + "(" + kmxx.get(0).getKmkssj() + "-" + kmxx.get(0).getKmjssj() + ")");
                        tv_kssj3.setText(kmxx.get(1).getKmmc() + "(" + kmxx.get(1).getKmkssj() + "-" + kmxx.get(1).getKmjssj() + ")");

                    }
                }
                tv_ksdd.setText("见准考证");
            }

            //点击查看考试进度
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BaoKaoJinZhan1Activity.class);
                    if (from.equalsIgnoreCase("2")) {//2进来的使用考试进度数据，其余使用已报名数据
                        if (kslx.equalsIgnoreCase("20")) {
                            intent.putExtra("bk_id", bk_id);
                            intent.putExtra("zw_id", zw_id);
                            intent.putExtra("dwmc", jzbean20.getReturnData().getKsxx().getDwmc());//报名的单位名称
                            intent.putExtra("dwyh_id", jzbean20.getReturnData().getKsxx().getDwyh_id());
                            intent.putExtra("ks_id", jzbean20.getReturnData().getKsxx().getKs_id());//考试ID
                        } else {
                            intent.putExtra("bk_id", bk_id);
                            intent.putExtra("zw_id", zw_id);
                            intent.putExtra("dwmc", jzbean10.getReturnData().getKsxx().getDwmc());//报名的单位名称
                            intent.putExtra("dwyh_id", jzbean10.getReturnData().getKsxx().getDwyh_id());
                            intent.putExtra("ks_id", jzbean10.getReturnData().getKsxx().getKs_id());//考试ID
                        }
                    } else {
                        if (kslx.equalsIgnoreCase("20")) {
                            intent.putExtra("bk_id", bk_id);
                            intent.putExtra("zw_id", zw_id);
                            intent.putExtra("dwmc", bean20.getReturnData().getKsxq().getDwmc());//报名的单位名称
                            intent.putExtra("dwyh_id", bean20.getReturnData().getKsxq().getDwyh_id());
                            intent.putExtra("ks_id", bean20.getReturnData().getKsxq().getKs_id());//考试ID
                        } else {
                            intent.putExtra("bk_id", bk_id);
                            intent.putExtra("zw_id", zw_id);
                            intent.putExtra("dwmc", bean10.getReturnData().getKsxq().getDwmc());//报名的单位名称
                            intent.putExtra("dwyh_id", bean10.getReturnData().getKsxq().getDwyh_id());
                            intent.putExtra("ks_id", bean10.getReturnData().getKsxq().getKs_id());//考试ID
                        }

                    }
                    startActivity(intent);
                }
            });
        }


    }

    /**
     * Binds the title bar views and wires the back, help and more actions, then sets the message
     * badge.
     */
    private void initTopBar() {

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow takes the same navigation as the hardware back key.
                finishthere();
            }
        });

        //更多选项
        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        // The help icon is replaced with the kefu image, and tapping it opens XiaoZhuActivity.
        iv_left.setImageDrawable(getResources().getDrawable(R.mipmap.kefu));
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        tv_title.setText("报名成功");
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup menu is anchored to the more icon.
                PopMoreUtils.morePopwindow(BMCGActivity.this, iv_more);
            }
        });

        //消息条数
        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        // A null or empty count, or "0", hides the badge frame; any other value, for example "3",
        // shows the frame with that text in tv_tip, which was bound at the top of this method.
        if (TextUtils.isEmpty(MyString.getXXTS())) {
            fl_hd.setVisibility(View.GONE);
        } else {
            if (MyString.getXXTS().equalsIgnoreCase("0")) {
                fl_hd.setVisibility(View.GONE);
            } else {
                fl_hd.setVisibility(View.VISIBLE);
                tv_tip.setText(MyString.getXXTS());
            }
        }


    }

    /**
     * Binds the body rows, the progress button and the avatar; initData depends on every field set
     * here.
     */
    private void initView() {

        tv_bmsj = (TextView) findViewById(R.id.textview_yibaoming_bmsj);//报名时间(必有)
        tv_shjssj = (TextView) findViewById(R.id.textview_yibaoming_shjssj);//审核截止时间(必有)
        tv_dyzkzsj = (TextView) findViewById(R.id.textview_yibaoming_dyzkzsj);//打印准考证时间(1.0)
        tv_jfsj = (TextView) findViewById(R.id.textview_yibaoming_jfsj);//缴费时间
        tv_ksdd = (TextView) findViewById(R.id.textview_yibaoming_ksdd);//考试地点(1.0)
        tv_cxcjkssj = (TextView) findViewById(R.id.textview_yibaoming_cxcjkssj);//成绩查询开始时间(1.0)
        tv_kssj1 = (TextView) findViewById(R.id.textview_yibaoming_kssj1);//考试时间1(1.0)
        tv_kssj2 = (TextView) findViewById(R.id.textview_yibaoming_kssj2);//考试时间2(1.0)
        tv_kssj3= (TextView) findViewById(R.id.textview_yibaoming_kssj3);//考试时间3(1.0)

        //各项所在的RelativeLayout
        rl_jfsj = (RelativeLayout) findViewById(R.id.relativelayout_ybm_jfsj);
        rl_dyzkzsj = (RelativeLayout) findViewById(R.id.relativelayout_ybm_dyzkzsj);
        rl_ksdd = (RelativeLayout) findViewById(R.id.relativelayout_ybm_ksdd);
        rl_cxcjkssj = (RelativeLayout) findViewById(R.id.relativelayout_ybm_cxcjkssj);
        rl_kssj = (RelativeLayout) findViewById(R.id.relativelayout_ybm_kssj);
        //查看考试进度按钮
        button = (Button) findViewById(R.id.button_bkcg_ckksjd);

        //用户头像
        imageview_bmcg_touxiang = (ImageView) findViewById(R.id.imageview_bmcg_touxiang);
        // A cached bitmap from MyString takes priority; only when it is null is the image loaded
        // from the getBKTXLJ path, with the admin image shown if that load fails.
        if(MyString.getXT()!=null){
            imageview_bmcg_touxiang.setImageBitmap(MyString.getXT());
        }else{
            Glide.with(mContext).load(MyString.getBKTXLJ()).error(R.mipmap.admin).into(imageview_bmcg_touxiang);
        }



    }

    //返回键按下执行的操作
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held key is acted on, and returning true consumes it, so the
        // default back handling does not also run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finishthere();
            return true;
        }

        // Every other key, and repeats of back, get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A from value of "1" returns to MainActivity2, and any other value goes to MyBaoKaoActivity.
     * finish() is then called, so this activity does not stay on the back stack underneath the
     * new one.
     */
    private void finishthere() {
        if (from.equalsIgnoreCase("1")) {
            Intent intent = new Intent(mContext, MainActivity2.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, MyBaoKaoActivity.class);
            startActivity(intent);
        }
        finish();
    }
}
