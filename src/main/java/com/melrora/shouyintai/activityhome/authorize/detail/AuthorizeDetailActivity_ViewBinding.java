/*
 * Connects the authorize detail screen's views to fields of its target activity and sends their
 * clicks back to it. The constructor looks up each view by id in source and stores it in the
 * matching target field. For eight clickable views it also installs a debouncing listener that
 * forwards to target.onViewClicked, and it keeps those eight views in this class's view fields.
 * unbind reverses all of this: it nulls the target fields, removes the eight listeners and drops
 * target, so a second unbind fails. The binder is meant to last from construction until one unbind
 * call.
 */
package com.melrora.shouyintai.activityhome.authorize.detail;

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
 * T lets a subclass of AuthorizeDetailActivity be bound through the same binder, since every
 * access goes through the fields and onViewClicked that T inherits.
 */
public class AuthorizeDetailActivity_ViewBinding<T extends AuthorizeDetailActivity> implements Unbinder {
  /**
   * Set once in the constructor and nulled at the end of unbind; unbind reads a null value here as
   * a sign that the bindings were already cleared.
   */
  protected T target;

  /**
   * This and the following view fields each keep one clickable view so unbind can take its
   * listener off; they are assigned only in the constructor and set back to null in unbind.
   */
  private View view2131755480;

  private View view2131755481;

  private View view2131755482;

  private View view2131755483;

  private View view2131755478;

  private View view2131755734;

  private View view2131755456;

  private View view2131755463;

