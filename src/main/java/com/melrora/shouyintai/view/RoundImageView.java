/*
 * Clips the image to a circle or a rounded rectangle while drawing. onDraw rebuilds the clip path
 * from the current size, type and radius on every draw, and setters call invalidate only when a
 * value actually changes. A type other than TYPE_ROUND is drawn as a circle.
 */
package com.melrora.shouyintai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形或圆角显示的 ImageView（头像、门店图标、活动图）：默认按视图内最大的圆裁剪，
 * setType(TYPE_ROUND) 后按 setBorderRadius 给出的圆角裁剪
 */
public class RoundImageView extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    //圆角默认 10dp
    private static final int DEFAULT_BORDER_RADIUS_DP = 10;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private int type = TYPE_CIRCLE;
    /**
     * Stored in pixels. The constructors set 10dp, and setBorderRadius converts from dp.
     */
    private int borderRadiusPx;

    public RoundImageView(Context context) {
        super(context);
        borderRadiusPx = dp2px(DEFAULT_BORDER_RADIUS_DP);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderRadiusPx = dp2px(DEFAULT_BORDER_RADIUS_DP);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderRadiusPx = dp2px(DEFAULT_BORDER_RADIUS_DP);
    }

    /**
     * @param type TYPE_CIRCLE 圆形，TYPE_ROUND 圆角矩形
     */
    public void setType(int type) {
        if (this.type != type) {
            this.type = type;
            invalidate();
        }
    }

    /**
     * 圆角半径（dp），TYPE_ROUND 时使用
     */
    public void setBorderRadius(int borderRadiusDp) {
        int px = dp2px(borderRadiusDp);
        if (borderRadiusPx != px) {
            borderRadiusPx = px;
            invalidate();
        }
    }

    private int dp2px(int dp) {
        // Rounds to the nearest pixel. For example, at density 2.75, 10dp gives 10 × 2.75 + 0.5 =
        // 28.0, which is 28px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // A view with no size draws nothing, not even the image.
        if (w == 0 || h == 0) {
            return;
        }
        clipPath.reset();
        if (type == TYPE_ROUND) {
            rect.set(0, 0, w, h);
            clipPath.addRoundRect(rect, borderRadiusPx, borderRadiusPx, Path.Direction.CW);
        } else {
            // The diameter is the shorter side, centred. For example, a 200×100 view gets radius
            // 50 at (100, 50), and the side strips are cut off.
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        }
        // save and restore limit the clip to the image drawing, so later drawing on the same
        // canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
