// Stand-in for the cardslideview library (com.zenvalio.cardslideview), class BaseCardItem: the card fragment base of CardItem.
package com.zenvalio.cardslideview;

import android.content.Context;
import android.support.v4.app.Fragment;

public abstract class BaseCardItem<T> extends Fragment {

    protected Context mContext;
    protected int currentMode;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
}
