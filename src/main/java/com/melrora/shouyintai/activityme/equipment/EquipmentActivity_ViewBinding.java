/*
 * Wires an EquipmentActivity to its layout. The title and five tv_bd_* text views become activity
 * fields. The back row, the five ll_equ_* rows and tv_equ_register are kept only in this binding,
 * and each sends its clicks to the activity's onViewClicked. Because none of the clickable views
 * has an activity field, onViewClicked has to recognise them from its View argument. The
 * constructor fills the fields and unbind empties them once; a null target marks a binding that is
 * already cleared.
 */
package com.melrora.shouyintai.activityme.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 6 views of EquipmentActivity into its fields and sends the clicks of 7 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class EquipmentActivity_ViewBinding<T extends EquipmentActivity> implements Unbinder {
  /**
   * The activity being bound; non-null from construction until the end of unbind.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBassBackView;

  /**
   * Holds ll_equ_print. With llBassBackView above and the five fields after it, these seven fields
   * match the seven clickable ids in the order the constructor binds them.
   */
  private View llEquPrintView;

  private View llEquScanView;

  private View llEquBobaoView;

  private View llEquFaceView;

  private View llEquShoukuanView;

  private View tvEquRegisterView;

  /**
   * Text views are bound first and the clickable rows after. An id missing from source makes Utils
   * throw at that point, and the fields assigned before it stay set.
   */
  @UiThread
  public EquipmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBdDayin = Utils.findRequiredViewAsType(source, R.id.tv_bd_dayin, "field 'tvBdDayin'", TextView.class);
    target.tvBdSaoma = Utils.findRequiredViewAsType(source, R.id.tv_bd_saoma, "field 'tvBdSaoma'", TextView.class);
    target.tvBdBobao = Utils.findRequiredViewAsType(source, R.id.tv_bd_bobao, "field 'tvBdBobao'", TextView.class);
    target.tvBdShualian = Utils.findRequiredViewAsType(source, R.id.tv_bd_shualian, "field 'tvBdShualian'", TextView.class);
    target.tvBdShoukuan = Utils.findRequiredViewAsType(source, R.id.tv_bd_shoukuan, "field 'tvBdShoukuan'", TextView.class);
    // The description gives only the method, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    // Every listener here is a DebouncingOnClickListener, so a quick second tap on any of these
    // rows is ignored until the first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equ_print, "method 'onViewClicked'");
    llEquPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equ_scan, "method 'onViewClicked'");
    llEquScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equ_bobao, "method 'onViewClicked'");
    llEquBobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equ_face, "method 'onViewClicked'");
    llEquFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equ_shoukuan, "method 'onViewClicked'");
    llEquShoukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Although it is named like the text views, tv_equ_register is kept only as a View for its
    // click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_equ_register, "method 'onViewClicked'");
    tvEquRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the six activity fields, then removes and drops each of the seven listeners, and clears
   * target last, so a repeat call trips the guard instead of touching nulled views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBdDayin = null;
    target.tvBdSaoma = null;
    target.tvBdBobao = null;
    target.tvBdShualian = null;
    target.tvBdShoukuan = null;

    // Detaching matters because each listener holds target; a view that outlived the activity
    // would otherwise keep it reachable.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llEquPrintView.setOnClickListener(null);
    llEquPrintView = null;
    llEquScanView.setOnClickListener(null);
    llEquScanView = null;
    llEquBobaoView.setOnClickListener(null);
    llEquBobaoView = null;
    llEquFaceView.setOnClickListener(null);
    llEquFaceView = null;
    llEquShoukuanView.setOnClickListener(null);
    llEquShoukuanView = null;
    tvEquRegisterView.setOnClickListener(null);
    tvEquRegisterView = null;

    this.target = null;
  }
}
