/*
 * Binds ClassificationSettingsActivity's six view fields from source and routes clicks on the back
 * view and tv_paixu to onViewClicked. The back view and tv_paixu are stored twice, in the
 * activity's fields and in llBassBackView and tvPaixuView, so unbind can still remove their
 * listeners after clearing the activity's side.
 */
package com.melrora.shouyintai.activityhome.order.classification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 6 views of ClassificationSettingsActivity into its fields and sends the clicks of 2 views
 * to onViewClicked. unbind() clears them and may run only once.
 */
public class ClassificationSettingsActivity_ViewBinding<T extends ClassificationSettingsActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBassBackView;

  /**
   * Counterpart of llBassBackView for tv_paixu.
   */
  private View tvPaixuView;

  @UiThread
  public ClassificationSettingsActivity_ViewBinding(final T target, View source) {
    // Set before the lookups; unbind checks it for null to detect a repeated call.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
    target.linearFenleimingcheng = Utils.findRequiredViewAsType(source, R.id.linear_fenleimingcheng, "field 'linearFenleimingcheng'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_paixu is cast to TextView, so a change of its type in the layout throws
    // IllegalStateException here.
    view = Utils.findRequiredView(source, R.id.tv_paixu, "field 'tvPaixu' and method 'onViewClicked'");
    target.tvPaixu = Utils.castView(view, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    tvPaixuView = view;
    // Like the back listener, this one calls onViewClicked with the clicked view, so the handler
    // tells the two sources apart by id.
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
    // A second unbind throws because target is nulled as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.topBackOne = null;
    target.linearFenleimingcheng = null;
    target.recyclerView = null;
    target.tvPaixu = null;

    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    tvPaixuView.setOnClickListener(null);
    tvPaixuView = null;

    this.target = null;
  }
}
