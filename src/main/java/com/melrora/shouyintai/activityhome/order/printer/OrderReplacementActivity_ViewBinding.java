/*
 * Connects OrderReplacementActivity's fields and its onViewClicked handler to the views of an
 * inflated layout, and undoes that connection in unbind. The constructor looks up each id in the
 * source view, checks it against the field's type and stores it in the target. Three of these
 * views also get click listeners that forward to onViewClicked, and they are kept in fields so
 * that unbind can detach those listeners. unbind may run once: it clears the target reference,
 * every bound field and the three listeners.
 */
package com.melrora.shouyintai.activityhome.order.printer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class OrderReplacementActivity_ViewBinding<T extends OrderReplacementActivity> implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Holds the back row view so that unbind can remove its click listener.
   */
  private View view2131755734;

  /**
   * Holds the batch-select toggle view for the same reason.
   */
  private View view2131756387;

  /**
   * Holds the batch print button view for the same reason.
   */
  private View view2131756388;

  @UiThread
  public OrderReplacementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the layout has no view with this id;
    // castView fails the same way when the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    view2131755734 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and passes the click to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step for views that only
    // need a field.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
    // The batch-select toggle is bound both to a field and to onViewClicked, in the same way as
    // the back row.
    view = Utils.findRequiredView(source, R.id.tv_piliangxuanze, "field 'tvPiliangxuanze' and method 'onViewClicked'");
    target.tvPiliangxuanze = Utils.castView(view, R.id.tv_piliangxuanze, "field 'tvPiliangxuanze'", TextView.class);
    view2131756387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The batch print button is bound the same way; its visibility is later toggled by the
    // activity.
    view = Utils.findRequiredView(source, R.id.but_piliangdayin, "field 'butPiliangdayin' and method 'onViewClicked'");
    target.butPiliangdayin = Utils.castView(view, R.id.but_piliangdayin, "field 'butPiliangdayin'", TextView.class);
    view2131756388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound only as fields, and none of them gets a listener.
    target.tvBaseComplete = Utils.findRequiredViewAsType(source, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
    target.tvBaseDetermine = Utils.findRequiredViewAsType(source, R.id.tv_base_determine, "field 'tvBaseDetermine'", TextView.class);
    target.tvBaseModify = Utils.findRequiredViewAsType(source, R.id.tv_base_modify, "field 'tvBaseModify'", TextView.class);
    target.tvBaseDetail = Utils.findRequiredViewAsType(source, R.id.tv_base_detail, "field 'tvBaseDetail'", TextView.class);
    target.tvBaseConserve = Utils.findRequiredViewAsType(source, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    target.tvBaseGuanli = Utils.findRequiredViewAsType(source, R.id.tv_base_guanli, "field 'tvBaseGuanli'", TextView.class);
    target.tvBaseRemarks = Utils.findRequiredViewAsType(source, R.id.tv_base_remarks, "field 'tvBaseRemarks'", TextView.class);
    target.tvBaseOnekey = Utils.findRequiredViewAsType(source, R.id.tv_base_onekey, "field 'tvBaseOnekey'", TextView.class);
    target.tvBaseTianjia = Utils.findRequiredViewAsType(source, R.id.tv_base_tianjia, "field 'tvBaseTianjia'", TextView.class);
    target.llBassSearch = Utils.findRequiredViewAsType(source, R.id.ll_bass_search, "field 'llBassSearch'", LinearLayout.class);
    target.llBassBill = Utils.findRequiredViewAsType(source, R.id.ll_bass_bill, "field 'llBassBill'", LinearLayout.class);
    target.llBassAdd = Utils.findRequiredViewAsType(source, R.id.ll_bass_add, "field 'llBassAdd'", LinearLayout.class);
    target.llStoreDetails = Utils.findRequiredViewAsType(source, R.id.ll_store_details, "field 'llStoreDetails'", LinearLayout.class);
    target.llStoreAdd = Utils.findRequiredViewAsType(source, R.id.ll_store_add, "field 'llStoreAdd'", LinearLayout.class);
    target.llStoreJiaofei = Utils.findRequiredViewAsType(source, R.id.ll_store_jiaofei, "field 'llStoreJiaofei'", LinearLayout.class);
    target.llCommonProblem = Utils.findRequiredViewAsType(source, R.id.ll_common_problem, "field 'llCommonProblem'", LinearLayout.class);
    target.llCommonSetting = Utils.findRequiredViewAsType(source, R.id.ll_common_setting, "field 'llCommonSetting'", LinearLayout.class);
    target.ivCommonRefresh = Utils.findRequiredViewAsType(source, R.id.iv_common_refresh, "field 'ivCommonRefresh'", ImageView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    target.llCommonWebview = Utils.findRequiredViewAsType(source, R.id.ll_common_webview, "field 'llCommonWebview'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind takes the throwing path above.
    this.target = null;

    // After these assignments, code in the activity that reads the fields sees null, which is why
    // the handler checks swipeRefresh before using it.
    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.recyclerView = null;
    target.topBackOne = null;
    target.tvPiliangxuanze = null;
    target.butPiliangdayin = null;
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
    target.llStoreDetails = null;
    target.llStoreAdd = null;
    target.llStoreJiaofei = null;
    target.llCommonProblem = null;
    target.llCommonSetting = null;
    target.ivCommonRefresh = null;
    target.ivCommonShare = null;
    target.llCommonWebview = null;
    target.swipeRefresh = null;

    // Detaching the listeners drops each view's reference back to the activity through its
    // forwarding listener.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131756387.setOnClickListener(null);
    view2131756387 = null;
    view2131756388.setOnClickListener(null);
    view2131756388 = null;
  }
}
