/*
 * Opens a fixed page inside H5Activity by filling in its intent extras.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.identification;

import android.os.Bundle;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.activity.Web.H5Activity;

/**
 * 学历认证：打开服务链接中的学历认证页（xlrz），其余同H5Activity
 */
public class EducationActivity extends H5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the parent's onCreate already sees them; any values the
        // caller passed are overwritten.
        getIntent().putExtra("url", MyBean.getH5Bean().getReturnData().getDtljs().getXlrz());
        getIntent().putExtra("topBarTitle", "学历认证");
        super.onCreate(savedInstanceState);
    }
}
