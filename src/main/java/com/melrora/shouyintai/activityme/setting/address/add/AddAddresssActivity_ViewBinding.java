/*
 * Binds AddAddresssActivity's annotated fields and click handler to views inside a given source
 * view. Each required view is looked up by id and cast to its field's type, and five views get a
 * listener that forwards to onViewClicked. The five clicked views are kept in fields so that
 * unbind can detach their listeners. unbind clears every field and listener and may run only once
 * for each binding.
 */
package com.melrora.shouyintai.activityme.setting.address.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class AddAddresssActivity_ViewBinding<T extends AddAddresssActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener; each of the five view fields has the same
   * role.
   */
  private View view2131755916;

  private View view2131755240;

  private View view2131755734;

  private View view2131755238;

  private View view2131755241;

  @UiThread
  public AddAddresssActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source, putting the quoted description
    // into the message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    view2131755916 = view;
    // DebouncingOnClickListener drops a click that comes while an earlier debounced click is still
    // pending, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdName = Utils.findRequiredViewAsType(source, R.id.tv_ad_name, "field 'tvAdName'", TextView.class);
    target.etAdName = Utils.findRequiredViewAsType(source, R.id.et_ad_name, "field 'etAdName'", EditText.class);
    target.tvAdPhone = Utils.findRequiredViewAsType(source, R.id.tv_ad_phone, "field 'tvAdPhone'", TextView.class);
    target.etAdPhone = Utils.findRequiredViewAsType(source, R.id.et_ad_phone, "field 'etAdPhone'", EditText.class);
    target.tvAdShengshi = Utils.findRequiredViewAsType(source, R.id.tv_ad_shengshi, "field 'tvAdShengshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_ad_shengshi, "field 'etAdShengshi' and method 'onViewClicked'");
    target.etAdShengshi = Utils.castView(view, R.id.et_ad_shengshi, "field 'etAdShengshi'", EditText.class);
    view2131755240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdDetails = Utils.findRequiredViewAsType(source, R.id.tv_ad_details, "field 'tvAdDetails'", TextView.class);
    target.etAdDetails = Utils.findRequiredViewAsType(source, R.id.et_ad_details, "field 'etAdDetails'", EditText.class);
    // The back, tongxun and dingwei views have no field in the activity and are bound only for
    // their click handler.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ad_tongxun, "method 'onViewClicked'");
    view2131755238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ad_dingwei, "method 'onViewClicked'");
    view2131755241 = view;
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
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity stop holding its views after unbind.
    target.tvBaseTitle = null;
    target.tvBaseConserve = null;
    target.tvAdName = null;
    target.etAdName = null;
    target.tvAdPhone = null;
    target.etAdPhone = null;
    target.tvAdShengshi = null;
    target.etAdShengshi = null;
    target.tvAdDetails = null;
    target.etAdDetails = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    view2131755916.setOnClickListener(null);
    view2131755916 = null;
    view2131755240.setOnClickListener(null);
    view2131755240 = null;
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755238.setOnClickListener(null);
    view2131755238 = null;
    view2131755241.setOnClickListener(null);
    view2131755241 = null;

    // Nulled last so that the check at the top catches any repeated unbind.
    this.target = null;
  }
}
