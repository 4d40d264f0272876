/*
 * Turns a TextView into a single-choice picker. A click opens a dialog listing the map's names in
 * insertion order, with the entry whose key equals the current codeId checked. Picking one stores
 * its key and name, shows the name in the TextView, closes the dialog and sends an empty message
 * with the given what to the handler. A null or empty map makes the click do nothing.
 */
package com.galvefen.mobile.guiyangzhurencai.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;

/**
 * 下拉选择：点击 textView 弹出 title 的单选列表（map 为 代码->名称），
 * 选中后显示名称、记下代码和名称，并向 handler 发送 what 消息
 */
public class SelectViewAndHandlerAndMsg {

    private String codeId;
    private String codeName;

    public SelectViewAndHandlerAndMsg(final Context context, final String title, final LinkedHashMap<String, String> map,
                                      final TextView textView, final Handler handler, final int what, String codeId) {
        this.codeId = codeId;
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map == null || map.isEmpty()) {
                    return;
                }
                // keySet and values of a LinkedHashMap iterate in the same order, so ids[i] and
                // names[i] stay paired.
                final String[] ids = map.keySet().toArray(new String[0]);
                final String[] names = map.values().toArray(new String[0]);
                // Stays -1, so nothing is checked, when codeId is null or not among the keys.
                int checked = -1;
                for (int i = 0; i < ids.length; i++) {
                    if (ids[i].equals(SelectViewAndHandlerAndMsg.this.codeId)) {
                        checked = i;
                    }
                }
                new AlertDialog.Builder(context)
                        .setTitle(title)
                        .setSingleChoiceItems(names, checked, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The constructor sets only codeId, so getCodeName stays null
                                // until a pick or a setCodeName call.
                                SelectViewAndHandlerAndMsg.this.codeId = ids[which];
                                codeName = names[which];
                                textView.setText(codeName);
                                dialog.dismiss();
                                handler.sendEmptyMessage(what);
                            }
                        })
                        .show();
            }
        });
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }
}
