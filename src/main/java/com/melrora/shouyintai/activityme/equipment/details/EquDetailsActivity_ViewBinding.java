/*
 * Connects the device-detail screen to its layout: it stores 29 views in the activity's fields and
 * routes ten taps to onViewClicked(View). The shared header views (add, search, bill, refresh,
 * share, problem, setting, webview and store views) are only stored, never given listeners. The
 * back area, the modify and save texts, the five device EditTexts, the delete text and lin_zhimago
 * each get a debounced listener and are also held here so unbind() can detach them. unbind() nulls
 * every field, removes the ten listeners and clears target last, so a repeated call hits the
 * guard.
 */
package com.melrora.shouyintai.activityme.equipment.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 29 views of EquDetailsActivity into its fields and sends the clicks of 10 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class EquDetailsActivity_ViewBinding<T extends EquDetailsActivity> implements Unbinder {
  /**
   * The detail activity; null after unbind, which unbind checks first.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBassBackView;

  private View tvBaseModifyView;

  private View tvBaseConserveView;

  private View etEquDetStoreView;

  private View etEquDetStaffView;

  private View etEquDetTypeView;

  private View etEquDetXinghaoView;

  private View etEquDetMiyaoView;

  private View tvEquDetDeteleView;

  /**
   * lin_zhimago's view, held only so unbind can remove its listener, like the nine fields above.
   */
  private View linZhimagoView;

  @UiThread
  public EquDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, cast into the activity field, kept in its
    // ...View field and given a listener, in that order.
    View view;
    // Every required lookup throws when the id is absent, so the detail layout must contain all 29
    // ids, including the header views the activity only stores.
    target.llBassAdd = Utils.findRequiredViewAsType(source, R.id.ll_bass_add, "field 'llBassAdd'", LinearLayout.class);
    target.llBassSearch = Utils.findRequiredViewAsType(source, R.id.ll_bass_search, "field 'llBassSearch'", LinearLayout.class);
    target.llBassBill = Utils.findRequiredViewAsType(source, R.id.ll_bass_bill, "field 'llBassBill'", LinearLayout.class);
    target.ivCommonRefresh = Utils.findRequiredViewAsType(source, R.id.iv_common_refresh, "field 'ivCommonRefresh'", ImageView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    target.llCommonProblem = Utils.findRequiredViewAsType(source, R.id.ll_common_problem, "field 'llCommonProblem'", LinearLayout.class);
    target.llCommonSetting = Utils.findRequiredViewAsType(source, R.id.ll_common_setting, "field 'llCommonSetting'", LinearLayout.class);
    target.llStoreAdd = Utils.findRequiredViewAsType(source, R.id.ll_store_add, "field 'llStoreAdd'", LinearLayout.class);
    target.llCommonWebview = Utils.findRequiredViewAsType(source, R.id.ll_common_webview, "field 'llCommonWebview'", LinearLayout.class);
    target.llStoreJiaofei = Utils.findRequiredViewAsType(source, R.id.ll_store_jiaofei, "field 'llStoreJiaofei'", LinearLayout.class);
    target.llStoreDetails = Utils.findRequiredViewAsType(source, R.id.ll_store_details, "field 'llStoreDetails'", LinearLayout.class);
    // castView checks the type of the view already found, so a layout where ll_bass_back is not a
    // LinearLayout throws here instead of failing later in the activity.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    // All ten listeners are DebouncingOnClickListener, whose enabled flag is shared. Once one tap
    // gets through, a second tap on any of these views before the main thread's next pass is
    // dropped. Tapping delete and save together therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so the single handler has to tell the ten sources apart by
        // their ids.
        target.onViewClicked(p0);
      }
    });
    // tv_base_determine and tv_base_complete, stored below, get no listener, while tv_base_modify
    // and tv_base_conserve do.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseDetermine = Utils.findRequiredViewAsType(source, R.id.tv_base_determine, "field 'tvBaseDetermine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_base_modify, "field 'tvBaseModify' and method 'onViewClicked'");
    target.tvBaseModify = Utils.castView(view, R.id.tv_base_modify, "field 'tvBaseModify'", TextView.class);
    tvBaseModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaseComplete = Utils.findRequiredViewAsType(source, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    tvBaseConserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaseDetail = Utils.findRequiredViewAsType(source, R.id.tv_base_detail, "field 'tvBaseDetail'", TextView.class);
    target.tvBaseRemarks = Utils.findRequiredViewAsType(source, R.id.tv_base_remarks, "field 'tvBaseRemarks'", TextView.class);
    target.tvBaseGuanli = Utils.findRequiredViewAsType(source, R.id.tv_base_guanli, "field 'tvBaseGuanli'", TextView.class);
    target.tvBaseTianjia = Utils.findRequiredViewAsType(source, R.id.tv_base_tianjia, "field 'tvBaseTianjia'", TextView.class);
    target.tvBaseOnekey = Utils.findRequiredViewAsType(source, R.id.tv_base_onekey, "field 'tvBaseOnekey'", TextView.class);
    // The store, staff, type, xinghao and miyao EditTexts take clicks as well, so a tap on any of
    // them reaches onViewClicked just as the buttons do.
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
    // The delete text is bound under the id spelt tv_equ_det_detele; the field and id names must
    // match the layout as written.
    view = Utils.findRequiredView(source, R.id.tv_equ_det_detele, "field 'tvEquDetDetele' and method 'onViewClicked'");
    target.tvEquDetDetele = Utils.castView(view, R.id.tv_equ_det_detele, "field 'tvEquDetDetele'", TextView.class);
    tvEquDetDeteleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lin_zhimago is stored as a LinearLayout and is also clickable, so it is kept both in the
    // activity field and in linZhimagoView.
    view = Utils.findRequiredView(source, R.id.lin_zhimago, "field 'linZhimago' and method 'onViewClicked'");
    target.linZhimago = Utils.castView(view, R.id.lin_zhimago, "field 'linZhimago'", LinearLayout.class);
    linZhimagoView = view;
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
    // Guards against a second call, which would otherwise throw on the already nulled ...View
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling all 29 fields means any later use of them from the activity fails with a
    // NullPointerException instead of touching views of a finished screen.
    target.llBassAdd = null;
    target.llBassSearch = null;
    target.llBassBill = null;
    target.ivCommonRefresh = null;
    target.ivCommonShare = null;
    target.llCommonProblem = null;
    target.llCommonSetting = null;
    target.llStoreAdd = null;
    target.llCommonWebview = null;
    target.llStoreJiaofei = null;
    target.llStoreDetails = null;
    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.tvBaseDetermine = null;
    target.tvBaseModify = null;
    target.tvBaseComplete = null;
    target.tvBaseConserve = null;
    target.tvBaseDetail = null;
    target.tvBaseRemarks = null;
    target.tvBaseGuanli = null;
    target.tvBaseTianjia = null;
    target.tvBaseOnekey = null;
    target.etEquDetStore = null;
    target.etEquDetStaff = null;
    target.etEquDetType = null;
    target.etEquDetXinghao = null;
    target.etEquDetMiyao = null;
    target.tvEquDetDetele = null;
    target.linZhimago = null;

    // Each listener holds the activity through target; removing all ten breaks those links from
    // the views back to the activity.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    tvBaseModifyView.setOnClickListener(null);
    tvBaseModifyView = null;
    tvBaseConserveView.setOnClickListener(null);
    tvBaseConserveView = null;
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
    tvEquDetDeteleView.setOnClickListener(null);
    tvEquDetDeteleView = null;
    linZhimagoView.setOnClickListener(null);
    linZhimagoView = null;

    // Cleared last, so the guard above only trips after a full clearing.
    this.target = null;
  }
}
