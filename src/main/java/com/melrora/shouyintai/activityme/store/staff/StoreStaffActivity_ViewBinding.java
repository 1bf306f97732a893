/*
 * Connects a StoreStaffActivity to the views of its layout and later releases them. The
 * constructor finds each required view under the source view by resource id, casts it to the
 * declared widget type and stores it in the activity's field. It also wires four of those views to
 * the activity's onViewClicked. unbind nulls the same fields and detaches those listeners, so it
 * must follow construction and may run only once.
 */
package com.melrora.shouyintai.activityme.store.staff;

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

/**
 * Generic in T so the field assignments below also bind a subclass of StoreStaffActivity.
 */
public class StoreStaffActivity_ViewBinding<T extends StoreStaffActivity> implements Unbinder {
  /**
   * Bound activity; it stays non-null from construction until unbind clears it, and unbind also
   * uses it to detect a second call.
   */
  protected T target;

  /**
   * The four view fields hold the views that got click listeners, so unbind can remove each
   * listener without another lookup.
   */
  private View llStoreDetailsView;

  private View llBassBackView;

  private View tvBaseTianjiaView;

  private View ltStaffAddView;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong class makes the ButterKnife
   * Utils lookups throw, and the quoted description names the field in that error, so a layout
   * that lacks one of these ids fails here instead of leaving a null field.
   */
  @UiThread
  public StoreStaffActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // Clickable views are fetched as plain View first, so the same reference can be cast into the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.ll_store_details, "field 'llStoreDetails' and method 'onViewClicked'");
    target.llStoreDetails = Utils.castView(view, R.id.ll_store_details, "field 'llStoreDetails'", LinearLayout.class);
    llStoreDetailsView = view;
    // The debouncing listener drops a repeat click that follows too closely. All four clickable
    // views forward to the same onViewClicked, so that method must tell them apart by the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llStoreAdd = Utils.findRequiredViewAsType(source, R.id.ll_store_add, "field 'llStoreAdd'", LinearLayout.class);
    // staffListview and staffs_listview are two separate required ListViews, so the layout must
    // contain both ids.
    target.staffListview = Utils.findRequiredViewAsType(source, R.id.staff_listview, "field 'staffListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBaseComplete = Utils.findRequiredViewAsType(source, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
    target.tvBaseDetermine = Utils.findRequiredViewAsType(source, R.id.tv_base_determine, "field 'tvBaseDetermine'", TextView.class);
    target.tvBaseModify = Utils.findRequiredViewAsType(source, R.id.tv_base_modify, "field 'tvBaseModify'", TextView.class);
    target.tvBaseDetail = Utils.findRequiredViewAsType(source, R.id.tv_base_detail, "field 'tvBaseDetail'", TextView.class);
    target.tvBaseConserve = Utils.findRequiredViewAsType(source, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    target.tvBaseGuanli = Utils.findRequiredViewAsType(source, R.id.tv_base_guanli, "field 'tvBaseGuanli'", TextView.class);
    target.tvBaseRemarks = Utils.findRequiredViewAsType(source, R.id.tv_base_remarks, "field 'tvBaseRemarks'", TextView.class);
    target.tvBaseOnekey = Utils.findRequiredViewAsType(source, R.id.tv_base_onekey, "field 'tvBaseOnekey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_base_tianjia, "field 'tvBaseTianjia' and method 'onViewClicked'");
    target.tvBaseTianjia = Utils.castView(view, R.id.tv_base_tianjia, "field 'tvBaseTianjia'", TextView.class);
    tvBaseTianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBassSearch = Utils.findRequiredViewAsType(source, R.id.ll_bass_search, "field 'llBassSearch'", LinearLayout.class);
    target.llBassBill = Utils.findRequiredViewAsType(source, R.id.ll_bass_bill, "field 'llBassBill'", LinearLayout.class);
    target.llBassAdd = Utils.findRequiredViewAsType(source, R.id.ll_bass_add, "field 'llBassAdd'", LinearLayout.class);
    target.llStoreJiaofei = Utils.findRequiredViewAsType(source, R.id.ll_store_jiaofei, "field 'llStoreJiaofei'", LinearLayout.class);
    target.llCommonProblem = Utils.findRequiredViewAsType(source, R.id.ll_common_problem, "field 'llCommonProblem'", LinearLayout.class);
    target.llCommonSetting = Utils.findRequiredViewAsType(source, R.id.ll_common_setting, "field 'llCommonSetting'", LinearLayout.class);
    target.ivCommonRefresh = Utils.findRequiredViewAsType(source, R.id.iv_common_refresh, "field 'ivCommonRefresh'", ImageView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    target.llCommonWebview = Utils.findRequiredViewAsType(source, R.id.ll_common_webview, "field 'llCommonWebview'", LinearLayout.class);
    target.staffs_listview = Utils.findRequiredViewAsType(source, R.id.staffs_listview, "field 'staffs_listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.lt_staff_add, "field 'lt_staff_add' and method 'onViewClicked'");
    target.lt_staff_add = Utils.castView(view, R.id.lt_staff_add, "field 'lt_staff_add'", LinearLayout.class);
    ltStaffAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws here, before any cleared field is used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the activity from holding the views after unbind.
    target.tvBaseTitle = null;
    target.llStoreDetails = null;
    target.llStoreAdd = null;
    target.staffListview = null;
    target.llBassBack = null;
    target.tvBaseComplete = null;
    target.tvBaseDetermine = null;
    target.tvBaseModify = null;
    target.tvBaseDetail = null;
    target.tvBaseConserve = null;
    target.tvBaseGuanli = null;
    target.tvBaseRemarks = null;
    target.tvBaseOnekey = null;
    target.tvBaseTianjia = null;
    target.llBassSearch = null;
    target.llBassBill = null;
    target.llBassAdd = null;
    target.llStoreJiaofei = null;
    target.llCommonProblem = null;
    target.llCommonSetting = null;
    target.ivCommonRefresh = null;
    target.ivCommonShare = null;
    target.llCommonWebview = null;
    target.staffs_listview = null;
    target.lt_staff_add = null;

    // The anonymous listeners capture target, so they are detached here; otherwise the views would
    // keep the activity reachable.
    llStoreDetailsView.setOnClickListener(null);
    llStoreDetailsView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    tvBaseTianjiaView.setOnClickListener(null);
    tvBaseTianjiaView = null;
    ltStaffAddView.setOnClickListener(null);
    ltStaffAddView = null;

    // Cleared last; a null target marks this binding as unbound for the check above.
    this.target = null;
  }
}
