/*
 * Looks up every view the feedback screen uses in the source view tree, stores each into the
 * matching field of the target FeedBackActivity, and sends clicks on fourteen of those views to
 * the target's single onViewClicked method. All of this happens in the constructor. unbind later
 * reverses it by nulling the target's view fields and detaching every listener the constructor
 * attached. The private View fields exist only so unbind can reach the clickable views again. Both
 * steps are marked for the UI thread, and unbind may run only once per binding.
 */
package com.melrora.shouyintai.activityme.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * Implements ButterKnife's Unbinder, so the holder of this object can release the target's views
 * by calling unbind once.
 */
public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null. unbind uses that null as its "already
   * cleared" marker.
   */
  protected T target;

  /**
   * Keeps a clickable view so unbind can remove its listener. The other thirteen private View
   * fields below play the same role for one clickable view each.
   */
  private View view2131755734;

  private View view2131755917;

  private View view2131755941;

  private View view2131755942;

  private View view2131755943;

  private View view2131755947;

  private View view2131755949;

  private View view2131755951;

  private View view2131755953;

  private View view2131755946;

  private View view2131755948;

  private View view2131755950;

  private View view2131755952;

  private View view2131755955;

  @UiThread
  public FeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source, using
    // the quoted description in the message, so a layout without tv_base_title fails here rather
    // than leaving a null field.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvZxkk = Utils.findRequiredViewAsType(source, R.id.tv_zxkk, "field 'tvZxkk'", TextView.class);
    // A view that needs both a field and a click listener is fetched once with findRequiredView.
    // It is then cast separately, so the same instance gets the listener and the field.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    // Saved here because the target's llBassBack field is nulled in unbind before listeners are
    // removed, so unbind can only reach the view through this field.
    view2131755734 = view;
    // DebouncingOnClickListener coalesces rapid repeated taps, so a quick double tap on the back
    // bar calls onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target method with the clicked view. The target has to
        // tell the views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvBaseComplete = Utils.findRequiredViewAsType(source, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
    target.tvBaseDetermine = Utils.findRequiredViewAsType(source, R.id.tv_base_determine, "field 'tvBaseDetermine'", TextView.class);
    target.tvBaseModify = Utils.findRequiredViewAsType(source, R.id.tv_base_modify, "field 'tvBaseModify'", TextView.class);
    target.tvBaseDetail = Utils.findRequiredViewAsType(source, R.id.tv_base_detail, "field 'tvBaseDetail'", TextView.class);
    target.tvBaseConserve = Utils.findRequiredViewAsType(source, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    // The listener is attached to tv_base_guanli, one of the shared title-bar views. This only has
    // an effect if the target's onViewClicked handles that id.
    view = Utils.findRequiredView(source, R.id.tv_base_guanli, "field 'tvBaseGuanli' and method 'onViewClicked'");
    target.tvBaseGuanli = Utils.castView(view, R.id.tv_base_guanli, "field 'tvBaseGuanli'", TextView.class);
    view2131755917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_cxbug, "field 'tvCxbug' and method 'onViewClicked'");
    target.tvCxbug = Utils.castView(view, R.id.tv_cxbug, "field 'tvCxbug'", TextView.class);
    view2131755941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gnjianyi, "field 'tvGnjianyi' and method 'onViewClicked'");
    target.tvGnjianyi = Utils.castView(view, R.id.tv_gnjianyi, "field 'tvGnjianyi'", TextView.class);
    view2131755942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qita, "field 'tvQita' and method 'onViewClicked'");
    target.tvQita = Utils.castView(view, R.id.tv_qita, "field 'tvQita'", TextView.class);
    view2131755943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etInfo and etPhone are plain EditText lookups with no listener, so their text is only read
    // by the target itself.
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.tvJiLu = Utils.findRequiredViewAsType(source, R.id.tvJiLu, "field 'tvJiLu'", TextView.class);
    // The four delete icons and the four image slots below follow the same find, cast, store and
    // listen pattern, each with its own saved View field.
    view = Utils.findRequiredView(source, R.id.img_del_one, "field 'imgDelOne' and method 'onViewClicked'");
    target.imgDelOne = Utils.castView(view, R.id.img_del_one, "field 'imgDelOne'", ImageView.class);
    view2131755947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_two, "field 'imgDelTwo' and method 'onViewClicked'");
    target.imgDelTwo = Utils.castView(view, R.id.img_del_two, "field 'imgDelTwo'", ImageView.class);
    view2131755949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_three, "field 'imgDelThree' and method 'onViewClicked'");
    target.imgDelThree = Utils.castView(view, R.id.img_del_three, "field 'imgDelThree'", ImageView.class);
    view2131755951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_four, "field 'imgDelFour' and method 'onViewClicked'");
    target.imgDelFour = Utils.castView(view, R.id.img_del_four, "field 'imgDelFour'", ImageView.class);
    view2131755953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.linBaocun = Utils.findRequiredViewAsType(source, R.id.lin_baocun, "field 'linBaocun'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_one, "field 'imgOne' and method 'onViewClicked'");
    target.imgOne = Utils.castView(view, R.id.img_one, "field 'imgOne'", ImageView.class);
    view2131755946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_two, "field 'imgTwo' and method 'onViewClicked'");
    target.imgTwo = Utils.castView(view, R.id.img_two, "field 'imgTwo'", ImageView.class);
    view2131755948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_three, "field 'imgThree' and method 'onViewClicked'");
    target.imgThree = Utils.castView(view, R.id.img_three, "field 'imgThree'", ImageView.class);
    view2131755950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_four, "field 'imgFour' and method 'onViewClicked'");
    target.imgFour = Utils.castView(view, R.id.img_four, "field 'imgFour'", ImageView.class);
    view2131755952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is only stored. Any adapter or layout manager is left to the target.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // but_queding gets a listener but no target field, so the saved View field is the only
    // reference to it. unbind relies on that field to detach its listener.
    view = Utils.findRequiredView(source, R.id.but_queding, "method 'onViewClicked'");
    view2131755955 = view;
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
    // The reference is read into a local before checking, and this.target is set to null only at
    // the end. A second call therefore throws instead of touching fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling all thirty-nine view fields drops the activity's references to its view tree once
    // the binding is released.
    target.tvBaseTitle = null;
    target.tvZxkk = null;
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
    target.tvCxbug = null;
    target.tvGnjianyi = null;
    target.tvQita = null;
    target.etInfo = null;
    target.tvJiLu = null;
    target.imgDelOne = null;
    target.imgDelTwo = null;
    target.imgDelThree = null;
    target.imgDelFour = null;
    target.etPhone = null;
    target.linBaocun = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.imgFour = null;
    target.recyclerView = null;

    // Each listener is an anonymous class that captures the final target. Removing the listeners
    // stops the views from holding the activity and stops late clicks from reaching it.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755917.setOnClickListener(null);
    view2131755917 = null;
    view2131755941.setOnClickListener(null);
    view2131755941 = null;
    view2131755942.setOnClickListener(null);
    view2131755942 = null;
    view2131755943.setOnClickListener(null);
    view2131755943 = null;
    view2131755947.setOnClickListener(null);
    view2131755947 = null;
    view2131755949.setOnClickListener(null);
    view2131755949 = null;
    view2131755951.setOnClickListener(null);
    view2131755951 = null;
    view2131755953.setOnClickListener(null);
    view2131755953 = null;
    view2131755946.setOnClickListener(null);
    view2131755946 = null;
    view2131755948.setOnClickListener(null);
    view2131755948 = null;
    view2131755950.setOnClickListener(null);
    view2131755950 = null;
    view2131755952.setOnClickListener(null);
    view2131755952 = null;
    view2131755955.setOnClickListener(null);
    view2131755955 = null;

    // Cleared last, after all other cleanup, so the null check at the top only fires once
    // unbinding has fully finished.
    this.target = null;
  }
}
