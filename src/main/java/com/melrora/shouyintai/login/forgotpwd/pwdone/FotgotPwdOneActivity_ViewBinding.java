/*
 * Binds FotgotPwdOneActivity's title, phone input and next button fields to the layout. Clicks
 * from the next button, the back view, ten ll_forgot_shu views and a delete view all go to one
 * method, onViewClicked, which receives the tapped view and must branch on its id. Adding a key
 * therefore means binding it here and also handling its id there. unbind clears the three activity
 * fields, then detaches and drops each stored listener view.
 */
package com.melrora.shouyintai.login.forgotpwd.pwdone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 3 views of FotgotPwdOneActivity into its fields and sends the clicks of 13 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class FotgotPwdOneActivity_ViewBinding<T extends FotgotPwdOneActivity> implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. That null is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View btPwdOnenextView;

  private View llBassBackView;

  private View llForgotShu1View;

  private View llForgotShu2View;

  private View llForgotShu3View;

  private View llForgotShu4View;

  private View llForgotShu5View;

  private View llForgotShu6View;

  private View llForgotShu7View;

  private View llForgotShu8View;

  private View llForgotShu9View;

  private View llForgotShu0View;

  /**
   * Held, like the other private views, only so unbind can detach its listener; the activity has
   * no field for it.
   */
  private View llForgotDeleteView;

  @UiThread
  public FotgotPwdOneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable view. Its value is copied into the matching private field before
    // the next lookup overwrites it.
    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.etPwdPhone = Utils.findRequiredViewAsType(source, R.id.et_pwd_phone, "field 'etPwdPhone'", EditText.class);
    // This id is both a field and a click source, so the view is looked up once. castView then
    // checks that it is a Button and throws IllegalStateException naming the field if it is not.
    view = Utils.findRequiredView(source, R.id.bt_pwd_onenext, "field 'btPwdOnenext' and method 'onViewClicked'");
    target.btPwdOnenext = Utils.castView(view, R.id.bt_pwd_onenext, "field 'btPwdOnenext'", Button.class);
    // The uncast View is kept for unbind, while the activity gets the Button-typed reference to
    // the same object.
    btPwdOnenextView = view;
    // Each listener here passes the tapped view to onViewClicked. Debouncing turns a fast double
    // tap into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no activity field; it is bound only as a click source.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten ll_forgot_shu views all follow this pattern: a required lookup, a saved view, and a
    // debounced forward to onViewClicked. A missing id throws at bind time with the method name in
    // the message.
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu1, "method 'onViewClicked'");
    llForgotShu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu2, "method 'onViewClicked'");
    llForgotShu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu3, "method 'onViewClicked'");
    llForgotShu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu4, "method 'onViewClicked'");
    llForgotShu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu5, "method 'onViewClicked'");
    llForgotShu5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu6, "method 'onViewClicked'");
    llForgotShu6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu7, "method 'onViewClicked'");
    llForgotShu7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu8, "method 'onViewClicked'");
    llForgotShu8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu9, "method 'onViewClicked'");
    llForgotShu9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu0, "method 'onViewClicked'");
    llForgotShu0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last click source bound, and unbind also detaches it last.
    view = Utils.findRequiredView(source, R.id.ll_forgot_delete, "method 'onViewClicked'");
    llForgotDeleteView = view;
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
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are set to null first, so the activity no longer refers to views after
    // unbind.
    target.tvBaseTitle = null;
    target.etPwdPhone = null;
    target.btPwdOnenext = null;

    // Each listener is removed before its view is dropped. The anonymous listeners capture target,
    // so leaving them set would keep the activity reachable from the views.
    btPwdOnenextView.setOnClickListener(null);
    btPwdOnenextView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llForgotShu1View.setOnClickListener(null);
    llForgotShu1View = null;
    llForgotShu2View.setOnClickListener(null);
    llForgotShu2View = null;
    llForgotShu3View.setOnClickListener(null);
    llForgotShu3View = null;
    llForgotShu4View.setOnClickListener(null);
    llForgotShu4View = null;
    llForgotShu5View.setOnClickListener(null);
    llForgotShu5View = null;
    llForgotShu6View.setOnClickListener(null);
    llForgotShu6View = null;
    llForgotShu7View.setOnClickListener(null);
    llForgotShu7View = null;
    llForgotShu8View.setOnClickListener(null);
    llForgotShu8View = null;
    llForgotShu9View.setOnClickListener(null);
    llForgotShu9View = null;
    llForgotShu0View.setOnClickListener(null);
    llForgotShu0View = null;
    llForgotDeleteView.setOnClickListener(null);
    llForgotDeleteView = null;

    // Cleared last, so the null check at the top catches any later call.
    this.target = null;
  }
}
