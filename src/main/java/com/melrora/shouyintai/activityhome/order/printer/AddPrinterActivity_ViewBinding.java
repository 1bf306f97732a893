/*
 * Connects the views of the AddPrinterActivity layout to the activity's fields and sends their
 * clicks to its single onViewClicked handler. The constructor finds each view by resource id under
 * the source view and casts it to the field's widget type. For clickable views, it also keeps a
 * private reference and attaches a debouncing listener that forwards the clicked view. The
 * constructor fills both the activity fields and the private references, and unbind empties them.
 * Removing the listeners is what frees the views from the target that every listener has captured.
 */
package com.melrora.shouyintai.activityhome.order.printer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 11 views of AddPrinterActivity into its fields and sends the clicks of 7 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class AddPrinterActivity_ViewBinding<T extends AddPrinterActivity> implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw instead of running again.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View tvBaseConserveView;

  private View etEquStoreView;

  private View etEquStaffView;

  private View etEquTypeView;

  private View imgScodeView;

  private View butBaocunView;

  private View llBassBackView;

  /**
   * Every lookup is required. A missing id, or a view of another widget class, throws
   * IllegalStateException that names the field from the description string, so the layout and the
   * fields must stay in step.
   */
  @UiThread
  public AddPrinterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    tvBaseConserveView = view;
    // DebouncingOnClickListener drops a click that comes before its posted reset has run on the
    // main thread, so a fast double tap reaches onViewClicked once. All seven listeners call the
    // same method, so the passed view is all the handler has to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_store, "field 'etEquStore' and method 'onViewClicked'");
    target.etEquStore = Utils.castView(view, R.id.et_equ_store, "field 'etEquStore'", EditText.class);
    etEquStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_staff, "field 'etEquStaff' and method 'onViewClicked'");
    target.etEquStaff = Utils.castView(view, R.id.et_equ_staff, "field 'etEquStaff'", EditText.class);
    etEquStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_type, "field 'etEquType' and method 'onViewClicked'");
    target.etEquType = Utils.castView(view, R.id.et_equ_type, "field 'etEquType'", EditText.class);
    etEquTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgPic, tvJieshi and etEquXinghao are fields only. They get no listener and no private
    // reference, so unbind just nulls them.
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvJieshi = Utils.findRequiredViewAsType(source, R.id.tv_jieshi, "field 'tvJieshi'", TextView.class);
    target.etEquXinghao = Utils.findRequiredViewAsType(source, R.id.et_equ_xinghao, "field 'etEquXinghao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_scode, "field 'imgScode' and method 'onViewClicked'");
    target.imgScode = Utils.castView(view, R.id.img_scode, "field 'imgScode'", ImageView.class);
    imgScodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEquMiyao = Utils.findRequiredViewAsType(source, R.id.et_equ_miyao, "field 'etEquMiyao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but_baocun, "field 'butBaocun' and method 'onViewClicked'");
    target.butBaocun = Utils.castView(view, R.id.but_baocun, "field 'butBaocun'", Button.class);
    butBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bass_back has no activity field, only a listener. It is never cast, and it is missing
    // from the field-clearing list in unbind.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The null check comes first so that a repeat call fails with a clear message. Otherwise it
   * would hit NullPointerException on the view references already cleared below.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBaseConserve = null;
    target.etEquStore = null;
    target.etEquStaff = null;
    target.etEquType = null;
    target.imgPic = null;
    target.tvJieshi = null;
    target.etEquXinghao = null;
    target.imgScode = null;
    target.etEquMiyao = null;
    target.butBaocun = null;

    // Removing each listener drops the anonymous class that captured target, so the views stop
    // keeping the activity reachable.
    tvBaseConserveView.setOnClickListener(null);
    tvBaseConserveView = null;
    etEquStoreView.setOnClickListener(null);
    etEquStoreView = null;
    etEquStaffView.setOnClickListener(null);
    etEquStaffView = null;
    etEquTypeView.setOnClickListener(null);
    etEquTypeView = null;
    imgScodeView.setOnClickListener(null);
    imgScodeView = null;
    butBaocunView.setOnClickListener(null);
    butBaocunView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    // Clearing target last arms the guard at the top for any later call.
    this.target = null;
  }
}
