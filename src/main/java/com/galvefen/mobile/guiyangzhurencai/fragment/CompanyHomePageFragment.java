/*
 * Shows a company's profile text, address, contact person and website in
 * fragment_company_home_page. newInstance copies these values from a DwxqjgBean into the arguments
 * Bundle with their labels already prepended, and onCreateView reads them back from there.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.DwxqjgBean;
import com.galvefen.mobile.guiyangzhurencai.R;

/**
 * 公司主页：单位简介、地址、联系人和网址，数据来自单位详情
 */
public class CompanyHomePageFragment extends Fragment {
    private DwxqjgBean dwxqjgBean;

    public static CompanyHomePageFragment newInstance(DwxqjgBean dwxqjgBean) {
        CompanyHomePageFragment fragment = new CompanyHomePageFragment();
        fragment.dwxqjgBean = dwxqjgBean;
        // The framework keeps the arguments and restores them when it recreates the fragment, so
        // onCreateView can rebuild the texts from them after recreation.
        Bundle args = new Bundle();
        args.putCharSequence("dwjj", dwxqjgBean.getDwjj());
        args.putString("lxdz", "地址：" + dwxqjgBean.getLxdz());
        args.putString("lxr", "联系人：" + dwxqjgBean.getLxr());
        args.putString("dwwz", "网址：" + dwxqjgBean.getDwwz());
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_home_page, container, false);
        // Only an instance created by newInstance has arguments. One built with the plain
        // constructor gets null here and fails on the first lookup.
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.tv_company_dwjj)).setText(args.getCharSequence("dwjj"));
        ((TextView) view.findViewById(R.id.tv_company_lxdz)).setText(args.getString("lxdz"));
        ((TextView) view.findViewById(R.id.tv_company_lxr)).setText(args.getString("lxr"));
        ((TextView) view.findViewById(R.id.tv_company_dwwz)).setText(args.getString("dwwz"));
        return view;
    }
}
