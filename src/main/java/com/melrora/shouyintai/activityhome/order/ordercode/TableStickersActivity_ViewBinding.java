/*
 * Wires TableStickersActivity's layout views into its fields and routes taps on the back, plus,
 * minus and save views to onViewClicked through ButterKnife's debouncing listener. The constructor
 * does the lookups; unbind nulls the fields, detaches the four click listeners through the views
 * it kept, and clears target so that a second call throws.
 */
package com.melrora.shouyintai.activityhome.order.ordercode;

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

public class TableStickersActivity_ViewBinding<T extends TableStickersActivity> implements Unbinder {
  protected T target;

  /**
   * view2131755734 and the three fields below keep the clickable views so unbind can remove their
   * listeners; the title and count views get no listener and are not kept.
   */
  private View view2131755734;

  private View view2131756760;

  private View view2131756758;

  private View view2131756761;

  @UiThread
  public TableStickersActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the bound layout lacks the view, so
    // every id looked up here must exist in it.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_jia, "field 'imgJia' and method 'onViewClicked'");
    target.imgJia = Utils.castView(view, R.id.img_jia, "field 'imgJia'", ImageView.class);
    view2131756760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_jian, "field 'imgJian' and method 'onViewClicked'");
    target.imgJian = Utils.castView(view, R.id.img_jian, "field 'imgJian'", ImageView.class);
    view2131756758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_baocunzt, "field 'butBaocunzt' and method 'onViewClicked'");
    target.butBaocunzt = Utils.castView(view, R.id.but_baocunzt, "field 'butBaocunzt'", Button.class);
    view2131756761 = view;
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
    // target doubles as the bound flag: it is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.topBackOne = null;
    target.imgJia = null;
    target.tvFenshu = null;
    target.imgJian = null;
    target.butBaocunzt = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131756760.setOnClickListener(null);
    view2131756760 = null;
    view2131756758.setOnClickListener(null);
    view2131756758 = null;
    view2131756761.setOnClickListener(null);
    view2131756761 = null;

    this.target = null;
  }
}
