/*
 * Wires AddDetailActivity's layout to the activity: seven views go into the target's fields, and
 * six get debouncing listeners that forward the clicked view to onViewClicked. The save view
 * tv_base_conserve is both a field and a click source, so it is looked up once and then cast. The
 * other five clickable views get no field. unbind clears all fields and listeners once, and a
 * second call throws.
 */
package com.melrora.shouyintai.activityhome.cumpus.payment.moneydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 7 views of AddDetailActivity into its fields and sends the clicks of 6 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class AddDetailActivity_ViewBinding<T extends AddDetailActivity> implements Unbinder {
  /**
   * Set until unbind, whose null check depends on it.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View tvBaseConserveView;

  private View llBassBackView;

  private View llAddShiView;

  private View llAddFouView;

  private View ivAddJianView;

  private View ivAddJiaView;

  @UiThread
  public AddDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup; each result is copied to its own field before the next
    // lookup overwrites it.
    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.etAddMingcheng = Utils.findRequiredViewAsType(source, R.id.et_add_mingcheng, "field 'etAddMingcheng'", EditText.class);
    target.etAddMoney = Utils.findRequiredViewAsType(source, R.id.et_add_money, "field 'etAddMoney'", EditText.class);
    // A single lookup serves both roles, and the description names both uses so a missing id
    // reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before storing it and throws with the
    // field name otherwise.
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    tvBaseConserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAddShi = Utils.findRequiredViewAsType(source, R.id.iv_add_shi, "field 'ivAddShi'", ImageView.class);
    target.ivAddFou = Utils.findRequiredViewAsType(source, R.id.iv_add_fou, "field 'ivAddFou'", ImageView.class);
    target.tvAddSum = Utils.findRequiredViewAsType(source, R.id.tv_add_sum, "field 'tvAddSum'", TextView.class);
    // ll_bass_back, ll_add_shi, ll_add_fou, iv_add_jian and iv_add_jia need only clicks, so they
    // are kept in private fields just for unbind.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_shi, "method 'onViewClicked'");
    llAddShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_fou, "method 'onViewClicked'");
    llAddFouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_jian, "method 'onViewClicked'");
    ivAddJianView = view;
    // All six listeners call the same onViewClicked, so the passed view is the only way to tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_jia, "method 'onViewClicked'");
    ivAddJiaView = view;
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
    // Rejects a second unbind before it can reach the nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.etAddMingcheng = null;
    target.etAddMoney = null;
    // Nulls only the field; the listener on this same view is cleared below through
    // tvBaseConserveView.
    target.tvBaseConserve = null;
    target.ivAddShi = null;
    target.ivAddFou = null;
    target.tvAddSum = null;

    tvBaseConserveView.setOnClickListener(null);
    tvBaseConserveView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llAddShiView.setOnClickListener(null);
    llAddShiView = null;
    llAddFouView.setOnClickListener(null);
    llAddFouView = null;
    ivAddJianView.setOnClickListener(null);
    ivAddJianView = null;
    ivAddJiaView.setOnClickListener(null);
    ivAddJiaView = null;

    // Cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
