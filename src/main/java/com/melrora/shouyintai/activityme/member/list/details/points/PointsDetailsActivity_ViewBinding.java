/*
 * Attaches the points details screen to its layout: the title, recycler list, tv_jifen and the
 * tv_riqi label become activity fields. Taps on tv_riqi and the back area go to onViewClicked,
 * which sorts them by view id. The two clickable views are also stored here so unbind can detach
 * them.
 */
package com.melrora.shouyintai.activityme.member.list.details.points;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 4 views of PointsDetailsActivity into its fields and sends the clicks of 2 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class PointsDetailsActivity_ViewBinding<T extends PointsDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View tvRiqiView;

  private View llBassBackView;

  @UiThread
  public PointsDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    // Fetched as a View so it can be stored and given a listener; castView checks that it is a
    // TextView and throws naming tvRiqi if not.
    view = Utils.findRequiredView(source, R.id.tv_riqi, "field 'tvRiqi' and method 'onViewClicked'");
    target.tvRiqi = Utils.castView(view, R.id.tv_riqi, "field 'tvRiqi'", TextView.class);
    tvRiqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only: the activity holds no field for the back area.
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
    // Fails on a second call, because the end of this method nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.recyclerView = null;
    target.tvJifen = null;
    target.tvRiqi = null;

    // Without this, each view's listener would keep the activity reachable through the captured
    // target.
    tvRiqiView.setOnClickListener(null);
    tvRiqiView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    this.target = null;
  }
}
