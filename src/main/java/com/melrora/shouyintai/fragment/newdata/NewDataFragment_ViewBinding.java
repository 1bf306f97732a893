/*
 * Connects NewDataFragment's view fields to the inflated layout and releases them again. The
 * binding keeps the fragment from construction until unbind, and that kept reference is what
 * unbind checks to detect a repeated call. The constructor is marked to run on the UI thread.
 */
package com.melrora.shouyintai.fragment.newdata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.view.ScorViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds 8 views of NewDataFragment into its fields. unbind() clears them and may run only once.
 */
public class NewDataFragment_ViewBinding<T extends NewDataFragment> implements Unbinder {
  /**
   * Non-null between construction and unbind. Null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public NewDataFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // from source or the view has another class. A layout change therefore fails here at bind time
    // rather than later.
    target.ivDataTitle = Utils.findRequiredViewAsType(source, R.id.iv_data_title, "field 'ivDataTitle'", ImageView.class);
    target.llDataTitle = Utils.findRequiredViewAsType(source, R.id.ll_data_title, "field 'llDataTitle'", LinearLayout.class);
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ScorViewPager.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    // The field viewVi is bound to the id R.id.view and is typed only as a plain View.
    target.viewVi = Utils.findRequiredViewAsType(source, R.id.view, "field 'viewVi'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDataTitle = null;
    target.llDataTitle = null;
    target.tvHomeTitle = null;
    target.tablayout = null;
    target.viewPager = null;
    target.appbarLayout = null;
    target.toolbar = null;
    target.viewVi = null;

    this.target = null;
  }
}
