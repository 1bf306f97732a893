/*
 * Binds the views of the balance-account fragment's layout into the fragment's fields with
 * ButterKnife, and routes clicks on seven row layouts to the fragment's single onViewClicked
 * handler. The constructor looks up every view in the inflated source view, assigns it to the
 * target, and attaches a debouncing listener to each clickable row. The row views are also kept in
 * private fields so that unbind can later detach their listeners and clear every reference. The
 * binding is one-shot: once unbind has run, a second call throws.
 */
package com.melrora.shouyintai.activityhome.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * T is bounded by BalanceAccountFragment, so the same binding serves any subclass that declares
 * the same fields and onViewClicked method.
 */
public class BalanceAccountFragment_ViewBinding<T extends BalanceAccountFragment> implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value is what marks the binding as
   * already cleared.
   */
  protected T target;

  /**
   * The seven row views below are needed only by unbind, because after the constructor they are
   * reachable nowhere else; each one carries a listener that refers to target.
   */
  private View viewLlAccStore;

  private View viewLlAccStaff;

  private View viewLlAccTime;

  private View viewLlAccShishou;

  private View viewLlAccJinge;

  private View viewLlAccDingdan;

  private View viewLlAccTuikuan;

  @UiThread
  public BalanceAccountFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A single local is reused for each clickable row, and each row view is copied into its own
    // field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another class,
    // and it puts the quoted description into the error message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvAccStore = Utils.findRequiredViewAsType(source, R.id.tv_acc_store, "field 'tvAccStore'", TextView.class);
    target.tvAccStoreHide = Utils.findRequiredViewAsType(source, R.id.tv_acc_store_hide, "field 'tvAccStoreHide'", TextView.class);
    // llAccStore is the one row that is both a target field and a click source, so it is found
    // untyped first, then cast, and its description names both uses.
    view = Utils.findRequiredView(source, R.id.ll_acc_store, "field 'llAccStore' and method 'onViewClicked'");
    target.llAccStore = Utils.castView(view, R.id.ll_acc_store, "field 'llAccStore'", LinearLayout.class);
    viewLlAccStore = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccStaff = Utils.findRequiredViewAsType(source, R.id.tv_acc_staff, "field 'tvAccStaff'", TextView.class);
    target.tvAccTime = Utils.findRequiredViewAsType(source, R.id.tv_acc_time, "field 'tvAccTime'", TextView.class);
    target.tvHideStartTime = Utils.findRequiredViewAsType(source, R.id.tv_hide_start_time, "field 'tvHideStartTime'", TextView.class);
    target.tvHideEndTime = Utils.findRequiredViewAsType(source, R.id.tv_hide_end_time, "field 'tvHideEndTime'", TextView.class);
    target.llHideTime = Utils.findRequiredViewAsType(source, R.id.ll_hide_time, "field 'llHideTime'", LinearLayout.class);
    target.ivHideTime = Utils.findRequiredViewAsType(source, R.id.iv_hide_time, "field 'ivHideTime'", ImageView.class);
    target.tvAccShiMoney = Utils.findRequiredViewAsType(source, R.id.tv_acc_shi_money, "field 'tvAccShiMoney'", TextView.class);
    target.tvAccJiaoyi = Utils.findRequiredViewAsType(source, R.id.tv_acc_jiaoyi, "field 'tvAccJiaoyi'", TextView.class);
    target.tvAccYouhui = Utils.findRequiredViewAsType(source, R.id.tv_acc_youhui, "field 'tvAccYouhui'", TextView.class);
    target.tvAccTui = Utils.findRequiredViewAsType(source, R.id.tv_acc_tui, "field 'tvAccTui'", TextView.class);
    target.tvAccDingdan = Utils.findRequiredViewAsType(source, R.id.tv_acc_dingdan, "field 'tvAccDingdan'", TextView.class);
    target.tvAccTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_acc_tuikuan, "field 'tvAccTuikuan'", TextView.class);
    target.tvAccJingMoney = Utils.findRequiredViewAsType(source, R.id.tv_acc_jing_money, "field 'tvAccJingMoney'", TextView.class);
    target.tvAccService = Utils.findRequiredViewAsType(source, R.id.tv_acc_service, "field 'tvAccService'", TextView.class);
    target.ivAccStore = Utils.findRequiredViewAsType(source, R.id.iv_acc_store, "field 'ivAccStore'", ImageView.class);
    target.ivAccStaff = Utils.findRequiredViewAsType(source, R.id.iv_acc_staff, "field 'ivAccStaff'", ImageView.class);
    target.ivAccTime = Utils.findRequiredViewAsType(source, R.id.iv_acc_time, "field 'ivAccTime'", ImageView.class);
    target.llBassBack = Utils.findRequiredViewAsType(source, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    // The remaining six rows exist only as click sources and get no field on the fragment;
    // onViewClicked must tell them apart by the id of the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_acc_staff, "method 'onViewClicked'");
    viewLlAccStaff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_acc_time, "method 'onViewClicked'");
    viewLlAccTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_acc_shishou, "method 'onViewClicked'");
    viewLlAccShishou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_acc_jinge, "method 'onViewClicked'");
    viewLlAccJinge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_acc_dingdan, "method 'onViewClicked'");
    viewLlAccDingdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_acc_tuikuan, "method 'onViewClicked'");
    viewLlAccTuikuan = view;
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
    // A second call finds target already null and fails here rather than dereferencing the row
    // fields, which were nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields stops it from holding a view hierarchy that has been torn
    // down.
    target.tvBaseTitle = null;
    target.tvAccStore = null;
    target.tvAccStoreHide = null;
    target.llAccStore = null;
    target.tvAccStaff = null;
    target.tvAccTime = null;
    target.tvHideStartTime = null;
    target.tvHideEndTime = null;
    target.llHideTime = null;
    target.ivHideTime = null;
    target.tvAccShiMoney = null;
    target.tvAccJiaoyi = null;
    target.tvAccYouhui = null;
    target.tvAccTui = null;
    target.tvAccDingdan = null;
    target.tvAccTuikuan = null;
    target.tvAccJingMoney = null;
    target.tvAccService = null;
    target.ivAccStore = null;
    target.ivAccStaff = null;
    target.ivAccTime = null;
    target.llBassBack = null;

    // Each listener is removed before its view field is dropped, because the anonymous listeners
    // capture target and would otherwise keep the fragment reachable through the views.
    viewLlAccStore.setOnClickListener(null);
    viewLlAccStore = null;
    viewLlAccStaff.setOnClickListener(null);
    viewLlAccStaff = null;
    viewLlAccTime.setOnClickListener(null);
    viewLlAccTime = null;
    viewLlAccShishou.setOnClickListener(null);
    viewLlAccShishou = null;
    viewLlAccJinge.setOnClickListener(null);
    viewLlAccJinge = null;
    viewLlAccDingdan.setOnClickListener(null);
    viewLlAccDingdan = null;
    viewLlAccTuikuan.setOnClickListener(null);
    viewLlAccTuikuan = null;

    // Clearing target last makes it the marker that the check at the top of this method tests.
    this.target = null;
  }
}
