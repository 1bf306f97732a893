/*
 * Connects MoneyDetailActivity's layout to the activity. The title, total text, list and total row
 * go into its fields. The back and add views forward clicks to onViewClicked through debouncing
 * listeners. unbind undoes both and throws if called a second time.
 */
package com.melrora.shouyintai.activityhome.cumpus.payment.moneydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 4 views of MoneyDetailActivity into its fields and sends the clicks of 2 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class MoneyDetailActivity_ViewBinding<T extends MoneyDetailActivity> implements Unbinder {
  /**
   * Non-null until unbind, which uses null to reject a repeat call.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBassBackView;

  private View llMonAddView;

  @UiThread
  public MoneyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout missing any of these ids throws here instead of
    // leaving a null field.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvMonTotal = Utils.findRequiredViewAsType(source, R.id.tv_mon_total, "field 'tvMonTotal'", TextView.class);
    target.monListview = Utils.findRequiredViewAsType(source, R.id.mon_listview, "field 'monListview'", ListView.class);
    target.llMonTotal = Utils.findRequiredViewAsType(source, R.id.ll_mon_total, "field 'llMonTotal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add view gets no field on the target; only its listener is needed.
    view = Utils.findRequiredView(source, R.id.ll_mon_add, "method 'onViewClicked'");
    llMonAddView = view;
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
    // Stops a second unbind before it touches the already-nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvMonTotal = null;
    target.monListview = null;
    target.llMonTotal = null;

    // Detaching the listeners drops the views' references to the anonymous classes, which hold the
    // target.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llMonAddView.setOnClickListener(null);
    llMonAddView = null;

    this.target = null;
  }
}
