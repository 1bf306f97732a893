/*
 * Connects InvitationCodeActivity's layout to the activity. It fills nine typed fields: four
 * ivInvitationCode and four tvInvitationCode views, plus tvYqm. It routes the clicks of tv_yqm,
 * the ten llForgotShu views, llForgotDelete and ll_bass_back to the single
 * target.onViewClicked(View). The llForgotShu, llForgotDelete and ll_bass_back ids also appear in
 * ProvingCodeActivity_ViewBinding, so each of the two layouts must define them. unbind() nulls the
 * fields, detaches the 13 listeners and then clears target, so only the first call succeeds.
 */
package com.melrora.shouyintai.login.register.invitation;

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
 * Binds 9 views of InvitationCodeActivity into its fields and sends the clicks of 13 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class InvitationCodeActivity_ViewBinding<T extends InvitationCodeActivity> implements Unbinder {
  /**
   * Null after unbind. The listeners capture the constructor's parameter instead, so clearing this
   * alone would not stop clicks.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View tvYqmView;

  /**
   * The twelve fields from here down have no activity counterpart; unbind can reach their
   * listeners only through them.
   */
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
   * Bound last in the constructor. The order only decides which missing id is reported first,
   * since binding stops at the first failure.
   */
  private View llBassBackView;

  /**
   * UI thread only. A missing id or a view of another class throws IllegalStateException naming
   * the field or method from its description string, and views bound before it stay set.
   */
  @UiThread
  public InvitationCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The eight ivInvitationCode and tvInvitationCode views are bound for display only and get no
    // listener here.
    target.ivInvitationCode1 = Utils.findRequiredViewAsType(source, R.id.iv_invitation_code1, "field 'ivInvitationCode1'", ImageView.class);
    target.ivInvitationCode2 = Utils.findRequiredViewAsType(source, R.id.iv_invitation_code2, "field 'ivInvitationCode2'", ImageView.class);
    target.ivInvitationCode3 = Utils.findRequiredViewAsType(source, R.id.iv_invitation_code3, "field 'ivInvitationCode3'", ImageView.class);
    target.ivInvitationCode4 = Utils.findRequiredViewAsType(source, R.id.iv_invitation_code4, "field 'ivInvitationCode4'", ImageView.class);
    target.tvInvitationCode1 = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code1, "field 'tvInvitationCode1'", TextView.class);
    target.tvInvitationCode2 = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code2, "field 'tvInvitationCode2'", TextView.class);
    target.tvInvitationCode3 = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code3, "field 'tvInvitationCode3'", TextView.class);
    target.tvInvitationCode4 = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code4, "field 'tvInvitationCode4'", TextView.class);
    // tv_yqm is the only view here that is both an activity field and a click source. So it is
    // fetched untyped, cast into the field, and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_yqm, "field 'tvYqm' and method 'onViewClicked'");
    target.tvYqm = Utils.castView(view, R.id.tv_yqm, "field 'tvYqm'", TextView.class);
    tvYqmView = view;
    // Debounced like every listener here: a tap that arrives before the re-enable posted to the
    // main thread after the previous tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The llForgotShu views are bound 1 through 9, then 0, then llForgotDelete, each for its click
    // only.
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
    view = Utils.findRequiredView(source, R.id.ll_forgot_delete, "method 'onViewClicked'");
    llForgotDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All 13 listeners call the same onViewClicked with their own view, which is all it gets to
    // tell them apart.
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivInvitationCode1 = null;
    target.ivInvitationCode2 = null;
    target.ivInvitationCode3 = null;
    target.ivInvitationCode4 = null;
    target.tvInvitationCode1 = null;
    target.tvInvitationCode2 = null;
    target.tvInvitationCode3 = null;
    target.tvInvitationCode4 = null;
    target.tvYqm = null;

    // Detached after the fields are nulled, so no view outliving the activity keeps it reachable
    // through its listener or calls onViewClicked afterwards.
    tvYqmView.setOnClickListener(null);
    tvYqmView = null;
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
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    // Nulled last so the check at the top rejects a repeat call.
    this.target = null;
  }
}
