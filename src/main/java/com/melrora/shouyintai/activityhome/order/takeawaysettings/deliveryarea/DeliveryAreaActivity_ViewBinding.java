/*
 * Connects a DeliveryAreaActivity to its views and releases them again. The constructor looks up
 * each required view in the given source and stores it in the activity's matching field. It routes
 * clicks on the back row, the save button and both range rows to onViewClicked. Those four
 * clickable views are also kept here, so unbind can detach their listeners after it has nulled the
 * activity's fields. unbind can succeed only once per binding.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings.deliveryarea;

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

public class DeliveryAreaActivity_ViewBinding<T extends DeliveryAreaActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * Held separately from target.llBassBack because unbind nulls the activity field before it
   * detaches the listener through this one; the other three View fields follow the same pattern.
   */
  private View llBassBackView;

  private View butBaocunView;

  private View linBuxianzhifanweiView;

  private View linXianzhifanweiView;

  @UiThread
  public DeliveryAreaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before handing
    // the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
    target.tvDianpumingcheng = Utils.findRequiredViewAsType(source, R.id.tv_dianpumingcheng, "field 'tvDianpumingcheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_baocun, "field 'butBaocun' and method 'onViewClicked'");
    target.butBaocun = Utils.castView(view, R.id.but_baocun, "field 'butBaocun'", Button.class);
    butBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgBuxianzhi = Utils.findRequiredViewAsType(source, R.id.img_buxianzhi, "field 'imgBuxianzhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_buxianzhifanwei, "field 'linBuxianzhifanwei' and method 'onViewClicked'");
    target.linBuxianzhifanwei = Utils.castView(view, R.id.lin_buxianzhifanwei, "field 'linBuxianzhifanwei'", LinearLayout.class);
    linBuxianzhifanweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgXianzhi = Utils.findRequiredViewAsType(source, R.id.img_xianzhi, "field 'imgXianzhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_xianzhifanwei, "field 'linXianzhifanwei' and method 'onViewClicked'");
    target.linXianzhifanwei = Utils.castView(view, R.id.lin_xianzhifanwei, "field 'linXianzhifanwei'", LinearLayout.class);
    linXianzhifanweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linPeisongfanwei = Utils.findRequiredViewAsType(source, R.id.lin_peisongfanwei, "field 'linPeisongfanwei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, before the view fields below, already null, could cause a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.topBackOne = null;
    target.tvDianpumingcheng = null;
    target.butBaocun = null;
    target.imgBuxianzhi = null;
    target.linBuxianzhifanwei = null;
    target.imgXianzhi = null;
    target.linXianzhifanwei = null;
    target.linPeisongfanwei = null;

    // Removing the listeners drops the anonymous classes' references to the activity captured as
    // target.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    butBaocunView.setOnClickListener(null);
    butBaocunView = null;
    linBuxianzhifanweiView.setOnClickListener(null);
    linBuxianzhifanweiView = null;
    linXianzhifanweiView.setOnClickListener(null);
    linXianzhifanweiView = null;

    // Set last, so the check at the top of unbind rejects any later call.
    this.target = null;
  }
}
