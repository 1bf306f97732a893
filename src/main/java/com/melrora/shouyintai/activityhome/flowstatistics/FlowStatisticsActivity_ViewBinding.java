/*
 * Butter Knife wiring for FlowStatisticsActivity. The constructor keeps the activity in target and
 * fills its view fields from the source view. unbind() reverses this field by field. Whether
 * target is null tells if the binding is still live.
 */
package com.melrora.shouyintai.activityhome.flowstatistics;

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
 * Binds 9 views of FlowStatisticsActivity into its fields. unbind() clears them and may run only
 * once.
 */
public class FlowStatisticsActivity_ViewBinding<T extends FlowStatisticsActivity> implements Unbinder {
  /**
   * Non-null while bound. unbind() sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public FlowStatisticsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type. So a layout without any of these ids fails at bind time, not later.
    target.viewVi = Utils.findRequiredViewAsType(source, R.id.view, "field 'viewVi'", View.class);
    target.llBassBack = Utils.findRequiredViewAsType(source, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    target.ivDataTitle = Utils.findRequiredViewAsType(source, R.id.iv_data_title, "field 'ivDataTitle'", ImageView.class);
    target.llDataTitle = Utils.findRequiredViewAsType(source, R.id.ll_data_title, "field 'llDataTitle'", LinearLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    // The toolbar id is bound as a LinearLayout, so the view with that id must be a LinearLayout
    // or a subclass of it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    // The view with this id must be a ScorViewPager, or the cast fails at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ScorViewPager.class);
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the check and the clearing below use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields cleared here must mirror the constructor. Any field added there needs clearing
    // here too, or the activity keeps holding that view.
    target.viewVi = null;
    target.llBassBack = null;
    target.ivDataTitle = null;
    target.llDataTitle = null;
    target.appbarLayout = null;
    target.toolbar = null;
    target.tablayout = null;
    target.viewPager = null;
    target.tvHomeTitle = null;

    // Cleared last, so a later unbind() hits the check above and throws IllegalStateException.
    this.target = null;
  }
}
