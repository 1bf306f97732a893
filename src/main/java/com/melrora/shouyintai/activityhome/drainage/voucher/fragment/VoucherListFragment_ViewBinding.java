/*
 * Fills VoucherListFragment's list and pull-to-refresh fields from the fragment's view; there are
 * no click routes, so the binding keeps no view references of its own.
 */
package com.melrora.shouyintai.activityhome.drainage.voucher.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 2 views of VoucherListFragment into its fields. unbind() clears them and may run only once.
 */
public class VoucherListFragment_ViewBinding<T extends VoucherListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VoucherListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The resource id is spelled recyClerView while the field is recyclerView; the description
    // string reports the field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyClerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these after the fragment's view goes away lets the old RecyclerView and
    // SwipeRefreshLayout be collected while the fragment object lives on.
    target.recyclerView = null;
    target.swipeRefresh = null;

    this.target = null;
  }
}
