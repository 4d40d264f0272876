/*
 * A full-screen, focusable popup for reordering news channels in a four-column grid. It reads the
 * saved title list and id list, pairs them by index into ChannelBeans and hands both lists to
 * ChannelAdapter. An ItemTouchHelper lets a long-pressed item be dragged in any direction and asks
 * the adapter to move it. The finish button runs the caller's click listener.
 */
package com.galvefen.mobile.guiyangzhurencai.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galvefen.mobile.guiyangzhurencai.Bean.ChannelBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.adapter.ChannelAdapter;
import com.galvefen.mobile.guiyangzhurencai.utils.SaveObjectTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯栏目编辑弹出页：列出本地保存的栏目（dataset、newsdataid），长按拖动排序，点“完成”回调 onClickListener
 */
public class PhotoPopupWindows extends PopupWindow {

    public PhotoPopupWindows(Activity context, View.OnClickListener onClickListener) {
        // The layout is inflated with no parent, so its root layout params are ignored and the
        // popup is match_parent both ways; the final true makes it focusable.
        super(LayoutInflater.from(context).inflate(R.layout.pop_channel_edit, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View view = getContentView();
        view.findViewById(R.id.tv_drag_finish).setOnClickListener(onClickListener);

        List<String> titleList = new ArrayList<>();
        List<ChannelBean> channelList = new ArrayList<>();
        try {
            // If the id read throws, titleList stays filled while channelList stays empty, and the
            // popup still opens.
            titleList.addAll(SaveObjectTool.readObject("dataset"));
            List<String> idList = SaveObjectTool.readObject("newsdataid");
            // Pairing stops at the shorter list: 5 titles and 4 ids give 4 channels.
            for (int i = 0; i < titleList.size() && i < idList.size(); i++) {
                channelList.add(new ChannelBean(titleList.get(i), idList.get(i)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ChannelAdapter adapter = new ChannelAdapter(context, channelList, titleList);
        RecyclerView recyclerView = view.findViewById(R.id.rv_channel);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Dragging is allowed in all four directions and swiping in none, so onSwiped is
                // never called.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Called at each step as the dragged item passes another; returning true tells the
                // helper the move took place.
                adapter.itemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(recyclerView);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }
}
