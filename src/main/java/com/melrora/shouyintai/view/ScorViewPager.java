/*
 * ViewPager with a flag that turns off touch paging. Page changes through setCurrentItem do not go
 * through touch, so they still work.
 */
package com.melrora.shouyintai.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可以关掉左右滑动的 ViewPager（关掉后只能用 setCurrentItem 切页）
 */
public class ScorViewPager extends ViewPager {

    private boolean noScroll = false;

    public ScorViewPager(Context context) {
        super(context);
    }

    public ScorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param noScroll true 禁止滑动切页
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When noScroll is true, false is returned without calling super. Children then receive
        // every touch, and the pager never starts a drag.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The pager's own touch handling is skipped the same way, so a drag can't begin here
        // either.
        return !noScroll && super.onTouchEvent(ev);
    }
}
