/*
 * Binds the equipment-details layout to fields of an EquDetailsNewPrintActivity with ButterKnife
 * and sends taps on ten of those views to the activity's single onViewClicked(View) method. The
 * constructor looks up each view by id under source, casts it and writes it into the matching
 * target field. For each clickable view it also keeps a private reference and attaches a
 * debouncing click listener. unbind undoes all of this: it nulls the activity's view fields,
 * detaches the listeners and forgets the target, so it works once per binding.
 */
package com.melrora.shouyintai.activityme.equipment.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * The type parameter lets the same binding serve EquDetailsNewPrintActivity or a subclass of it,
 * whose inherited view fields and onViewClicked it fills and calls directly.
 */
public class EquDetailsNewPrintActivity_ViewBinding<T extends EquDetailsNewPrintActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null last, and that null is how a
   * second unbind call is detected.
   */
  protected T target;

  /**
   * Each *View field below holds a clickable view only so unbind can remove its listener later;
   * the activity's own fields may have been nulled by then.
   */
  private View tvBaseModifyView;

  private View etEquDetStoreView;

  private View etEquDetStaffView;

  private View etEquDetTypeView;

  private View etEquDetXinghaoView;

  private View etEquDetMiyaoView;

  private View llBassBackView;

  private View tvShangpinfenzuView;

  private View edtWeizhiView;

  private View butBaocunView;

  @UiThread
  public EquDetailsNewPrintActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // A two-step find and then cast is used instead of findRequiredViewAsType, because the plain
    // View is needed afterwards for the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_base_modify, "field 'tvBaseModify' and method 'onViewClicked'");
    target.tvBaseModify = Utils.castView(view, R.id.tv_base_modify, "field 'tvBaseModify'", TextView.class);
    tvBaseModifyView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onViewClicked once.
    // Every listener calls the same method, which must tell views apart by p0, for example by
    // p0.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditText fields bound from here on also get click listeners, so a tap on them reaches
    // onViewClicked like a tap on a button.
    view = Utils.findRequiredView(source, R.id.et_equ_det_store, "field 'etEquDetStore' and method 'onViewClicked'");
    target.etEquDetStore = Utils.castView(view, R.id.et_equ_det_store, "field 'etEquDetStore'", EditText.class);
    etEquDetStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_det_staff, "field 'etEquDetStaff' and method 'onViewClicked'");
    target.etEquDetStaff = Utils.castView(view, R.id.et_equ_det_staff, "field 'etEquDetStaff'", EditText.class);
    etEquDetStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_det_type, "field 'etEquDetType' and method 'onViewClicked'");
    target.etEquDetType = Utils.castView(view, R.id.et_equ_det_type, "field 'etEquDetType'", EditText.class);
    etEquDetTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_det_xinghao, "field 'etEquDetXinghao' and method 'onViewClicked'");
    target.etEquDetXinghao = Utils.castView(view, R.id.et_equ_det_xinghao, "field 'etEquDetXinghao'", EditText.class);
    etEquDetXinghaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_det_miyao, "field 'etEquDetMiyao' and method 'onViewClicked'");
    target.etEquDetMiyao = Utils.castView(view, R.id.et_equ_det_miyao, "field 'etEquDetMiyao'", EditText.class);
    etEquDetMiyaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here, views bound with findRequiredViewAsType get only a field assignment and no
    // listener, so unbind only has to null them.
    target.tvBaseComplete = Utils.findRequiredViewAsType(source, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
    target.tvBaseDetermine = Utils.findRequiredViewAsType(source, R.id.tv_base_determine, "field 'tvBaseDetermine'", TextView.class);
    target.tvBaseDetail = Utils.findRequiredViewAsType(source, R.id.tv_base_detail, "field 'tvBaseDetail'", TextView.class);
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
    target.etEquDetMingcheng = Utils.findRequiredViewAsType(source, R.id.et_equ_det_mingcheng, "field 'etEquDetMingcheng'", EditText.class);
    target.imgScode = Utils.findRequiredViewAsType(source, R.id.img_scode, "field 'imgScode'", ImageView.class);
    // The three Switch fields are bound without listeners; this binding does not report when their
    // checked state changes.
    target.switchZddy = Utils.findRequiredViewAsType(source, R.id.switch_zddy, "field 'switchZddy'", Switch.class);
    target.switchYcyd = Utils.findRequiredViewAsType(source, R.id.switch_ycyd, "field 'switchYcyd'", Switch.class);
    target.switchSpfz = Utils.findRequiredViewAsType(source, R.id.switch_spfz, "field 'switchSpfz'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_shangpinfenzu, "field 'tvShangpinfenzu' and method 'onViewClicked'");
    target.tvShangpinfenzu = Utils.castView(view, R.id.tv_shangpinfenzu, "field 'tvShangpinfenzu'", TextView.class);
    tvShangpinfenzuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linShangpinlist = Utils.findRequiredViewAsType(source, R.id.lin_shangpinlist, "field 'linShangpinlist'", LinearLayout.class);
    target.tvJieshi = Utils.findRequiredViewAsType(source, R.id.tv_jieshi, "field 'tvJieshi'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edt_weizhi, "field 'edtWeizhi' and method 'onViewClicked'");
    target.edtWeizhi = Utils.castView(view, R.id.edt_weizhi, "field 'edtWeizhi'", EditText.class);
    edtWeizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // but_baocun is bound only for its click; the activity has no field for it, so butBaocunView
    // is its only reference.
    view = Utils.findRequiredView(source, R.id.but_baocun, "method 'onViewClicked'");
    butBaocunView = view;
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
    // Calling unbind twice ends here with an exception, because the first call cleared this.target
    // at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to these views; code that uses them after
    // unbind will get a NullPointerException.
    target.tvBaseTitle = null;
    target.tvBaseModify = null;
    target.etEquDetStore = null;
    target.etEquDetStaff = null;
    target.etEquDetType = null;
    target.etEquDetXinghao = null;
    target.etEquDetMiyao = null;
    target.llBassBack = null;
    target.tvBaseComplete = null;
    target.tvBaseDetermine = null;
    target.tvBaseDetail = null;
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
    target.etEquDetMingcheng = null;
    target.imgScode = null;
    target.switchZddy = null;
    target.switchYcyd = null;
    target.switchSpfz = null;
    target.tvShangpinfenzu = null;
    target.linShangpinlist = null;
    target.tvJieshi = null;
    target.imgPic = null;
    target.edtWeizhi = null;

    // Each anonymous listener captures target, so clearing it with setOnClickListener(null) stops
    // the views from keeping the activity reachable through their listeners.
    tvBaseModifyView.setOnClickListener(null);
    tvBaseModifyView = null;
    etEquDetStoreView.setOnClickListener(null);
    etEquDetStoreView = null;
    etEquDetStaffView.setOnClickListener(null);
    etEquDetStaffView = null;
    etEquDetTypeView.setOnClickListener(null);
    etEquDetTypeView = null;
    etEquDetXinghaoView.setOnClickListener(null);
    etEquDetXinghaoView = null;
    etEquDetMiyaoView.setOnClickListener(null);
    etEquDetMiyaoView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    tvShangpinfenzuView.setOnClickListener(null);
    tvShangpinfenzuView = null;
    edtWeizhiView.setOnClickListener(null);
    edtWeizhiView = null;
    butBaocunView.setOnClickListener(null);
    butBaocunView = null;

    // Done last, so if any earlier step throws, target is still set and unbind can be called
    // again.
    this.target = null;
  }
}
