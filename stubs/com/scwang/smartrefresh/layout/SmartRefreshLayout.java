// Stand-in for SmartRefreshLayout (not the library itself), written from the app's calls: a
// layout around one scrolling child. Pulling down at the child's top asks for a refresh, pulling
// up at its end asks for more; the finish calls end the request.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Only the touch gesture is tracked here: the child is not moved and no header or footer is shown
 * while pulling, unlike SmartRefreshLayout, which drags its content and shows header and footer
 * views. finishRefresh and finishLoadmore here only clear the flag, so nothing on screen closes.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private OnRefreshLoadmoreListener listener;
    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        loading = false;
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View child = content();
                if (dy > touchSlop && enableRefresh && (child == null || !child.canScrollVertically(-1))) {
                    dragging = true;
                } else if (dy < -touchSlop && enableLoadmore && (child == null || !child.canScrollVertically(1))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                dragging = false;
                if (dy >= triggerDistance) {
                    startRefresh();
                } else if (-dy >= triggerDistance) {
                    startLoadmore();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return;
        }
        refreshing = true;
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        if (!enableLoadmore || refreshing || loading) {
            return;
        }
        loading = true;
        if (listener != null) {
            listener.onLoadmore(this);
        }
    }
}
