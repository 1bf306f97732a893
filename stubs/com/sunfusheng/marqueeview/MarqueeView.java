// Stand-in for MarqueeView (com.sunfusheng.marqueeview; not the library itself), written from the
// app's calls: the lines placed in it in the layout take turns, one at a time
// (startFlipping/stopFlipping come from ViewFlipper).
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
