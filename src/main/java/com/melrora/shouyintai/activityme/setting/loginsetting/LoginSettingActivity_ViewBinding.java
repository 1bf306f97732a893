/*
 * Butter Knife binding for LoginSettingActivity: the constructor finds the title text view and the
 * switch in the source view and assigns them to the target's fields, and unbind nulls both fields
 * and drops the target.
 */
package com.melrora.shouyintai.activityme.setting.loginsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class LoginSettingActivity_ViewBinding<T extends LoginSettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.switchIs = Utils.findRequiredViewAsType(source, R.id.switch_is, "field 'switchIs'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.switchIs = null;

    this.target = null;
  }
}
