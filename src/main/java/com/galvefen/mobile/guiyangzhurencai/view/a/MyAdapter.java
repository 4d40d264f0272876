/*
 * Pages a fixed list of fragments in a ViewPager, taking each page's title from the titles array
 * at the same index. The array is kept by reference, so later writes to its elements show up as
 * titles once the pager is refreshed.
 */
package com.galvefen.mobile.guiyangzhurencai.view.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 省市区选择弹窗的viewpager adapter，标题数组由弹窗改写后notifyDataSetChanged刷新
 */
public class MyAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private String[] titles;

    public MyAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs an entry for every fragment, or this throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
