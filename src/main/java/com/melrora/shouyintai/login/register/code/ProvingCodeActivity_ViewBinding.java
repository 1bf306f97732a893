/*
 * Connects ProvingCodeActivity's layout to the activity. It fills ten typed fields, among them
 * four tvProvingCode and four ivProvingCode views. It routes the clicks of tv_proving_time,
 * ll_bass_back, the ten llForgotShu views and llForgotDelete to the single
 * target.onViewClicked(View). Only tvProvingTime is both a field and a click source; the other
 * twelve clickable views are held only in this class's private fields. After one unbind() the
 * activity's fields are null, and a second call throws.
 */
package com.melrora.shouyintai.login.register.code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 10 views of ProvingCodeActivity into its fields and sends the clicks of 13 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class ProvingCodeActivity_ViewBinding<T extends ProvingCodeActivity> implements Unbinder {
  /**
   * Null after unbind, which is what the second-call check tests. The listeners capture the
   * constructor parameter instead, so clearing this alone would not stop clicks.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View tvProvingTimeView;

  /**
   * This field and the llForgot fields below have no counterpart in the activity; unbind reaches
   * their listeners only through them.
   */
  private View llBassBackView;

  private View llForgotShu1View;

  private View llForgotShu2View;

  private View llForgotShu3View;

  private View llForgotShu4View;

  private View llForgotShu5View;

  private View llForgotShu6View;

  private View llForgotShu7View;

  private View llForgotShu8View;

  private View llForgotShu9View;

  private View llForgotShu0View;

  private View llForgotDeleteView;

  /**
   * Runs on the UI thread. Any of the 22 ids missing from source, or a view of another class,
   * throws IllegalStateException naming the field or method from its description. Views bound
   * before the failing one stay set.
   */
  @UiThread
  public ProvingCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These nine views are fetched and cast in one step, and none of them gets a listener here.
    target.tvProvingPhone = Utils.findRequiredViewAsType(source, R.id.tv_proving_phone, "field 'tvProvingPhone'", TextView.class);
    target.tvProvingCode1 = Utils.findRequiredViewAsType(source, R.id.tv_proving_code1, "field 'tvProvingCode1'", TextView.class);
    target.tvProvingCode2 = Utils.findRequiredViewAsType(source, R.id.tv_proving_code2, "field 'tvProvingCode2'", TextView.class);
    target.tvProvingCode3 = Utils.findRequiredViewAsType(source, R.id.tv_proving_code3, "field 'tvProvingCode3'", TextView.class);
    target.tvProvingCode4 = Utils.findRequiredViewAsType(source, R.id.tv_proving_code4, "field 'tvProvingCode4'", TextView.class);
    target.ivProvingCode1 = Utils.findRequiredViewAsType(source, R.id.iv_proving_code1, "field 'ivProvingCode1'", ImageView.class);
    target.ivProvingCode2 = Utils.findRequiredViewAsType(source, R.id.iv_proving_code2, "field 'ivProvingCode2'", ImageView.class);
    target.ivProvingCode3 = Utils.findRequiredViewAsType(source, R.id.iv_proving_code3, "field 'ivProvingCode3'", ImageView.class);
    target.ivProvingCode4 = Utils.findRequiredViewAsType(source, R.id.iv_proving_code4, "field 'ivProvingCode4'", ImageView.class);
    // tv_proving_time is the one view that is both stored in the activity and clickable. So it is
    // fetched untyped, cast into the field, and also kept in tvProvingTimeView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_proving_time, "field 'tvProvingTime' and method 'onViewClicked'");
    target.tvProvingTime = Utils.castView(view, R.id.tv_proving_time, "field 'tvProvingTime'", TextView.class);
    tvProvingTimeView = view;
    // Debounced: a tap that arrives before the re-enable posted to the main thread after the
    // previous tap is dropped, so a quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the 13 listeners passes the view it was set on, which is all onViewClicked
        // receives to tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten llForgotShu views are wired 1 through 9 and then 0, followed by llForgotDelete.
    // unbind uses the same order.
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu1, "method 'onViewClicked'");
    llForgotShu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu2, "method 'onViewClicked'");
    llForgotShu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu3, "method 'onViewClicked'");
    llForgotShu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu4, "method 'onViewClicked'");
    llForgotShu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu5, "method 'onViewClicked'");
    llForgotShu5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu6, "method 'onViewClicked'");
    llForgotShu6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu7, "method 'onViewClicked'");
    llForgotShu7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu8, "method 'onViewClicked'");
    llForgotShu8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu9, "method 'onViewClicked'");
    llForgotShu9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu0, "method 'onViewClicked'");
    llForgotShu0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llForgotDelete is the last click source bound. Adding another view means a private field, a
    // block like this, and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.ll_forgot_delete, "method 'onViewClicked'");
    llForgotDeleteView = view;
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
    // A local copy, so the check and the clearing below use one reference while this.target is
    // nulled at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvProvingPhone = null;
    target.tvProvingCode1 = null;
    target.tvProvingCode2 = null;
    target.tvProvingCode3 = null;
    target.tvProvingCode4 = null;
    target.ivProvingCode1 = null;
    target.ivProvingCode2 = null;
    target.ivProvingCode3 = null;
    target.ivProvingCode4 = null;
    target.tvProvingTime = null;

    // Each listener holds the activity. Detaching it stops a view that outlives the activity from
    // keeping it reachable or calling onViewClicked after unbind.
    tvProvingTimeView.setOnClickListener(null);
    tvProvingTimeView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llForgotShu1View.setOnClickListener(null);
    llForgotShu1View = null;
    llForgotShu2View.setOnClickListener(null);
    llForgotShu2View = null;
    llForgotShu3View.setOnClickListener(null);
    llForgotShu3View = null;
    llForgotShu4View.setOnClickListener(null);
    llForgotShu4View = null;
    llForgotShu5View.setOnClickListener(null);
    llForgotShu5View = null;
    llForgotShu6View.setOnClickListener(null);
    llForgotShu6View = null;
    llForgotShu7View.setOnClickListener(null);
    llForgotShu7View = null;
    llForgotShu8View.setOnClickListener(null);
    llForgotShu8View = null;
    llForgotShu9View.setOnClickListener(null);
    llForgotShu9View = null;
    llForgotShu0View.setOnClickListener(null);
    llForgotShu0View = null;
    llForgotDeleteView.setOnClickListener(null);
    llForgotDeleteView = null;

    // Nulled last so any later unbind fails the check at the top.
    this.target = null;
  }
}