  /**
   * Must run on the UI thread. Each findRequired call throws if the id is absent from source or
   * the view is not of the requested type, and the quoted description names the field or method in
   * that error. A layout lacking any of these ids therefore fails here rather than later with a
   * null field.
   */
  @UiThread
  public AuthorizeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view so it can be both cast into a typed field and given a
    // listener.
    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tv_authorize_detail_money = Utils.findRequiredViewAsType(source, R.id.tv_authorize_detail_money, "field 'tv_authorize_detail_money'", TextView.class);
    target.ivDetailsBill = Utils.findRequiredViewAsType(source, R.id.iv_details_bill, "field 'ivDetailsBill'", ImageView.class);
    target.tv_authorize_detail_ways = Utils.findRequiredViewAsType(source, R.id.tv_authorize_detail_ways, "field 'tv_authorize_detail_ways'", TextView.class);
    target.tv_authorize_detail_zhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_authorize_detail_zhuangtai, "field 'tv_authorize_detail_zhuangtai'", TextView.class);
    target.tv_authorize_detail_moneys = Utils.findRequiredViewAsType(source, R.id.tv_authorize_detail_moneys, "field 'tv_authorize_detail_moneys'", TextView.class);
    target.tv_authorize_detail_zhifu = Utils.findRequiredViewAsType(source, R.id.tv_authorize_detail_zhifu, "field 'tv_authorize_detail_zhifu'", TextView.class);
    target.tv_authorize_detail_tuihuan = Utils.findRequiredViewAsType(source, R.id.tv_authorize_detail_tuihuan, "field 'tv_authorize_detail_tuihuan'", TextView.class);
    target.ivDetailsOther = Utils.findRequiredViewAsType(source, R.id.iv_details_other, "field 'ivDetailsOther'", ImageView.class);
    target.llDetailsHide = Utils.findRequiredViewAsType(source, R.id.ll_details_hide, "field 'llDetailsHide'", LinearLayout.class);
    target.tvOtherStore = Utils.findRequiredViewAsType(source, R.id.tv_other_store, "field 'tvOtherStore'", TextView.class);
    target.tvOtherStaff = Utils.findRequiredViewAsType(source, R.id.tv_other_staff, "field 'tvOtherStaff'", TextView.class);
    target.tvOtherTime = Utils.findRequiredViewAsType(source, R.id.tv_other_time, "field 'tvOtherTime'", TextView.class);
    target.tvOtherOrder = Utils.findRequiredViewAsType(source, R.id.tv_other_order, "field 'tvOtherOrder'", TextView.class);
    target.tvOtherType = Utils.findRequiredViewAsType(source, R.id.tv_other_type, "field 'tvOtherType'", TextView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
    // Found as a plain View first and then cast, because the same object is needed for the typed
    // field, the listener and the saved view field.
    view = Utils.findRequiredView(source, R.id.tv_authorize_details_print, "field 'tv_authorize_details_print' and method 'onViewClicked'");
    target.tv_authorize_details_print = Utils.castView(view, R.id.tv_authorize_details_print, "field 'tv_authorize_details_print'", TextView.class);
    view2131755480 = view;
    // The debouncing listener drops a click that comes before the previous one has been reset on
    // the main thread, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, which gets the clicked view as p0 and so
        // has to tell the buttons apart from it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorize_details_refund, "field 'tv_authorize_details_refund' and method 'onViewClicked'");
    target.tv_authorize_details_refund = Utils.castView(view, R.id.tv_authorize_details_refund, "field 'tv_authorize_details_refund'", TextView.class);
    view2131755481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorize_details_cacel, "field 'tv_authorize_details_cacel' and method 'onViewClicked'");
    target.tv_authorize_details_cacel = Utils.castView(view, R.id.tv_authorize_details_cacel, "field 'tv_authorize_details_cacel'", TextView.class);
    view2131755482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorize_details_finish, "field 'tv_authorize_details_finish' and method 'onViewClicked'");
    target.tv_authorize_details_finish = Utils.castView(view, R.id.tv_authorize_details_finish, "field 'tv_authorize_details_finish'", TextView.class);
    view2131755483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_de_shuaxin, "field 'tv_de_shuaxin' and method 'onViewClicked'");
    target.tv_de_shuaxin = Utils.castView(view, R.id.tv_de_shuaxin, "field 'tv_de_shuaxin'", TextView.class);
    view2131755478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These layouts and text views are bound to fields only, with no click handling.
    target.llOtherHide = Utils.findRequiredViewAsType(source, R.id.ll_other_hide, "field 'llOtherHide'", LinearLayout.class);
    target.lt_other_shouquantime = Utils.findRequiredViewAsType(source, R.id.lt_other_shouquantime, "field 'lt_other_shouquantime'", LinearLayout.class);
    target.lt_other_tuikuantime = Utils.findRequiredViewAsType(source, R.id.lt_other_tuikuantime, "field 'lt_other_tuikuantime'", LinearLayout.class);
    target.lt_authorize_details_none = Utils.findRequiredViewAsType(source, R.id.lt_authorize_details_none, "field 'lt_authorize_details_none'", LinearLayout.class);
    target.tv_other_shouquantime = Utils.findRequiredViewAsType(source, R.id.tv_other_shouquantime, "field 'tv_other_shouquantime'", TextView.class);
    target.tv_other_tuikuantime = Utils.findRequiredViewAsType(source, R.id.tv_other_tuikuantime, "field 'tv_other_tuikuantime'", TextView.class);
    // Bound for its click only: the target has no field for this view, so the saved view field is
    // the only reference unbind can use to remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_details_bill, "method 'onViewClicked'");
    view2131755456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_details_other, "method 'onViewClicked'");
    view2131755463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Meant to be called once, on teardown; an override has to call through because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, which would otherwise call setOnClickListener on view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target fields lets the activity stop holding these views once the binding ends.
    target.tvBaseTitle = null;
    target.tv_authorize_detail_money = null;
    target.ivDetailsBill = null;
    target.tv_authorize_detail_ways = null;
    target.tv_authorize_detail_zhuangtai = null;
    target.tv_authorize_detail_moneys = null;
    target.tv_authorize_detail_zhifu = null;
    target.tv_authorize_detail_tuihuan = null;
    target.ivDetailsOther = null;
    target.llDetailsHide = null;
    target.tvOtherStore = null;
    target.tvOtherStaff = null;
    target.tvOtherTime = null;
    target.tvOtherOrder = null;
    target.tvOtherType = null;
    target.tvOtherInfo = null;
    target.tv_authorize_details_print = null;
    target.tv_authorize_details_refund = null;
    target.tv_authorize_details_cacel = null;
    target.tv_authorize_details_finish = null;
    target.tv_de_shuaxin = null;
    target.llOtherHide = null;
    target.lt_other_shouquantime = null;
    target.lt_other_tuikuantime = null;
    target.lt_authorize_details_none = null;
    target.tv_other_shouquantime = null;
    target.tv_other_tuikuantime = null;

    // Each anonymous listener captured target, so removing it keeps the view from still pointing
    // at the activity; the saved view is then nulled as well.
    view2131755480.setOnClickListener(null);
    view2131755480 = null;
    view2131755481.setOnClickListener(null);
    view2131755481 = null;
    view2131755482.setOnClickListener(null);
    view2131755482 = null;
    view2131755483.setOnClickListener(null);
    view2131755483 = null;
    view2131755478.setOnClickListener(null);
    view2131755478 = null;
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755456.setOnClickListener(null);
    view2131755456 = null;
    view2131755463.setOnClickListener(null);
    view2131755463 = null;

    // Done last, so a later unbind sees null and throws instead of repeating the work.
    this.target = null;
  }
}
