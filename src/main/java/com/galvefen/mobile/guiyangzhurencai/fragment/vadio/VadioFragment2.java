/*
 * Lists the items of one course, looked up by kc_id, and shows the course's video and courseware
 * counts. newInstance stores kc_id in the arguments, and onCreate reads it back. onCreateView
 * binds the views, and initView creates an empty list and its adapter. requestHttp then fetches
 * the items, and its Handler appends them on success. Tapping an item passes its position to the
 * adapter.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.vadio;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.vadio.VideoDetile3Bean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.vadio.AliyunPlayerSkinActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.vadio.VideoListAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class VadioFragment2 extends Fragment {

    @BindView(R.id.lv_video_ml)
    ListView listView;
    @BindView(R.id.tv_sp)
    TextView tv_sp;
    @BindView(R.id.tv_kj)
    TextView tv_kj;

    private NetUtil                             nu = NetUtil.getNetUtil();
    private Context                             mContext;
    private VideoListAdapter                    mAdapter;
    private List<VideoDetile3Bean.ReturnDataBean.KcmlsBean> mList;
    private String kc_id;




    private void initView() {

        mList = new CopyOnWriteArrayList<>();
        // Inside VadioDetileActivity there is no AliyunPlayerSkinActivity: the adapter then
        // switches videos through its context, the host.
        mAdapter = new VideoListAdapter(getActivity() instanceof AliyunPlayerSkinActivity ? (AliyunPlayerSkinActivity) getActivity() : null, mContext, mList);
        listView.setAdapter(mAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.setWagePosition(position);
            }
        });

    }

    public static VadioFragment2 newInstance(String kc_id) {

        VadioFragment2 fragment = new VadioFragment2();
        fragment.kc_id = kc_id;
        Bundle args = new Bundle();
        args.putString("kc_id", kc_id);
        fragment.setArguments(args);
        return fragment;
    }


    private void requestHttp() {
        // kc_id is sent as a body parameter, and the request goes to NetUtil together with a
        // Handler that receives the result.
        RequestParams params = new RequestParams(URLConfig.BASE_IP + "/grapp/xxpx/xxpx/pxmlCx");
        params.addBodyParameter("kc_id",kc_id);
        // A Handler made without a Looper uses the current thread's looper. Because this runs from
        // onCreateView on the main thread, handleMessage can update views directly.
        Handler handler = new Handler() {
            @Override public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result",jsonObject.toString());
                // The list is filled only when state is "success", returnCode is "1" and
                // returnData.executeResult is "1", all compared ignoring case. optString gives ""
                // for a missing key, so an absent field fails the check rather than throwing. A
                // missing returnData object throws JSONException, which is caught and logged.
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    try{
                        if (jsonObject.optString("returnCode").equalsIgnoreCase("1")) {
                            JSONObject returnData = jsonObject.getJSONObject("returnData");

                            if (returnData.optString("executeResult").equalsIgnoreCase("1")) {
                                VideoDetile3Bean bean = new Gson().fromJson(jsonObject.toString(), VideoDetile3Bean.class);


                                // Items are appended, not replaced. Each onCreateView creates a
                                // new empty list in initView before requesting, so items do not
                                // build up when the view is recreated.
                                mList.addAll(bean.getReturnData().getKcmls());
                                mAdapter.notifyDataSetChanged();
                                // For example, spcount 3 shows 视频（3）, and zbcount 2 shows 课件（2）.
                                tv_sp.setText("视频（"+bean.getReturnData().getSpcount()+"）");
                                tv_kj.setText("课件（"+bean.getReturnData().getZbcount()+"）");
                            }

                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }

                }

            }
        };

        nu.sendGet(handler, params, mContext);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        if (getArguments() != null) {
            kc_id = getArguments().getString("kc_id");
        }

    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vadio_2,container,false);
        ButterKnife.bind(this,view);
        // initView must run before requestHttp, because the Handler writes to mList and mAdapter.
        initView();
        requestHttp();
        return view;
    }

}
