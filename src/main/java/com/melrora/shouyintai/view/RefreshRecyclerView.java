/*
 * A RecyclerView with pull-to-refresh, built like its ListView twin, but the header is added as a
 * direct child view instead of through a list header. initHeader must be called first; until then
 * touch handling defers to RecyclerView. A downward drag while the header's top is at or below
 * zero grows the header by a fifth of the drag up to header plus indicator height. Releasing at
 * the cap calls the listener's start() and keeps the refreshing state, which only
 * completeRefresh() clears after its collapse animation. A shorter release collapses at once.
 */
package com.melrora.shouyintai.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * 实现下拉刷新和自定义刷新RecyclerView，支持 haeder，使用请拷贝该 View 代码进行优化。
 */

public class RefreshRecyclerView extends RecyclerView {

    /**
     * May be null; a full pull then sets the refreshing state without notifying anyone.
     */
    private RefreshListener mListener;

    private RelativeLayout mHeader;
    private View mRefreshView;
    private boolean mIsDrag;
    /**
     * Set on a full release and cleared only at the end of the collapse animation; drags are
     * ignored meanwhile.
     */
    private boolean mIsRefresh;
    /**
     * Cached from measurement on the first touch that finds it non-zero; the target height is this
     * plus mHeaderHeight.
     */
    private int mRefreshViewHeight;
    private int mHeaderHeight;
    private float mLastX;
    /**
     * Recorded on down only, so every drag delta is measured from where the finger first landed.
     */
    private float mLastY;
    private int mTouchSlop;
    private int mTargetHeight;

    /**
     * Shared by drag, release and animation; null until a move or release, which keeps
     * completeRefresh() from animating before any pull.
     */
    private ViewGroup.LayoutParams params;

    private BackRunnable mRunnable;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Minimum movement before a gesture counts as a vertical drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 设置刷新监听器
     *
     * @param listener
     */
    public void setRefreshListener(RefreshListener listener) {
        mListener = listener;
    }

    public void initHeader(View header, View refreshHeader) {
        mHeader = new RelativeLayout(getContext());
        if (refreshHeader == null) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setPadding(0, 30, 0, 10);
            ProgressBar progressBar = new ProgressBar(getContext());
            linearLayout.addView(progressBar);
            // With no custom indicator given, a plain ProgressBar serves as it.
            mRefreshView = new ProgressBar(getContext());
        } else {
            mRefreshView = refreshHeader;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The indicator hugs the bottom centre, so it appears under the header content as the
        // height grows.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mHeader.addView(mRefreshView, layoutParams);

        if (header != null) {
            RelativeLayout.LayoutParams headerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mHeader.addView(header, headerLayoutParams);
        }

        // Added with addView as a plain child of the RecyclerView, not as an adapter item.
        addView(mHeader);
    }

    private boolean isValidDrag(MotionEvent event) {
        // True only when vertical travel beats horizontal travel and exceeds the slop. Example: dx
        // 3, dy 30, slop 16 is a drag.
        return event != null && Math.abs(mLastX - event.getX()) < Math.abs(mLastY - event.getY()) && Math.abs(mLastY - event.getY()) > mTouchSlop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mRefreshView == null || mHeader == null) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                // Reset at each new gesture; onTouchEvent sets it again once a real drag is seen.
                mIsDrag = false;
                return super.onInterceptTouchEvent(event);

            case MotionEvent.ACTION_MOVE:
                // A non-qualifying move drops into the default branch.
                if (isValidDrag(event)) {
                    // Intercepting hands the rest of the gesture to onTouchEvent instead of child
                    // views.
                    return true;
                }

