/*
 * Connects a MainActivity instance to its inflated layout. The constructor fills ten image and
 * text fields for the tab bar plus llOrderList, and sets debouncing click listeners on the five
 * tab rows, each forwarding to target.onViewClicked. The five private View fields keep those rows
 * so that unbind can detach them. unbind clears every field the constructor set, removes the
 * listeners and drops target; it may run only once per binding.
 */
package com.melrora.shouyintai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View view2131757027;

  private View view2131757018;

  private View view2131757021;

  private View view2131757024;

  private View view2131757030;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // source or the view has another type, so a layout mismatch fails at bind time.
    target.ivMainHome = Utils.findRequiredViewAsType(source, R.id.iv_main_home, "field 'ivMainHome'", ImageView.class);
    target.tvMainHome = Utils.findRequiredViewAsType(source, R.id.tv_main_home, "field 'tvMainHome'", TextView.class);
    target.ivMainData = Utils.findRequiredViewAsType(source, R.id.iv_main_data, "field 'ivMainData'", ImageView.class);
    target.tvMainData = Utils.findRequiredViewAsType(source, R.id.tv_main_data, "field 'tvMainData'", TextView.class);
    target.ivMainBill = Utils.findRequiredViewAsType(source, R.id.iv_main_bill, "field 'ivMainBill'", ImageView.class);
    target.tvMainBill = Utils.findRequiredViewAsType(source, R.id.tv_main_bill, "field 'tvMainBill'", TextView.class);
    target.ivMainMe = Utils.findRequiredViewAsType(source, R.id.iv_main_me, "field 'ivMainMe'", ImageView.class);
    target.tvMainMe = Utils.findRequiredViewAsType(source, R.id.tv_main_me, "field 'tvMainMe'", TextView.class);
    target.ivOrderList = Utils.findRequiredViewAsType(source, R.id.iv_order_list, "field 'ivOrderList'", ImageView.class);
    target.tvOrderList = Utils.findRequiredViewAsType(source, R.id.tv_order_list, "field 'tvOrderList'", TextView.class);
    // ll_order_list is the only row that is also a field; it is found once, cast for llOrderList,
    // and the same instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_order_list, "field 'llOrderList' and method 'onViewClicked'");
    target.llOrderList = Utils.castView(view, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    view2131757027 = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable has run, so a
    // quick double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other four rows are click targets only, so their reference lives only in this binding.
    view = Utils.findRequiredView(source, R.id.ll_main_home, "method 'onViewClicked'");
    view2131757018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_data, "method 'onViewClicked'");
    view2131757021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_bill, "method 'onViewClicked'");
    view2131757024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_me, "method 'onViewClicked'");
    view2131757030 = view;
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
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMainHome = null;
    target.tvMainHome = null;
    target.ivMainData = null;
    target.tvMainData = null;
    target.ivMainBill = null;
    target.tvMainBill = null;
    target.ivMainMe = null;
    target.tvMainMe = null;
    target.ivOrderList = null;
    target.tvOrderList = null;
    target.llOrderList = null;

    // Listeners are removed before the references are dropped, since each one captures target and
    // would keep the activity reachable from its views.
    view2131757027.setOnClickListener(null);
    view2131757027 = null;
    view2131757018.setOnClickListener(null);
    view2131757018 = null;
    view2131757021.setOnClickListener(null);
    view2131757021 = null;
    view2131757024.setOnClickListener(null);
    view2131757024 = null;
    view2131757030.setOnClickListener(null);
    view2131757030 = null;

    this.target = null;
  }
}
