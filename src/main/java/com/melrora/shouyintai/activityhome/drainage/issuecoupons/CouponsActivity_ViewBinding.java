/*
 * Wires a coupon-editing screen's views into CouponsActivity in ButterKnife's generated style and
 * tears them down again. The constructor looks up each view by id in the given source view, casts
 * it and stores it in the target's field, and for ten views also installs a debounced click
 * listener that forwards to target.onViewClicked. unbind reverses this: it nulls the target's
 * fields, detaches those ten listeners and drops the target, and may be called only once. The
 * constructor must run on the UI thread against a source that contains every one of these ids.
 */
package com.melrora.shouyintai.activityhome.drainage.issuecoupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * The bound type must be CouponsActivity or a subclass; its fields are assigned directly from
 * here, so they cannot be private.
 */
public class CouponsActivity_ViewBinding<T extends CouponsActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that null to detect a second call.
   */
  protected T target;

  /**
   * One field for each of the ten clickable views, kept only so unbind can remove their listeners
   * after the activity's own fields are cleared.
   */
  private View linKsTimeView;

  private View llBassBackView;

  private View linJsTimeView;

  private View linYhqYouxiaoqiView;

  private View relDianneiView;

  private View relWaisongView;

  private View relZitiView;

  private View relMaidanView;

  private View butSubmissionView;

  private View linShiyongfanweiView;

  @UiThread
  public CouponsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable: for each clickable view it holds the raw View so the same reference
    // can be cast into the field, saved for unbind and given a listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent or the view has another type, so a layout change surfaces here rather than as a later
    // null.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvKsTime = Utils.findRequiredViewAsType(source, R.id.tv_ks_time, "field 'tvKsTime'", TextView.class);
    target.tvJsTime = Utils.findRequiredViewAsType(source, R.id.tv_js_time, "field 'tvJsTime'", TextView.class);
    target.edtHdBiaoti = Utils.findRequiredViewAsType(source, R.id.edt_hd_biaoti, "field 'edtHdBiaoti'", EditText.class);
    target.switchXinke = Utils.findRequiredViewAsType(source, R.id.switch_xinke, "field 'switchXinke'", Switch.class);
    target.switchPhone = Utils.findRequiredViewAsType(source, R.id.switch_phone, "field 'switchPhone'", Switch.class);
    target.edtYhqJine = Utils.findRequiredViewAsType(source, R.id.edt_yhq_jine, "field 'edtYhqJine'", EditText.class);
    target.edtSyJine = Utils.findRequiredViewAsType(source, R.id.edt_sy_jine, "field 'edtSyJine'", EditText.class);
    // Clickable views take two steps, findRequiredView then castView, because the untyped View is
    // also needed for the listener; the description names both the field and the method so an
    // error message points at either.
    view = Utils.findRequiredView(source, R.id.lin_ks_time, "field 'linKsTime' and method 'onViewClicked'");
    target.linKsTime = Utils.castView(view, R.id.lin_ks_time, "field 'linKsTime'", LinearLayout.class);
    linKsTimeView = view;
    // DebouncingOnClickListener shares one static enabled flag across all its instances and
    // re-enables it on the next main-thread pass, so a second tap on any of these ten views inside
    // that window is dropped, which stops double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onViewClicked, so the activity must tell the ten
        // views apart by id.
        target.onViewClicked(p0);
      }
    });
    // Plain lookups for input and display fields; they get no listener and are not remembered
    // here.
    target.edtYhqShuliang = Utils.findRequiredViewAsType(source, R.id.edt_yhq_shuliang, "field 'edtYhqShuliang'", EditText.class);
    target.tvYhqYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_yhq_youxiaoqi, "field 'tvYhqYouxiaoqi'", TextView.class);
    target.linYhqTiaojian = Utils.findRequiredViewAsType(source, R.id.lin_yhq_tiaojian, "field 'linYhqTiaojian'", LinearLayout.class);
    target.edtYhqTiaojian = Utils.findRequiredViewAsType(source, R.id.edt_yhq_tiaojian, "field 'edtYhqTiaojian'", EditText.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Header views from tvBaseComplete through llCommonWebview are bound as well; each of these
    // ids must exist in this layout even though none gets a listener here.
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
    // linJsTime is bound the same way as linKsTime, with its listener routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.lin_js_time, "field 'linJsTime' and method 'onViewClicked'");
    target.linJsTime = Utils.castView(view, R.id.lin_js_time, "field 'linJsTime'", LinearLayout.class);
    linJsTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linYhqYouxiaoqi follows the same pattern; its tvYhqYouxiaoqi label was bound earlier without
    // a listener.
    view = Utils.findRequiredView(source, R.id.lin_yhq_youxiaoqi, "field 'linYhqYouxiaoqi' and method 'onViewClicked'");
    target.linYhqYouxiaoqi = Utils.castView(view, R.id.lin_yhq_youxiaoqi, "field 'linYhqYouxiaoqi'", LinearLayout.class);
    linYhqYouxiaoqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the four option rows pairs a label bound first with a RelativeLayout that takes the
    // click, so the label itself has no listener.
    target.tvDiannei = Utils.findRequiredViewAsType(source, R.id.tv_diannei, "field 'tvDiannei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_diannei, "field 'relDiannei' and method 'onViewClicked'");
    target.relDiannei = Utils.castView(view, R.id.rel_diannei, "field 'relDiannei'", RelativeLayout.class);
    relDianneiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWaisong = Utils.findRequiredViewAsType(source, R.id.tv_waisong, "field 'tvWaisong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_waisong, "field 'relWaisong' and method 'onViewClicked'");
    target.relWaisong = Utils.castView(view, R.id.rel_waisong, "field 'relWaisong'", RelativeLayout.class);
    relWaisongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZiti = Utils.findRequiredViewAsType(source, R.id.tv_ziti, "field 'tvZiti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_ziti, "field 'relZiti' and method 'onViewClicked'");
    target.relZiti = Utils.castView(view, R.id.rel_ziti, "field 'relZiti'", RelativeLayout.class);
    relZitiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMaidan = Utils.findRequiredViewAsType(source, R.id.tv_maidan, "field 'tvMaidan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_maidan, "field 'relMaidan' and method 'onViewClicked'");
    target.relMaidan = Utils.castView(view, R.id.rel_maidan, "field 'relMaidan'", RelativeLayout.class);
    relMaidanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // butSubmission is cast to Button, so a layout that makes this id some other widget fails
    // here.
    view = Utils.findRequiredView(source, R.id.but_submission, "field 'butSubmission' and method 'onViewClicked'");
    target.butSubmission = Utils.castView(view, R.id.but_submission, "field 'butSubmission'", Button.class);
    butSubmissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The relDui views mirror the four option rows but are bound without listeners, so taps on
    // them do nothing through this class.
    target.relDuiDiannei = Utils.findRequiredViewAsType(source, R.id.rel_dui_diannei, "field 'relDuiDiannei'", RelativeLayout.class);
    target.relDuiWaisong = Utils.findRequiredViewAsType(source, R.id.rel_dui_waisong, "field 'relDuiWaisong'", RelativeLayout.class);
    target.relDuiZiti = Utils.findRequiredViewAsType(source, R.id.rel_dui_ziti, "field 'relDuiZiti'", RelativeLayout.class);
    target.relDuiMaidan = Utils.findRequiredViewAsType(source, R.id.rel_dui_maidan, "field 'relDuiMaidan'", RelativeLayout.class);
    target.tvShiyongshangpin = Utils.findRequiredViewAsType(source, R.id.tv_shiyongshangpin, "field 'tvShiyongshangpin'", TextView.class);
    // linShiyongfanwei is the tenth and last clickable view.
    view = Utils.findRequiredView(source, R.id.lin_shiyongfanwei, "field 'linShiyongfanwei' and method 'onViewClicked'");
    target.linShiyongfanwei = Utils.castView(view, R.id.lin_shiyongfanwei, "field 'linShiyongfanwei'", LinearLayout.class);
    linShiyongfanweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing every field lets the activity drop its view references, so code that touches them
    // after unbind gets a NullPointerException.
    target.tvBaseTitle = null;
    target.tvKsTime = null;
    target.tvJsTime = null;
    target.edtHdBiaoti = null;
    target.switchXinke = null;
    target.switchPhone = null;
    target.edtYhqJine = null;
    target.edtSyJine = null;
    target.linKsTime = null;
    target.edtYhqShuliang = null;
    target.tvYhqYouxiaoqi = null;
    target.linYhqTiaojian = null;
    target.edtYhqTiaojian = null;
    target.tvTishi = null;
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
    target.linJsTime = null;
    target.linYhqYouxiaoqi = null;
    target.tvDiannei = null;
    target.relDiannei = null;
    target.tvWaisong = null;
    target.relWaisong = null;
    target.tvZiti = null;
    target.relZiti = null;
    target.tvMaidan = null;
    target.relMaidan = null;
    target.butSubmission = null;
    target.relDuiDiannei = null;
    target.relDuiWaisong = null;
    target.relDuiZiti = null;
    target.relDuiMaidan = null;
    target.tvShiyongshangpin = null;
    target.linShiyongfanwei = null;

    // Each listener captured target, so it is removed from its view before the saved reference is
    // cleared; otherwise a view that outlives the activity would keep it reachable.
    linKsTimeView.setOnClickListener(null);
    linKsTimeView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    linJsTimeView.setOnClickListener(null);
    linJsTimeView = null;
    linYhqYouxiaoqiView.setOnClickListener(null);
    linYhqYouxiaoqiView = null;
    relDianneiView.setOnClickListener(null);
    relDianneiView = null;
    relWaisongView.setOnClickListener(null);
    relWaisongView = null;
    relZitiView.setOnClickListener(null);
    relZitiView = null;
    relMaidanView.setOnClickListener(null);
    relMaidanView = null;
    butSubmissionView.setOnClickListener(null);
    butSubmissionView = null;
    linShiyongfanweiView.setOnClickListener(null);
    linShiyongfanweiView = null;

    // Set last so that the check above catches any later call.
    this.target = null;
  }
}
