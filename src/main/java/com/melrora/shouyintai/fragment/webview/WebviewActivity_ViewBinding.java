/*
 * Wires WebviewActivity's web view, title and container fields to the layout. It routes clicks on
 * the back, refresh and share views to a single method, onViewClicked, which must tell them apart
 * by the view it receives. The clickable views are not activity fields, so they are kept in
 * private fields here for unbind to detach their listeners.
 */
package com.melrora.shouyintai.fragment.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.x5webview.X5WebView;

/**
 * Binds 3 views of WebviewActivity into its fields and sends the clicks of 3 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class WebviewActivity_ViewBinding<T extends WebviewActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBassBackView;

  private View ivCommonRefreshView;

  private View ivCommonShareView;

  @UiThread
  public WebviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Its value is saved into the matching field before
    // the next lookup overwrites it.
    View view;
    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'x5WebView'", X5WebView.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.llCommonWebview = Utils.findRequiredViewAsType(source, R.id.ll_common_webview, "field 'llCommonWebview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the re-enable it posts after a
    // click has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_common_refresh, "method 'onViewClicked'");
    ivCommonRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_common_share, "method 'onViewClicked'");
    ivCommonShareView = view;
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

    // Activity fields are cleared first. Then each listener is removed before its view reference
    // is dropped.
    target.x5WebView = null;
    target.tvBaseTitle = null;
    target.llCommonWebview = null;

    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    ivCommonRefreshView.setOnClickListener(null);
    ivCommonRefreshView = null;
    ivCommonShareView.setOnClickListener(null);
    ivCommonShareView = null;

    this.target = null;
  }
}
