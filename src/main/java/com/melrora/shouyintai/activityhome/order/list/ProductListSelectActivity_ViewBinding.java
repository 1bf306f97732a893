/*
 * Wires the activity's layout views into its fields and routes clicks on the back area and the
 * confirm button to onViewClicked. The constructor looks up each view by id in source, checks its
 * type, assigns it to the target and attaches click listeners. unbind() clears those fields and
 * listeners, and a second call throws.
 */
package com.melrora.shouyintai.activityhome.order.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class ProductListSelectActivity_ViewBinding<T extends ProductListSelectActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can detach the listeners attached here.
   */
  private View llBassBackView;

  private View butXuanzeView;

  @UiThread
  public ProductListSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if the id is missing from source.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a double
    // tap on confirm sends one result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.recyclerLeft = Utils.findRequiredViewAsType(source, R.id.recycler_left, "field 'recyclerLeft'", RecyclerView.class);
    target.recyclerRight = Utils.findRequiredViewAsType(source, R.id.recycler_right, "field 'recyclerRight'", RecyclerView.class);
    target.tvPx = Utils.findRequiredViewAsType(source, R.id.tv_px, "field 'tvPx'", TextView.class);
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
    target.tvFenleiname = Utils.findRequiredViewAsType(source, R.id.tv_fenleiname, "field 'tvFenleiname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_xuanze, "field 'butXuanze' and method 'onViewClicked'");
    target.butXuanze = Utils.castView(view, R.id.but_xuanze, "field 'butXuanze'", Button.class);
    butXuanzeView = view;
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
    // target is nulled at the end of the first unbind(), so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.recyclerLeft = null;
    target.recyclerRight = null;
    target.tvPx = null;
    target.topBackOne = null;
    target.tvFenleiname = null;
    target.butXuanze = null;

    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    butXuanzeView.setOnClickListener(null);
    butXuanzeView = null;

    this.target = null;
  }
}
