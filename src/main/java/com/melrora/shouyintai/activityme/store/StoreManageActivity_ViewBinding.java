/*
 * Connects the fields and click handler of StoreManageActivity to the views of its layout. The
 * constructor finds each view by id, casts it to the field's type and assigns it to the target.
 * For the four clickable ids it also sets a debouncing listener that forwards to onViewClicked.
 * The clickable views are kept so that unbind can remove their listeners. unbind then clears the
 * target's fields and may be called only once.
 */
package com.melrora.shouyintai.activityme.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melrora.shouyintai.R;

public class StoreManageActivity_ViewBinding<T extends StoreManageActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is caught.
   */
  protected T target;

  /**
   * Each of these views gets a click listener in the constructor and is kept so that unbind can
   * remove it.
   */
  private View llBassAddView;

  private View tvBaseTianjiaView;

  private View lvStoreManageView;

  /**
   * ll_bass_back has no field on the activity, so this is the only reference to it.
   */
  private View llBassBackView;

  @UiThread
  public StoreManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted description, if the id is missing or the view
    // has another type. The layout must therefore contain every bound id.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_add, "field 'llBassAdd' and method 'onViewClicked'");
    target.llBassAdd = Utils.castView(view, R.id.ll_bass_add, "field 'llBassAdd'", LinearLayout.class);
    llBassAddView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks. It then passes the view to
    // onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tongRecycleview = Utils.findRequiredViewAsType(source, R.id.tong_recycleview, "field 'tongRecycleview'", ListView.class);
    target.llTongNodata = Utils.findRequiredViewAsType(source, R.id.ll_tong_nodata, "field 'llTongNodata'", LinearLayout.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_base_tianjia, "field 'tvBaseTianjia' and method 'onViewClicked'");
    target.tvBaseTianjia = Utils.castView(view, R.id.tv_base_tianjia, "field 'tvBaseTianjia'", TextView.class);
    tvBaseTianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_store_manage, "field 'lv_store_manage' and method 'onViewClicked'");
    target.lv_store_manage = Utils.castView(view, R.id.lv_store_manage, "field 'lv_store_manage'", LinearLayout.class);
    lvStoreManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bass_back is bound only for its click, so it is looked up without a cast and not stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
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
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are set to null so the activity no longer refers to these views after unbinding.
    target.tvBaseTitle = null;
    target.llBassAdd = null;
    target.tongRecycleview = null;
    target.llTongNodata = null;
    target.flowRefreshLayout = null;
    target.tvBaseTianjia = null;
    target.lv_store_manage = null;

    // Each listener refers to target, so it is removed from its view before that view's reference
    // is dropped.
    llBassAddView.setOnClickListener(null);
    llBassAddView = null;
    tvBaseTianjiaView.setOnClickListener(null);
    tvBaseTianjiaView = null;
    lvStoreManageView.setOnClickListener(null);
    lvStoreManageView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    this.target = null;
  }
}
