/*
 * Attaches VoiceBroadcastActivity's annotated fields to views found under a source view, and
 * routes clicks on the test image and the back button to onViewClicked. The constructor looks up
 * each id once and fails if the layout lacks it. The two clicked views are kept in private fields
 * so that unbind can remove their listeners. unbind nulls the target's fields, detaches both
 * listeners and drops the target; a second call throws IllegalStateException.
 */
package com.melrora.shouyintai.activityme.setting.broadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class VoiceBroadcastActivity_ViewBinding<T extends VoiceBroadcastActivity> implements Unbinder {
  protected T target;

  private View imgShitingView;

  private View ll_bass_backView;

  @UiThread
  public VoiceBroadcastActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.switchIs = Utils.findRequiredViewAsType(source, R.id.switch_is, "field 'switchIs'", Switch.class);
    // img_shiting is looked up untyped because the same view serves as both a field and a click
    // source; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.img_shiting, "field 'imgShiting' and method 'onViewClicked'");
    target.imgShiting = Utils.castView(view, R.id.img_shiting, "field 'imgShiting'", ImageView.class);
    imgShitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSetQuanxian = Utils.findRequiredViewAsType(source, R.id.ll_set_quanxian, "field 'llSetQuanxian'", LinearLayout.class);
    // The back button has no field on the target, only a click handler, so it is kept here solely
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    ll_bass_backView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.switchIs = null;
    target.imgShiting = null;
    target.llSetQuanxian = null;

    imgShitingView.setOnClickListener(null);
    imgShitingView = null;
    ll_bass_backView.setOnClickListener(null);
    ll_bass_backView = null;

    this.target = null;
  }
}
