/*
 * Binds the contact screen: the title and the two text labels tvConCustomer and tvConManager
 * become activity fields. The three rows ll_bass_back, ll_con_manager and ll_con_customer only
 * report taps to onViewClicked and are reachable solely through this binding, which keeps them so
 * unbind can remove their listeners. Binding and unbinding happen once each, on the main thread.
 */
package com.melrora.shouyintai.activityme.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 3 views of ContactCustomerActivity into its fields and sends the clicks of 3 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class ContactCustomerActivity_ViewBinding<T extends ContactCustomerActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBassBackView;

  private View llConManagerView;

  private View llConCustomerView;

  @UiThread
  public ContactCustomerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // The text labels are separate from the tappable rows below, so they get no listener.
    target.tvConCustomer = Utils.findRequiredViewAsType(source, R.id.tv_con_customer, "field 'tvConCustomer'", TextView.class);
    target.tvConManager = Utils.findRequiredViewAsType(source, R.id.tv_con_manager, "field 'tvConManager'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    // Debounced, so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Row taps arrive at onViewClicked with the row view itself, so the activity must switch on
    // R.id.ll_con_manager and R.id.ll_con_customer.
    view = Utils.findRequiredView(source, R.id.ll_con_manager, "method 'onViewClicked'");
    llConManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_con_customer, "method 'onViewClicked'");
    llConCustomerView = view;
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
    // A repeat call throws here because the final step nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvConCustomer = null;
    target.tvConManager = null;

    // Each listener is detached before its reference is dropped, so no row keeps the activity
    // reachable.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llConManagerView.setOnClickListener(null);
    llConManagerView = null;
    llConCustomerView.setOnClickListener(null);
    llConCustomerView = null;

    this.target = null;
  }
}
