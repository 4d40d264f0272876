/*
 * Builds a card's View from data, position and mode; Serializable so it can travel in CardItem's
 * argument Bundle.
 */
package com.zenvalio.cardslideview;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * <p>描述：卡片绑定数据接口,需要子类实现</p>
 * <p>自定义对应类型的卡片布局,包括界面及事件的实现</p>
 */
public interface CardHandler<T> extends Serializable {
    View onBind(Context context, T data, int pos, int mode);
}
