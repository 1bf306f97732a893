/*
 * Connects OrderSettingsActivity's annotated view fields to views found under a given root, and
 * routes clicks on four of them to its onViewClicked. The constructor looks up each required view,
 * casts it to the field's type and stores it on the target. The four clickable views are also kept
 * in this object's own fields so that unbind can remove their listeners. unbind nulls the target's
 * fields, detaches the listeners and then drops the target, so only the first call succeeds.
 */
package com.melrora.shouyintai.activityhome.order.ordersettings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class OrderSettingsActivity_ViewBinding<T extends OrderSettingsActivity> implements Unbinder {
  protected T target;

  /**
   * Only the clickable views are held here; views bound without a listener need no reference,
   * because unbind only has to clear the target's field for them.
   */
  private View view2131755734;

  private View view2131756389;

  private View view2131756390;

  private View view2131756392;

  @UiThread
  public OrderSettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names this description string when the id is
    // absent, so a layout without the view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    view2131755734 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, so a fast double tap reaches onViewClicked once; the view passed through
    // lets the target switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zidongjiedan, "field 'tvZidongjiedan' and method 'onViewClicked'");
    target.tvZidongjiedan = Utils.castView(view, R.id.tv_zidongjiedan, "field 'tvZidongjiedan'", TextView.class);
    view2131756389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiedanshijian = Utils.findRequiredViewAsType(source, R.id.tv_jiedanshijian, "field 'tvJiedanshijian'", TextView.class);
    target.tvZhifushijian = Utils.findRequiredViewAsType(source, R.id.tv_zhifushijian, "field 'tvZhifushijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_weijiedanshijian, "field 'linWeijiedanshijian' and method 'onViewClicked'");
    target.linWeijiedanshijian = Utils.castView(view, R.id.lin_weijiedanshijian, "field 'linWeijiedanshijian'", LinearLayout.class);
    view2131756390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_daizhifushijian, "field 'linDaizhifushijian' and method 'onViewClicked'");
    target.linDaizhifushijian = Utils.castView(view, R.id.lin_daizhifushijian, "field 'linDaizhifushijian'", LinearLayout.class);
    view2131756392 = view;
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
    // A null target means unbind already ran; the check stops a second call from reaching the view
    // fields below, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.topBackOne = null;
    target.tvZidongjiedan = null;
    target.tvJiedanshijian = null;
    target.tvZhifushijian = null;
    target.linWeijiedanshijian = null;
    target.linDaizhifushijian = null;

    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131756389.setOnClickListener(null);
    view2131756389 = null;
    view2131756390.setOnClickListener(null);
    view2131756390 = null;
    view2131756392.setOnClickListener(null);
    view2131756392 = null;

    this.target = null;
  }
}
