// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout), class SmartRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds its content child (and an optional ClassicsHeader, shown above the content while it
 * refreshes). A pull down at the top of the content, or autoRefresh(), calls the refresh listener;
 * a pull up at the end of the content, or autoLoadmore(), calls the load-more listener.
 * finishRefresh()/finishLoadmore() end the state.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int NONE = 0, REFRESHING = 1, LOADING = 2;

    private int mState = NONE;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private final int mTouchSlop;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getHeader() != null) getHeader().setVisibility(GONE);
    }

    private ClassicsHeader getHeader() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader) return (ClassicsHeader) getChildAt(i);
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ClassicsHeader header = getHeader();
        if (header != null && header.getVisibility() == VISIBLE) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != header) getChildAt(i).offsetTopAndBottom(header.getMeasuredHeight());
            }
        }
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof ClassicsHeader) && child.canScrollVertically(direction)) return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mState == NONE) {
            float dy = ev.getY() - mDownY;
            return (dy > mTouchSlop && !contentCanScroll(-1)) || (dy < -mTouchSlop && !contentCanScroll(1));
        }
        return false;
    }

    /**
     * Nothing moves while the finger drags; this stub acts only on release, whereas
     * SmartRefreshLayout drags its header and content along with the finger.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && !contentCanScroll(-1)) {
                autoRefresh();
            } else if (dy < -mTouchSlop && !contentCanScroll(1)) {
                autoLoadmore();
            }
        }
        return true;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != NONE) return false;
        // Posted, as the real layout starts refreshing after its animation: callers set the
        // listener right after this call.
        post(new Runnable() {
            @Override
            public void run() {
                if (mState != NONE) return;
                setState(REFRESHING);
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    // With no refresh listener the refresh ends at once in this stub;
                    // SmartRefreshLayout instead ends it after a delay.
                    finishRefresh();
                }
            }
        });
        return true;
    }

    public boolean autoLoadmore() {
        if (mState != NONE || mLoadmoreListener == null) return false;
        setState(LOADING);
        mLoadmoreListener.onLoadmore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The header disappears at once; the library animates it back out of view.
        if (mState == REFRESHING) setState(NONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        if (mState == LOADING) setState(NONE);
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mState == REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return mState == LOADING;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    private void setState(int state) {
        mState = state;
        ClassicsHeader header = getHeader();
        if (header != null) {
            header.setText(state == REFRESHING ? ClassicsHeader.REFRESH_HEADER_REFRESHING : ClassicsHeader.REFRESH_HEADER_FINISH);
            // The header only appears, with a fixed text, while refreshing; the library's header
            // follows the pull and shows its pull-down and release texts.
            header.setVisibility(state == REFRESHING ? VISIBLE : GONE);
        }
    }
}
