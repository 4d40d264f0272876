/*
 * Enlarges views' touch areas with the TouchRegion library. Each helper wraps a parent view in a
 * TouchRegion and asks it to extend the child's region by the given amount; the *Match helpers use
 * 10000.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.view.View;

import com.wx.touchregion.TouchRegion;

import java.util.List;

public class ExpandUtil {
    /**
     * 扩大列表中所有view的点击区域
     * @param list
     * @param expend
     * TouchRegion(View view) --构造函数中的view是modelView的父控件
     * expandViewTouchRegion(View view, int expendDp) --第一个view是要修改的view，expendDp是扩展的范围大小
     */

    public static void expandAllTouchRegion(List<View> list, int expend){
        for (int i= 0;i < list.size();i++){
            // Each view's direct parent owns its region, so every view must already be attached to
            // a parent.
            TouchRegion tr= new TouchRegion((View) list.get(i).getParent());
            tr.expandViewTouchRegion(list.get(i),expend);
        }
    }
    public static void expandTouchAllMatch(View... views){
        for (int i = 0; i < views.length;i++){
            TouchRegion tr= new TouchRegion((View)views[i].getParent());
            tr.expandViewTouchRegion(views[i],10000);

        }

    }

    public static void expandTouchMatch(View view){
        TouchRegion tr= new TouchRegion((View)view.getParent());
        tr.expandViewTouchRegion(view,10000);
    }
    public static void expandTouchRegion(View view,int size){
        TouchRegion tr= new TouchRegion((View)view.getParent());
        tr.expandViewTouchRegion(view,size);
    }
    /**
     * Takes the region owner explicitly, for a view whose direct parent should not own the region.
     */
    public static void expandTouchMatch(View view,View parent){
        TouchRegion tr= new TouchRegion(parent);
        tr.expandViewTouchRegion(view,10000);
    }
}
