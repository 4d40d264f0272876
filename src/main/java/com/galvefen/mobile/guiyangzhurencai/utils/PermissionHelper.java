/*
 * Requests the storage permission group through PermissionUtils and calls the listener on a grant.
 * When PermissionUtils asks for a rationale, DialogHelper shows it and relays the user's choice;
 * if any permission was denied forever the settings dialog opens, and any other denial ends
 * quietly.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

/**
 * 权限申请，授权后回调
 */
public class PermissionHelper {

    public interface OnPermissionGrantedListener {
        void onPermissionGranted();
    }

    //存储权限
    public static void requestStorage(final OnPermissionGrantedListener listener) {
        PermissionUtils.permission("android.permission-group.STORAGE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(final ShouldRequest shouldRequest) {
                        DialogHelper.showRationaleDialog(shouldRequest);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // The listener must not be null; it runs from onGranted only.
                        listener.onPermissionGranted();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        if (!permissionsDeniedForever.isEmpty()) {
                            DialogHelper.showOpenAppSettingDialog();
                        }
                    }
                })
                .request();
    }
}
