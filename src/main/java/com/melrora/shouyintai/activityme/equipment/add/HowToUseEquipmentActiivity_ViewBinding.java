/*
 * Connects HowToUseEquipmentActiivity's annotated fields to views in its layout and routes taps to
 * its onViewClicked. The constructor finds each required view by id, checks its type and stores it
 * on the target. It also attaches click listeners to the back, buyout and rental views. unbind
 * reverses all of this: it clears every field, detaches the three listeners and marks the binding
 * as used. It must be called at most once.
 */
package com.melrora.shouyintai.activityme.equipment.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class HowToUseEquipmentActiivity_ViewBinding<T extends HowToUseEquipmentActiivity> implements Unbinder {
  /**
   * A non-null target means the binding is live. unbind sets it to null and relies on that to
   * reject a second call.
   */
  protected T target;

  /**
   * The clickable views are kept here as well as on the target, so that unbind can remove their
   * listeners after the target's fields are cleared.
   */
  private View llBassBackView;

  private View relaMaiduanView;

  private View relaZulinView;

  @UiThread
  public HowToUseEquipmentActiivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The description text names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before it is assigned to the
    // field.
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    // The debouncing listener drops rapid repeat taps. This matters because the option rows send a
    // network request on every accepted tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need no click
    // listener.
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
    target.imgMaiduan = Utils.findRequiredViewAsType(source, R.id.img_maiduan, "field 'imgMaiduan'", ImageView.class);
    // The buyout row follows the same pattern as the back button, so it is both bound to a field
    // and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rela_maiduan, "field 'relaMaiduan' and method 'onViewClicked'");
    target.relaMaiduan = Utils.castView(view, R.id.rela_maiduan, "field 'relaMaiduan'", RelativeLayout.class);
    relaMaiduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgZulin = Utils.findRequiredViewAsType(source, R.id.img_zulin, "field 'imgZulin'", ImageView.class);
    // The rental row is wired the same way. onViewClicked tells the three views apart by their id.
    view = Utils.findRequiredView(source, R.id.rela_zulin, "field 'relaZulin' and method 'onViewClicked'");
    target.relaZulin = Utils.castView(view, R.id.rela_zulin, "field 'relaZulin'", RelativeLayout.class);
    relaZulinView = view;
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
    // A second unbind fails fast here instead of hitting null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field drops the activity's references to the view hierarchy.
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
    target.imgMaiduan = null;
    target.relaMaiduan = null;
    target.imgZulin = null;
    target.relaZulin = null;

    // Listeners are removed through the kept references, since the target's fields were already
    // nulled above.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    relaMaiduanView.setOnClickListener(null);
    relaMaiduanView = null;
    relaZulinView.setOnClickListener(null);
    relaZulinView = null;
    // Clearing target last is what makes any later unbind call throw.
    this.target = null;
  }
}
