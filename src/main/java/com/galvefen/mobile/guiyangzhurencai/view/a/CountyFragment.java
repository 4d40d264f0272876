/*
 * Lists county entries in the province layout and tells the TabLayoutTitle listener which one was
 * tapped. A click reads countyDataList by the clicked position. An entry with an empty name only
 * shows a toast. Any other entry is marked in the adapter, and its name and code go to the
 * listener.
 */
package com.galvefen.mobile.guiyangzhurencai.view.a;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.PositionCategoryBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Third page of the address picker; shows the counties the city page passes to the adapter and
 * reports the picked county's name and code.
 */
public class CountyFragment extends Fragment {
    private List<PositionCategoryBean> countyDataList = new ArrayList<>();
    private TabLayoutTitle lisenter;
    /**
     * Public, and only created in onCreateView, so it is null until the fragment's view exists.
     */
    public MyListViewAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_province, container, false);
        ListView mListView = (ListView) view.findViewById(R.id.listView_provinceAddress);
        adapter = new MyListViewAdapter(getContext(), countyDataList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String strItemContent = countyDataList.get(position).getDmmc();
                // An empty name counts as an invalid county: a toast is shown, with no highlight
                // and no callback.
                if (strItemContent.equals("")) {
                    Toast.makeText(getContext(), "你当前选择的区县无效", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.isCurrentClickedPositioon(position, true);
                    // There is no null check here, so a listener must be set through
                    // setTabLayoutTitle before a valid item is tapped.
                    lisenter.setTitle(strItemContent, countyDataList.get(position).getDmid());
                }
            }
        });
        return view;
    }

    public interface TabLayoutTitle {
        void setTitle(String tabTitle, String countyCode);
    }

    public void setTabLayoutTitle(TabLayoutTitle lisenter) {
        this.lisenter = lisenter;
    }
}
