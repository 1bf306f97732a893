/*
 * Looks up views of CollectMoneyActivity by id under the given root, stores some in the activity's
 * fields, and wires clickable views to the activity's single onViewClicked, which has to tell them
 * apart by the clicked view. The constructor must run after the layout is set: every lookup is
 * required and throws IllegalStateException if the id is missing or, for typed fields, the view
 * has the wrong class. unbind undoes the work, and nulling the target makes a second call throw.
 */
package com.melrora.shouyintai.activityhome.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 3 views of CollectMoneyActivity into its fields and sends the clicks of 5 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class CollectMoneyActivity_ViewBinding<T extends CollectMoneyActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled last in unbind; its null state is what marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View tvBaseRemarksView;

  private View llBassBackView;

  private View llCollStoreView;

  private View llCollScanView;

  private View llCollCodeView;

  @UiThread
  public CollectMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_base_remarks, "field 'tvBaseRemarks' and method 'onViewClicked'");
    target.tvBaseRemarks = Utils.castView(view, R.id.tv_base_remarks, "field 'tvBaseRemarks'", TextView.class);
    tvBaseRemarksView = view;
    // The anonymous listener captures the final target, so the activity stays reachable from this
    // view until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field tvBaseTitle gets the view with id tv_coll_store.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_coll_store, "field 'tvBaseTitle'", TextView.class);
    target.ivCollStore = Utils.findRequiredViewAsType(source, R.id.iv_coll_store, "field 'ivCollStore'", ImageView.class);
    // ll_bass_back, ll_coll_store, ll_coll_scan and ll_coll_code get no field; only the View is
    // kept, so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coll_store, "method 'onViewClicked'");
    llCollStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coll_scan, "method 'onViewClicked'");
    llCollScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coll_code, "method 'onViewClicked'");
    llCollCodeView = view;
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
    // A second call finds target already null and throws here, before touching the view fields
    // that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseRemarks = null;
    target.tvBaseTitle = null;
    target.ivCollStore = null;

    // Removing each listener drops the target it captured, so these views no longer keep the
    // activity reachable.
    tvBaseRemarksView.setOnClickListener(null);
    tvBaseRemarksView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llCollStoreView.setOnClickListener(null);
    llCollStoreView = null;
    llCollScanView.setOnClickListener(null);
    llCollScanView = null;
    llCollCodeView.setOnClickListener(null);
    llCollCodeView = null;

    this.target = null;
  }
}
