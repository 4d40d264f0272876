/*
 * Supplies a fixed list of fragments, with optional tab titles, to a ViewPager.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class TabViewPagerAdapter extends FragmentPagerAdapter {

	private String[] titles;
	private List<Fragment> mFragmentList = null;

	public TabViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
		super(fm);
		this.mFragmentList = list;
	}
	@Override
	public int getCount() {
		return mFragmentList.size();
	}

	@Override
	public Fragment getItem(int position) {
		// An index past the end falls back to the first fragment instead of throwing.
		return position < mFragmentList.size() ? mFragmentList.get(position) : mFragmentList.get(0);
	}
	
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles!=null&&titles.length>0) {
            // Titles exist only when the three-argument constructor was used, and the array must
            // have at least as many entries as there are pages.
            return titles[position];
        }
        return null;
    }

	public TabViewPagerAdapter(FragmentManager fm, List<Fragment> mFragmentList, String[] titles) {
		super(fm);
		this.mFragmentList = mFragmentList;
		this.titles=titles;
	}

	// 不销毁页面，保留已创建的Fragment
	@Override
	public void destroyItem(ViewGroup container, int position,Object object) {
	}
}
