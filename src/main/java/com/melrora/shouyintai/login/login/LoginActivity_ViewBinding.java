/*
 * Connects LoginActivity's layout to the activity. The constructor looks up each view by id in
 * source, stores the typed views in the activity's fields and gives each clickable view one
 * debounced click listener. Every listener forwards to the same target.onViewClicked(View), which
 * has to tell the views apart by the view it receives. Views that only take clicks, such as
 * llLoginAccount, the llKeyShu views and llKeyDelete, get no activity field and are held only in
 * this class's private fields. unbind() then undoes everything in order: activity fields,
 * listeners, then target.
 */
package com.melrora.shouyintai.login.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.view.LoginPopwindow;

/**
 * Binds 17 views of LoginActivity into its fields and sends the clicks of 21 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled last in unbind, so null
   * marks a cleared binding. Each listener captures the constructor's final parameter rather than
   * this field, so nulling this field alone would not stop clicks; that is why unbind also
   * detaches every listener.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llLoginMainView;

  private View tvLoginRegisterView;

  private View butLoginView;

  private View linearXieyiView;

  private View tvYonhuView;

  private View tvYinsiView;

  /**
   * llLoginAccount, llLoginEye, tvLoginForgot, ivLoginWeixin and the keypad-named views below have
   * no field in the activity, so these private fields are the only way unbind can reach their
   * listeners.
   */
  private View llLoginAccountView;

  private View llLoginEyeView;

  private View tvLoginForgotView;

  private View ivLoginWeixinView;

  private View llKeyShu1View;

  private View llKeyShu2View;

  private View llKeyShu3View;

  private View llKeyShu4View;

  private View llKeyShu5View;

  private View llKeyShu6View;

  private View llKeyShu7View;

  private View llKeyShu8View;

  private View llKeyShu9View;

  private View llKeyShu0View;

  private View llKeyDeleteView;

  /**
   * Must run on the UI thread with source already holding the inflated layout. Each Utils lookup
   * throws IllegalStateException if the id is absent or the view has the wrong class, and the
   * message names the field or method from its description string. So a layout that drops one of
   * these ids fails here at bind time, not later inside the activity. A failure part-way leaves
   * the views bound before it already set.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity's field where
    // there is one, saved into this binding's private field, then given its listener.
    View view;
    // The description names both the field and the click method, so an error for a missing id
    // reports every use that depends on it.
    view = Utils.findRequiredView(source, R.id.ll_login_main, "field 'llLoginMain' and method 'onViewClicked'");
    target.llLoginMain = Utils.castView(view, R.id.ll_login_main, "field 'llLoginMain'", LinearLayout.class);
    llLoginMainView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the re-enable it
    // posts to the main thread after the previous click has run. A quick double tap therefore
    // normally reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view is the only way onViewClicked can tell which of the 21 views
        // was tapped. Adding a clickable view here therefore also needs handling on the activity
        // side.
        target.onViewClicked(p0);
      }
    });
    // Views the activity only reads or changes, and never clicks through this binding, are fetched
    // and cast in one step with findRequiredViewAsType.
    target.accountListview = Utils.findRequiredViewAsType(source, R.id.account_listview, "field 'accountListview'", ListView.class);
    target.appKeyboard = Utils.findRequiredViewAsType(source, R.id.app_keyboard, "field 'appKeyboard'", LinearLayout.class);
    target.ivLoginIcon = Utils.findRequiredViewAsType(source, R.id.iv_login_icon, "field 'ivLoginIcon'", ImageView.class);
    target.ivLoginIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_login_icon2, "field 'ivLoginIcon2'", ImageView.class);
    target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    target.ivLoginAccount = Utils.findRequiredViewAsType(source, R.id.iv_login_account, "field 'ivLoginAccount'", ImageView.class);
    target.ivLoginEye = Utils.findRequiredViewAsType(source, R.id.iv_login_eye, "field 'ivLoginEye'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvLoginRegister' and method 'onViewClicked'");
    target.tvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    tvLoginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_login, "field 'butLogin' and method 'onViewClicked'");
    target.butLogin = Utils.castView(view, R.id.but_login, "field 'butLogin'", Button.class);
    butLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast is to the app's LoginPopwindow class, so the layout must declare that class or a
    // subclass at dropDownMenu, or binding throws.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", LoginPopwindow.class);
    target.checkXieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'checkXieyi'", CheckBox.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_xieyi, "field 'linearXieyi' and method 'onViewClicked'");
    target.linearXieyi = Utils.castView(view, R.id.linear_xieyi, "field 'linearXieyi'", LinearLayout.class);
    linearXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yonhu, "field 'tvYonhu' and method 'onViewClicked'");
    target.tvYonhu = Utils.castView(view, R.id.tv_yonhu, "field 'tvYonhu'", TextView.class);
    tvYonhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'onViewClicked'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views take clicks only: no activity field is set, and the description
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.ll_login_account, "method 'onViewClicked'");
    llLoginAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_eye, "method 'onViewClicked'");
    llLoginEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forgot, "method 'onViewClicked'");
    tvLoginForgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_weixin, "method 'onViewClicked'");
    ivLoginWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten llKeyShu views are wired 1 through 9 and then 0, followed by llKeyDelete, each
    // identically. unbind clears them in the same order.
    view = Utils.findRequiredView(source, R.id.ll_key_shu1, "method 'onViewClicked'");
    llKeyShu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu2, "method 'onViewClicked'");
    llKeyShu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu3, "method 'onViewClicked'");
    llKeyShu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu4, "method 'onViewClicked'");
    llKeyShu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu5, "method 'onViewClicked'");
    llKeyShu5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu6, "method 'onViewClicked'");
    llKeyShu6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu7, "method 'onViewClicked'");
    llKeyShu7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu8, "method 'onViewClicked'");
    llKeyShu8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu9, "method 'onViewClicked'");
    llKeyShu9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu0, "method 'onViewClicked'");
    llKeyShu0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_delete, "method 'onViewClicked'");
    llKeyDeleteView = view;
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
    // Read into a local so the null check and the clearing below work on one reference, even
    // though this.target is nulled at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The 17 activity fields are nulled first. After this the activity must not touch them, or it
    // will hit a NullPointerException.
    target.llLoginMain = null;
    target.accountListview = null;
    target.appKeyboard = null;
    target.ivLoginIcon = null;
    target.ivLoginIcon2 = null;
    target.etLoginName = null;
    target.etLoginPwd = null;
    target.ivLoginAccount = null;
    target.ivLoginEye = null;
    target.tvLoginRegister = null;
    target.butLogin = null;
    target.dropDownMenu = null;
    target.checkXieyi = null;
    target.tvXieyi = null;
    target.linearXieyi = null;
    target.tvYonhu = null;
    target.tvYinsi = null;

    // Each anonymous listener holds the activity. Without this step, a view that outlives the
    // activity would keep it reachable and could still call onViewClicked after unbind.
    llLoginMainView.setOnClickListener(null);
    llLoginMainView = null;
    tvLoginRegisterView.setOnClickListener(null);
    tvLoginRegisterView = null;
    butLoginView.setOnClickListener(null);
    butLoginView = null;
    linearXieyiView.setOnClickListener(null);
    linearXieyiView = null;
    tvYonhuView.setOnClickListener(null);
    tvYonhuView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    llLoginAccountView.setOnClickListener(null);
    llLoginAccountView = null;
    llLoginEyeView.setOnClickListener(null);
    llLoginEyeView = null;
    tvLoginForgotView.setOnClickListener(null);
    tvLoginForgotView = null;
    ivLoginWeixinView.setOnClickListener(null);
    ivLoginWeixinView = null;
    llKeyShu1View.setOnClickListener(null);
    llKeyShu1View = null;
    llKeyShu2View.setOnClickListener(null);
    llKeyShu2View = null;
    llKeyShu3View.setOnClickListener(null);
    llKeyShu3View = null;
    llKeyShu4View.setOnClickListener(null);
    llKeyShu4View = null;
    llKeyShu5View.setOnClickListener(null);
    llKeyShu5View = null;
    llKeyShu6View.setOnClickListener(null);
    llKeyShu6View = null;
    llKeyShu7View.setOnClickListener(null);
    llKeyShu7View = null;
    llKeyShu8View.setOnClickListener(null);
    llKeyShu8View = null;
    llKeyShu9View.setOnClickListener(null);
    llKeyShu9View = null;
    llKeyShu0View.setOnClickListener(null);
    llKeyShu0View = null;
    // llKeyDelete is the last of the 21 views. The setOnClickListener(null) calls here must match
    // the listeners set in the constructor one for one, or a view keeps calling into a cleared
    // activity.
    llKeyDeleteView.setOnClickListener(null);
    llKeyDeleteView = null;

    // Nulled last so that the null check at the top rejects any later call.
    this.target = null;
  }
}
