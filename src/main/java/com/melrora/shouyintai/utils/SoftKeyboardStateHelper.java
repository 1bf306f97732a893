/*
 * Registers itself as a global layout listener on the root view and, after every layout pass,
 * compares the root height with the visible window frame. It calls the listeners only when the
 * keyboard state flips. isSoftKeyboardOpened remembers the last state, so repeated layouts in the
 * same state stay silent.
 */
package com.melrora.shouyintai.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * 根据根布局可见高度的变化判断软键盘的弹起和收起
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    //可见区域比根布局少这么多像素以上才算键盘弹起
    private static final int MIN_KEYBOARD_HEIGHT_PX = 200;

    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();
    private final View activityRootView;
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        this.activityRootView = activityRootView;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        // Full root height minus visible height. For example, a root of 1920 with a visible height
        // of 1080 gives 840, which is reported as the keyboard height.
        int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
        // A difference of exactly 200 changes the state in neither direction.
        if (!isSoftKeyboardOpened && heightDiff > MIN_KEYBOARD_HEIGHT_PX) {
            isSoftKeyboardOpened = true;
            // Listeners are called in the order they were added, on the layout thread.
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < MIN_KEYBOARD_HEIGHT_PX) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }
}
