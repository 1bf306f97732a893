/*
 * Connects PrintActivity's layout to its fields. The constructor looks up each view by id under
 * source, then gives ll_bass_back and ll_print_add a listener that passes the clicked view to
 * target.onViewClicked. The layout must be inflated before construction, and unbind resets every
 * field and listener.
 */
package com.melrora.shouyintai.activityme.equipment.print;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 3 views of PrintActivity into its fields and sends the clicks of 2 views to onViewClicked.
 * unbind() clears them and may run only once.
 */
public class PrintActivity_ViewBinding<T extends PrintActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBassBackView;

  private View llPrintAddView;

  @UiThread
  public PrintActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if source lacks this id or the view is not a TextView; the
    // quoted text only names the field in that message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.printListview = Utils.findRequiredViewAsType(source, R.id.print_listview, "field 'printListview'", ListView.class);
    target.llEquNodata = Utils.findRequiredViewAsType(source, R.id.ll_equ_nodata, "field 'llEquNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    // Debouncing drops any further click until the main thread runs the re-enable step the
    // listener posts, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_print_add, "method 'onViewClicked'");
    llPrintAddView = view;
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
    target.printListview = null;
    target.llEquNodata = null;

    // Each anonymous listener holds the target through its captured reference, so removing it
    // stops the view from keeping the activity reachable after unbind.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llPrintAddView.setOnClickListener(null);
    llPrintAddView = null;

    this.target = null;
  }
}
