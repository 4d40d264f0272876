/*
 * Shows one address level as a list, like CityFragment, but loads no further level, so a click
 * only reports the choice. The ListView's MyListViewAdapter wraps the public cityDataList, which
 * the host fills. A click on a row with a non-empty getDmmc first sends its name and getDmid,
 * parsed as a long, to the TabLayoutTitle listener and then highlights that row.
 */
package com.galvefen.mobile.guiyangzhurencai.view.a;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.PositionCategoryBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CityFragment2 extends Fragment {
    private ListView mListView;
    public List<PositionCategoryBean> cityDataList = new ArrayList<>();
    private TabLayoutTitle lisenter;
    public MyListViewAdapter adapter;
    public LinkedHashMap<String, String> map = new LinkedHashMap<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_province, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mListView = (ListView) view.findViewById(R.id.listView_provinceAddress);
        // The adapter holds this same list, so calling isClear on the adapter clears and refills
        // cityDataList too.
        adapter = new MyListViewAdapter(getContext(), cityDataList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String strItemContent = cityDataList.get(position).getDmmc();
                // An empty name shows a toast and ends the handler. Any other name calls the title
                // listener, so the listener must be set before that click.
                if (strItemContent.equals("")) {
                    Toast.makeText(getContext(), "你当前选择的城市无效", Toast.LENGTH_SHORT).show();
                } else {
                    // Long.parseLong throws NumberFormatException unless getDmid is a decimal
                    // long. The choice is reported before the row is highlighted.
                    lisenter.setTitle(strItemContent, Long.parseLong(cityDataList.get(position).getDmid()));
                    Log.i("TAG", "===strItemContent" + strItemContent);
                    adapter.isCurrentClickedPositioon(position, true);
                    String value = cityDataList.get(position).getDmid();
                    Log.i("TAG", "===strItemContent" + value);
                }
            }
        });
    }

    public interface TabLayoutTitle {
        void setTitle(String tabTitle, long code);
    }

    public void setCityAddressList(TownData lisenter) {

    }

    public void setTabLayoutTitle(TabLayoutTitle lisenter) {
        this.lisenter = lisenter;
    }

    public interface TownData {
        void setTownData(List<PositionCategoryBean> townDataList);
    }
}
