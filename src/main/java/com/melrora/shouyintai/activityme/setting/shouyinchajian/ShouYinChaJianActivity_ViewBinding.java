/*
 * Wires ShouYinChaJianActivity's views into its fields and routes taps on the back row and the
 * button to the activity's single onViewClicked handler, which receives the tapped view and must
 * tell the two apart by id. The constructor looks up four views by id and stores them in the
 * activity's fields. The two clickable views are also kept in this object so unbind can detach
 * their listeners later. unbind must come after construction and may run at most once.
 */
package com.melrora.shouyintai.activityme.setting.shouyinchajian;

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
 * Binds 4 views of ShouYinChaJianActivity into its fields and sends the clicks of 2 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class ShouYinChaJianActivity_ViewBinding<T extends ShouYinChaJianActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBassBackView;

  private View buttonView;

  @UiThread
  public ShouYinChaJianActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the layout lacks the
    // id or the view has another type, so a layout change fails here at bind time instead of
    // showing up later as a null field.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyClerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    buttonView = view;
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
    // target is cleared last below, so a second unbind finds it null and fails here instead of
    // touching view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.code = null;

    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;

    this.target = null;
  }
}
