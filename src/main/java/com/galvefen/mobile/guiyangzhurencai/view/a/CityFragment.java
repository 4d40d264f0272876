/*
 * Shows one level of an address picker as a list and reports the user's choice to the host.
 * onCreateView builds a ListView whose MyListViewAdapter wraps the public cityDataList itself, so
 * the host fills rows by changing that list. A click on a row with a non-empty getDmmc goes
 * through four steps in order. It sends the name and numeric getDmid to the TabLayoutTitle
 * listener, highlights the row, loads the next level from ThreeCitySqliteUtils using tableName,
 * codeId and that id, and passes those rows to the TownData listener.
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
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.PositionCategoryBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.view.a.db.ThreeCitySqliteUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CityFragment extends Fragment {
    private ListView mListView;
    /**
     * The adapter created in initView holds this same list object, so the adapter's isClear clears
     * and refills this field as well.
     */
    public List<PositionCategoryBean> cityDataList = new ArrayList<>();
    private List<PositionCategoryBean> townDataList = new ArrayList<>();
    private TabLayoutTitle lisenter;
    public MyListViewAdapter adapter;
    private TownData townDataListener;

    public LinkedHashMap<String, String> map = new LinkedHashMap<>();
    /**
     * These stay empty strings unless the two-argument constructor ran; getList receives them
     * unchanged.
     */
    private String tableName = "";
    private String codeId = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_province, container, false);
        initView(view);
        return view;
    }

    /**
     * The system uses this constructor when it recreates the fragment, and then tableName and
     * codeId are empty strings.
     */
    public CityFragment() {

    }

    /**
     * The values live only in fields, not in an argument Bundle, so a rebuild through the
     * no-argument constructor does not keep them.
     */
    @SuppressLint("ValidFragment")
    public CityFragment(String tableName, String codeId) {
        this.tableName = tableName;
        this.codeId = codeId;
    }

    /**
     * Both branches end by replacing townDataList with getList's result for TOWNID. The else
     * branch first empties the old list object, so any other holder of that object sees it empty.
     */
    private void initTownData(String TOWNID) {
        Log.i("ContentValues", "===initTownData: " + TOWNID);
        if (townDataList == null) {
            townDataList = ThreeCitySqliteUtils.getList(tableName, codeId, TOWNID, getContext());
        } else {
            townDataList.clear();
            townDataList = ThreeCitySqliteUtils.getList(tableName, codeId, TOWNID, getContext());
        }
    }

    private void initView(View view) {
        mListView = (ListView) view.findViewById(R.id.listView_provinceAddress);
        // Rows added to cityDataList appear once the adapter is notified, because the adapter
        // keeps this list rather than its own.
        adapter = new MyListViewAdapter(getContext(), cityDataList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String strItemContent = cityDataList.get(position).getDmmc();
                // A row with an empty name only shows a toast; nothing is reported, highlighted or
                // loaded.
                if (strItemContent.equals("")) {
                    Toast.makeText(getContext(), "你当前选择的城市无效", Toast.LENGTH_SHORT).show();
                } else {
                    // getDmid must hold a decimal long, or Long.parseLong throws
                    // NumberFormatException. The title is reported before the highlight and the
                    // town query, so the rest of the handler still runs after a host reacts by
                    // closing its dialog.
                    lisenter.setTitle(strItemContent, Long.parseLong(cityDataList.get(position).getDmid()));
                    Log.i("TAG", "===strItemContent" + strItemContent);
                    adapter.isCurrentClickedPositioon(position, true);
                    String value = cityDataList.get(position).getDmid();
                    Log.i("TAG", "===strItemContent" + value);
                    initTownData(value);
                    // The town rows go to the listener given to setCityAddressList, and only when
                    // the query returned a list.
                    if (townDataList != null) {
                        townDataListener.setTownData(townDataList);
                    }
                }
            }
        });
    }

    public interface TabLayoutTitle {
        void setTitle(String tabTitle, long code);
    }

    public void setCityAddressList(TownData lisenter) {
        this.townDataListener = lisenter;
    }

    public void setTabLayoutTitle(TabLayoutTitle lisenter) {
        this.lisenter = lisenter;
    }

    // 三级联动的时候才用到
    public interface TownData {
        void setTownData(List<PositionCategoryBean> townDataList);
    }
}
