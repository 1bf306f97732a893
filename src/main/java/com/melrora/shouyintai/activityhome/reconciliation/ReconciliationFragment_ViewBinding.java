/*
 * Finds the reconciliation fragment's three icons and three row layouts in a root view, stores
 * them in the fragment's fields, and sends clicks on each row to the fragment's single
 * onViewClicked method. The constructor binds everything at once and must run before the fragment
 * reads those fields. unbind undoes it and may run only once.
 */
package com.melrora.shouyintai.activityhome.reconciliation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Typed on T so a subclass of ReconciliationFragment can use this binding; target is the instance
 * whose fields are filled and later cleared.
 */
public class ReconciliationFragment_ViewBinding<T extends ReconciliationFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; null means the bindings are already
   * released.
   */
  protected T target;

  /**
   * This field and the two below each keep one row that got a click listener, so unbind can detach
   * it after the fragment's own fields are nulled.
   */
  private View view2131231189;

  private View view2131231198;

  private View view2131231232;

  @UiThread
  public ReconciliationFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.imgReconciliationShoukuan = Utils.findRequiredViewAsType(source, R.id.img_reconciliation_shoukuan, "field 'imgReconciliationShoukuan'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.ll_reconciliation_shoukuan, "field 'llReconciliationShoukuan' and method 'onViewClicked'");
    target.llReconciliationShoukuan = Utils.castView(view, R.id.ll_reconciliation_shoukuan, "field 'llReconciliationShoukuan'", LinearLayout.class);
    view2131231189 = view;
    // All three row listeners call the same onViewClicked, so the fragment can tell the rows apart
    // only by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgReconciliationYue = Utils.findRequiredViewAsType(source, R.id.img_reconciliation_yue, "field 'imgReconciliationYue'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_reconciliation_yue, "field 'llReconciliationYue' and method 'onViewClicked'");
    target.llReconciliationYue = Utils.castView(view, R.id.ll_reconciliation_yue, "field 'llReconciliationYue'", LinearLayout.class);
    view2131231198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgReconciliationYouhui = Utils.findRequiredViewAsType(source, R.id.img_reconciliation_youhui, "field 'imgReconciliationYouhui'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_reconciliation_youhui, "field 'llReconciliationYouhui' and method 'onViewClicked'");
    target.llReconciliationYouhui = Utils.castView(view, R.id.ll_reconciliation_youhui, "field 'llReconciliationYouhui'", LinearLayout.class);
    view2131231232 = view;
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
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgReconciliationShoukuan = null;
    target.llReconciliationShoukuan = null;
    target.imgReconciliationYue = null;
    target.llReconciliationYue = null;
    target.imgReconciliationYouhui = null;
    target.llReconciliationYouhui = null;

    // Each anonymous listener holds the fragment, so leaving it set would keep the fragment
    // reachable through the views.
    view2131231189.setOnClickListener(null);
    view2131231189 = null;
    view2131231198.setOnClickListener(null);
    view2131231198 = null;
    view2131231232.setOnClickListener(null);
    view2131231232 = null;

    this.target = null;
  }
}
