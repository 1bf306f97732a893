/*
 * Binds the settings screen: nine views become activity fields, and sixteen views route taps to a
 * single onViewClicked, which receives the tapped view and must dispatch on its id. Five views are
 * both field and click source: iv_set_broadcast, ll_set_login_password, ll_set_payment_password,
 * ll_set_update and ll_shouyinchajian. The title and three text labels are fields only, and the
 * other eleven views are click-only and reachable solely through this binding. Construction and
 * unbind both run on the main thread, and unbind may follow construction only once.
 */
package com.melrora.shouyintai.activityme.setting;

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
 * Binds 9 views of SettingActivity into its fields and sends the clicks of 16 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View ivSetBroadcastView;

  private View llSetLoginPasswordView;

  private View llSetPaymentPasswordView;

  private View llSetUpdateView;

  private View llShouyinchajianView;

  /**
   * From here down, the views are click-only: the activity has no matching field.
   */
  private View passwordView;

  private View llBassBackView;

  private View llSetLoginView;

  private View llSetOrderView;

  private View llSetWeixinView;

  private View llSetPaymentView;

  private View llSetKongmaView;

  private View llSetCallView;

  private View llSetPhoneView;

  private View tvSetOutView;

  private View llSetDlshezhiView;

  /**
   * target is final so every anonymous listener below can capture it; all sixteen listeners call
   * the same method.
   */
  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view; its value is copied into the matching private field before
    // the next lookup overwrites it.
    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // Found as a View first so it can host the listener; castView then requires an ImageView and
    // throws naming ivSetBroadcast otherwise.
    view = Utils.findRequiredView(source, R.id.iv_set_broadcast, "field 'ivSetBroadcast' and method 'onViewClicked'");
    target.ivSetBroadcast = Utils.castView(view, R.id.iv_set_broadcast, "field 'ivSetBroadcast'", ImageView.class);
    ivSetBroadcastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text labels only: each is looked up and typed in one step, with no listener.
    target.tvSetUsername = Utils.findRequiredViewAsType(source, R.id.tv_set_username, "field 'tvSetUsername'", TextView.class);
    target.tvSetPhone = Utils.findRequiredViewAsType(source, R.id.tv_set_phone, "field 'tvSetPhone'", TextView.class);
    target.tvSetVersionname = Utils.findRequiredViewAsType(source, R.id.tv_set_versionname, "field 'tvSetVersionname'", TextView.class);
    // The four rows from here to llShouyinchajian must be LinearLayouts in the layout, or castView
    // throws before the listener is set.
    view = Utils.findRequiredView(source, R.id.ll_set_login_password, "field 'llSetLoginPassword' and method 'onViewClicked'");
    target.llSetLoginPassword = Utils.castView(view, R.id.ll_set_login_password, "field 'llSetLoginPassword'", LinearLayout.class);
    llSetLoginPasswordView = view;
    // The debouncing listener drops a tap that arrives before the previous tap's main-loop turn
    // ends, for this and every other bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_payment_password, "field 'llSetPaymentPassword' and method 'onViewClicked'");
    target.llSetPaymentPassword = Utils.castView(view, R.id.ll_set_payment_password, "field 'llSetPaymentPassword'", LinearLayout.class);
    llSetPaymentPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_set_update is both a field and a tap source, like the two rows above.
    view = Utils.findRequiredView(source, R.id.ll_set_update, "field 'llSetUpdate' and method 'onViewClicked'");
    target.llSetUpdate = Utils.castView(view, R.id.ll_set_update, "field 'llSetUpdate'", LinearLayout.class);
    llSetUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouyinchajian, "field 'llShouyinchajian' and method 'onViewClicked'");
    target.llShouyinchajian = Utils.castView(view, R.id.ll_shouyinchajian, "field 'llShouyinchajian'", LinearLayout.class);
    llShouyinchajianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // R.id.password only reports taps; no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.password, "method 'onViewClicked'");
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back area shares onViewClicked with every other clickable view here, so the activity
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From ll_set_login to ll_set_dlshezhi, each lookup is followed by storing the view and then
    // attaching a listener, so unbind finds every stored view non-null.
    view = Utils.findRequiredView(source, R.id.ll_set_login, "method 'onViewClicked'");
    llSetLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_order, "method 'onViewClicked'");
    llSetOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_weixin, "method 'onViewClicked'");
    llSetWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_payment, "method 'onViewClicked'");
    llSetPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_kongma, "method 'onViewClicked'");
    llSetKongmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_call, "method 'onViewClicked'");
    llSetCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_phone, "method 'onViewClicked'");
    llSetPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_set_out is bound as a plain View with no cast, so any view type under that id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.tv_set_out, "method 'onViewClicked'");
    tvSetOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; if any id above is missing, construction stops at that lookup with
    // IllegalStateException, and the views after it stay unbound.
    view = Utils.findRequiredView(source, R.id.ll_set_dlshezhi, "method 'onViewClicked'");
    llSetDlshezhiView = view;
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
    // target is read into a local so the check and the clearing below work on one value.
    T target = this.target;
    // A repeat call throws here because the final step nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the nine activity fields so the activity no longer points at views of this layout.
    target.tvBaseTitle = null;
    target.ivSetBroadcast = null;
    target.tvSetUsername = null;
    target.tvSetPhone = null;
    target.tvSetVersionname = null;
    target.llSetLoginPassword = null;
    target.llSetPaymentPassword = null;
    target.llSetUpdate = null;
    target.llShouyinchajian = null;

    // Each of the sixteen listeners is detached before its reference is dropped; otherwise the
    // view would keep target reachable through the listener.
    ivSetBroadcastView.setOnClickListener(null);
    ivSetBroadcastView = null;
    llSetLoginPasswordView.setOnClickListener(null);
    llSetLoginPasswordView = null;
    llSetPaymentPasswordView.setOnClickListener(null);
    llSetPaymentPasswordView = null;
    llSetUpdateView.setOnClickListener(null);
    llSetUpdateView = null;
    llShouyinchajianView.setOnClickListener(null);
    llShouyinchajianView = null;
    // Click-only views are cleared here too, though the activity never held them.
    passwordView.setOnClickListener(null);
    passwordView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llSetLoginView.setOnClickListener(null);
    llSetLoginView = null;
    llSetOrderView.setOnClickListener(null);
    llSetOrderView = null;
    llSetWeixinView.setOnClickListener(null);
    llSetWeixinView = null;
    llSetPaymentView.setOnClickListener(null);
    llSetPaymentView = null;
    llSetKongmaView.setOnClickListener(null);
    llSetKongmaView = null;
    llSetCallView.setOnClickListener(null);
    llSetCallView = null;
    llSetPhoneView.setOnClickListener(null);
    llSetPhoneView = null;
    tvSetOutView.setOnClickListener(null);
    tvSetOutView = null;
    llSetDlshezhiView.setOnClickListener(null);
    llSetDlshezhiView = null;

    // Must stay last: once target is null, any further unbind fails the check above.
    this.target = null;
  }
}