            default:
                return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRefreshView == null || mHeader == null) {
            return super.onTouchEvent(event);
        }
        // The views may not be measured yet; then the heights stay 0 and the check repeats on
        // later events.
        if (mRefreshViewHeight <= 0) {// 初次执行获取 H_Refresh 的高度和 header 的高度
            mHeaderHeight = mHeader.getMeasuredHeight();
            mRefreshViewHeight = mRefreshView.getMeasuredHeight();
            mTargetHeight = mHeaderHeight + mRefreshViewHeight;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mHeader.getTop() >= 0 && !mIsRefresh) {
                    if (!mIsDrag && isValidDrag(event)) {
                        mIsDrag = true;
                    }
                    // Upward movement is left to RecyclerView so normal scrolling still works.
                    if (mIsDrag && event.getY() - mLastY > 0 && !mIsRefresh) {
                        moveLayout(event.getY() - mLastY);
                        // Consumed so RecyclerView does not also scroll during the pull.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (params == null) {
                    // Fetched here when the finger lifts without any drag move.
                    params = mHeader.getLayoutParams();
                }
                // Example: header 120, indicator 60, target 180. A 300px pull gives 180 and
                // refreshes; a 250px pull gives 170 and springs back.
                if (!mIsRefresh && params.height > mHeaderHeight) {//如果头部没展示，则不触发刷新
                    mIsRefresh = params.height >= mTargetHeight;
                    if (!mIsRefresh) {
                        completeRefresh();
                    } else if (mListener != null) {
                        mListener.start();
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 刷新完成
     */
    public void completeRefresh() {
        if (params == null) {
            // Nothing to animate until a pull has captured the header's layout params.
            return;
        }
        if (mRunnable == null) {
            // One 500 ms animator is made on first use and reused after that.
            mRunnable = new BackRunnable(500);
        }
        mRunnable.start();
    }

    private void moveLayout(float detalY) {
        params = mHeader.getLayoutParams();
        // Finger travel is damped to one fifth. Example: 150px of drag adds 30px.
        float targetLayoutHeight = mHeaderHeight + detalY * 0.2f;
        // Skips a redundant relayout once the header already sits at the cap.
        if (targetLayoutHeight >= mTargetHeight && params.height == mTargetHeight) {
            return;
        }
        if (targetLayoutHeight > mTargetHeight) {
            params.height = mTargetHeight;
        } else {
            params.height = (int) targetLayoutHeight;
        }
        mHeader.requestLayout();
    }

    /**
     * 刷新监听器
     */
    public interface RefreshListener {
        public void start();
    }

    /**
     * Animates the header back to mHeaderHeight by reposting itself each frame. Height depends
     * only on elapsed time, so the first frame puts the header at full target height even after a
     * short release.
     */
    private class BackRunnable implements Runnable {

        private boolean mIsFinish;
        private int mDuration;
        private long mStartTime;

        private Interpolator mInterpolator = new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                // Raises the remaining fraction to the fifth power, giving a quick drop followed
                // by a slow settle.
                return (float) Math.pow(input, 5);
            }
        };

        public BackRunnable(int duration) {
            mDuration = duration;
            mIsFinish = true;
        }


        public void start() {
            // Repeated start() calls during a running collapse are ignored.
            if (mIsFinish) {
                mStartTime = System.currentTimeMillis();
                mIsFinish = false;
                post(this);
            }
        }

        public void cancel() {
            // The next run() sees the flag and ends without reposting.
            mIsFinish = true;
        }

        @Override
        public void run() {
            if (!mIsFinish) {
                long t = System.currentTimeMillis() - mStartTime;
                if (t > mDuration) {
                    t = mDuration;
                }

                // Example: 400 ms into 500 gives p = 0.2, curved to 0.00032, so with header 120
                // and indicator 60 the int height is 120, which ends the animation early.
                float p = 1 - 1.0f * t / mDuration;
                p = mInterpolator.getInterpolation(p);
                params.height = (int) (mHeaderHeight + mRefreshViewHeight * p);
                mHeader.requestLayout();//不然不会重新绘制，导致不变

                // 判断动画是否结束
                if (params.height == mHeaderHeight) {
                    // Clearing the refreshing flag here re-enables pulling.
                    mIsFinish = true;

                    mIsRefresh = false;
                } else {
                    // Rest height not reached yet, so the next frame is queued.
                    post(this);
                }
            }
        }
    }

}
