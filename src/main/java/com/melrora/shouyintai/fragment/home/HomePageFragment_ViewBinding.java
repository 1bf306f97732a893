/*
 * Connects a HomePageFragment to the views under a source root. The constructor stores five
 * looked-up views in the fragment's fields and routes taps on three other views, which are kept
 * only here, to onViewClicked. unbind() reverses both, so the fragment keeps no views and the
 * views keep no listener that reaches the fragment.
 */
package com.melrora.shouyintai.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.view.MyRecyclerView;
import com.melrora.shouyintai.view.RefreshRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds 5 views of HomePageFragment into its fields and sends the clicks of 3 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llMainScanView;

  private View rlMainMsgView;

  private View ivHomeRefreshView;

  @UiThread
  public HomePageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or if the view has another class, and
    // it names the quoted field in the error.
    target.rvHomepage = Utils.findRequiredViewAsType(source, R.id.rv_homepage, "field 'rvHomepage'", MyRecyclerView.class);
    target.rvTwoHomepage = Utils.findRequiredViewAsType(source, R.id.rv_two_homepage, "field 'rvTwoHomepage'", RefreshRecyclerView.class);
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    target.llHomeNetwoek = Utils.findRequiredViewAsType(source, R.id.ll_home_netwoek, "field 'llHomeNetwoek'", LinearLayout.class);
    // This view has no fragment field, so this member field is the only handle unbind has to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_main_scan, "method 'onViewClicked'");
    llMainScanView = view;
    // The debouncing listener drops a rapid repeat tap. All three views share onViewClicked, which
    // can tell them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_msg, "method 'onViewClicked'");
    rlMainMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_refresh, "method 'onViewClicked'");
    ivHomeRefreshView = view;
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
    // A second call finds target null and throws here, rather than touching member fields that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvHomepage = null;
    target.rvTwoHomepage = null;
    target.tvHomeTitle = null;
    target.flowRefreshLayout = null;
    target.llHomeNetwoek = null;

    // Removing the listener drops the anonymous object that captured target, so the view no longer
    // reaches the fragment.
    llMainScanView.setOnClickListener(null);
    llMainScanView = null;
    rlMainMsgView.setOnClickListener(null);
    rlMainMsgView = null;
    ivHomeRefreshView.setOnClickListener(null);
    ivHomeRefreshView = null;

    this.target = null;
  }
}
