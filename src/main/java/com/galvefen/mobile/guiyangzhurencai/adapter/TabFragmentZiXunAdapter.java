/*
 * FragmentStatePagerAdapter for the news channels, with titles from a parallel list. Because
 * getItemPosition always returns POSITION_NONE, every notifyDataSetChanged discards all current
 * pages and builds them again from the lists.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 资讯频道的viewpager adapter。列表由调用者持有并原地刷新，栏目编辑后整体重建页面
 */
public class TabFragmentZiXunAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> titleList;

    public TabFragmentZiXunAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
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
        return titleList.get(position);
    }

    // 频道顺序会变，刷新时所有页面都重新创建
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Both references are swapped before notifying, so the new lists must line up index by index;
     * the pages are then rebuilt from them.
     */
    public void recreateItems(List<Fragment> fragmentList, List<String> titleList) {
        this.fragmentList = fragmentList;
        this.titleList = titleList;
        notifyDataSetChanged();
    }
}
