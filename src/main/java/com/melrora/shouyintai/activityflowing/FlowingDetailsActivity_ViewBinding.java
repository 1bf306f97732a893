/*
 * Connects the views of a FlowingDetailsActivity layout to the activity's fields and sends clicks
 * on seven of those views to the activity's single onViewClicked method. The constructor finds
 * each required view by id under the source view, casts it to the field's type and stores it on
 * the target. The seven clickable views are also kept in private fields so that unbind can detach
 * their listeners. unbind clears every target field and every listener, then drops the target, so
 * it works only once and a second call throws. The constructor is marked @UiThread, so bind from
 * the main thread.
 */
package com.melrora.shouyintai.activityflowing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * T is bounded by FlowingDetailsActivity, so the same binding can fill the fields of the activity
 * or a subclass typed as T, and the anonymous listeners call onViewClicked on that T.
 */
public class FlowingDetailsActivity_ViewBinding<T extends FlowingDetailsActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null last, and that null is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * This field and the six below hold only the views that got click listeners, so unbind can
   * remove exactly those listeners without looking the views up again.
   */
  private View tvDetailsRefundView;

  private View tvDeShuaxinView;

  private View llBassBackView;

  private View tvSjssTishiView;

  private View llDetailsBillView;

  private View llDetailsOtherView;

  private View tvDetailsPrintView;

  @UiThread
  public FlowingDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.ivDetailsBill = Utils.findRequiredViewAsType(source, R.id.iv_details_bill, "field 'ivDetailsBill'", ImageView.class);
    target.tvDetailsMode = Utils.findRequiredViewAsType(source, R.id.tv_details_mode, "field 'tvDetailsMode'", TextView.class);
    target.tvDetailsType = Utils.findRequiredViewAsType(source, R.id.tv_details_type, "field 'tvDetailsType'", TextView.class);
    target.tvDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_details_money, "field 'tvDetailsMoney'", TextView.class);
    target.tvDetailsJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_details_jiesuan, "field 'tvDetailsJiesuan'", TextView.class);
    target.tvDetailsActual = Utils.findRequiredViewAsType(source, R.id.tv_details_actual, "field 'tvDetailsActual'", TextView.class);
    target.ivDetailsOther = Utils.findRequiredViewAsType(source, R.id.iv_details_other, "field 'ivDetailsOther'", ImageView.class);
    target.llDetailsHide = Utils.findRequiredViewAsType(source, R.id.ll_details_hide, "field 'llDetailsHide'", LinearLayout.class);
    target.tvOtherStore = Utils.findRequiredViewAsType(source, R.id.tv_other_store, "field 'tvOtherStore'", TextView.class);
    target.tvOtherStaff = Utils.findRequiredViewAsType(source, R.id.tv_other_staff, "field 'tvOtherStaff'", TextView.class);
    target.tvOtherTime = Utils.findRequiredViewAsType(source, R.id.tv_other_time, "field 'tvOtherTime'", TextView.class);
    target.tvOtherOrder = Utils.findRequiredViewAsType(source, R.id.tv_other_order, "field 'tvOtherOrder'", TextView.class);
    target.tvOtherType = Utils.findRequiredViewAsType(source, R.id.tv_other_type, "field 'tvOtherType'", TextView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
    // Clickable views are found as a plain View first so that one reference serves three purposes:
    // the cast into the target field, the private field kept for unbind, and the listener target;
    // the view with id tv_details_refund fills the field tvOtherRefund.
    View view = Utils.findRequiredView(source, R.id.tv_details_refund, "field 'tvOtherRefund' and method 'onViewClicked'");
    target.tvOtherRefund = Utils.castView(view, R.id.tv_details_refund, "field 'tvOtherRefund'", TextView.class);
    tvDetailsRefundView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread
    // re-enables clicks, so a quick double tap on refund does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onViewClicked has to tell the seven
        // sources apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // The second refund view gets no listener, so tapping it does nothing through this binding.
    target.tvOtherRefund2 = Utils.findRequiredViewAsType(source, R.id.tv_details_refund2, "field 'tvOtherRefund2'", TextView.class);
    target.llOtherHide = Utils.findRequiredViewAsType(source, R.id.ll_other_hide, "field 'llOtherHide'", LinearLayout.class);
    target.llDeStaff = Utils.findRequiredViewAsType(source, R.id.ll_de_staff, "field 'llDeStaff'", LinearLayout.class);
    target.llDeInfo = Utils.findRequiredViewAsType(source, R.id.ll_de_info, "field 'llDeInfo'", LinearLayout.class);
    // The quoted text only labels the error message; the field actually assigned is
    // tv_details_youhui, so searching for 'tvDetailsYouhui' will not find the field.
    target.tv_details_youhui = Utils.findRequiredViewAsType(source, R.id.tv_details_youhui, "field 'tvDetailsYouhui'", TextView.class);
    target.tv_details_yue = Utils.findRequiredViewAsType(source, R.id.tv_details_yue, "field 'tvDetailsYue'", TextView.class);
    target.lin_yuezhifu = Utils.findRequiredViewAsType(source, R.id.lin_yuezhifu, "field 'linYuezhifu'", LinearLayout.class);
    // The local variable view is reused for each clickable view; each value is copied into its own
    // private field first, so reassigning it does not lose the earlier one.
    view = Utils.findRequiredView(source, R.id.tv_de_shuaxin, "field 'tvDeShuaxin' and method 'onViewClicked'");
    target.tv_de_shuaxin = Utils.castView(view, R.id.tv_de_shuaxin, "field 'tvDeShuaxin'", TextView.class);
    tvDeShuaxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Going back is also routed through onViewClicked, not through a separate handler.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here down to llCommonWebview are bound without listeners, but they are still
    // required, so removing any of them from the layout makes the constructor throw.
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
    // A listener is attached as soon as each view is cast, so for clicks it does not matter that
    // some views are bound before others.
    view = Utils.findRequiredView(source, R.id.tv_sjss_tishi, "field 'tvSjssTishi' and method 'onViewClicked'");
    target.tvSjssTishi = Utils.castView(view, R.id.tv_sjss_tishi, "field 'tvSjssTishi'", TextView.class);
    tvSjssTishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_details_bill, "field 'llDetailsBill' and method 'onViewClicked'");
    target.llDetailsBill = Utils.castView(view, R.id.ll_details_bill, "field 'llDetailsBill'", LinearLayout.class);
    llDetailsBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two label views sit beside the money and discount values and are also required and
    // bound without listeners.
    target.tv_details_money_text = Utils.findRequiredViewAsType(source, R.id.tv_details_money_text, "field 'tvDetailsMoneyText'", TextView.class);
    target.tv_details_youhui_text = Utils.findRequiredViewAsType(source, R.id.tv_details_youhui_text, "field 'tvDetailsYouhuiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_details_other, "field 'llDetailsOther' and method 'onViewClicked'");
    target.llDetailsOther = Utils.castView(view, R.id.ll_details_other, "field 'llDetailsOther'", LinearLayout.class);
    llDetailsOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The print view is the last clickable view; all seven listeners use the same onViewClicked
    // entry point.
    view = Utils.findRequiredView(source, R.id.tv_details_print, "field 'tvDetailsPrint' and method 'onViewClicked'");
    target.tvDetailsPrint = Utils.castView(view, R.id.tv_details_print, "field 'tvDetailsPrint'", TextView.class);
    tvDetailsPrintView = view;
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
    // Reading target into a local lets the checks and the field clearing use one value while
    // this.target is set to null only at the end.
    T target = this.target;
    // A second call finds target null and fails here, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting every bound field to null stops the activity from holding its views after unbinding;
    // this list must match the assignments in the constructor one for one.
    target.tvBaseTitle = null;
    target.tvTotalMoney = null;
    target.ivDetailsBill = null;
    target.tvDetailsMode = null;
    target.tvDetailsType = null;
    target.tvDetailsMoney = null;
    target.tvDetailsJiesuan = null;
    target.tvDetailsActual = null;
    target.ivDetailsOther = null;
    target.llDetailsHide = null;
    target.tvOtherStore = null;
    target.tvOtherStaff = null;
    target.tvOtherTime = null;
    target.tvOtherOrder = null;
    target.tvOtherType = null;
    target.tvOtherInfo = null;
    target.tvOtherRefund = null;
    target.tvOtherRefund2 = null;
    target.llOtherHide = null;
    target.llDeStaff = null;
    target.llDeInfo = null;
    target.tv_details_youhui = null;
    target.tv_details_yue = null;
    target.lin_yuezhifu = null;
    target.tv_de_shuaxin = null;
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
    target.tvSjssTishi = null;
    target.llDetailsBill = null;
    target.tv_details_money_text = null;
    target.tv_details_youhui_text = null;
    target.llDetailsOther = null;
    target.tvDetailsPrint = null;

    // Listeners are removed before the view references are dropped, because each anonymous
    // listener captures target, and a view that outlives the activity would otherwise keep the
    // activity alive through it.
    tvDetailsRefundView.setOnClickListener(null);
    tvDetailsRefundView = null;
    tvDeShuaxinView.setOnClickListener(null);
    tvDeShuaxinView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    tvSjssTishiView.setOnClickListener(null);
    tvSjssTishiView = null;
    llDetailsBillView.setOnClickListener(null);
    llDetailsBillView = null;
    llDetailsOtherView.setOnClickListener(null);
    llDetailsOtherView = null;
    tvDetailsPrintView.setOnClickListener(null);
    tvDetailsPrintView = null;
    // Clearing target last is what makes a later call fail at the check above.
    this.target = null;
  }
}
