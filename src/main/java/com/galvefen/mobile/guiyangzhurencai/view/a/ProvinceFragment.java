/*
 * Shows a list of top-level address entries read from a SQLite code table and, when one is tapped,
 * builds that entry's child list and hands it to a listener. The constructor's tableName and
 * codeId pick the table and the ThreeCitySqliteUtils.getList mode for the first list, while each
 * tap queries mode "1" with the tapped dmid as parent. Both callbacks must be registered before
 * the first tap, since the click handler calls them without a null check.
 */
package com.galvefen.mobile.guiyangzhurencai.view.a;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.PositionCategoryBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.view.a.db.ThreeCitySqliteUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ProvinceFragment extends Fragment {

    public List<PositionCategoryBean> provinceAddressList = new ArrayList<>();
    /**
     * One list instance is reused for every tap: it is cleared and refilled, and the same object
     * is passed to CityData each time, so a listener that keeps the reference sees it change on
     * the next tap.
     */
    private List<PositionCategoryBean> cityAddressList = new ArrayList<>();
    private TabLayoutTitle lisenter;
    private CityData cityDataListener;
    private TextView textViewAddress;
    public MyListViewAdapter adapter;
    private ListView mListView;
    private String tableName = "";
    /**
     * Passed to getList as its count argument, not as a parent id; for example "2" selects rows
     * whose parentid is empty.
     */
    private String codeId = "";


    public interface TabLayoutTitle {
        void setTitle(String titlename);
    }

    public interface CityData {
        void setCityData(List<PositionCategoryBean> cityDataList);
    }

    public ProvinceFragment(String tableName, String codeId) {
        this.tableName = tableName;
        this.codeId = codeId;
    }

    public ProvinceFragment() {
    }


    /**
     * Appends without clearing, so the caller must clear cityAddressList first or a second tap
     * would add to the previous city list.
     */
    private void initCityData(String codeId) {

        List<PositionCategoryBean> cityList = ThreeCitySqliteUtils.getList(tableName, "1", codeId, getContext());
        // getList returns null when nothing matches
        if (cityList != null) {
            cityAddressList.addAll(cityList);
        }

    }

    private void initProvinceData() {
        Log.i("ContentValues", "===initProvinceData: " + tableName + ":" + codeId);
        List<PositionCategoryBean> provinceList = ThreeCitySqliteUtils.getList(tableName, codeId, "", getContext());
        if (provinceList != null) {
            provinceAddressList.addAll(provinceList);
        }
        Log.i("ContentValues", "initProvinceData: " + provinceAddressList.size());
    }

    private void initView(View view) {


        mListView = (ListView) view.findViewById(R.id.listView_provinceAddress);
        // Clearing keeps the list from doubling when the view is recreated, because onCreateView
        // runs initView again while the fragment's fields keep their contents.
        provinceAddressList.clear();
        initProvinceData();
        adapter = new MyListViewAdapter(getContext(), provinceAddressList);
        mListView.setAdapter(adapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.notifyDataSetChanged();
                String provincePosition = provinceAddressList.get(position).getDmmc();

                Log.i("ContentValues", "onItemClick1: " + provincePosition);

                lisenter.setTitle(provincePosition);

                adapter.isCurrentClickedPositioon(position, true);
                cityAddressList.clear();

                // For these six names no child query is made; the tapped entry is copied into a
                // new bean and becomes the only item of the city list, so the next level shows the
                // entry itself.
                if (provincePosition.equalsIgnoreCase("北京市") || provincePosition.equalsIgnoreCase("重庆市") || provincePosition.equalsIgnoreCase("上海市") || provincePosition.equalsIgnoreCase("天津市") || provincePosition.equalsIgnoreCase("香港特别行政区") || provincePosition.equalsIgnoreCase
                        ("澳门特别行政区")) {
                    PositionCategoryBean positionCategoryBean = new PositionCategoryBean();
                    positionCategoryBean.setParentId(provinceAddressList.get(position).getParentId());
                    positionCategoryBean.setDmmc(provinceAddressList.get(position).getDmmc());
                    positionCategoryBean.setDmid(provinceAddressList.get(position).getDmid());
                    cityAddressList.add(positionCategoryBean);

                } else {//表示：根据省对应的id，查询对应的市
                    String submit = provinceAddressList.get(position).getDmid();
                    initCityData(submit);
                }
                // Runs on both branches; if getList found no children, the listener receives an
                // empty list rather than null.
                cityDataListener.setCityData(cityAddressList);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.fragment_province, container, false);
        initView(inflate);

        return inflate;
    }


    public void setCityAddressList(CityData cityDataListener) {
        this.cityDataListener = cityDataListener;
    }

    public void setTabLayoutTitle(TabLayoutTitle lisenter) {
        this.lisenter = lisenter;

    }
}
