/*
 * Connects a StaffActivity to its layout. The constructor looks up each view by resource id and
 * stores it in the activity's fields. It also gives four of those views a click listener that
 * forwards to the activity's single onViewClicked, which has to tell them apart by view id. Those
 * four clickable views are also kept here, because unbind needs them to detach the listeners.
 * unbind clears every field it set and every listener, and can run only once per binding.
 */
package com.melrora.shouyintai.activityme.setting.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class StaffActivity_ViewBinding<T extends StaffActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the three view
   * fields below it.
   */
  private View llBassBackView;

  private View tvBaseTianjiaView;

  private View llCollStoreView;

  private View ltStaffAddView;

  @UiThread
  public StaffActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source or the view has a different
    // type; the quoted text names the field in that error message.
    target.staffListview = Utils.findRequiredViewAsType(source, R.id.staff_listview, "field 'staffListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    // A debouncing listener ignores a repeat tap that comes right after the first, then passes the
    // tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_base_tianjia, "field 'tvBaseTianjia' and method 'onViewClicked'");
    target.tvBaseTianjia = Utils.castView(view, R.id.tv_base_tianjia, "field 'tvBaseTianjia'", TextView.class);
    tvBaseTianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCollStore = Utils.findRequiredViewAsType(source, R.id.tv_coll_store, "field 'tvCollStore'", TextView.class);
    target.ivCollStore = Utils.findRequiredViewAsType(source, R.id.iv_coll_store, "field 'ivCollStore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_coll_store, "field 'llCollStore' and method 'onViewClicked'");
    target.llCollStore = Utils.castView(view, R.id.ll_coll_store, "field 'llCollStore'", LinearLayout.class);
    llCollStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.staffs_listview = Utils.findRequiredViewAsType(source, R.id.staffs_listview, "field 'staffs_listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.lt_staff_add, "field 'lt_staff_add' and method 'onViewClicked'");
    target.lt_staff_add = Utils.castView(view, R.id.lt_staff_add, "field 'lt_staff_add'", LinearLayout.class);
    ltStaffAddView = view;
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
    // A second unbind fails here, because the first one nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.staffListview = null;
    target.llBassBack = null;
    target.tvBaseTianjia = null;
    target.tvCollStore = null;
    target.ivCollStore = null;
    target.llCollStore = null;
    target.staffs_listview = null;
    target.lt_staff_add = null;

    // Removing the listeners drops the anonymous classes' reference to target, so these views no
    // longer keep the activity reachable.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    tvBaseTianjiaView.setOnClickListener(null);
    tvBaseTianjiaView = null;
    llCollStoreView.setOnClickListener(null);
    llCollStoreView = null;
    ltStaffAddView.setOnClickListener(null);
    ltStaffAddView = null;

    this.target = null;
  }
}
