/*
 * Vertical LinearLayout used as an inline drop-down. open, close and isOpen all work only through
 * its visibility, which starts as GONE.
 */
package com.melrora.shouyintai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 登录页账号输入框下的下拉菜单（装着登录过的账号列表），开始时收起
 */
public class LoginPopwindow extends LinearLayout {

    public LoginPopwindow(Context context) {
        super(context);
        init();
    }

    public LoginPopwindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    public boolean isOpen() {
        return getVisibility() == VISIBLE;
    }

    public void open() {
        setVisibility(VISIBLE);
        // Moves the view to the end of its parent's child order, so it draws over its sibling
        // views.
        bringToFront();
    }

    public void close() {
        setVisibility(GONE);
    }
}
