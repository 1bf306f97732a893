/*
 * RecyclerView that measures its full height for use inside a scrolling parent.
 */
package com.melrora.shouyintai.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 放在滚动布局里的 RecyclerView：高度按全部内容测量，由外层滚动
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because the top two
        // bits hold the mode. AT_MOST with that size lets every item be laid out, so rows are not
        // recycled while off screen.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
