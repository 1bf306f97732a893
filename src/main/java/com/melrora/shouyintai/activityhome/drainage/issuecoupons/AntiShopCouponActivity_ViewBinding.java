/*
 * Connects AntiShopCouponActivity's title text and its back and submit controls to the activity.
 * The constructor looks up each view in source, and both clickable views forward to the same
 * onViewClicked, which has to tell them apart by view id. The clickable views are kept in fields
 * only so that unbind can detach their listeners later.
 */
package com.melrora.shouyintai.activityhome.drainage.issuecoupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 1 view of AntiShopCouponActivity into its fields and sends the clicks of 2 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class AntiShopCouponActivity_ViewBinding<T extends AntiShopCouponActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View view2131755734;

  private View view2131755408;

  @UiThread
  public AntiShopCouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting this description, if the id is absent under source or
    // the view is not a TextView, so a layout mismatch shows up at bind time instead of as a later
    // null.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131755734 = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap is meant to
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_submission, "method 'onViewClicked'");
    view2131755408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;

    // Each anonymous listener holds target; removing them keeps a late click from calling
    // onViewClicked on an activity whose fields are already null.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755408.setOnClickListener(null);
    view2131755408 = null;

    // Cleared last, after every field, so a second unbind hits the null check and throws instead
    // of touching views it already released.
    this.target = null;
  }
}
