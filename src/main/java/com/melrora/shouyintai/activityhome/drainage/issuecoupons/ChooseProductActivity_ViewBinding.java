/*
 * Connects ChooseProductActivity's title, back control and two RecyclerViews to its fields and
 * sends back taps to onViewClicked. The back LinearLayout is both stored on the activity and given
 * a listener, so it is looked up once as a plain View and then cast for the field.
 */
package com.melrora.shouyintai.activityhome.drainage.issuecoupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 4 views of ChooseProductActivity into its fields and sends the clicks of 1 view to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class ChooseProductActivity_ViewBinding<T extends ChooseProductActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View view2131755734;

  @UiThread
  public ChooseProductActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // One lookup serves both the field and the listener, and the description names both uses so a
    // failure reports each.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    // castView only checks that the already-found view is a LinearLayout, throwing with this
    // description if it is not.
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    // Kept apart from target.llBassBack because unbind nulls the activity field before it detaches
    // the listener and needs its own reference.
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two lists are separate lookups; this binding sets no adapter or layout manager, so the
    // activity must do that after binding.
    target.recyclerLeft = Utils.findRequiredViewAsType(source, R.id.recycler_left, "field 'recyclerLeft'", RecyclerView.class);
    target.recyclerRight = Utils.findRequiredViewAsType(source, R.id.recycler_right, "field 'recyclerRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.llBassBack = null;
    target.recyclerLeft = null;
    target.recyclerRight = null;

    // Uses the binding's own reference, since target.llBassBack was set to null a few lines above.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;

    this.target = null;
  }
}
