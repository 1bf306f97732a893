// Stand-in for BasePopup's BasePopupWindow (razerdp.basepopup; not the library itself), written
// from the app's calls: a popup whose content view the subclass makes, shown against an anchor
// with optional show and dismiss animations.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private PopupWindow window;
    private View content;
    private int gravity = Gravity.CENTER;
    private boolean alignBackground;
    private Animation showAnimation;
    private Animation dismissAnimation;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
    }

    /** The popup's content, made once when it is first shown (createPopupById helps). */
    public abstract View onCreateContentView();

    public Context getContext() {
        return context;
    }

    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    /** Gravity.BOTTOM shows it under the anchor, Gravity.TOP above it; otherwise screen centre. */
    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** true: the dimmed background starts at the popup's edge, leaving the anchor uncovered. */
    public BasePopupWindow setAlignBackground(boolean align) {
        alignBackground = align;
        return this;
    }

    public BasePopupWindow setShowAnimation(Animation animation) {
        showAnimation = animation;
        return this;
    }

    public BasePopupWindow setDismissAnimation(Animation animation) {
        dismissAnimation = animation;
        return this;
    }

    public void showPopupWindow(View anchor) {
        if (window == null) {
            content = onCreateContentView();
            window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setBackgroundDrawable(new ColorDrawable(alignBackground ? Color.TRANSPARENT : Color.parseColor("#40000000")));
            window.setOutsideTouchable(true);
        }
        if (window.isShowing()) {
            return;
        }
        dismissing = false;
        if (anchor == null) {
            window.showAtLocation(content, Gravity.CENTER, 0, 0);
        } else if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            window.showAsDropDown(anchor);
        } else if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
            window.showAsDropDown(anchor, 0, -anchor.getHeight() - content.getMeasuredHeight());
        } else {
            window.showAtLocation(anchor.getRootView(), Gravity.CENTER, 0, 0);
        }
        if (showAnimation != null) {
            content.startAnimation(showAnimation);
        }
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    /** Runs the dismiss animation (if one is set) and then closes the popup. */
    public void dismiss() {
        if (!isShowing() || dismissing) {
            return;
        }
        if (dismissAnimation == null) {
            window.dismiss();
            return;
        }
        dismissing = true;
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissing = false;
                if (window.isShowing()) {
                    window.dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        content.startAnimation(dismissAnimation);
    }
}
