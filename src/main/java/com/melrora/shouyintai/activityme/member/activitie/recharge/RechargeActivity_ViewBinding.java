/*
 * Wires RechargeActivity's annotated fields and its onViewClicked method to views found in a
 * source view, and undoes that wiring in unbind. Each bound field is found and type-checked. Each
 * clickable view gets a debouncing listener that forwards to onViewClicked and is kept in a field
 * so unbind can detach it.
 */
package com.melrora.shouyintai.activityme.member.activitie.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  protected T target;

  /**
   * These fields hold the views that received click listeners, so unbind can clear each listener;
   * the names are used as they stand.
   */
  private View view2131756556;

  private View view2131756562;

  private View view2131756563;

  private View view2131756564;

  private View view2131755734;

  @UiThread
  public RechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_sx, "field 'imgSx' and method 'onViewClicked'");
    target.imgSx = Utils.castView(view, R.id.img_sx, "field 'imgSx'", ImageView.class);
    view2131756556 = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks on any of these
    // views until it re-enables itself on the next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChongzhiJine = Utils.findRequiredViewAsType(source, R.id.tv_chongzhi_jine, "field 'tvChongzhiJine'", TextView.class);
    target.tvXiaofeiJine = Utils.findRequiredViewAsType(source, R.id.tv_xiaofei_jine, "field 'tvXiaofeiJine'", TextView.class);
    target.tvWeixiaofeiJine = Utils.findRequiredViewAsType(source, R.id.tv_weixiaofei_jine, "field 'tvWeixiaofeiJine'", TextView.class);
    target.tvChuzhiRenshu = Utils.findRequiredViewAsType(source, R.id.tv_chuzhi_renshu, "field 'tvChuzhiRenshu'", TextView.class);
    target.tvXiaofeiBishu = Utils.findRequiredViewAsType(source, R.id.tv_xiaofei_bishu, "field 'tvXiaofeiBishu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_huodong_guanli, "field 'tvHuodongGuanli' and method 'onViewClicked'");
    target.tvHuodongGuanli = Utils.castView(view, R.id.tv_huodong_guanli, "field 'tvHuodongGuanli'", TextView.class);
    view2131756562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiaofei_jilu, "field 'tvXiaofeiJilu' and method 'onViewClicked'");
    target.tvXiaofeiJilu = Utils.castView(view, R.id.tv_xiaofei_jilu, "field 'tvXiaofeiJilu'", TextView.class);
    view2131756563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chuzhi_jilu, "field 'tvChuzhiJilu' and method 'onViewClicked'");
    target.tvChuzhiJilu = Utils.castView(view, R.id.tv_chuzhi_jilu, "field 'tvChuzhiJilu'", TextView.class);
    view2131756564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShuaxinSj = Utils.findRequiredViewAsType(source, R.id.tv_shuaxin_sj, "field 'tvShuaxinSj'", TextView.class);
    // The back container is bound only for its click method; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131755734 = view;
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
    // A second unbind hits this check, because target is cleared only at the very end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.imgSx = null;
    target.tvChongzhiJine = null;
    target.tvXiaofeiJine = null;
    target.tvWeixiaofeiJine = null;
    target.tvChuzhiRenshu = null;
    target.tvXiaofeiBishu = null;
    target.tvHuodongGuanli = null;
    target.tvXiaofeiJilu = null;
    target.tvChuzhiJilu = null;
    target.tvShuaxinSj = null;

    // Removing the listeners drops their references to the target, so the views no longer forward
    // clicks to the activity once unbound.
    view2131756556.setOnClickListener(null);
    view2131756556 = null;
    view2131756562.setOnClickListener(null);
    view2131756562 = null;
    view2131756563.setOnClickListener(null);
    view2131756563 = null;
    view2131756564.setOnClickListener(null);
    view2131756564 = null;
    view2131755734.setOnClickListener(null);
    view2131755734 = null;

    this.target = null;
  }
}
