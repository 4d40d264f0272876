/*
 * Delays a fragment's first data load until its view exists and it is visible to the user, and
 * runs that load once for each created view. setUserVisibleHint and onActivityCreated both try
 * lazyLoad. onDestroyView clears both flags, so a recreated view loads again.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 懒加载 Fragment：onCreateView 时调用 initView、initEvent，第一次对用户可见时调用 onLazyLoad
 */
public abstract class BaseLazyLoadFragment extends Fragment {

    private boolean isViewCreated;
    private boolean isLoaded;

    public abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initEvent();

    public abstract void onLazyLoad();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before lazyLoad runs, so the visibility check below can pass within this same call.
        isViewCreated = true;
        initEvent();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        // Either caller may come first. A visible hint that arrives before the view exists is
        // ignored here, and onActivityCreated then retries once isViewCreated is set.
        if (isViewCreated && getUserVisibleHint() && !isLoaded) {
            isLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isLoaded = false;
    }
}
