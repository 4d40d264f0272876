/*
 * Fragment that renders one card: bindData stores the item and its index in the arguments, and
 * onCreateView reads them back with the handler under "cards_handler", which builds the View.
 */
package com.zenvalio.cardslideview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

/**
 * <p>描述：作为子View和Adapter的桥梁</p>
 */
public class CardItem<T extends Serializable> extends BaseCardItem<T> {


    /**
     * 把数据和位置设置到Bundle中,作为参数传入,在生命周期中创建相应的View
     */
    public void bindData(T data, int pos) {
        // Reusing an existing Bundle keeps the handler already stored there.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            setArguments(bundle);
        }
        bundle.putSerializable("cards_data", data);
        bundle.putInt("cards_position", pos);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        CardHandler<T> handler = (CardHandler<T>) bundle.getSerializable("cards_handler");
        T data = (T) bundle.getSerializable("cards_data");
        int pos = bundle.getInt("cards_position", 0);
        if (handler != null) {
            return handler.onBind(mContext, data, pos, currentMode);
        }
        // Reached when no handler is stored, so the card cannot build its View.
        throw new RuntimeException("please bind the handler !");
    }
}
