/*
 * Attaches ModifyPaymentActivity's title, the six inputs et_modify_pwd1 to et_modify_pwd6 and the
 * app_bank_keyboard layout to its fields. It points ll_bass_back, tv_modify_forgot, ll_bank_shu1
 * to ll_bank_shu9, ll_bank_shu0 and ll_bank_delete at one onViewClicked. None of the clickable
 * views is stored on the activity, so the handler receives only the clicked View. The constructor
 * runs on the UI thread against an inflated layout and throws on any missing id; unbind undoes
 * both kinds of wiring.
 */
package com.melrora.shouyintai.activityme.setting.modifypay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 8 views of ModifyPaymentActivity into its fields and sends the clicks of 13 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class ModifyPaymentActivity_ViewBinding<T extends ModifyPaymentActivity> implements Unbinder {
  /**
   * Held from construction until the end of unbind, and null afterwards.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBassBackView;

  private View tvModifyForgotView;

  private View llBankShu1View;

  private View llBankShu2View;

  private View llBankShu3View;

  private View llBankShu4View;

  private View llBankShu5View;

  private View llBankShu6View;

  private View llBankShu7View;

  private View llBankShu8View;

  private View llBankShu9View;

  private View llBankShu0View;

  private View llBankDeleteView;

  @UiThread
  public ModifyPaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // Each input is bound separately and each lookup throws if its id is absent, so the layout
    // must contain all six.
    target.etModifyPwd1 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd1, "field 'etModifyPwd1'", EditText.class);
    target.etModifyPwd2 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd2, "field 'etModifyPwd2'", EditText.class);
    target.etModifyPwd3 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd3, "field 'etModifyPwd3'", EditText.class);
    target.etModifyPwd4 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd4, "field 'etModifyPwd4'", EditText.class);
    target.etModifyPwd5 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd5, "field 'etModifyPwd5'", EditText.class);
    target.etModifyPwd6 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd6, "field 'etModifyPwd6'", EditText.class);
    // app_bank_keyboard must be a LinearLayout or the cast throws.
    target.appBankKeyboard = Utils.findRequiredViewAsType(source, R.id.app_bank_keyboard, "field 'appBankKeyboard'", LinearLayout.class);
    // From here on every view is click-only: found with findRequiredView, kept in a private field
    // for unbind, and never written to the activity.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_modify_forgot shares onViewClicked with the back row and every ll_bank view.
    view = Utils.findRequiredView(source, R.id.tv_modify_forgot, "method 'onViewClicked'");
    tvModifyForgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bank_shu1 to ll_bank_shu9 follow in order, then ll_bank_shu0 and ll_bank_delete; each
    // gets its own listener instance, and all of them call the same method.
    view = Utils.findRequiredView(source, R.id.ll_bank_shu1, "method 'onViewClicked'");
    llBankShu1View = view;
    // The debounce flag is shared by every DebouncingOnClickListener, so a tap on a second view
    // before the first tap's re-enable runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu2, "method 'onViewClicked'");
    llBankShu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu3, "method 'onViewClicked'");
    llBankShu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu4, "method 'onViewClicked'");
    llBankShu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu5, "method 'onViewClicked'");
    llBankShu5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu6, "method 'onViewClicked'");
    llBankShu6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu7, "method 'onViewClicked'");
    llBankShu7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu8, "method 'onViewClicked'");
    llBankShu8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu9, "method 'onViewClicked'");
    llBankShu9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bank_shu0 is bound after ll_bank_shu9; the lookup order has no effect because each id is
    // found on its own.
    view = Utils.findRequiredView(source, R.id.ll_bank_shu0, "method 'onViewClicked'");
    llBankShu0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bank_delete is the last click source wired; like the others it calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_bank_delete, "method 'onViewClicked'");
    llBankDeleteView = view;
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
    // Throws before clearing anything if this.target was already nulled by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the eight fields set in the constructor are cleared here; the click-only views were
    // never on the activity.
    target.tvBaseTitle = null;
    target.etModifyPwd1 = null;
    target.etModifyPwd2 = null;
    target.etModifyPwd3 = null;
    target.etModifyPwd4 = null;
    target.etModifyPwd5 = null;
    target.etModifyPwd6 = null;
    target.appBankKeyboard = null;

    // Each listener is removed before its reference is dropped, so none of these views keeps the
    // captured activity reachable.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    tvModifyForgotView.setOnClickListener(null);
    tvModifyForgotView = null;
    // ll_bank_shu listeners are cleared in the same order they were set.
    llBankShu1View.setOnClickListener(null);
    llBankShu1View = null;
    llBankShu2View.setOnClickListener(null);
    llBankShu2View = null;
    llBankShu3View.setOnClickListener(null);
    llBankShu3View = null;
    llBankShu4View.setOnClickListener(null);
    llBankShu4View = null;
    llBankShu5View.setOnClickListener(null);
    llBankShu5View = null;
    llBankShu6View.setOnClickListener(null);
    llBankShu6View = null;
    llBankShu7View.setOnClickListener(null);
    llBankShu7View = null;
    llBankShu8View.setOnClickListener(null);
    llBankShu8View = null;
    llBankShu9View.setOnClickListener(null);
    llBankShu9View = null;
    llBankShu0View.setOnClickListener(null);
    llBankShu0View = null;
    // ll_bank_delete is released last, after which no listener of this binding remains attached.
    llBankDeleteView.setOnClickListener(null);
    llBankDeleteView = null;

    // Nulling target last arms the guard at the top of unbind.
    this.target = null;
  }
}
