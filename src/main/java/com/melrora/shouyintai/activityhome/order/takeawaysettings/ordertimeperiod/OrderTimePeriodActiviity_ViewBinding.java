/*
 * Connects OrderTimePeriodActiviity's layout views to its fields and sends taps on six of them to
 * the activity's single onViewClicked. The six are back, start time, end time, save and the two
 * mode rows. The constructor finds every view by id under source and checks its type, throwing if
 * one is missing or of the wrong type. It keeps a private reference to each view that got a
 * listener. unbind clears the activity's fields, removes those six listeners and releases the
 * activity, and may be called only once.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings.ordertimeperiod;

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

public class OrderTimePeriodActiviity_ViewBinding<T extends OrderTimePeriodActiviity> implements Unbinder {
  /**
   * Null after unbind; a second unbind call detects this and throws.
   */
  protected T target;

  /**
   * This and the five View fields below exist only so unbind can detach the listeners it set; the
   * activity holds its own typed references through its fields.
   */
  private View llBassBackView;

  private View tvKaidianshijianView;

  private View tvGuandianshijianView;

  private View butBaocunView;

  private View linearBuxianzhiView;

  private View linearXianzhiView;

  @UiThread
  public OrderTimePeriodActiviity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when this id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    // Every listener forwards the tapped view itself, because onViewClicked chooses its action by
    // the view's id. The debouncing wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and top bar are bound as fields only; they get no click listener.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.but_baocun, "field 'butBaocun' and method 'onViewClicked'");
    target.butBaocun = Utils.castView(view, R.id.but_baocun, "field 'butBaocun'", Button.class);
    butBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two checkmark images and the time row are field-only; the activity toggles their
    // visibility, which it later reads as the selected mode.
    target.imageBuxianzhi = Utils.findRequiredViewAsType(source, R.id.image_buxianzhi, "field 'imageBuxianzhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_buxianzhi, "field 'linearBuxianzhi' and method 'onViewClicked'");
    target.linearBuxianzhi = Utils.castView(view, R.id.linear_buxianzhi, "field 'linearBuxianzhi'", LinearLayout.class);
    linearBuxianzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageXianzhi = Utils.findRequiredViewAsType(source, R.id.image_xianzhi, "field 'imageXianzhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_xianzhi, "field 'linearXianzhi' and method 'onViewClicked'");
    target.linearXianzhi = Utils.castView(view, R.id.linear_xianzhi, "field 'linearXianzhi'", LinearLayout.class);
    linearXianzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linKaiguanshijian = Utils.findRequiredViewAsType(source, R.id.lin_kaiguanshijian, "field 'linKaiguanshijian'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throwing before any nulling keeps a repeat call from touching the view references below,
    // which would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.topBackOne = null;
    target.tvKaidianshijian = null;
    target.tvGuandianshijian = null;
    target.butBaocun = null;
    target.imageBuxianzhi = null;
    target.linearBuxianzhi = null;
    target.imageXianzhi = null;
    target.linearXianzhi = null;
    target.linKaiguanshijian = null;

    // Detaching listeners means a tap arriving after unbind cannot reach onViewClicked, whose
    // switch uses fields that are now null.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    tvKaidianshijianView.setOnClickListener(null);
    tvKaidianshijianView = null;
    tvGuandianshijianView.setOnClickListener(null);
    tvGuandianshijianView = null;
    butBaocunView.setOnClickListener(null);
    butBaocunView = null;
    linearBuxianzhiView.setOnClickListener(null);
    linearBuxianzhiView = null;
    linearXianzhiView.setOnClickListener(null);
    linearXianzhiView = null;

    this.target = null;
  }
}
