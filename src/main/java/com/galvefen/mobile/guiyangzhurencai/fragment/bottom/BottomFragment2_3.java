/*
 * A static page fragment that inflates fragment_bottom2_3 and keeps the context from onCreate in a
 * field.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.bottom;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvefen.mobile.guiyangzhurencai.R;

public class BottomFragment2_3 extends Fragment {
    private Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field keeps the context of this instance only.
        mContext = getContext();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false lets the fragment manager attach the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_bottom2_3, container, false);

    }
}
