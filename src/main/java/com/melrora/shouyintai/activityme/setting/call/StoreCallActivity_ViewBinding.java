/*
 * Connects StoreCallActivity's tv_base_title, tv_base_modify, tv_base_conserve, et_call_name and
 * iv_call_empty to its fields, and forwards clicks from tv_base_modify, tv_base_conserve,
 * iv_call_empty and ll_bass_back to onViewClicked with the clicked View. The constructor must run
 * on the UI thread against an inflated layout, and any missing id or wrong view type makes it
 * throw.
 */
package com.melrora.shouyintai.activityme.setting.call;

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
 * Binds 5 views of StoreCallActivity into its fields and sends the clicks of 4 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class StoreCallActivity_ViewBinding<T extends StoreCallActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind reads it to reach the fields it
   * clears.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View tvBaseModifyView;

  private View tvBaseConserveView;

  private View ivCallEmptyView;

  private View llBassBackView;

  @UiThread
  public StoreCallActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Field-only lookup: found and cast to TextView in one step, with no listener.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_base_modify, "field 'tvBaseModify' and method 'onViewClicked'");
    // castView reports a wrong view type with the field name in an IllegalStateException rather
    // than a bare ClassCastException.
    target.tvBaseModify = Utils.castView(view, R.id.tv_base_modify, "field 'tvBaseModify'", TextView.class);
    tvBaseModifyView = view;
    // The listener captures target, so this view keeps the activity reachable until unbind clears
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    tvBaseConserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCallName = Utils.findRequiredViewAsType(source, R.id.et_call_name, "field 'etCallName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_call_empty, "field 'ivCallEmpty' and method 'onViewClicked'");
    target.ivCallEmpty = Utils.castView(view, R.id.iv_call_empty, "field 'ivCallEmpty'", ImageView.class);
    ivCallEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row gets only a listener, so unbind has no activity field to clear for it.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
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
    // Throws before touching any view when the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBaseModify = null;
    target.tvBaseConserve = null;
    target.etCallName = null;
    target.ivCallEmpty = null;

    // Listeners are reached through the saved View fields, not the activity, so clearing the
    // activity's fields first does not lose them.
    tvBaseModifyView.setOnClickListener(null);
    tvBaseModifyView = null;
    tvBaseConserveView.setOnClickListener(null);
    tvBaseConserveView = null;
    ivCallEmptyView.setOnClickListener(null);
    ivCallEmptyView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    // Nulling target last is what makes the guard above fire on a repeated call.
    this.target = null;
  }
}
