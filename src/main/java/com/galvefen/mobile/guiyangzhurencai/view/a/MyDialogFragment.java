/*
 * Runs a dialog pinned to the bottom half of the screen where the user picks an address level by
 * level on ViewPager pages, titled from the static tabTitle array. newInstance puts the table
 * name, level count and query choice into arguments, onCreate reads them, and onCreateView creates
 * and wires the pages before attaching the pager. A province pick fills the city page and moves to
 * it. With two levels a city pick ends the dialog; with three it fills and opens the county page,
 * and the county pick ends it. The final pick goes to the OnPermanentAddress listener.
 */
package com.galvefen.mobile.guiyangzhurencai.view.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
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
 * Use the {@link MyDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class MyDialogFragment extends DialogFragment {

    private static final String NUMBER_ZERO = "0";
    private static final String NUMBER_ONE = "1";
    private static final String NUMBER_TWO = "2";
    private static final String TABLE_NAME = "gyrlzyw_qzzp_d_xzq";
    private TabLayout tab;
    /**
     * Static, so every instance reads and rewrites the same three titles, one each for the
     * province, city and county pages. Titles are changed in place and the pager adapter is then
     * notified.
     */
    public static final String[] tabTitle = new String[]{"请选择", "", ""};
    private ViewPager viewPager;
    private MyAdapter adapter;
    private ProvinceFragment provinceFragment;
    private CityFragment cityFragment;
    private CountyFragment countyFragment;
    /**
     * Without arguments this value is kept; it matches neither 2 nor 3, so only two pages are
     * built and no callbacks are wired.
     */
    private String count = "10000";
    private String tableName = "";
    private String sqlChoose = "";
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment MyDialogFragment.
     */
    public static MyDialogFragment newInstance(String TableName, String NumberOfLinkage, String sqlChose) {
        // Values travel in the argument Bundle, so they survive the system recreating the
        // fragment; onCreate reads them back under these same keys.
        MyDialogFragment fragment = new MyDialogFragment();
        Bundle args = new Bundle();
        args.putString("TableName", TableName);
        args.putString("NumberOfLinkage", NumberOfLinkage);
        args.putString("sqlChoose", sqlChose);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Each key must match newInstance exactly; a missing key yields null.
            count = getArguments().getString("NumberOfLinkage");
            tableName = getArguments().getString("TableName");
            sqlChoose = getArguments().getString("sqlChoose");
            Log.i("TAG", "===onCreate: " + tableName);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.address_pop, container);

        // initFragment runs first so fragmentList already holds every page when initView builds
        // the pager adapter from it.
        initFragment(count);
        initView(view);
        // A window feature must be requested before content is added to the window, so this is
        // done here and not in onStart.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);//去掉标题
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Sets full width and half height. For a 1080x1921 screen this gives 1080x960, because
        // integer division drops the remainder.
        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels * 1 / 2);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
    }

    private void initFragment(String count) {
        // Resets the shared titles, which an earlier dialog may have left changed.
        tabTitle[0] = "请选择";
        tabTitle[1] = "";
        tabTitle[2] = "";
        provinceFragment = new ProvinceFragment(tableName, sqlChoose);
        // The city page always queries with codeId 1; its table name comes from the arguments.
        cityFragment = new CityFragment(tableName, "1");
        fragmentList.add(provinceFragment);
        fragmentList.add(cityFragment);
        // Only exactly 2 or 3 (case ignored) wires callbacks; any other count leaves the two pages
        // unwired.
        if (count.equalsIgnoreCase(NUMBER_TWO)) {
            initSecondLevel();
        } else if (count.equalsIgnoreCase("3")) {
            initThreeLevel();
        }
    }

    private void initSecondLevel() {
        provinceFragment.setTabLayoutTitle(new ProvinceFragment.TabLayoutTitle() {
            @Override
            public void setTitle(String title) {
                // Titles change first, then the adapter is notified and the pager moves to the
                // city page.
                tabTitle[0] = title;
                tabTitle[1] = "请选择";
                adapter.notifyDataSetChanged();
                viewPager.setCurrentItem(1);
            }
        });
        provinceFragment.setCityAddressList(new ProvinceFragment.CityData() {
            @Override
            public void setCityData(List<PositionCategoryBean> cityDataList) {
                // The city adapter wraps this same cityDataList, so isClear's clear drops what
                // addAll just added and the page ends up holding the new rows once. The city
                // page's view must already exist, since its adapter is made in onCreateView.
                cityFragment.cityDataList.addAll(cityDataList);
                cityFragment.adapter.isClear(true, cityDataList);
            }
        });
        cityFragment.setTabLayoutTitle(new CityFragment.TabLayoutTitle() {
            @Override
            public void setTitle(String tabTitle, long proCode) {
                MyDialogFragment.tabTitle[1] = tabTitle;
                // The listener receives the static array itself, not a copy. The resets below run
                // after this call, so a listener that keeps the array instead of its values later
                // sees the initial titles.
                onPermanentAddressListener.setPermanentAddress(MyDialogFragment.tabTitle, proCode + "");
                adapter.notifyDataSetChanged();
                getDialog().cancel();
                MyDialogFragment.tabTitle[0] = "请选择";
                MyDialogFragment.tabTitle[1] = "";
            }
        });
    }

    private void initThreeLevel() {
        // A third page is added only in three-level mode, so fragmentList holds three pages here
        // and two otherwise.
        countyFragment = new CountyFragment();
        fragmentList.add(countyFragment);
        provinceFragment.setTabLayoutTitle(new ProvinceFragment.TabLayoutTitle() {
            @Override
            public void setTitle(String title) {
                tabTitle[0] = title;
                tabTitle[1] = "请选择";
                // Clearing the county title stops an earlier county pick from showing after the
                // province changes.
                tabTitle[2] = "";
                adapter.notifyDataSetChanged();
                viewPager.setCurrentItem(1);

            }
        });
        provinceFragment.setCityAddressList(new ProvinceFragment.CityData() {
            @Override
            public void setCityData(List<PositionCategoryBean> cityDataList) {
                cityFragment.cityDataList.addAll(cityDataList);
                cityFragment.adapter.isClear(true, cityDataList);
                // The county list is emptied too, so towns from the previous city do not stay
                // under a new province.
                countyFragment.adapter.isClear(true);
            }
        });

        cityFragment.setTabLayoutTitle(new CityFragment.TabLayoutTitle() {
            @Override
            public void setTitle(String tabTitle, long proCode) {
                // Here a city pick only moves to the county page. The town rows arrive through
                // setTownData, which CityFragment calls after this title callback.
                MyDialogFragment.tabTitle[1] = tabTitle;
                MyDialogFragment.tabTitle[2] = "请选择";
                viewPager.setCurrentItem(2);
                adapter.notifyDataSetChanged();
            }
        });

        cityFragment.setCityAddressList(new CityFragment.TownData() {
            @Override
            public void setTownData(List<PositionCategoryBean> townDataList) {
                Log.i("TAG", "setTownData: " + townDataList.size());
                // Replaces the county page's rows with the towns CityFragment just loaded.
                countyFragment.adapter.isClear(true, townDataList);
            }
        });

        countyFragment.setTabLayoutTitle(new CountyFragment.TabLayoutTitle() {
            @Override
            public void setTitle(String tabTitle, String countyCode) {
                MyDialogFragment.tabTitle[2] = tabTitle;
                adapter.notifyDataSetChanged();
                // The listener again gets tabTitle itself, which is reset a few lines below;
                // countyCode is passed through as a string.
                onPermanentAddressListener.setPermanentAddress(MyDialogFragment.tabTitle, countyCode);
                // Empties the city rows before the dialog closes; no adapter is notified of this.
                cityFragment.cityDataList.clear();
                // 退出页面
                getDialog().cancel();
                MyDialogFragment.tabTitle[0] = "请选择";
                MyDialogFragment.tabTitle[1] = "";
                MyDialogFragment.tabTitle[2] = "";
            }
        });
    }

    private void initView(View view) {
        tab = (TabLayout) view.findViewById(R.id.tab);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager_address);
        // A limit of 3 keeps all pages alive off screen. With the default of one, the county page
        // could be torn down while the province page is shown.
        viewPager.setOffscreenPageLimit(3);
        // Pages come from fragmentList and titles from the static array; the child fragment
        // manager nests the pages under this dialog.
        adapter = new MyAdapter(getChildFragmentManager(), fragmentList, tabTitle);
        viewPager.setAdapter(adapter);
        tab.setupWithViewPager(viewPager);
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    private OnPermanentAddress onPermanentAddressListener;

    /**
     * Receives the title array and the code of the last level picked: the city code with two
     * levels, the county code with three.
     */
    public interface OnPermanentAddress {
        void setPermanentAddress(final String[] address, String codeId);
    }

    /**
     * Must be called before the final pick, because both completion callbacks call this listener
     * directly.
     */
    public void setOnPernamentAddress(OnPermanentAddress lisenter) {
        this.onPermanentAddressListener = lisenter;
    }

}
