/*
 * Binds the views of a FlowerStagesActivity layout into the activity's fields and sends their
 * clicks to the activity's single onViewClicked handler, then undoes both in unbind. The
 * constructor looks up each view by id inside the given source view and casts it to the field's
 * type. Each clickable view gets a DebouncingOnClickListener that passes the clicked view on, so
 * onViewClicked must tell the views apart by the view it receives. Each clickable view is also
 * kept in a private field here so that unbind can remove its listener. unbind works once per
 * binding; a second call throws.
 */
package com.melrora.shouyintai.activityhome.flower;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class FlowerStagesActivity_ViewBinding<T extends FlowerStagesActivity> implements Unbinder {
  /**
   * Stays set from construction until unbind, and a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * These nine view fields keep each view that got a click listener, including the back view,
   * which has no field on the target. unbind uses them to remove the listeners.
   */
  private View view2131755921;

  private View view2131755991;

  private View view2131755992;

  private View view2131755993;

  private View view2131755989;

  private View view2131755996;

  private View view2131756003;

  private View view2131756004;

  private View view2131755734;

  @UiThread
  public FlowerStagesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // One local is reused for every clickable view, so each view is stored in its own field right
    // after the lookup, before the next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_bass_bill, "field 'llBassBill' and method 'onViewClicked'");
    target.llBassBill = Utils.castView(view, R.id.ll_bass_bill, "field 'llBassBill'", LinearLayout.class);
    view2131755921 = view;
    // The debouncing listener drops a click that comes too quickly after the previous one, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFlowerPrice = Utils.findRequiredViewAsType(source, R.id.et_flower_price, "field 'etFlowerPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_flower_mode, "field 'etFlowerMode' and method 'onViewClicked'");
    target.etFlowerMode = Utils.castView(view, R.id.et_flower_mode, "field 'etFlowerMode'", EditText.class);
    view2131755991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_flower_number, "field 'etFlowerNumber' and method 'onViewClicked'");
    target.etFlowerNumber = Utils.castView(view, R.id.et_flower_number, "field 'etFlowerNumber'", EditText.class);
    view2131755992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_flower_bear, "field 'etFlowerBear' and method 'onViewClicked'");
    target.etFlowerBear = Utils.castView(view, R.id.et_flower_bear, "field 'etFlowerBear'", EditText.class);
    view2131755993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_flower_store, "field 'etFlowerStore' and method 'onViewClicked'");
    target.etFlowerStore = Utils.castView(view, R.id.et_flower_store, "field 'etFlowerStore'", EditText.class);
    view2131755989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get a field only and no listener, so they never reach onViewClicked.
    target.etFlowerPayment = Utils.findRequiredViewAsType(source, R.id.et_flower_payment, "field 'etFlowerPayment'", TextView.class);
    target.tvRemarksHide = Utils.findRequiredViewAsType(source, R.id.tv_remarks_hide, "field 'tvRemarksHide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remarks_show, "field 'tvRemarksShow' and method 'onViewClicked'");
    target.tvRemarksShow = Utils.castView(view, R.id.tv_remarks_show, "field 'tvRemarksShow'", TextView.class);
    view2131755996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemarksName = Utils.findRequiredViewAsType(source, R.id.et_remarks_name, "field 'etRemarksName'", EditText.class);
    target.etRemarksPhone = Utils.findRequiredViewAsType(source, R.id.et_remarks_phone, "field 'etRemarksPhone'", EditText.class);
    target.etRemarksInfo = Utils.findRequiredViewAsType(source, R.id.et_remarks_info, "field 'etRemarksInfo'", EditText.class);
    target.tvRepaymentEach = Utils.findRequiredViewAsType(source, R.id.tv_repayment_each, "field 'tvRepaymentEach'", TextView.class);
    target.tvRepaymentNumber = Utils.findRequiredViewAsType(source, R.id.tv_repayment_number, "field 'tvRepaymentNumber'", TextView.class);
    target.tvRepaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_repayment_total, "field 'tvRepaymentTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_flower_scan, "field 'butFlowerScan' and method 'onViewClicked'");
    target.butFlowerScan = Utils.castView(view, R.id.but_flower_scan, "field 'butFlowerScan'", Button.class);
    view2131756003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_flower_code, "field 'butFlowerCode' and method 'onViewClicked'");
    target.butFlowerCode = Utils.castView(view, R.id.but_flower_code, "field 'butFlowerCode'", Button.class);
    view2131756004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view gets a listener but no target field, so onViewClicked also has to handle this
    // id.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target's view fields first, then removes every stored listener and drops the views,
   * and clears the target last so that a repeat call is caught by the check below.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws here, before it can reach the view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.llBassBill = null;
    target.etFlowerPrice = null;
    target.etFlowerMode = null;
    target.etFlowerNumber = null;
    target.etFlowerBear = null;
    target.etFlowerStore = null;
    target.etFlowerPayment = null;
    target.tvRemarksHide = null;
    target.tvRemarksShow = null;
    target.etRemarksName = null;
    target.etRemarksPhone = null;
    target.etRemarksInfo = null;
    target.tvRepaymentEach = null;
    target.tvRepaymentNumber = null;
    target.tvRepaymentTotal = null;
    target.butFlowerScan = null;
    target.butFlowerCode = null;

    // Removing each listener drops the anonymous listener's reference to the target, so a view
    // that outlives the activity does not keep it alive.
    view2131755921.setOnClickListener(null);
    view2131755921 = null;
    view2131755991.setOnClickListener(null);
    view2131755991 = null;
    view2131755992.setOnClickListener(null);
    view2131755992 = null;
    view2131755993.setOnClickListener(null);
    view2131755993 = null;
    view2131755989.setOnClickListener(null);
    view2131755989 = null;
    view2131755996.setOnClickListener(null);
    view2131755996 = null;
    view2131756003.setOnClickListener(null);
    view2131756003 = null;
    view2131756004.setOnClickListener(null);
    view2131756004 = null;
    view2131755734.setOnClickListener(null);
    view2131755734 = null;

    this.target = null;
  }
}
