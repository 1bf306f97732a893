/*
 * Puts the title text and the list of EquTypeActivity into its fields by view id, and sends taps
 * on the back view to onViewClicked. findRequiredView fails as soon as any of these views is
 * missing from the layout. unbind() nulls those fields and detaches the click listener.
 */
package com.melrora.shouyintai.activityme.equipment.equtype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 2 views of EquTypeActivity into its fields and sends the clicks of 1 view to onViewClicked.
 * unbind() clears them and may run only once.
 */
public class EquTypeActivity_ViewBinding<T extends EquTypeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can take the click listener off the back view again.
   */
  private View view2131755734;

  @UiThread
  public EquTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131755734 = view;
    // The listener is debounced, so quick repeated taps don't call onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a second call throws here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.listview = null;

    view2131755734.setOnClickListener(null);
    view2131755734 = null;

    // Clearing target last is what makes any later unbind call fail.
    this.target = null;
  }
}
