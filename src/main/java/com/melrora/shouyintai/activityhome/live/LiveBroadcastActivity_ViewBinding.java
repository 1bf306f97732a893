/*
 * Butter Knife wiring for LiveBroadcastActivity. The constructor stores the activity and sets its
 * one WebView field from the source view. unbind() clears that field and the stored activity,
 * which makes a second call throw.
 */
package com.melrora.shouyintai.activityhome.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 1 view of LiveBroadcastActivity into its fields. unbind() clears them and may run only
 * once.
 */
public class LiveBroadcastActivity_ViewBinding<T extends LiveBroadcastActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LiveBroadcastActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks x5_webview or that view is not a WebView.
    target.x5Webview = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'x5Webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.x5Webview = null;

    this.target = null;
  }
}
