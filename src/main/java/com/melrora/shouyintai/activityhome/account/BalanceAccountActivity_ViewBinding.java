/*
 * Connects BalanceAccountActivity to its layout. The constructor looks up each required view in
 * the source hierarchy and stores it in the activity's fields. It also routes clicks on eight
 * containers to the single onViewClicked method. Each clickable view is kept in a private field so
 * that unbind can later detach its listener. The constructor must run before the activity touches
 * any bound field. Unbind works only once: a second call throws because target is already null,
 * and after it the activity's view fields are all null.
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
 * Generic on T so a subclass of the activity can use this binding too; T's fields are assigned
 * directly, so they must not be private.
 */
public class BalanceAccountActivity_ViewBinding<T extends BalanceAccountActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects
   * that bindings were already cleared.
   */
  protected T target;

  /**
   * These views are kept only so unbind can remove their listeners; of the eight, only
   * ll_acc_store also has a field on the activity.
   */
  private View accStoreClickView;

  private View bassBackClickView;

  private View accStaffClickView;

  private View accTimeClickView;

  private View accShishouClickView;

  private View accJingeClickView;

  private View accDingdanClickView;

  private View accTuikuanClickView;

  @UiThread
  public BalanceAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvAccStore = Utils.findRequiredViewAsType(source, R.id.tv_acc_store, "field 'tvAccStore'", TextView.class);
    target.tvAccStoreHide = Utils.findRequiredViewAsType(source, R.id.tv_acc_store_hide, "field 'tvAccStoreHide'", TextView.class);
    View view;
    // ll_acc_store is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_acc_store, "field 'llAccStore' and method 'onViewClicked'");
    target.llAccStore = Utils.castView(view, R.id.ll_acc_store, "field 'llAccStore'", LinearLayout.class);
    accStoreClickView = view;
    // The debouncing listener ignores further clicks until the main thread has run again after the
    // first one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view, so the activity tells
        // them apart by the view it receives.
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
    // From here on, the clickable containers have no activity field; they are looked up only to
    // attach listeners, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    bassBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_acc_staff, "method 'onViewClicked'");
    accStaffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_acc_time, "method 'onViewClicked'");
    accTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_acc_shishou, "method 'onViewClicked'");
    accShishouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_acc_jinge, "method 'onViewClicked'");
    accJingeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_acc_dingdan, "method 'onViewClicked'");
    accDingdanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_acc_tuikuan, "method 'onViewClicked'");
    accTuikuanClickView = view;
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
    // Guards against a second unbind, since the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point the activity must not read these fields; each one is now null.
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

    // The anonymous listeners capture target, so detaching them removes the link from each view
    // back to the activity.
    accStoreClickView.setOnClickListener(null);
    accStoreClickView = null;
    bassBackClickView.setOnClickListener(null);
    bassBackClickView = null;
    accStaffClickView.setOnClickListener(null);
    accStaffClickView = null;
    accTimeClickView.setOnClickListener(null);
    accTimeClickView = null;
    accShishouClickView.setOnClickListener(null);
    accShishouClickView = null;
    accJingeClickView.setOnClickListener(null);
    accJingeClickView = null;
    accDingdanClickView.setOnClickListener(null);
    accDingdanClickView = null;
    accTuikuanClickView.setOnClickListener(null);
    accTuikuanClickView = null;

    this.target = null;
  }
}
