/*
 * Binds WeixinNoticeActivity to its layout. Eight views are looked up by id and stored in the
 * activity's fields, and three more views get click listeners that all call onViewClicked. Those
 * three are bound only for clicks; they are kept here just so unbind can detach their listeners.
 * unbind nulls the fields and listeners, and it can run only once.
 */
package com.melrora.shouyintai.activityme.setting.weixin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class WeixinNoticeActivity_ViewBinding<T extends WeixinNoticeActivity> implements Unbinder {
  protected T target;

  private View llBassBackView;

  private View butWeiCancelView;

  private View butWeiConserveView;

  @UiThread
  public WeixinNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent from source or the view is not of the given
    // class; the quoted text names the member in that message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.llWeiYikai = Utils.findRequiredViewAsType(source, R.id.ll_wei_yikai, "field 'llWeiYikai'", LinearLayout.class);
    target.ivWeiCode = Utils.findRequiredViewAsType(source, R.id.iv_wei_code, "field 'ivWeiCode'", ImageView.class);
    target.ivWeiSuccess = Utils.findRequiredViewAsType(source, R.id.iv_wei_success, "field 'ivWeiSuccess'", ImageView.class);
    target.tvWeiColor1 = Utils.findRequiredViewAsType(source, R.id.tv_wei_color1, "field 'tvWeiColor1'", TextView.class);
    target.tvWeiColor2 = Utils.findRequiredViewAsType(source, R.id.tv_wei_color2, "field 'tvWeiColor2'", TextView.class);
    target.tvWeiColor3 = Utils.findRequiredViewAsType(source, R.id.tv_wei_color3, "field 'tvWeiColor3'", TextView.class);
    target.llWeiWeikai = Utils.findRequiredViewAsType(source, R.id.ll_wei_weikai, "field 'llWeiWeikai'", FrameLayout.class);
    // Only the click method is bound here, because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    // Clicks go through a debouncing listener, so a repeat tap right after the first is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_wei_cancel, "method 'onViewClicked'");
    butWeiCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_wei_conserve, "method 'onViewClicked'");
    butWeiConserveView = view;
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
    // Calling unbind twice fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.llWeiYikai = null;
    target.ivWeiCode = null;
    target.ivWeiSuccess = null;
    target.tvWeiColor1 = null;
    target.tvWeiColor2 = null;
    target.tvWeiColor3 = null;
    target.llWeiWeikai = null;

    // Removing the listeners stops these views from referencing target through the anonymous
    // listener classes.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    butWeiCancelView.setOnClickListener(null);
    butWeiCancelView = null;
    butWeiConserveView.setOnClickListener(null);
    butWeiConserveView = null;

    this.target = null;
  }
}
