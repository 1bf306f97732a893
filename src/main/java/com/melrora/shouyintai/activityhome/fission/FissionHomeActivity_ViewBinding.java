/*
 * Wires FissionHomeActivity's title text and four clickable controls. The constructor finds each
 * view in source, also stores the fission button as a Button field, and sends every tap on the
 * four to the single onViewClicked, which separates them by view id. Each clickable view has its
 * own field here so that unbind can detach its listener, and the activity's two fields are nulled
 * at the same time.
 */
package com.melrora.shouyintai.activityhome.fission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 2 views of FissionHomeActivity into its fields and sends the clicks of 4 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class FissionHomeActivity_ViewBinding<T extends FissionHomeActivity> implements Unbinder {
  /**
   * The listeners capture the final constructor argument rather than this field, so nulling this
   * copy alone would not stop them; they are removed explicitly in unbind.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View butLiebianView;

  private View llBassBackView;

  private View butFanliView;

  private View butYouhuiquanView;

  @UiThread
  public FissionHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // Found once as a plain View, then cast to Button for the field, while the uncast view
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.but_liebian, "field 'butLiebian' and method 'onViewClicked'");
    target.butLiebian = Utils.castView(view, R.id.but_liebian, "field 'butLiebian'", Button.class);
    butLiebianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, rebate and coupon controls get no activity field; the binding's own field is their
    // only reference here, used by unbind.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_fanli, "method 'onViewClicked'");
    butFanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_youhuiquan, "method 'onViewClicked'");
    butYouhuiquanView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.butLiebian = null;

    // Every one of these fields is non-null at this point, because the constructor either assigned
    // all four or threw and left no binding object.
    butLiebianView.setOnClickListener(null);
    butLiebianView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    butFanliView.setOnClickListener(null);
    butFanliView = null;
    butYouhuiquanView.setOnClickListener(null);
    butYouhuiquanView = null;

    this.target = null;
  }
}
