/*
 * Looks up the views a FlowingFragment needs inside a given root view, stores them in the
 * fragment's fields and routes clicks from five views to the fragment's onViewClicked. The
 * constructor must run once, with the inflated layout, before the fragment touches those fields.
 * unbind undoes both steps and can run only once. After it, the fragment's view fields and this
 * binding's references are null.
 */
package com.melrora.shouyintai.fragment.fill;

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
import com.melrora.shouyintai.R;

public class FlowingFragment_ViewBinding<T extends FlowingFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind. unbind checks it for null to detect a
   * second call.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener set on this view. The four fields below serve the
   * same purpose for their views.
   */
  private View llFlowStoreClick;

  private View llFlowStaffClick;

  private View llFlowTimeClick;

  private View llFlowTypeClick;

  private View ivHomeRefreshClick;

  @UiThread
  public FlowingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view is not of the requested type. A layout change therefore shows up here at bind time
    // rather than as a null field later.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvFlowStore = Utils.findRequiredViewAsType(source, R.id.tv_flow_store, "field 'tvFlowStore'", TextView.class);
    target.tvFlowStoreHide = Utils.findRequiredViewAsType(source, R.id.tv_flow_store_hide, "field 'tvFlowStoreHide'", TextView.class);
    // ll_flow_store is both a field and a click source. The view is found once, cast for the field
    // and kept in llFlowStoreClick for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_flow_store, "field 'llFlowStore' and method 'onViewClicked'");
    target.llFlowStore = Utils.castView(view, R.id.ll_flow_store, "field 'llFlowStore'", LinearLayout.class);
    llFlowStoreClick = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // been posted, so a fast double tap calls onViewClicked once. Every click source here passes
    // the clicked view, so onViewClicked must tell them apart by id.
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
    target.llBassBack = Utils.findRequiredViewAsType(source, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    target.ivFlowStore = Utils.findRequiredViewAsType(source, R.id.iv_flow_store, "field 'ivFlowStore'", ImageView.class);
    target.ivFlowStaff = Utils.findRequiredViewAsType(source, R.id.iv_flow_staff, "field 'ivFlowStaff'", ImageView.class);
    target.ivFlowTime = Utils.findRequiredViewAsType(source, R.id.iv_flow_time, "field 'ivFlowTime'", ImageView.class);
    target.ivFlowType = Utils.findRequiredViewAsType(source, R.id.iv_flow_type, "field 'ivFlowType'", ImageView.class);
    target.llHomeNetwoek = Utils.findRequiredViewAsType(source, R.id.ll_home_netwoek, "field 'llHomeNetwoek'", LinearLayout.class);
    // ll_flow_staff, ll_flow_time, ll_flow_type and iv_home_refresh are wired for clicks only and
    // are not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_flow_staff, "method 'onViewClicked'");
    llFlowStaffClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flow_time, "method 'onViewClicked'");
    llFlowTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flow_type, "method 'onViewClicked'");
    llFlowTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_refresh, "method 'onViewClicked'");
    ivHomeRefreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Capturing target in a local first lets the fields be cleared while this.target still guards
    // against reentry until the last step.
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

    // Removing the listeners matters because each anonymous listener captures target. Without
    // this, a view that outlives the fragment would keep the fragment reachable.
    llFlowStoreClick.setOnClickListener(null);
    llFlowStoreClick = null;
    llFlowStaffClick.setOnClickListener(null);
    llFlowStaffClick = null;
    llFlowTimeClick.setOnClickListener(null);
    llFlowTimeClick = null;
    llFlowTypeClick.setOnClickListener(null);
    llFlowTypeClick = null;
    ivHomeRefreshClick.setOnClickListener(null);
    ivHomeRefreshClick = null;

    this.target = null;
  }
}
