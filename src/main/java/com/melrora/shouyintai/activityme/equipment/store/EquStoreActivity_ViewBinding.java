/*
 * Connects EquStoreActivity's layout to its fields. The constructor finds tvBaseTitle, listview
 * and llFlowNodata by id under source and makes base_back_layout call target.onViewClicked. unbind
 * resets the three fields, detaches the listener and then drops the target.
 */
package com.melrora.shouyintai.activityme.equipment.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 3 views of EquStoreActivity into its fields and sends the clicks of 1 view to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class EquStoreActivity_ViewBinding<T extends EquStoreActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View baseBackLayoutView;

  @UiThread
  public EquStoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.llFlowNodata = Utils.findRequiredViewAsType(source, R.id.ll_flow_nodata, "field 'llFlowNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.base_back_layout, "method 'onViewClicked'");
    baseBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument onViewClicked is called, so p0 is dropped; only base_back_layout reaches
        // this call.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, since target is set to null as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.listview = null;
    target.llFlowNodata = null;

    // Removing the listener drops its captured target, so the view no longer keeps the activity
    // reachable.
    baseBackLayoutView.setOnClickListener(null);
    baseBackLayoutView = null;

    this.target = null;
  }
}
