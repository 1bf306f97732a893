/*
 * Binds an ExclusiveCouponDetailsActivity to its layout. The constructor looks up each view by
 * resource id inside the given root and stores it in the matching activity field. It also attaches
 * click listeners to three of those views, and all three forward to the activity's single
 * onViewClicked method. unbind reverses this: it nulls the activity's view fields, detaches the
 * three listeners and drops the target, so it can succeed only once per binding.
 */
package com.melrora.shouyintai.activityme.member.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release the views later; the type parameter
 * lets this binding accept the activity or any subclass of it.
 */
public class ExclusiveCouponDetailsActivity_ViewBinding<T extends ExclusiveCouponDetailsActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; unbind's guard relies on this field
   * being null after release.
   */
  protected T target;

  /**
   * Kept apart from target.butYhqTingzhi because unbind must still reach the view to remove its
   * listener after the activity's field is nulled; the next two fields serve the same purpose.
   */
  private View butYhqTingzhiView;

  private View llBassBackView;

  private View linShiyongfanweiView;

  /**
   * Must run on the UI thread, with source being a root that contains every id below. The required
   * lookups fail as soon as an id is absent or has the wrong widget type, and the quoted
   * description names the field in the error.
   */
  @UiThread
  public ExclusiveCouponDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.ybHdBiaoti = Utils.findRequiredViewAsType(source, R.id.yb_hd_biaoti, "field 'ybHdBiaoti'", TextView.class);
    target.tvQuanJine = Utils.findRequiredViewAsType(source, R.id.tv_quan_jine, "field 'tvQuanJine'", TextView.class);
    target.tvQuanMenkan = Utils.findRequiredViewAsType(source, R.id.tv_quan_menkan, "field 'tvQuanMenkan'", TextView.class);
    target.tvQuanKstime = Utils.findRequiredViewAsType(source, R.id.tv_quan_kstime, "field 'tvQuanKstime'", TextView.class);
    target.tvQuanJstime = Utils.findRequiredViewAsType(source, R.id.tv_quan_jstime, "field 'tvQuanJstime'", TextView.class);
    target.tvQuanYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_quan_youxiaoqi, "field 'tvQuanYouxiaoqi'", TextView.class);
    target.tvQuanZhangshu = Utils.findRequiredViewAsType(source, R.id.tv_quan_zhangshu, "field 'tvQuanZhangshu'", TextView.class);
    target.tvQuanFanwei = Utils.findRequiredViewAsType(source, R.id.tv_quan_fanwei, "field 'tvQuanFanwei'", TextView.class);
    // Clickable views are first fetched as a plain View and then cast with castView, so one lookup
    // fills the field, the private copy and the listener.
    View view = Utils.findRequiredView(source, R.id.but_yhq_tingzhi, "field 'butYhqTingzhi' and method 'onViewClicked'");
    target.butYhqTingzhi = Utils.castView(view, R.id.but_yhq_tingzhi, "field 'butYhqTingzhi'", Button.class);
    butYhqTingzhiView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one's
    // handling is reset, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the clicked view to the same method, so the activity must tell
        // the sources apart by that view or its id.
        target.onViewClicked(p0);
      }
    });
    // Reuses the local variable view for the second clickable widget; the first one was already
    // saved in butYhqTingzhiView.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups only assign fields and attach no listener, so clicks on these views are not
    // routed to onViewClicked by this binding.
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
    target.tvFanweisp = Utils.findRequiredViewAsType(source, R.id.tv_fanweisp, "field 'tvFanweisp'", TextView.class);
    target.imgJiantou = Utils.findRequiredViewAsType(source, R.id.img_jiantou, "field 'imgJiantou'", ImageView.class);
    // Third and last clickable view, handled in the same way as the two above.
    view = Utils.findRequiredView(source, R.id.lin_shiyongfanwei, "field 'linShiyongfanwei' and method 'onViewClicked'");
    target.linShiyongfanwei = Utils.castView(view, R.id.lin_shiyongfanwei, "field 'linShiyongfanwei'", LinearLayout.class);
    linShiyongfanweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodslist = Utils.findRequiredViewAsType(source, R.id.tv_goodslist, "field 'tvGoodslist'", TextView.class);
    target.linFanwei = Utils.findRequiredViewAsType(source, R.id.lin_fanwei, "field 'linFanwei'", LinearLayout.class);
    target.tvQuanChangjing = Utils.findRequiredViewAsType(source, R.id.tv_quan_changjing, "field 'tvQuanChangjing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field the constructor set means the activity holds no view references once it
    // is unbound.
    target.tvBaseTitle = null;
    target.ybHdBiaoti = null;
    target.tvQuanJine = null;
    target.tvQuanMenkan = null;
    target.tvQuanKstime = null;
    target.tvQuanJstime = null;
    target.tvQuanYouxiaoqi = null;
    target.tvQuanZhangshu = null;
    target.tvQuanFanwei = null;
    target.butYhqTingzhi = null;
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
    target.llStoreDetails = null;
    target.llStoreAdd = null;
    target.llStoreJiaofei = null;
    target.llCommonProblem = null;
    target.llCommonSetting = null;
    target.ivCommonRefresh = null;
    target.ivCommonShare = null;
    target.llCommonWebview = null;
    target.tvFanweisp = null;
    target.imgJiantou = null;
    target.linShiyongfanwei = null;
    target.tvGoodslist = null;
    target.linFanwei = null;
    target.tvQuanChangjing = null;

    // Listeners are removed through the privately kept views because the activity's fields were
    // just nulled. Each anonymous listener captures target, so detaching it stops the view from
    // keeping the activity reachable.
    butYhqTingzhiView.setOnClickListener(null);
    butYhqTingzhiView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    linShiyongfanweiView.setOnClickListener(null);
    linShiyongfanweiView = null;

    // Cleared last, which arms the guard at the top of this method against a repeat call.
    this.target = null;
  }
}
