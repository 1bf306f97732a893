/*
 * Binds the product list screen's views for ButterKnife. The constructor looks up each view by id
 * in source, stores it in the activity's fields, and routes clicks on the back, sort and add views
 * to onViewClicked through debouncing listeners. unbind undoes this once, clearing the fields, the
 * three listeners and the target.
 */
package com.melrora.shouyintai.activityhome.order.list;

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

public class ProductListActivity_ViewBinding<T extends ProductListActivity> implements Unbinder {
  protected T target;

  private View llBassBackView;

  private View tvPxView;

  private View linTianjiaView;

  @UiThread
  public ProductListActivity_ViewBinding(final T target, View source) {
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
    target.recyclerLeft = Utils.findRequiredViewAsType(source, R.id.recycler_left, "field 'recyclerLeft'", RecyclerView.class);
    target.recyclerRight = Utils.findRequiredViewAsType(source, R.id.recycler_right, "field 'recyclerRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_px, "field 'tvPx' and method 'onViewClicked'");
    target.tvPx = Utils.castView(view, R.id.tv_px, "field 'tvPx'", TextView.class);
    tvPxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
    target.tvFenleiname = Utils.findRequiredViewAsType(source, R.id.tv_fenleiname, "field 'tvFenleiname'", TextView.class);
    // The add view is looked up only to attach its click listener; the activity keeps no field for
    // it.
    view = Utils.findRequiredView(source, R.id.lin_tianjia, "method 'onViewClicked'");
    linTianjiaView = view;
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
    // A second unbind finds target already null and throws, so a binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.recyclerLeft = null;
    target.recyclerRight = null;
    target.tvPx = null;
    target.topBackOne = null;
    target.tvFenleiname = null;

    // Each listener captures the activity, so removing them from the saved views drops that
    // reference along with the fields.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    tvPxView.setOnClickListener(null);
    tvPxView = null;
    linTianjiaView.setOnClickListener(null);
    linTianjiaView = null;

    this.target = null;
  }
}
