/*
 * Connects Main2Activity's title row to its views: the constructor finds a TextView, an ImageView
 * and a LinearLayout in source and stores them in the activity's fields, and unbind() sets them
 * back to null. The binding holds target only until unbind.
 */
package com.melrora.shouyintai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds 3 views of Main2Activity into its fields. unbind() clears them and may run only once.
 */
public class Main2Activity_ViewBinding<T extends Main2Activity> implements Unbinder {
  protected T target;

  @UiThread
  public Main2Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_data_title, "field 'tvDataTitle'", TextView.class);
    target.ivDataTitle = Utils.findRequiredViewAsType(source, R.id.iv_data_title, "field 'ivDataTitle'", ImageView.class);
    target.llDataTitle = Utils.findRequiredViewAsType(source, R.id.ll_data_title, "field 'llDataTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDataTitle = null;
    target.ivDataTitle = null;
    target.llDataTitle = null;

    this.target = null;
  }
}
