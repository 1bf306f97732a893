/*
 * Connects EquStaffActivity's layout to its fields. The constructor finds tvBaseTitle,
 * ivStaffSelect and listview by id under source, then sets listeners on ll_bass_back and
 * ll_staff_quanbu that pass the clicked view to target.onViewClicked. Both click views stay in the
 * two numbered fields until unbind clears them.
 */
package com.melrora.shouyintai.activityme.equipment.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 3 views of EquStaffActivity into its fields and sends the clicks of 2 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class EquStaffActivity_ViewBinding<T extends EquStaffActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View view2131755734;

  private View view2131755870;

  @UiThread
  public EquStaffActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this throw IllegalStateException, and the
    // quoted text names the field in that message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.ivStaffSelect = Utils.findRequiredViewAsType(source, R.id.iv_staff_select, "field 'ivStaffSelect'", ImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131755734 = view;
    // Debouncing ignores any further click until the main thread runs the re-enable step the
    // listener posts, so one quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_staff_quanbu, "method 'onViewClicked'");
    view2131755870 = view;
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
    target.ivStaffSelect = null;
    target.listview = null;

    // The listener is detached before the field is nulled, because the view must still be
    // reachable to detach it.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755870.setOnClickListener(null);
    view2131755870 = null;

    this.target = null;
  }
}
