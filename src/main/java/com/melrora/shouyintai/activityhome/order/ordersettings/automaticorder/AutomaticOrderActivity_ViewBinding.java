/*
 * Binds AutomaticOrderActivity's back view, title, container and three switches to views under the
 * given root, and routes only back-view clicks to onViewClicked. Only that view keeps a reference
 * here, because it alone has a listener to remove in unbind; the switches get their listeners from
 * the activity itself.
 */
package com.melrora.shouyintai.activityhome.order.ordersettings.automaticorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class AutomaticOrderActivity_ViewBinding<T extends AutomaticOrderActivity> implements Unbinder {
  protected T target;

  private View view2131755734;

  @UiThread
  public AutomaticOrderActivity_ViewBinding(final T target, View source) {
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
    // Each lookup throws if the id is missing or the view found is not a Switch.
    target.switchDiannei = Utils.findRequiredViewAsType(source, R.id.switch_diannei, "field 'switchDiannei'", Switch.class);
    target.switchWaisong = Utils.findRequiredViewAsType(source, R.id.switch_waisong, "field 'switchWaisong'", Switch.class);
    target.switchZiti = Utils.findRequiredViewAsType(source, R.id.switch_ziti, "field 'switchZiti'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.topBackOne = null;
    target.switchDiannei = null;
    target.switchWaisong = null;
    target.switchZiti = null;

    // Removing the listener releases the anonymous listener's hold on target.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;

    this.target = null;
  }
}
