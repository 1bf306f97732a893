/*
 * Connects the commodity-grouping screen to its layout. The back area, title, top_back_one and the
 * RecyclerView go into the activity's fields. Taps on the back area and on but_baocun both reach
 * onViewClicked(View), with the tapped view as argument. The two clickable views are kept in
 * fields with numeric names so unbind() can remove their listeners before target is dropped.
 */
package com.melrora.shouyintai.activityme.equipment.details;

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
 * Binds 4 views of CommodityGroupingActivity into its fields and sends the clicks of 2 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class CommodityGroupingActivity_ViewBinding<T extends CommodityGroupingActivity> implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it before clearing anything.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View view2131755734;

  private View view2131755233;

  @UiThread
  public CommodityGroupingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ll_bass_back is both a field and a click source: findRequiredView returns the raw view,
    // castView checks that it is a LinearLayout before storing it, and the same view then gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // but_baocun is bound only for its click; no Button field is set on the activity, so this held
    // view is the only handle to it.
    view = Utils.findRequiredView(source, R.id.but_baocun, "method 'onViewClicked'");
    view2131755233 = view;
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
    // Throws on a second unbind instead of failing on the null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.topBackOne = null;
    target.recyclerView = null;

    // Listeners are removed in the order they were set, after the four activity fields have been
    // nulled.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755233.setOnClickListener(null);
    view2131755233 = null;

    this.target = null;
  }
}
