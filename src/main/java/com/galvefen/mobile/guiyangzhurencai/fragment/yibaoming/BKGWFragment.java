/*
 * Lists the positions of the exam shown by the host activity and opens a position-detail screen
 * when a row is tapped. onCreate reads the exam type, the matching list and the registration flag
 * from the host YiBaoMingActivity. onCreateView builds the list with the adapter for that type,
 * and the click listener reads the tapped row from that same list. Once any row says the user has
 * registered, taps only show a toast; otherwise the row's ids go into the Intent and to MyString
 * before the detail screen starts.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.yibaoming;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Bean.YiBaoMingBean10;
import com.galvefen.mobile.guiyangzhurencai.Bean.YiBaoMingBean20;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.baokao.GangWeiXinXiActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.baokao.YiBaoMingActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.YiBaoMing2ListviewAdapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.YiBaoMingListviewAdapter;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class BKGWFragment extends Fragment {


    /**
     * The host activity, kept as the context for the adapters and toasts.
     */
    private Context mContext;
    private ListView listView;
    /**
     * Becomes true in onCreate once any row of the chosen list carries the registered marker; only
     * onDestroy sets it back to false.
     */
    private boolean isbaoming = false;
    /**
     * Cast from getActivity in onCreate, so this fragment can only be hosted by a
     * YiBaoMingActivity; any other host throws ClassCastException there.
     */
    YiBaoMingActivity activity;
    String kslx;
    /**
     * Only one of mList10 and mList20 is filled, chosen by kslx; the other stays null, so every
     * read must go through the same kslx test.
     */
    List<YiBaoMingBean10.ReturnDataBean.BkgwlbBean> mList10;
    List<YiBaoMingBean20.ReturnDataBean.BkgwlbBean> mList20;
    YiBaoMingListviewAdapter adapter10;
    YiBaoMing2ListviewAdapter adapter20;

    public BKGWFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is already attached when onCreate runs, so getActivity returns the host
        // here.
        activity = (YiBaoMingActivity) getActivity();
        // kslx must not be null, since equalsIgnoreCase is called on it here, in onCreateView and
        // in the click listener.
        kslx = activity.getKslx();
        mContext = activity;
        // kslx "20" selects the YiBaoMingBean20 list and adapter; every other value, including an
        // unexpected one, goes with the YiBaoMingBean10 list, as in the activity's parsing. The
        // same test is repeated in onCreateView and on each click, so all three must stay in step.
        if (!kslx.equalsIgnoreCase("20")){
            mList10= activity.getmList10();
            // Scans every row without stopping early. If the sfbm values are "0", "1", "0", the
            // flag becomes true; if all are "0", it stays false. A null sfbm would throw here.
            for (int i = 0; i < mList10.size(); i++) {
                if (mList10.get(i).getSfbm().equalsIgnoreCase("已报名") || mList10.get(i).getSfbm().equalsIgnoreCase("1")) {
                    isbaoming = true;
                }
            }
        }else {
            mList20= activity.getmList20();
            for (int i = 0; i < mList20.size(); i++) {
                if (mList20.get(i).getSfbm().equalsIgnoreCase("已报名") ||mList20.get(i).getSfbm().equalsIgnoreCase("1")) {
                    isbaoming = true;
                }
            }
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bkgw, container, false);
        listView = view.findViewById(R.id.listview_yibaoming);

        // The adapter is built on the same list instance picked in onCreate, so a click position
        // indexes exactly the rows the adapter shows.
        if (!kslx.equalsIgnoreCase("20")) {
            adapter10=new YiBaoMingListviewAdapter(mContext,mList10);
            listView.setAdapter(adapter10);
        } else {
            adapter20=new YiBaoMing2ListviewAdapter(mContext,mList20);
            listView.setAdapter(adapter20);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A registration anywhere in the list blocks taps on every row, not just the
                // registered one.
                if (isbaoming) {
                    ToastUtils.showToast(mContext, "您已报考过本场考试");
                } else {
                    // The three branches differ only in the "kszt" extra: "1" and "3" are passed
                    // through, and any other value, such as "2" or "0", is sent as "2". getKszt
                    // must not return null.
                    if (activity.getKszt().equalsIgnoreCase("1")) {
                        Intent intent = new Intent(getActivity(), GangWeiXinXiActivity.class);
                        String ks_id;
                        String zw_id;
                        String dwmc;
                        String dwyh_id;
                        String sfbm;
                        if (!kslx.equalsIgnoreCase("20")) {
                            ks_id = mList10.get(position).getKs_id();
                            zw_id = mList10.get(position).getZw_id();
                            dwmc = mList10.get(position).getDwmc();
                            dwyh_id = mList10.get(position).getDwyh_id();
                            sfbm = mList10.get(position).getSfbm();
                        } else {
                            ks_id = mList20.get(position).getKs_id();
                            zw_id = mList20.get(position).getZw_id();
                            dwmc = mList20.get(position).getDwmc();
                            dwyh_id = mList20.get(position).getDwyh_id();
                            sfbm = mList20.get(position).getSfbm();
                        }
                        MyString.setKsId(ks_id);
                        MyString.setZwId(zw_id);
                        intent.putExtra("ks_id", ks_id);
                        intent.putExtra("zw_id", zw_id);
                        intent.putExtra("dwmc", dwmc);
                        intent.putExtra("dwyh_id", dwyh_id);
                        intent.putExtra("sfbm", sfbm);
                        intent.putExtra("kszt", "1");
                        startActivity(intent);
                    } else if (activity.getKszt().equalsIgnoreCase("3")) {
                        Intent intent = new Intent(getActivity(), GangWeiXinXiActivity.class);
                        String ks_id;
                        String zw_id;
                        String dwmc;
                        String dwyh_id;
                        String sfbm;
                        if (!kslx.equalsIgnoreCase("20")) {
                            ks_id = mList10.get(position).getKs_id();
                            zw_id = mList10.get(position).getZw_id();
                            dwmc = mList10.get(position).getDwmc();
                            dwyh_id = mList10.get(position).getDwyh_id();
                            sfbm = mList10.get(position).getSfbm();
                        } else {
                            ks_id = mList20.get(position).getKs_id();
                            zw_id = mList20.get(position).getZw_id();
                            dwmc = mList20.get(position).getDwmc();
                            dwyh_id = mList20.get(position).getDwyh_id();
                            sfbm = mList20.get(position).getSfbm();
                        }

                        MyString.setKsId(ks_id);
                        MyString.setZwId(zw_id);
                        intent.putExtra("ks_id", ks_id);
                        intent.putExtra("zw_id", zw_id);
                        intent.putExtra("dwmc", dwmc);
                        intent.putExtra("dwyh_id", dwyh_id);
                        intent.putExtra("sfbm", sfbm);
                        intent.putExtra("kszt", "3");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), GangWeiXinXiActivity.class);
                        String ks_id;
                        String zw_id;
                        String dwmc;
                        String dwyh_id;
                        String sfbm;
                        if (!kslx.equalsIgnoreCase("20")) {
                            ks_id = mList10.get(position).getKs_id();
                            zw_id = mList10.get(position).getZw_id();
                            dwmc = mList10.get(position).getDwmc();
                            dwyh_id = mList10.get(position).getDwyh_id();
                            sfbm = mList10.get(position).getSfbm();
                        } else {
                            ks_id = mList20.get(position).getKs_id();
                            zw_id = mList20.get(position).getZw_id();
                            dwmc = mList20.get(position).getDwmc();
                            dwyh_id = mList20.get(position).getDwyh_id();
                            sfbm = mList20.get(position).getSfbm();
                        }
                        MyString.setKsId(ks_id);
                        MyString.setZwId(zw_id);
                        intent.putExtra("ks_id", ks_id);
                        intent.putExtra("zw_id", zw_id);
                        intent.putExtra("dwmc", dwmc);
                        intent.putExtra("dwyh_id", dwyh_id);
                        intent.putExtra("sfbm", sfbm);
                        intent.putExtra("kszt", "2");
                        startActivity(intent);
                    }
                }
            }
        });
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets a later onCreate on this same instance start its scan from false,
        // because the scan itself only ever sets it to true.
        isbaoming = false;
    }
}
