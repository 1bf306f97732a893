/*
 * Connects a FlowingActivity instance to its inflated layout. The constructor looks up each
 * required view under source, stores it in the activity's fields, and attaches debouncing click
 * listeners that forward to target.onViewClicked. The six private View fields keep the clicked
 * views so that unbind can detach their listeners. unbind must run after the constructor and only
 * once: it clears every activity field the constructor set, removes the listeners and drops
 * target, and a second call throws.
 */
package com.melrora.shouyintai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FlowingActivity_ViewBinding<T extends FlowingActivity> implements Unbinder {
  protected T target;

  /**
   * These views carry a click listener. Two of them, ll_flow_store and ll_bass_back, are also
   * stored on the activity; the other four are held only here.
   */
  private View view2131755431;

  private View view2131755734;

  private View view2131755445;

  private View view2131755438;

  private View view2131755435;

  private View view2131755452;

  @UiThread
  public FlowingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent from source or the view has another type, so a layout missing any of these views
    // fails here rather than later through a null field.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvFlowStore = Utils.findRequiredViewAsType(source, R.id.tv_flow_store, "field 'tvFlowStore'", TextView.class);
    target.tvFlowStoreHide = Utils.findRequiredViewAsType(source, R.id.tv_flow_store_hide, "field 'tvFlowStoreHide'", TextView.class);
    // ll_flow_store is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and the same instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_flow_store, "field 'llFlowStore' and method 'onViewClicked'");
    target.llFlowStore = Utils.castView(view, R.id.ll_flow_store, "field 'llFlowStore'", LinearLayout.class);
    view2131755431 = view;
    // Butter Knife's debouncing listener ignores further clicks until its re-enable, posted to the
    // main thread, has run, so a fast double tap reaches onViewClicked once. Every listener here
    // goes to that same method, which receives the clicked view p0 to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFlowStaff = Utils.findRequiredViewAsType(source, R.id.tv_flow_staff, "field 'tvFlowStaff'", TextView.class);
    target.tvFlowTime = Utils.findRequiredViewAsType(source, R.id.tv_flow_time, "field 'tvFlowTime'", TextView.class);
    target.tvHideStartTime = Utils.findRequiredViewAsType(source, R.id.tv_hide_start_time, "field 'tvHideStartTime'", TextView.class);
    target.tvHideEndTime = Utils.findRequiredViewAsType(source, R.id.tv_hide_end_time, "field 'tvHideEndTime'", TextView.class);
    target.llHideTime = Utils.findRequiredViewAsType(source, R.id.ll_hide_time, "field 'llHideTime'", LinearLayout.class);
    target.ivHideTime = Utils.findRequiredViewAsType(source, R.id.iv_hide_time, "field 'ivHideTime'", ImageView.class);
    target.tvFlowType = Utils.findRequiredViewAsType(source, R.id.tv_flow_type, "field 'tvFlowType'", TextView.class);
    target.llFlowNodata = Utils.findRequiredViewAsType(source, R.id.ll_flow_nodata, "field 'llFlowNodata'", LinearLayout.class);
    target.flowListview = Utils.findRequiredViewAsType(source, R.id.flow_listview, "field 'flowListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    target.ivFlowStore = Utils.findRequiredViewAsType(source, R.id.iv_flow_store, "field 'ivFlowStore'", ImageView.class);
    target.ivFlowStaff = Utils.findRequiredViewAsType(source, R.id.iv_flow_staff, "field 'ivFlowStaff'", ImageView.class);
    target.ivFlowTime = Utils.findRequiredViewAsType(source, R.id.iv_flow_time, "field 'ivFlowTime'", ImageView.class);
    target.ivFlowType = Utils.findRequiredViewAsType(source, R.id.iv_flow_type, "field 'ivFlowType'", ImageView.class);
    target.llHomeNetwoek = Utils.findRequiredViewAsType(source, R.id.ll_home_netwoek, "field 'llHomeNetwoek'", LinearLayout.class);
    // These views are click targets only; the activity gets no field for them, so the reference is
    // held only in this binding.
    view = Utils.findRequiredView(source, R.id.ll_flow_staff, "method 'onViewClicked'");
    view2131755445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flow_time, "method 'onViewClicked'");
    view2131755438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flow_type, "method 'onViewClicked'");
    view2131755435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_refresh, "method 'onViewClicked'");
    view2131755452 = view;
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
    // target is nulled at the end of unbind, so a second call throws here instead of touching
    // views that may already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvFlowStore = null;
    target.tvFlowStoreHide = null;
    target.llFlowStore = null;
    target.tvFlowStaff = null;
    target.tvFlowTime = null;
    target.tvHideStartTime = null;
    target.tvHideEndTime = null;
    target.llHideTime = null;
    target.ivHideTime = null;
    target.tvFlowType = null;
    target.llFlowNodata = null;
    target.flowListview = null;
    target.llBassBack = null;
    target.flowRefreshLayout = null;
    target.ivFlowStore = null;
    target.ivFlowStaff = null;
    target.ivFlowTime = null;
    target.ivFlowType = null;
    target.llHomeNetwoek = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would keep the activity reachable from the views.
    view2131755431.setOnClickListener(null);
    view2131755431 = null;
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755445.setOnClickListener(null);
    view2131755445 = null;
    view2131755438.setOnClickListener(null);
    view2131755438 = null;
    view2131755435.setOnClickListener(null);
    view2131755435 = null;
    view2131755452.setOnClickListener(null);
    view2131755452 = null;

    this.target = null;
  }
}
