/*
 * Wires the CloudPrinterActivity layout. Two views go into activity fields, and three views (the
 * back row plus lin_qianting and lin_houchu) send debounced clicks to onViewClicked. The
 * constructor fills the fields and the private view references, and unbind empties both and
 * detaches the listeners.
 */
package com.melrora.shouyintai.activityhome.order.printer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 2 views of CloudPrinterActivity into its fields and sends the clicks of 3 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class CloudPrinterActivity_ViewBinding<T extends CloudPrinterActivity> implements Unbinder {
  /**
   * Null once unbind has run; a second unbind sees the null and throws.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBassBackView;

  private View linQiantingView;

  private View linHouchuView;

  /**
   * A required id missing from the layout, or a view of a different class, throws
   * IllegalStateException during construction, not later on a click.
   */
  @UiThread
  public CloudPrinterActivity_ViewBinding(final T target, View source) {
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
    // lin_qianting and lin_houchu have no activity field and exist here only as click sources. The
    // private references are the only place they are held.
    view = Utils.findRequiredView(source, R.id.lin_qianting, "method 'onViewClicked'");
    linQiantingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_houchu, "method 'onViewClicked'");
    linHouchuView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBassBack = null;
    target.tvBaseTitle = null;

    // Detaching the listeners releases the captured target. The activity fields are already null
    // by this point, so these private references are the only way left to reach the views.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    linQiantingView.setOnClickListener(null);
    linQiantingView = null;
    linHouchuView.setOnClickListener(null);
    linHouchuView = null;

    this.target = null;
  }
}
