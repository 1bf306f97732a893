/*
 * Connects a SesameCardActivity instance to the views found under a source view. The constructor
 * looks up each id, casts it to the field's type and stores it in the matching target field. For
 * ll_bass_back, but_jiesuan and but_fanhui it also keeps the view and sets a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses all of this: it clears
 * every field, removes the three listeners and nulls target, so a second call throws
 * IllegalStateException.
 */
package com.melrora.shouyintai.activityme.equipment.add;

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
 * The type parameter lets the same binding serve subclasses of SesameCardActivity, whose inherited
 * fields are filled the same way.
 */
public class SesameCardActivity_ViewBinding<T extends SesameCardActivity> implements Unbinder {
  /**
   * Held until unbind, which uses its null value to detect a repeated call.
   */
  protected T target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the target
   * fields are cleared.
   */
  private View llBassBackView;

  private View butJiesuanView;

  private View butFanhuiView;

  /**
   * Must run on the UI thread. Any id missing from source makes the lookup throw, and the error
   * message carries the quoted field and method names.
   */
  @UiThread
  public SesameCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A clickable view is first fetched as a plain View, so the same reference can be cast into
    // the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    // The debouncing listener drops a click that comes right after one it has just handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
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
    // butJiesuan gets the same pattern as the back view, and that listener is the only path to its
    // confirmation dialog.
    view = Utils.findRequiredView(source, R.id.but_jiesuan, "field 'butJiesuan' and method 'onViewClicked'");
    target.butJiesuan = Utils.castView(view, R.id.but_jiesuan, "field 'butJiesuan'", Button.class);
    butJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // butFanhui is wired the same way, so its click also passes through the debounce before
    // onViewClicked finishes the activity.
    view = Utils.findRequiredView(source, R.id.but_fanhui, "field 'butFanhui' and method 'onViewClicked'");
    target.butFanhui = Utils.castView(view, R.id.but_fanhui, "field 'butFanhui'", Button.class);
    butFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYiwancheng = Utils.findRequiredViewAsType(source, R.id.tv_yiwancheng, "field 'tvYiwancheng'", TextView.class);
    target.imgNum = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'imgNum'", ImageView.class);
    target.imgMinNum = Utils.findRequiredViewAsType(source, R.id.img_min_num, "field 'imgMinNum'", ImageView.class);
    target.imgZhimaka = Utils.findRequiredViewAsType(source, R.id.img_zhimaka, "field 'imgZhimaka'", ImageView.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must call this version so the bindings
   * here still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to its views, so after this the activity
    // must not touch any bound view.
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
    target.butJiesuan = null;
    target.butFanhui = null;
    target.tvTime = null;
    target.tvYiwancheng = null;
    target.imgNum = null;
    target.imgMinNum = null;
    target.imgZhimaka = null;

    // Listeners are removed from the kept views because those views would otherwise still call
    // onViewClicked on the target.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    butJiesuanView.setOnClickListener(null);
    butJiesuanView = null;
    butFanhuiView.setOnClickListener(null);
    butFanhuiView = null;

    // Nulling target last marks the binding as cleared for the check at the top of this method.
    this.target = null;
  }
}
