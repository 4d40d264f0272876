package com.galvefen.mobile.guiyangzhurencai.fragment.bottom;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvefen.mobile.guiyangzhurencai.R;

/**
 * Placeholder page that only inflates fragment_bottom2_4.
 */
public class BottomFragment2_4 extends Fragment {
    private static Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static field keeps the application context of the latest attached instance, so no
        // activity is held after the fragment is destroyed.
        mContext = getContext().getApplicationContext();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottom2_4, container, false);
    }
}
