/*
 * Works in two phases: the constructor looks up each view by id, assigns it to the activity and
 * hooks the clickable ones, and unbind reverses that. Clickable views are also kept in private
 * fields so unbind can detach their listeners even though the activity's fields are already null
 * by then.
 */
package com.melrora.shouyintai.activityhome.order.attributes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 7 views of CommodityAttributesActivity into its fields and sends the clicks of 2 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class CommodityAttributesActivity_ViewBinding<T extends CommodityAttributesActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View view2131755734;

  /**
   * Holds but_baocun for the same purpose.
   */
  private View view2131755233;

  @UiThread
  public CommodityAttributesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Two RecyclerViews are bound; the lookups fail with IllegalStateException if either id is
    // absent from the layout.
    target.recyclerViewShuXing = Utils.findRequiredViewAsType(source, R.id.recyclerViewShuXing, "field 'recyclerViewShuXing'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    // view is reused for the second clickable lookup; the earlier one is already saved in
    // view2131755734, so overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.but_baocun, "field 'butBaocun' and method 'onViewClicked'");
    target.butBaocun = Utils.castView(view, R.id.but_baocun, "field 'butBaocun'", Button.class);
    view2131755233 = view;
    // Both listeners call the same onViewClicked, passing the clicked view so the handler can tell
    // ll_bass_back from but_baocun by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBaocun = Utils.findRequiredViewAsType(source, R.id.lin_baocun, "field 'linBaocun'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewShuXing = null;
    target.recyclerView = null;
    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.topBackOne = null;
    target.butBaocun = null;
    target.linBaocun = null;

    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    // Each held view is released after its listener, leaving no reference to the layout in this
    // binding.
    view2131755233.setOnClickListener(null);
    view2131755233 = null;

    this.target = null;
  }
}
