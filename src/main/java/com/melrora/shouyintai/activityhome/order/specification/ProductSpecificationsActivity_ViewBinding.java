/*
 * Binds the views of a ProductSpecificationsActivity layout into the activity's fields and wires
 * five of them to the activity's single onViewClicked handler. The constructor looks up each view
 * in source, casts it to the field's declared type and stores it on target. Each clickable view is
 * also kept in a field of this binding so that unbind can detach its listener. unbind nulls the
 * target fields, removes the listeners and then drops target, so it can run only once per binding.
 */
package com.melrora.shouyintai.activityhome.order.specification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class ProductSpecificationsActivity_ViewBinding<T extends ProductSpecificationsActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects
   * that the bindings were already cleared.
   */
  protected T target;

  /**
   * Clickable views are held here, apart from the target fields, because unbind nulls those fields
   * before it removes the listeners.
   */
  private View view2131755734;

  private View view2131756476;

  private View view2131756477;

  private View view2131755233;

  private View view2131756478;

  @UiThread
  public ProductSpecificationsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string only names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    view2131755734 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and passes the rest on through
    // doClick; every clickable view here shares onViewClicked, which receives the clicked view so
    // it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views are only looked up, cast and stored; they get no listener, so unbind has nothing
    // to detach for them.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtMingcheng = Utils.findRequiredViewAsType(source, R.id.edt_mingcheng, "field 'edtMingcheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xiugai, "field 'tvXiugai' and method 'onViewClicked'");
    target.tvXiugai = Utils.castView(view, R.id.tv_xiugai, "field 'tvXiugai'", TextView.class);
    view2131756476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_tianjia, "field 'relativeTianjia' and method 'onViewClicked'");
    target.relativeTianjia = Utils.castView(view, R.id.relative_tianjia, "field 'relativeTianjia'", RelativeLayout.class);
    view2131756477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_baocun, "field 'butBaocun' and method 'onViewClicked'");
    target.butBaocun = Utils.castView(view, R.id.but_baocun, "field 'butBaocun'", Button.class);
    view2131755233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.linBaocun = Utils.findRequiredViewAsType(source, R.id.lin_baocun, "field 'linBaocun'", LinearLayout.class);
    target.recyclerSpsz = Utils.findRequiredViewAsType(source, R.id.recycler_spsz, "field 'recyclerSpsz'", RecyclerView.class);
    target.linXiaceneirong = Utils.findRequiredViewAsType(source, R.id.lin_xiaceneirong, "field 'linXiaceneirong'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shanchu, "field 'tvShanchu' and method 'onViewClicked'");
    target.tvShanchu = Utils.castView(view, R.id.tv_shanchu, "field 'tvShanchu'", TextView.class);
    view2131756478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here instead of dereferencing the views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.topBackOne = null;
    target.recyclerView = null;
    target.edtMingcheng = null;
    target.tvXiugai = null;
    target.relativeTianjia = null;
    target.butBaocun = null;
    target.linBaocun = null;
    target.recyclerSpsz = null;
    target.linXiaceneirong = null;
    target.tvShanchu = null;

    // Listeners are removed through the binding's own references because the matching target
    // fields were nulled just above.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131756476.setOnClickListener(null);
    view2131756476 = null;
    view2131756477.setOnClickListener(null);
    view2131756477 = null;
    view2131755233.setOnClickListener(null);
    view2131755233 = null;
    view2131756478.setOnClickListener(null);
    view2131756478 = null;

    // Dropping target makes any later unbind call throw and lets the binding stop holding the
    // activity.
    this.target = null;
  }
}
