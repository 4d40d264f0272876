/*
 * Builds a screen with a top bar and three rows, and each row opens H5Activity at a URL taken from
 * the shared H5 bean. onCreate inflates the layout, binds views with ButterKnife, then runs
 * initTopBar and initevent in that order, because both attach listeners to bound views. The top
 * bar wires the back, help and more buttons, sets the title, and shows a message badge from
 * MyString.getXXTS(). The row links are read from MyBean.getH5Bean() once, at creation, and each
 * click reads its URL from the stored urlBean.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.people;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.H5Bean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.Web.H5Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;

public class PeopleApartmentActivity extends BaseAppCompatActivity {
    @BindView(R.id.ll_file_manager)
    LinearLayout ll_gjrcgy;
    @BindView(R.id.ll_file_proof)
    LinearLayout ll_qnrcgy;
    @BindView(R.id.ll_file_proofelse)
    LinearLayout ll_dqrcgy;
    @BindView(R.id.iv_help)
    ImageView iv_left;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_more_tip)
    TextView tv_tip;
    @BindView(R.id.framelayout_hongdian)
    FrameLayout fl_hd;
    /**
     * The activity itself, used as the Context for every Intent built in the listeners below.
     */
    private Context mContext = this;
    private H5Bean h5bean;
    /**
     * Holds the three row URLs. initevent sets it once, and each row's click listener reads it.
     */
    private H5Bean.ReturnDataBean.DtljsBean urlBean;

    private void initTopBar() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The icon bound from iv_help opens XiaoZhuActivity, while the back icon only finishes
        // this screen.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        tv_title.setText("人才公寓");

        // The popup gets this activity as its owner and is anchored to the more icon itself.
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹窗
                PopMoreUtils.morePopwindow(PeopleApartmentActivity.this, iv_more);
            }
        });

        // Looks up the badge container again by the same id that ButterKnife binds it to.
        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        // The badge is shown with its text only when getXXTS() is non-empty and not "0" in any
        // case. For example, "5" shows a badge reading 5, while "" or "0" sets GONE so the badge
        // takes no layout space.
        if (!TextUtils.isEmpty(MyString.getXXTS()) && !MyString.getXXTS().equalsIgnoreCase("0")) {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        } else {
            fl_hd.setVisibility(View.GONE);
        }

    }

    private void initevent() {
        // If the bean or its link data is missing, the exception is swallowed and urlBean stays
        // null, so the listeners below are not attached.
        try {
            h5bean = MyBean.getH5Bean();
            urlBean = h5bean.getReturnData().getDtljs();
        } catch (Exception e) {
            //链接数据缺失时忽略
        }
        if (urlBean == null) {
            return;
        }
        ll_gjrcgy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read at click time from the stored urlBean, so each row opens
                // whatever that bean held when initevent ran. All three rows pass it under the
                // extra key "url".
                String url = urlBean.getGjrcgy();
                Intent intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        ll_dqrcgy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = urlBean.getDqrcgy();
                Intent intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        ll_qnrcgy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("url", urlBean.getQnrcgy());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_apartment);
        // Binding must come before initTopBar and initevent, because until then the @BindView
        // fields are null and setting listeners on them would throw NullPointerException.
        ButterKnife.bind(this);
        initTopBar();
        initevent();
    }
}
