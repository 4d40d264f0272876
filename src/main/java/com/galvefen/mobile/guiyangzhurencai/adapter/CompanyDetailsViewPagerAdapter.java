package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业详情适配器
 */
public class CompanyDetailsViewPagerAdapter extends FragmentStatePagerAdapter {

    /**fragment集合**/
    private List<Fragment> mFragmentList;
    /**text数组**/
    private String[] mTabsArray = null;
    /**map集合**/
    private Map<Integer, Fragment> map = new HashMap<Integer, Fragment>();

    /**
     * 构造函数
     * Initializes a new instance of the CompanyDetailsViewPagerAdapter class.
     *
     * @param fm An instance that allows creating a transaction to add,
     *           remove and replace another fragment,
     *           find fragments by ID, and do other actions.
     */
    public CompanyDetailsViewPagerAdapter(FragmentManager fm, String[] arr,List<Fragment> list) {
        super(fm);
        this.mTabsArray = arr;
        mFragmentList = list;
    }

    /**
     * Return the fragment associated with a specified position.
     *
     * @param position Fragment position
     * @return Fragment
     */
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    /**
     * Return the number of views available.
     *
     * @return Fragment count
     */
    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * Define the fragment label text.
     *
     * @param position Fragment position
     * @return Fragment label text
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // The tab array must be at least as long as the fragment list, or this throws.
        return mTabsArray[position];
    }

    /**
     * Every instantiated fragment is recorded by position, including ones restored by the state
     * adapter.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Entries are never removed, so the map can keep a fragment after the pager has destroyed
        // it.
        map.put(position, fragment);
        return fragment;
    }

    /**
     * Returns null for a position that has not been instantiated yet.
     */
    public Fragment getCurrentFragment(int id){
        return map.get(id);
    }
}
