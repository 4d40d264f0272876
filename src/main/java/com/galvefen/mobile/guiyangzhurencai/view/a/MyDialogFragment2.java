/*
 * Shows the same bottom half-screen picker as MyDialogFragment, but always with two levels. The
 * province rows come from a list passed to the constructor, not from arguments. onCreateView
 * builds a ProvinceFragment2 page and a CityFragment2 page, wires their callbacks and attaches
 * them to a ViewPager titled from the static tabTitle. A province pick fills the city page and
 * moves to it. A city pick sends the titles and city code to the OnPermanentAddress listener and
 * closes the dialog.
 */
package com.galvefen.mobile.guiyangzhurencai.view.a;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galvefen.mobile.guiyangzhurencai.Bean.PositionCategoryBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */

public class MyDialogFragment2 extends DialogFragment {

    private static final String NUMBER_ONE = "1";
    private TabLayout tab;
    /**
     * Static, so all instances of this class share it, separately from MyDialogFragment's array;
     * index 2 always stays empty here.
     */
    public static final String[] tabTitle = new String[]{"请选择", "", ""};
    private ViewPager viewPager;
    private MyAdapter adapter;
    private ProvinceFragment2 provinceFragment;
    private CityFragment2 cityFragment;
    private CountyFragment countyFragment;
    private String count = "10000";
    private List<Fragment> fragmentList = new ArrayList<>();
    public List<PositionCategoryBean> provinceAddressList = new ArrayList<>();
    private List<PositionCategoryBean> cityAddressList = new ArrayList<>();
    private List<PositionCategoryBean> allList = new ArrayList<>();

    /**
     * The list is held only in a field. If the system recreates the fragment through the
     * no-argument constructor, allList starts as an empty list.
     */
    @SuppressLint("ValidFragment")
    public MyDialogFragment2(List<PositionCategoryBean> allList) {
        this.allList = allList;
    }

    public MyDialogFragment2(){
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.address_pop, container);
        initFragment();
        initView(view);
        // Requested while the view is built, because a feature must be requested before content is
        // added to the window.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);//去掉标题
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Half the screen height by integer division; for example, 1920 pixels gives 960.
        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels * 1 / 2);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
    }

    private void initFragment() {
        // Resets the shared titles left by any earlier dialog of this class.
        tabTitle[0] = "请选择";
        tabTitle[1] = "";
        tabTitle[2] = "";
        provinceFragment = new ProvinceFragment2(allList);
        cityFragment = new CityFragment2();
        fragmentList.add(provinceFragment);
        fragmentList.add(cityFragment);
        // Two-level wiring is the only mode this class has.
        initSecondLevel();
    }

    private void initSecondLevel() {
        provinceFragment.setTabLayoutTitle(new ProvinceFragment2.TabLayoutTitle() {
            @Override
            public void setTitle(String title) {
                tabTitle[0] = title;
                tabTitle[1] = "请选择";
                adapter.notifyDataSetChanged();
                viewPager.setCurrentItem(1);
            }
        });
        provinceFragment.setCityAddressList(new ProvinceFragment2.CityData() {
            @Override
            public void setCityData(List<PositionCategoryBean> cityDataList) {
                // The city adapter wraps this same cityDataList, so isClear clears what addAll
                // added and the page holds exactly the new rows.
                cityFragment.cityDataList.addAll(cityDataList);
                cityFragment.adapter.isClear(true, cityDataList);
            }
        });
        cityFragment.setTabLayoutTitle(new CityFragment2.TabLayoutTitle() {
            @Override
            public void setTitle(String tabTitle, long proCode) {
                MyDialogFragment2.tabTitle[1] = tabTitle;
                // The listener is handed the static array itself, and the resets after cancel
                // rewrite it, so a listener must copy any values it keeps. Appending an empty
                // string turns the long code into a decimal string.
                onPermanentAddressListener.setPermanentAddress(MyDialogFragment2.tabTitle, proCode + "");
                adapter.notifyDataSetChanged();
                getDialog().cancel();
                MyDialogFragment2.tabTitle[0] = "请选择";
                MyDialogFragment2.tabTitle[1] = "";
            }
        });
    }

    private void initView(View view) {
        tab = (TabLayout) view.findViewById(R.id.tab);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager_address);
        // The limit of 3 exceeds the two pages, so both stay alive off screen.
        viewPager.setOffscreenPageLimit(3);
        adapter = new MyAdapter(getChildFragmentManager(), fragmentList, tabTitle);
        viewPager.setAdapter(adapter);
        tab.setupWithViewPager(viewPager);
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    private OnPermanentAddress onPermanentAddressListener;

    public interface OnPermanentAddress {
        void setPermanentAddress(final String[] address, String codeId);
    }

    /**
     * Must be set before the city pick, which calls this listener without a null check.
     */
    public void setOnPernamentAddress(OnPermanentAddress lisenter) {
        this.onPermanentAddressListener = lisenter;
    }

}
