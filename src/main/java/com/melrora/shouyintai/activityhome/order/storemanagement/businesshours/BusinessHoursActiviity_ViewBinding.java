/*
 * Wires the BusinessHoursActiviity layout. Eleven views are set on the activity's fields, and six
 * of them also forward debounced clicks to onViewClicked. The constructor walks the views in a
 * fixed order, finishing each required lookup, cast and listener before moving to the next. unbind
 * nulls all eleven fields, removes the six listeners and clears target. The private view
 * references connect the two steps: after the fields are nulled, unbind still needs the views to
 * detach their listeners.
 */
package com.melrora.shouyintai.activityhome.order.storemanagement.businesshours;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 11 views of BusinessHoursActiviity into its fields and sends the clicks of 6 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class BusinessHoursActiviity_ViewBinding<T extends BusinessHoursActiviity> implements Unbinder {
  /**
   * Non-null between construction and unbind and null afterwards, which makes any repeat unbind
   * throw.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBassBackView;

  private View tvKaidianshijianView;

  private View tvGuandianshijianView;

  private View linQuantianyingyeView;

  private View linShezhiyingyeView;

  private View butBaocunView;

  /**
   * If a lookup throws partway through, the views bound before it stay assigned with their
   * listeners attached. No binder is returned to unbind them.
   */
  @UiThread
  public BusinessHoursActiviity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // tvKaidianshijian and tvGuandianshijian are both fields and click targets, so one
    // findRequiredView call serves both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_kaidianshijian, "field 'tvKaidianshijian' and method 'onViewClicked'");
    target.tvKaidianshijian = Utils.castView(view, R.id.tv_kaidianshijian, "field 'tvKaidianshijian'", TextView.class);
    tvKaidianshijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guandianshijian, "field 'tvGuandianshijian' and method 'onViewClicked'");
    target.tvGuandianshijian = Utils.castView(view, R.id.tv_guandianshijian, "field 'tvGuandianshijian'", TextView.class);
    tvGuandianshijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_quantianyingye, "field 'linQuantianyingye' and method 'onViewClicked'");
    target.linQuantianyingye = Utils.castView(view, R.id.lin_quantianyingye, "field 'linQuantianyingye'", LinearLayout.class);
    linQuantianyingyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgQuantianyingye, imgShezhiyingye and linShezhikaidianguandian are plain fields with no
    // listener, so they have no private reference.
    target.imgQuantianyingye = Utils.findRequiredViewAsType(source, R.id.img_quantianyingye, "field 'imgQuantianyingye'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_shezhiyingye, "field 'linShezhiyingye' and method 'onViewClicked'");
    target.linShezhiyingye = Utils.castView(view, R.id.lin_shezhiyingye, "field 'linShezhiyingye'", LinearLayout.class);
    linShezhiyingyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgShezhiyingye = Utils.findRequiredViewAsType(source, R.id.img_shezhiyingye, "field 'imgShezhiyingye'", ImageView.class);
    target.linShezhikaidianguandian = Utils.findRequiredViewAsType(source, R.id.lin_shezhikaidianguandian, "field 'linShezhikaidianguandian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.but_baocun, "field 'butBaocun' and method 'onViewClicked'");
    target.butBaocun = Utils.castView(view, R.id.but_baocun, "field 'butBaocun'", Button.class);
    butBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // topBackOne is bound last and has no listener, so it appears in the field-clearing list in
    // unbind but not in the listener-clearing list.
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException from the check below. Without that check it would
   * reach the already-null view references and fail with NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.tvKaidianshijian = null;
    target.tvGuandianshijian = null;
    target.linQuantianyingye = null;
    target.imgQuantianyingye = null;
    target.linShezhiyingye = null;
    target.imgShezhiyingye = null;
    target.linShezhikaidianguandian = null;
    target.butBaocun = null;
    target.topBackOne = null;

    // These six removals match the six setOnClickListener calls in the constructor. Adding a
    // clickable view means adding its private reference, its listener and a removal line here, or
    // its listener keeps holding the activity.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    tvKaidianshijianView.setOnClickListener(null);
    tvKaidianshijianView = null;
    tvGuandianshijianView.setOnClickListener(null);
    tvGuandianshijianView = null;
    linQuantianyingyeView.setOnClickListener(null);
    linQuantianyingyeView = null;
    linShezhiyingyeView.setOnClickListener(null);
    linShezhiyingyeView = null;
    butBaocunView.setOnClickListener(null);
    butBaocunView = null;

    this.target = null;
  }
}
