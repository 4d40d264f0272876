/*
 * Lists the user's resumes as swipeable cards and starts the creation of a new one. Each onResume
 * calls requestHttp, which clears and refills lists from the jllb array and then binds the
 * CardViewPager and the page counter. The top-right button runs canNewJL. It checks the cached
 * list, then asks the server whether a new resume is allowed. On approval, getNewJLZL loads the
 * basic profile data and opens BasicInfoActivity with request code 100. When that activity returns
 * RESULT_OK, the list is fetched again.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.GRJLBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyJLBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.MyCardHandler;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.OnResultListener;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.zenvalio.cardslideview.CardViewPager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MyJlActivity extends BaseAppCompatActivity {

    /**
     * Page counter shown as current/total, for example 2/3. It is only updated once at least one
     * resume has been loaded.
     */
    private TextView tv_ye;
    private CardViewPager viewpager;
    private RelativeLayout rl_topbar_left, rl_topbar_right;
    private TextView tv_top_right, tv_top_title;
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Resumes from the latest list request, in server order. The card pager, the page counter,
     * canNewJL and the czlx choice in getNewJLZL all read it, and it is cleared and refilled on
     * each successful list response.
     */
    private List<MyJLBean> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_jl);
        tv_ye = (TextView) findViewById(R.id.textview_myjl_yeshu);
        initTopBar();
        // Created after initTopBar, which is fine because the top-bar listeners only read it on
        // click, and the first request callback runs after onCreate returns.
        lists = new CopyOnWriteArrayList<>();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when BasicInfoActivity is opened; any other result is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 100) {
            // Calling onResume reruns requestHttp, so the cards include the resume just created.
            onResume();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from any other screen refreshes the cards.
        requestHttp();
    }

    private void initTopBar() {
        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        tv_top_title = (TextView) findViewById(R.id.tv_title);
        tv_top_right = (TextView) findViewById(R.id.tv_item);
        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);
        rl_topbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_top_right.setText("新建");
        tv_top_title.setText("我的简历");
        rl_topbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断简历完整度
                canNewJL();
            }
        });
    }

    /**
     * Refuses locally if any loaded resume has sfwz equal to "0". Otherwise it asks the server via
     * tjxzCx, and only moves on to getNewJLZL when state is success, returnCode is 1 and
     * returnData.executeResult is 1. With an empty list the loop is skipped and the server check
     * decides alone.
     */
    private void canNewJL() {
        for (int i = 0; i < lists.size(); i++) {
            // The first incomplete resume found stops the method with a prompt to complete it, and
            // no request is sent.
            if (lists.get(i).getSfwz().equalsIgnoreCase("0")){
                Toast.makeText(MyJlActivity.this, "请完善简历后新建简历", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/tjxzCx");
        params.addBodyParameter("jlx", "0");
        // The Handler is created on the UI thread from a click, so handleMessage runs there and
        // can show toasts and start activities; it reads msg.obj as the JSON response.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result", jsonObject.toString());
                // Failures are reported at three levels: a state other than success gets a generic
                // network-error toast, a returnCode other than 1 shows returnMsg, and an
                // executeResult other than 1 shows returnData.message.
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    if (jsonObject.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            JSONObject data = jsonObject.getJSONObject("returnData");
                            if (data.optString("executeResult").equalsIgnoreCase("1")){
                                getNewJLZL();
                            }else {
                                Toast.makeText(MyJlActivity.this, data.optString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A missing returnData is only logged, and no toast is shown.
                            e.printStackTrace();
                        }
                    }else {
                        Toast.makeText(MyJlActivity.this, jsonObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MyJlActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }

            }
        };
        nu.sendGet(handler, params, this);
    }

    /**
     * Fetches the data prefilled into a new resume: returnData.jlxq.jbzl supplies the basic
     * profile and jlxq.tx the avatar parts. A missing object raises JSONException, which is only
     * logged, so BasicInfoActivity is not opened in that case.
     */
    private void getNewJLZL() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/xzjlCx");

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result", jsonObject.toString());
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    if (jsonObject.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            JSONObject data = jsonObject.getJSONObject("returnData");
                            JSONObject jlxq = data.getJSONObject("jlxq");
                            JSONObject jbzl = jlxq.getJSONObject("jbzl");
                            JSONObject touxiang = jlxq.getJSONObject("tx");
                            // Each field is copied with optString, so an absent key becomes an
                            // empty string instead of throwing.
                            GRJLBean.ReturnDataBean.JlxqBean.JbzlBean jb = new GRJLBean.ReturnDataBean.JlxqBean.JbzlBean();
                            jb.setXm(jbzl.optString("xm"));
                            jb.setXb(jbzl.optString("xb"));
                            jb.setSjh(jbzl.optString("sjh"));
                            jb.setYx(jbzl.optString("yx"));
                            jb.setCsrq(jbzl.optString("csrq"));
                            jb.setZjhm(jbzl.optString("zjhm"));
                            jb.setHjsfmc(jbzl.optString("hjsfmc"));
                            jb.setHjsmc(jbzl.optString("hjsmc"));
                            jb.setHjqmc(jbzl.optString("hjqmc"));
                            jb.setHjq(jbzl.optString("hjq"));
                            jb.setHyzk(jbzl.optString("hyzk"));
                            jb.setHyzkmc(jbzl.optString("hyzkmc"));
                            jb.setQq(jbzl.optString("qq"));
                            jb.setSg(jbzl.optString("sg"));
                            jb.setTz(jbzl.optString("tz"));
                            jb.setSl(jbzl.optString("sl"));
                            jb.setMz(jbzl.optString("mz"));
                            jb.setMzmc(jbzl.optString("mzmc"));
                            jb.setGddh(jbzl.optString("gddh"));
                            jb.setGrjbxx_id(jbzl.optString("grjbxx_id"));
                            jb.setZzmm(jbzl.optString("zzmm"));
                            jb.setZzmmmc(jbzl.optString("zzmmmc"));
                            jb.setXjzdsfmc(jbzl.optString("xjzdsfmc"));
                            jb.setXjzdsmc(jbzl.optString("xjzdsmc"));
                            jb.setXjzdqmc(jbzl.optString("xjzdqmc"));
                            jb.setXjzdq(jbzl.optString("xjzdq"));
                            jb.setGznx(jbzl.optString("gznx"));
                            jb.setNl(jbzl.optString("nl"));
                            jb.setYh_id(jbzl.optString("yh_id"));

                            // The avatar fields go to MyString's static setters instead of into
                            // the intent.
                            MyString.setTXSCLJ(touxiang.optString("sctxlj"));
                            MyString.setTXFWDMC(touxiang.optString("txfwdmc"));
                            MyString.setTXKHDMC(touxiang.optString("txkhdmc"));

                            Intent intent = new Intent(MyJlActivity.this, BasicInfoActivity.class);
                            intent.putExtra("jbzl", jb);
                            // czlx is "0" when no resume is loaded and "1" otherwise, so the first
                            // resume opens with a different operation type than later ones.
                            if (lists.size() == 0) {
                                intent.putExtra("czlx", "0");
                            } else {
                                intent.putExtra("czlx", "1");
                            }
                            intent.putExtra("cnl", "0");

                            // Request code 100 is what onActivityResult checks before reloading
                            // the list.
                            startActivityForResult(intent, 100);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(MyJlActivity.this, jsonObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MyJlActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }

            }
        };
        nu.sendGet(handler, params, this);
    }

    /**
     * Looks up the pager and binds it to lists through MyCardHandler. With an empty list nothing
     * is bound and the counter keeps whatever text it already had.
     */
    private void initViewpager() {
        viewpager = (CardViewPager) findViewById(R.id.viewpager_myjl);
        if (lists.size() != 0) {
            // Binding shows the first card, so the counter starts at 1 of the total.
            tv_ye.setText("1/" + lists.size());
            viewpager.bind(getSupportFragmentManager(), new MyCardHandler(), lists);
            viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // position is zero-based, and the expression is evaluated left to right, so
                    // position + 1 is added as numbers before the string join; with three resumes,
                    // selecting the second card gives 1 + 1 = 2 and shows 2/3.
                    tv_ye.setText(position + 1 + "/" + lists.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Loads the resume list from jllb. A code of 0 means the request itself failed and key carries
     * the message to show; otherwise result is the raw body, which is parsed here.
     */
    private void requestHttp() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/jllbxxCx");
        nu.sendGet(params, new OnResultListener<String, String>() {
            @Override
            public void onResultCallback(int code, String key, String result) {
                if (code == 0) {
                    Toast.makeText(MyJlActivity.this, key, Toast.LENGTH_SHORT).show();

                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A returnCode of -2 or -4 opens DialogUtils.logDialog with
                        // MyBean.getManager() instead of loading data.
                        if (jsonObject.optString("returnCode").equalsIgnoreCase("-2") ||
                                jsonObject.optString("returnCode").equalsIgnoreCase("-4")) {
                            DialogUtils.logDialog(MyJlActivity.this, MyBean.getManager());
                        } else if (jsonObject.optString("returnCode").equalsIgnoreCase("1")) {
                            // The list is cleared before parsing, so an empty jllb leaves lists
                            // empty, and canNewJL and getNewJLZL then treat the user as having no
                            // resumes.
                            lists.clear();
                            try {
                                JSONObject data = jsonObject.getJSONObject("returnData");
                                JSONArray jsonArray = data.getJSONArray("jllb");
                                // An empty array only shows a toast; initViewpager is not called,
                                // so the pager keeps whatever it had bound before.
                                if (jsonArray.length() <= 0) {
                                    ToastUtils.showToast(MyJlActivity.this, "暂无简历，请先维护简历信息");
                                } else {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        MyJLBean myjlbean = new MyJLBean();
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        myjlbean.setIsMoren(object.optString("sfmrjl"));
                                        myjlbean.setJlfwxz(object.optString("jlfwxz"));
                                        myjlbean.setJlID(object.optString("grjl_id"));
                                        myjlbean.setJlName(object.optString("jlmc"));
                                        // The avatar URL is sctxlj joined directly to txfwdmc.
                                        myjlbean.setTouxiangUrl(object.optString("sctxlj") + object.optString("txfwdmc"));
                                        myjlbean.setWanZhengDu(object.optString("jlwzd"));
                                        String xgrq = object.optString("jlxgrq");
                                        // A jlxgrq that does not parse throws ParseException,
                                        // caught below; that ends the loop, leaves only the
                                        // earlier items in lists and skips initViewpager.
                                        myjlbean.setJlxgrq(changeDateFormat(xgrq));
                                        myjlbean.setSfwz(object.optString("sfwz"));
                                        myjlbean.setJlfwxz(object.optString("jlfwxz"));
                                        lists.add(myjlbean);
                                    }

                                    // Binding happens only after the whole array is added, so the
                                    // pager and the counter total see the same list.
                                    initViewpager();

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(MyJlActivity.this, jsonObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON is reported with the parser's message.
                        e.printStackTrace();
                        Toast.makeText(MyJlActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Reformats a fourteen-digit yyyyMMddHHmmss timestamp as yyyy-MM-dd HH:mm:ss for display. Both
     * formats use the same default time zone, so the clock value is unchanged. A parse failure is
     * thrown to requestHttp, which catches it.
     */
    private String changeDateFormat(String date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date1 = sdf.parse(date);
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf1.format(date1);
    }
}
