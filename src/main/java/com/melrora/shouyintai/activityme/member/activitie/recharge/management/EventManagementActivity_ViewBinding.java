/*
 * Connects EventManagementActivity's layout to its fields. tvBaseTitle and recyclerView are found
 * by id under source, and ll_bass_back and but_add_chongzhi get listeners that pass the clicked
 * view to target.onViewClicked. After unbind the two fields are null and neither view has a
 * listener.
 */
package com.melrora.shouyintai.activityme.member.activitie.recharge.management;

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
 * Binds 2 views of EventManagementActivity into its fields and sends the clicks of 2 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class EventManagementActivity_ViewBinding<T extends EventManagementActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBassBackView;

  private View butAddChongzhiView;

  @UiThread
  public EventManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is missing or the view has the wrong class; the
    // quoted text names the field in the message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    // Debouncing swallows any further click until the main thread runs the re-enable step the
    // listener posts, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_add_chongzhi, "method 'onViewClicked'");
    butAddChongzhiView = view;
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

    target.tvBaseTitle = null;
    target.recyclerView = null;

    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    butAddChongzhiView.setOnClickListener(null);
    butAddChongzhiView = null;

    // Set last, so a repeated unbind hits the null check and throws.
    this.target = null;
  }
}
