/*
 * Works like the database-backed ProvinceFragment but filters an in-memory list given to the
 * constructor instead of querying SQLite. Entries with a null or empty parentId form the top list;
 * tapping one sends its name to TabLayoutTitle, then collects every entry whose parentId matches
 * the tapped dmid and passes that list to CityData. Both listeners must be set before the first
 * tap.
 */
package com.galvefen.mobile.guiyangzhurencai.view.a;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.PositionCategoryBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ProvinceFragment2 extends Fragment {


    public List<PositionCategoryBean> provinceAddressList = new ArrayList<>();
    private List<PositionCategoryBean> cityAddressList = new ArrayList<>();
    private TabLayoutTitle lisenter;
    private CityData cityDataListener;
    private TextView textViewAddress;
    public MyListViewAdapter adapter;
    private ListView mListView;
    /**
     * Holds the caller's list itself, not a copy; the no-argument constructor leaves it empty, so
     * the top list stays empty.
     */
    private List<PositionCategoryBean> allList = new ArrayList<>();

    public interface TabLayoutTitle {
        void setTitle(String titlename);
    }

    public interface CityData {
        void setCityData(List<PositionCategoryBean> cityDataList);
    }

    public ProvinceFragment2(List<PositionCategoryBean> addressList) {
        allList = addressList;
    }

    public ProvinceFragment2() {
    }

    /**
     * 加载二级标题table数据
     */
    private void initCityData(String parentId) {

        // Scans the whole list on every tap and keeps source order; matching ignores case, so ids
        // "a1" and "A1" count as the same parent, and an entry with a null parentId never matches.
        for (int i = 0; i < allList.size(); i++) {
            String id = allList.get(i).getParentId();
            if (parentId.equalsIgnoreCase(id)) {
                cityAddressList.add(allList.get(i));
            }
        }

    }

    private void initProvinceData() {

        for (int i = 0; i < allList.size(); i++) {
            // TextUtils.isEmpty treats both null and "" as top-level, so parentId "" qualifies
            // while "52" does not.
            if (TextUtils.isEmpty(allList.get(i).getParentId())) {
                provinceAddressList.add(allList.get(i));
            }
        }

    }

    private void initView(View view) {
        mListView = (ListView) view.findViewById(R.id.listView_provinceAddress);
        // Prevents duplicates when onCreateView runs again for a recreated view, since the
        // fragment's fields survive.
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
                // The same list object is cleared and refilled on each tap and handed over each
                // time.
                cityAddressList.clear();

                String submit = provinceAddressList.get(position).getDmid();
                initCityData(submit);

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
