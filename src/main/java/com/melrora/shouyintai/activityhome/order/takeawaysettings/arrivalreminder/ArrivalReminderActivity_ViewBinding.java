/*
 * Wires the ArrivalReminderActivity layout. Four activity fields are filled, and llBassBack and
 * switchDaodianziqu also send debounced clicks to onViewClicked. unbind nulls the four fields,
 * detaches both listeners and clears target, and it can succeed only once.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings.arrivalreminder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 4 views of ArrivalReminderActivity into its fields and sends the clicks of 2 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class ArrivalReminderActivity_ViewBinding<T extends ArrivalReminderActivity> implements Unbinder {
  /**
   * Null once unbind has run; the guard at the top of unbind relies on it.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBassBackView;

  private View switchDaodianziquView;

  /**
   * Lookups run in order, and each throws IllegalStateException when its id is missing or has
   * another widget class. Views bound before a failing lookup stay assigned.
   */
  @UiThread
  public ArrivalReminderActivity_ViewBinding(final T target, View source) {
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
    // The switch gets a click listener, so onViewClicked sees user taps. A setChecked call from
    // code does not reach it.
    view = Utils.findRequiredView(source, R.id.switch_daodianziqu, "field 'switchDaodianziqu' and method 'onViewClicked'");
    target.switchDaodianziqu = Utils.castView(view, R.id.switch_daodianziqu, "field 'switchDaodianziqu'", Switch.class);
    switchDaodianziquView = view;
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
    // Checked before anything else, because the two view references are null after a first unbind
    // and would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.topBackOne = null;
    target.switchDaodianziqu = null;

    // Removing the listeners drops the closures over target, so the views stop referencing the
    // activity.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    switchDaodianziquView.setOnClickListener(null);
    switchDaodianziquView = null;

    this.target = null;
  }
}
