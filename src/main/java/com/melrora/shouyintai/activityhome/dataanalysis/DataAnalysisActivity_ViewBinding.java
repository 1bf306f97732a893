/*
 * Binds nine views of DataAnalysisActivity into its fields, including the app bar, the pager and
 * the tab indicator. Unlike the other bindings it attaches no click listeners, so unbind only
 * nulls the fields and the target.
 */
package com.melrora.shouyintai.activityhome.dataanalysis;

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
 * Binds 9 views of DataAnalysisActivity into its fields. unbind() clears them and may run only
 * once.
 */
public class DataAnalysisActivity_ViewBinding<T extends DataAnalysisActivity> implements Unbinder {
  /**
   * Non-null until unbind, which checks it to reject a second call.
   */
  protected T target;

  @UiThread
  public DataAnalysisActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.llDataTitle = Utils.findRequiredViewAsType(source, R.id.ll_data_title, "field 'llDataTitle'", LinearLayout.class);
    target.ivDataTitle = Utils.findRequiredViewAsType(source, R.id.iv_data_title, "field 'ivDataTitle'", ImageView.class);
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    // Typed lookups check the view's class, so the layout must use ScorViewPager and
    // MagicIndicator or their subclasses at these ids.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ScorViewPager.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    // The field viewVi is bound to the id view, so the id string, not the field name, decides the
    // lookup.
    target.viewVi = Utils.findRequiredViewAsType(source, R.id.view, "field 'viewVi'", View.class);
    // ll_bass_back is bound here only as a field, with no click listener attached.
    target.llBassBack = Utils.findRequiredViewAsType(source, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llDataTitle = null;
    target.ivDataTitle = null;
    target.tvHomeTitle = null;
    target.viewPager = null;
    target.appbarLayout = null;
    target.toolbar = null;
    target.tablayout = null;
    target.viewVi = null;
    target.llBassBack = null;

    // Cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
