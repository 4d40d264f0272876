/*
 * Shows one application's details. The position fields come from the parcelable extra "info" and
 * the status text from the tab index extra "checkedNum". The tracking records for its tdjl_id are
 * then fetched and appended as text rows.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.collect;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.tdjz.TDJZBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.utils.SalaryChanges;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 投递详情：投递的职位信息和投递记录跟踪
 */
public class WDTDInfoActivity extends BaseAppCompatActivity {
    /**
     * Status names indexed by checkedNum, with the same texts and order as the WDTDActivity tab
     * titles.
     */
    private static final String[] ZT = {"投递成功", "被查看", "邀请面试", "面试反馈", "不合适"};
    private NetUtil nu = NetUtil.getNetUtil();
    private LinearLayout ll_gz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdtdinfo);
        ((TextView) findViewById(R.id.tv_title)).setText("投递详情");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TDJZBean.ReturnDataBean.TdjllbBean info = getIntent().getParcelableExtra("info");
        // Defaults to 0, which shows 投递成功 when the extra is absent.
        int checkedNum = getIntent().getIntExtra("checkedNum", 0);
        ((TextView) findViewById(R.id.tv_wdtdinfo_zwmc)).setText(info.getZwmc());
        ((TextView) findViewById(R.id.tv_wdtdinfo_xz)).setText(SalaryChanges.salaryConvertUnit(info.getXzdyq(), info.getXzdyz()));
        ((TextView) findViewById(R.id.tv_wdtdinfo_dw)).setText(info.getGzdds() + " | " + info.getDwmc());
        ((TextView) findViewById(R.id.tv_wdtdinfo_sj)).setText("投递时间：" + info.getCzsj());
        // Index 3 is not read from ZT: it shows 通过面试 when mszt is "10" and 不合适 otherwise. For
        // example, checkedNum 1 gives 被查看, and checkedNum 3 with mszt "05" gives 不合适. Any other
        // value must be 0 to 4, or the ZT lookup throws ArrayIndexOutOfBoundsException.
        String zt = checkedNum == 3 ? ("10".equals(info.getMszt()) ? "通过面试" : "不合适") : ZT[checkedNum];
        ((TextView) findViewById(R.id.tv_wdtdinfo_zt)).setText("状态：" + zt);
        ll_gz = (LinearLayout) findViewById(R.id.ll_wdtdinfo_gz);
        getTdjlgz(info.getTdjl_id());
    }

    //投递记录跟踪
    private void getTdjlgz(String tdjl_id) {
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject jo) {
                JSONArray gzs = jo.optJSONObject("returnData").optJSONArray("tdjlgzs");
                // The null check in the loop condition means a missing tdjlgzs array adds no rows.
                for (int i = 0; gzs != null && i < gzs.length(); i++) {
                    TextView tv = new TextView(WDTDInfoActivity.this);
                    // Padding is given in pixels, not dp.
                    tv.setPadding(0, 8, 0, 8);
                    tv.setText(gzs.optJSONObject(i).optString("czsj") + "  " + gzs.optJSONObject(i).optString("ztmc"));
                    // Rows are appended in the server's order, one TextView each reading "czsj
                    // ztmc". Nothing clears ll_gz, and the request is made only once, in onCreate.
                    ll_gz.addView(tv);
                }
            }

            @Override
            public void error(JSONObject jo) {

            }

            @Override
            public void netEnd(JSONObject jo) {

            }
        });
        NetZHB.sendGetTdjlgzCx(nu, handler, this, tdjl_id);
    }
}
