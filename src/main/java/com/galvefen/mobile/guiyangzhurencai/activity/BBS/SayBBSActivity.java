/*
 * Lets the user post a message. On create it fetches the message types from the server, flattens
 * them into one list and hands that list to a picker dialog whose choice fills lx_id. Tapping
 * submit sets isSubmitting and runs submit(), which checks the title, the chosen type and the
 * content. Only if all three pass does go() post the fields. isSubmitting is cleared on every
 * rejected check and when the post reply arrives, so only one post can be in flight at a time, and
 * a reply with executeResult "1" closes the screen.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.BBS;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.BBS.BBSLxBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.PositionCategoryBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.view.a.MyDialogFragment2;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 留言界面
 */

public class SayBBSActivity extends BaseAppCompatActivity {

    /**
     * Refers to this activity itself; it is passed to NetUtil for both requests and used by every
     * toast.
     */
    private Context           mContext            = this;
    private NetUtil nu     = NetUtil.getNetUtil();
    private TextView          tv_title, tv_submit;
    private ImageView         iv_back;
    private EditText          et_nr, et_bt;
    private TextView          tv_bbs_lx;
    private LinearLayout      llo_bbs_lx;
    /**
     * Stays null until the picker callback sets it, and submit() refuses to post while it is
     * empty.
     */
    private String            lx_id;                              // 留言类型的ID
    private boolean           isSubmitting        = false;        // 是否正在提交，抖动，同一时间只能提交一次

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_say_bbs);
        // Title and content fields are looked up here, so submit() can read them even when the
        // type load fails and initView() never runs.
        et_nr = (EditText) findViewById(R.id.et_bbs_nr);
        et_bt = (EditText) findViewById(R.id.et_bbs_bt);
        initTopBar();
        getData();
    }

    /**
     * Fetches the type list. The Handler is created on the UI thread, so handleMessage runs there
     * and may update views directly.
     */
    private void getData() {
        final RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/lyb/lylxAllCx");
        Handler mHandler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                JSONObject obj = (JSONObject) msg.obj;
                Log.i("===success_result", obj.toString());
                if (obj.optString("state").equalsIgnoreCase("success")) {
                    BBSLxBean entity = new Gson().fromJson(obj.toString(),
                            BBSLxBean.class);
                    // Parents and children go into one flat list, each parent followed by its own
                    // children. For example, two parents with two children each give six entries,
                    // in the order P1, C1a, C1b, P2, C2a, C2b; the parentId on each child keeps
                    // the link to its parent.
                    List<PositionCategoryBean> allList = new CopyOnWriteArrayList<>();
                    for (int i = 0; i < entity.getReturnData().getLyblxAll()
                            .size(); i++) {
                        PositionCategoryBean bean = new PositionCategoryBean();

                        bean.setDmid(entity.getReturnData().getLyblxAll().get(i)
                                .getDmid());
                        bean.setDmmc(entity.getReturnData().getLyblxAll().get(i)
                                .getDmmc());
                        bean.setParentId(entity.getReturnData().getLyblxAll()
                                .get(i).getParentid());
                        Log.e(
                                "ContentValues",
                                "initProvinceData: "
                                        + entity.getReturnData().getLyblxAll()
                                        .get(i).getDmmc());

                        allList.add(bean);

                        List<BBSLxBean.ReturnDataBean.LyblxAllBean.ChildrenBean> list = entity
                                .getReturnData().getLyblxAll().get(i)
                                .getChildren();
                        for (int j = 0; j < list.size(); j++) {
                            PositionCategoryBean childrenBean = new PositionCategoryBean();
                            childrenBean.setDmid(list.get(j).getDmid());
                            childrenBean.setDmmc(list.get(j).getDmmc());
                            childrenBean.setParentId(list.get(j).getParentid());
                            allList.add(childrenBean);
                        }
                    }
                    // The type picker is set up only here, so it works only after a successful
                    // load. If the load fails, submit() asks for a type.
                    initView(allList);
                }
            }
        };
        nu.sendGet(mHandler, params, mContext);
    }

    /**
     * Posts the title, type id and content. It is reached only after submit() has passed all
     * checks, so lx_id is non-empty here.
     */
    private void go() {
        final RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/lyb/lybBc");

        params.addBodyParameter("lybt", et_bt.getText().toString()); // 留言标题
        params.addBodyParameter("lylx", lx_id); // 留言类型ID
        params.addBodyParameter("lynr", et_nr.getText().toString()); // 留言内容

        Handler mHandler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                // Cleared before the reply is examined, so any reply, successful or not, lets the
                // user tap submit again.
                isSubmitting = false;
                JSONObject obj = (JSONObject) msg.obj;
                Log.i("===success_result", obj.toString());
                if (obj.optString("state").equalsIgnoreCase("success")) {
                    try {
                        // An executeResult of "1" means the message was saved: the toast shows and
                        // the screen closes. Any other value keeps the screen open with the input
                        // intact for another try.
                        if (obj.getJSONObject("returnData").getString("executeResult").equalsIgnoreCase("1")) {
                            ToastUtils.showToast(mContext, "留言成功");
                            finish();
                        } else {
                            ToastUtils.showToast(mContext, "留言失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendPost(mHandler, params, mContext);
    }

    private void initTopBar() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_back = (ImageView) findViewById(R.id.iv_topbar_left_back);
        tv_submit = (TextView) findViewById(R.id.tv_item);
        tv_submit.setText("提交");
        tv_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Guards against double taps. The flag is set before submit(), and only a
                // validation failure or the reply in go() clears it.
                if (!isSubmitting) {
                    isSubmitting = true;
                    submit();
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText("留言");
    }

    /**
     * Makes the type row open MyDialogFragment2 with the flat list on each tap. The callback
     * writes the two-part label into tv_bbs_lx and the chosen id into lx_id.
     */
    private void initView(final List<PositionCategoryBean> allList) {
        llo_bbs_lx = (LinearLayout) findViewById(R.id.llo_bbs_lx);
        tv_bbs_lx = (TextView) findViewById(R.id.tv_bbs_lx);
        et_nr = (EditText) findViewById(R.id.et_bbs_nr);
        et_bt = (EditText) findViewById(R.id.et_bbs_bt);

        llo_bbs_lx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("********", "哈哈哈");
                MyDialogFragment2 fragment = new MyDialogFragment2(allList);
                fragment.show(getSupportFragmentManager(), "");
                //接口回调
                fragment.setOnPernamentAddress(new MyDialogFragment2.OnPermanentAddress() {
                    @Override
                    public void setPermanentAddress(String[] array, String id) {
                        Log.e("********", array[0] + "\n" + array[1] + "\n" + id);
                        // The label joins the first two picked names; for example "A" and "B" show
                        // as "A - B".
                        tv_bbs_lx.setText(array[0] + " - " + array[1]);
                        lx_id = id;
                    }
                });

            }
        });
    }

    /**
     * Checks the title, then the type, then the content. Each failure shows a toast, clears
     * isSubmitting so the button works again, and returns before go().
     */
    private void submit() {

        if (TextUtils.isEmpty(et_bt.getText().toString())) {
            ToastUtils.showToast(mContext, "标题不能为空");
            isSubmitting = false;
            return;
        }
        if (TextUtils.isEmpty(lx_id)) {
            ToastUtils.showToast(mContext, "请选择留言类型");
            isSubmitting = false;
            return;
        }
        // Empty content and content shorter than 15 characters after trimming get the same
        // message. For example "  abc  " is not empty but trims to 3 characters and is rejected,
        // while exactly 15 characters pass.
        if (TextUtils.isEmpty(et_nr.getText().toString()) != true) {
            if (et_nr.getText().toString().trim().length() < 15) {
                ToastUtils.showToast(mContext, "留言内容不得少于15个字");
                isSubmitting = false;
                return;
            }
        } else {
            ToastUtils.showToast(mContext, "留言内容不得少于15个字");
            isSubmitting = false;
            return;
        }

        go();
    }

}
