package com.galvefen.mobile.guiyangzhurencai.fragment;

import android.app.Fragment;

/**
 * 个人中心
 */

public class MyFragment extends Fragment {

}
