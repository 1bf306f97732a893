/*
 * Binds MemberFissionListActivity's title, list and refresh-layout fields and forwards taps on the
 * back control to onViewClicked. Plain fields are looked up first, then the clickable view, and
 * only that clickable view is kept in the binding so unbind can detach it.
 */
package com.melrora.shouyintai.activityhome.fission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 3 views of MemberFissionListActivity into its fields and sends the clicks of 1 view to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class MemberFissionListActivity_ViewBinding<T extends MemberFissionListActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View view2131755734;

  @UiThread
  public MemberFissionListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // Lookups search every descendant of source, so the list and its refresh container need not be
    // direct children of the root.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131755734 = view;
    // The listener captures the final constructor argument target, so clicks reach the activity
    // until setOnClickListener(null) runs in unbind, whatever this.target holds.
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
    // A repeated unbind throws IllegalStateException here rather than failing on the
    // already-nulled view field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.recyclerView = null;
    target.swipeRefresh = null;

    // Removing the listener drops its reference to the activity along with this binding's own.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;

    this.target = null;
  }
}
