/*
 * ScrollView subclass with an XML constructor. It declares the ScrollViewListener callback type
 * but registers and calls no listener itself.
 */
package com.melrora.shouyintai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 标题栏随滚动渐变用的 ScrollView 及其滚动监听接口
 */
public class GradationScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
