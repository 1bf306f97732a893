/*
 * Binds RemarksActivity's four view fields by resource id. Clicks on the title-bar button, the
 * back area and the save button are routed to onViewClicked. The three clickable views are kept in
 * fields so that unbind can later detach their listeners. unbind clears the activity's fields and
 * its own references, and a second call throws IllegalStateException.
 */
package com.melrora.shouyintai.activityhome.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class RemarksActivity_ViewBinding<T extends RemarksActivity> implements Unbinder {
  protected T target;

  private View view2131755913;

  private View view2131755734;

  private View view2131756600;

  @UiThread
  public RemarksActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // One lookup serves both the field and the click handler. The description string names both,
    // so a missing view is reported for each.
    view = Utils.findRequiredView(source, R.id.tv_base_determine, "field 'tvBaseDetermine' and method 'onViewClicked'");
    target.tvBaseDetermine = Utils.castView(view, R.id.tv_base_determine, "field 'tvBaseDetermine'", TextView.class);
    view2131755913 = view;
    // The debouncing listener stops rapid repeated taps from calling onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemarksInfo = Utils.findRequiredViewAsType(source, R.id.et_remarks_info, "field 'etRemarksInfo'", EditText.class);
    target.tvJiLu = Utils.findRequiredViewAsType(source, R.id.tvJiLu, "field 'tvJiLu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butBaoCun, "method 'onViewClicked'");
    view2131756600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this check makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBaseDetermine = null;
    target.etRemarksInfo = null;
    target.tvJiLu = null;

    // The anonymous listeners capture target, so detaching them keeps the views from holding the
    // activity.
    view2131755913.setOnClickListener(null);
    view2131755913 = null;
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131756600.setOnClickListener(null);
    view2131756600 = null;

    this.target = null;
  }
}
