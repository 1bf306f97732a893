/*
 * Wires the address screen's views into MyAddressActivity and routes the clicks of tv_base_guanli,
 * tv_base_conserve, ll_bass_back and ll_ress_add to the same onViewClicked, which receives the
 * clicked View. The constructor runs on the UI thread against an inflated layout, because every
 * lookup is required and throws when an id is absent.
 */
package com.melrora.shouyintai.activityme.setting.address;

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
 * Binds 5 views of MyAddressActivity into its fields and sends the clicks of 4 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class MyAddressActivity_ViewBinding<T extends MyAddressActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled last in unbind; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View tvBaseGuanliView;

  private View tvBaseConserveView;

  private View llBassBackView;

  private View llRessAddView;

  @UiThread
  public MyAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing, and also when the view is not a ListView.
    target.ressListview = Utils.findRequiredViewAsType(source, R.id.ress_listview, "field 'ressListview'", ListView.class);
    target.llRessNodata = Utils.findRequiredViewAsType(source, R.id.ll_ress_nodata, "field 'llRessNodata'", LinearLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // Both a field and a click source: found once, cast for the field, and kept in
    // tvBaseGuanliView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_base_guanli, "field 'tvBaseGuanli' and method 'onViewClicked'");
    target.tvBaseGuanli = Utils.castView(view, R.id.tv_base_guanli, "field 'tvBaseGuanli'", TextView.class);
    tvBaseGuanliView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    tvBaseConserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bass_back and ll_ress_add only carry clicks; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ress_add, "method 'onViewClicked'");
    llRessAddView = view;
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
    // Checked before anything is cleared; since this.target is nulled only at the end, a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ressListview = null;
    target.llRessNodata = null;
    target.tvBaseTitle = null;
    target.tvBaseGuanli = null;
    target.tvBaseConserve = null;

    // Each listener captures target, so removing it stops the view from keeping the activity
    // reachable.
    tvBaseGuanliView.setOnClickListener(null);
    tvBaseGuanliView = null;
    tvBaseConserveView.setOnClickListener(null);
    tvBaseConserveView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llRessAddView.setOnClickListener(null);
    llRessAddView = null;

    this.target = null;
  }
}
