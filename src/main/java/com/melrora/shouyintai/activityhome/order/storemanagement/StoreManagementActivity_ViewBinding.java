/*
 * Binds the store-management screen's views into fields of the target activity: text views, three
 * edit boxes, a logo image, a switch and a save button. Six views, the back row, business-hours
 * text, category text, address text, save button and logo image, get debounced click listeners
 * that all call the target's single onViewClicked, so that method must branch on view id. Each
 * clicked view is also kept in its own field so unbind can detach its listener. The constructor
 * binds everything in one pass and fails at once on a missing or wrongly typed view; unbind undoes
 * it and may be called only once.
 */
package com.melrora.shouyintai.activityhome.order.storemanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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
 * Generic on the activity type so subclasses of StoreManagementActivity can share this binding.
 */
public class StoreManagementActivity_ViewBinding<T extends StoreManagementActivity> implements Unbinder {
  /**
   * Null after unbind; unbind relies on that to reject a second call.
   */
  protected T target;

  /**
   * Each of the six stored views below pairs with one click listener and is cleared in unbind;
   * views bound as plain fields need no such reference.
   */
  private View view2131755734;

  private View view2131756746;

  private View view2131755861;

  private View view2131755862;

  private View view2131755233;

  private View view2131755860;

  /**
   * Runs on the main thread; source is the root to search, and a missing id throws
   * IllegalStateException naming the quoted field.
   */
  @UiThread
  public StoreManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
    target.tvDianpumingcheng = Utils.findRequiredViewAsType(source, R.id.tv_dianpumingcheng, "field 'tvDianpumingcheng'", TextView.class);
    // Edit boxes are bound without listeners; reading their text is left to the activity.
    target.edtKefudianhua = Utils.findRequiredViewAsType(source, R.id.edt_kefudianhua, "field 'edtKefudianhua'", EditText.class);
    // The business-hours text is both a field and a click target, so the untyped lookup result is
    // cast for the field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_yingyeshijian, "field 'tvYingyeshijian' and method 'onViewClicked'");
    target.tvYingyeshijian = Utils.castView(view, R.id.tv_yingyeshijian, "field 'tvYingyeshijian'", TextView.class);
    view2131756746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leimu, "field 'tvLeimu' and method 'onViewClicked'");
    target.tvLeimu = Utils.castView(view, R.id.tv_leimu, "field 'tvLeimu'", TextView.class);
    view2131755861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dizhi, "field 'tvDizhi' and method 'onViewClicked'");
    target.tvDizhi = Utils.castView(view, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    view2131755862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtDianpudizhi = Utils.findRequiredViewAsType(source, R.id.edt_dianpudizhi, "field 'edtDianpudizhi'", EditText.class);
    target.tvJiLu = Utils.findRequiredViewAsType(source, R.id.tvJiLu, "field 'tvJiLu'", TextView.class);
    // The save button shares the handler with the clickable text views and the logo, so
    // onViewClicked must separate them by id.
    view = Utils.findRequiredView(source, R.id.but_baocun, "field 'butBaocun' and method 'onViewClicked'");
    target.butBaocun = Utils.castView(view, R.id.but_baocun, "field 'butBaocun'", Button.class);
    view2131755233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtGonggao = Utils.findRequiredViewAsType(source, R.id.edt_gonggao, "field 'edtGonggao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_dianpulogo, "field 'imgDianpulogo' and method 'onViewClicked'");
    target.imgDianpulogo = Utils.castView(view, R.id.img_dianpulogo, "field 'imgDianpulogo'", ImageView.class);
    view2131755860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup checks for Switch; a layout using another widget class here fails binding with a
    // cast error.
    target.switchDianneidiandan = Utils.findRequiredViewAsType(source, R.id.switch_dianneidiandan, "field 'switchDianneidiandan'", Switch.class);
  }

  /**
   * CallSuper means overriding subclasses must call this to release the fields and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Thrown on a second unbind because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.topBackOne = null;
    target.tvDianpumingcheng = null;
    target.edtKefudianhua = null;
    target.tvYingyeshijian = null;
    target.tvLeimu = null;
    target.tvDizhi = null;
    target.edtDianpudizhi = null;
    target.tvJiLu = null;
    target.butBaocun = null;
    target.edtGonggao = null;
    target.imgDianpulogo = null;
    target.switchDianneidiandan = null;

    // Each of the six listeners captures target, so clearing them lets the activity be collected
    // even if the views outlive it.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131756746.setOnClickListener(null);
    view2131756746 = null;
    view2131755861.setOnClickListener(null);
    view2131755861 = null;
    view2131755862.setOnClickListener(null);
    view2131755862 = null;
    view2131755233.setOnClickListener(null);
    view2131755233 = null;
    view2131755860.setOnClickListener(null);
    view2131755860 = null;

    // Cleared last; the null check above then rejects any repeat call.
    this.target = null;
  }
}
