/*
 * Shows the two dialogs of the permission flow on the activity BaseAppCompatActivity reports as
 * topmost: one asks whether to request denied permissions again and passes the answer back to
 * PermissionUtils, the other sends the user to this app's system settings page. Both return
 * without showing anything when there is no top activity, and neither closes on back or an outside
 * touch, so a button press is the only way out.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.blankj.utilcode.util.PermissionUtils;

/**
 * 权限申请相关的提示对话框，显示在当前页面上
 */
public class DialogHelper {

    //说明为什么需要权限，确定后再次申请
    public static void showRationaleDialog(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        Activity topActivity = BaseAppCompatActivity.getTopActivity();
        if (topActivity == null) {
            // With no activity, no dialog appears and shouldRequest gets no answer.
            return;
        }
        new AlertDialog.Builder(topActivity)
                .setTitle("提示")
                .setMessage("您已拒绝我们申请的权限，此功能需要这些权限才能正常使用，是否继续授权？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // again(true) asks PermissionUtils to repeat the request; the negative
                        // button passes false.
                        shouldRequest.again(true);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(false);
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    //权限被永久拒绝，引导到应用设置页开启
    public static void showOpenAppSettingDialog() {
        final Activity topActivity = BaseAppCompatActivity.getTopActivity();
        if (topActivity == null) {
            return;
        }
        new AlertDialog.Builder(topActivity)
                .setTitle("提示")
                .setMessage("您已拒绝我们申请的权限，请到设置中手动开启")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: scheme with this app's package name opens the app's own
                        // details screen, where permissions can be switched on.
                        intent.setData(Uri.parse("package:" + topActivity.getPackageName()));
                        topActivity.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .create()
                .show();
    }
}
