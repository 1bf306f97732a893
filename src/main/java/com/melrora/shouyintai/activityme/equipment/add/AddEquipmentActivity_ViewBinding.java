/*
 * Finds the add-device screen's views inside a source view, stores eleven of them in the
 * activity's fields and routes seven taps to one handler, onViewClicked(View), which gets the
 * tapped view so it can tell the taps apart by id. Every lookup is required: a missing id, or a
 * view of another type, throws while the constructor runs, so the layout must already be in place.
 * unbind() undoes both halves in turn. It nulls the activity fields, detaches the seven listeners
 * and drops target last.
 */
package com.melrora.shouyintai.activityme.equipment.add;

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
 * Binds 11 views of AddEquipmentActivity into its fields and sends the clicks of 7 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class AddEquipmentActivity_ViewBinding<T extends AddEquipmentActivity> implements Unbinder {
  /**
   * Null once unbind has run; unbind tests this first and refuses to clear a second time.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View tvBaseConserveView;

  private View imgScodeView;

  private View etEquTypeView;

  private View butBaocunView;

  private View etEquStoreView;

  private View etEquStaffView;

  /**
   * The back area is bound only for its click, so the activity has no field for it and unbind only
   * removes its listener.
   */
  private View llBassBackView;

  @UiThread
  public AddEquipmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field, kept in
    // the matching ...View field and then given its listener.
    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // The description string names both the field and the method, so the exception for a missing
    // id says which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    tvBaseConserveView = view;
    // DebouncingOnClickListener ignores a tap that comes before an earlier debounced tap has been
    // released on the next main-thread pass, and that flag is shared by all these listeners. A
    // quick double tap on save, or on save and back together, therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_scode, "field 'imgScode' and method 'onViewClicked'");
    target.imgScode = Utils.castView(view, R.id.img_scode, "field 'imgScode'", ImageView.class);
    imgScodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The device-type EditText is bound for clicks too, so a tap on it reaches onViewClicked like
    // the buttons do; the store and staff fields below work the same way.
    view = Utils.findRequiredView(source, R.id.et_equ_type, "field 'etEquType' and method 'onViewClicked'");
    target.etEquType = Utils.castView(view, R.id.et_equ_type, "field 'etEquType'", EditText.class);
    etEquTypeView = view;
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
    // These three views are only stored: they get no listener, so they need no ...View field and
    // unbind only nulls them.
    target.tvJieshi = Utils.findRequiredViewAsType(source, R.id.tv_jieshi, "field 'tvJieshi'", TextView.class);
    target.etEquXinghao = Utils.findRequiredViewAsType(source, R.id.et_equ_xinghao, "field 'etEquXinghao'", EditText.class);
    target.etEquMiyao = Utils.findRequiredViewAsType(source, R.id.et_equ_miyao, "field 'etEquMiyao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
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
    // Kept in a local so the field itself can be cleared last, after the activity's fields.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these are nulled, any later use of the views from the activity fails with a
    // NullPointerException instead of reaching views of a torn-down layout.
    target.tvBaseTitle = null;
    target.tvBaseConserve = null;
    target.imgPic = null;
    target.imgScode = null;
    target.etEquType = null;
    target.butBaocun = null;
    target.etEquStore = null;
    target.etEquStaff = null;
    target.tvJieshi = null;
    target.etEquXinghao = null;
    target.etEquMiyao = null;

    // Each listener holds the activity through target; clearing it removes that link from the view
    // back to the activity.
    tvBaseConserveView.setOnClickListener(null);
    tvBaseConserveView = null;
    imgScodeView.setOnClickListener(null);
    imgScodeView = null;
    etEquTypeView.setOnClickListener(null);
    etEquTypeView = null;
    butBaocunView.setOnClickListener(null);
    butBaocunView = null;
    etEquStoreView.setOnClickListener(null);
    etEquStoreView = null;
    etEquStaffView.setOnClickListener(null);
    etEquStaffView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    // Cleared only after everything else, so the guard at the top trips just for a call made after
    // a full unbind.
    this.target = null;
  }
}
