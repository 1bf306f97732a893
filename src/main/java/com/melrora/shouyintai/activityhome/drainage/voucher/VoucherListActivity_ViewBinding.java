/*
 * Looks up each view that VoucherListActivity declares by id, stores it in the matching field, and
 * clears the fields again in unbind. The constructor runs once per bind with the root view as
 * source, and unbind may be called at most once after that. Only the back view gets a listener,
 * and its reference is kept so that unbind can detach it.
 */
package com.melrora.shouyintai.activityhome.drainage.voucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VoucherListActivity_ViewBinding<T extends VoucherListActivity> implements Unbinder {
  /**
   * Set to null by unbind, and a null target marks the bindings as already released.
   */
  protected T target;

  /**
   * Held only so that unbind can remove the click listener set on this view.
   */
  private View llBassBackView;

  @UiThread
  public VoucherListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing from the layout, and
    // the description string names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and fails with the field name if it is
    // not.
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields have no listeners. findRequiredViewAsType combines the required lookup
    // with the type check, so a missing or wrongly typed view fails here at bind time rather than
    // later on use.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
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
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call is rejected because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.llBassBack = null;
    target.tvBaseTitle = null;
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
    target.tablayout = null;
    target.viewPager = null;

    // The anonymous listener captures target, so detaching it stops the view from keeping a
    // reference to the activity.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    this.target = null;
  }
}
