// Stand-in for the cardslideview library (com.zenvalio.cardslideview), class CardViewPager.
package com.zenvalio.cardslideview;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A pager that shows one CardItem per data item, each drawn by the given CardHandler. */
public class CardViewPager extends ViewPager {

    public CardViewPager(Context context) {
        super(context);
    }

    public CardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T extends Serializable> void bind(FragmentManager fm, CardHandler<T> handler, List<T> data) {
        final List<CardItem<T>> cards = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CardItem<T> item = new CardItem<>();
            Bundle bundle = new Bundle();
            bundle.putSerializable("cards_handler", handler);
            item.setArguments(bundle);
            item.bindData(data.get(i), i);
            cards.add(item);
        }
        setAdapter(new FragmentStatePagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return cards.get(position);
            }

            @Override
            public int getCount() {
                return cards.size();
            }
        });
    }
}
