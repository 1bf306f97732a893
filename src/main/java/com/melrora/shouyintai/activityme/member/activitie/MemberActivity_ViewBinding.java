/*
 * Connects MemberActivity's layout to its fields. edtJine and edtSongJine come from the ids
 * edt_jine_one and edt_song_jine_one, and recyclerView and tvTishi come from matching ids.
 * ll_bass_back, imgTJ and but_submission get listeners that forward the clicked view to
 * target.onViewClicked. Construction needs the inflated layout, and unbind reverses all of it
 * once.
 */
package com.melrora.shouyintai.activityme.member.activitie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 4 views of MemberActivity into its fields and sends the clicks of 3 views to onViewClicked.
 * unbind() clears them and may run only once.
 */
public class MemberActivity_ViewBinding<T extends MemberActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBassBackView;

  private View imgTJView;

  private View butSubmissionView;

  @UiThread
  public MemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not an EditText throws IllegalStateException, naming the
    // field from the quoted text.
    target.edtJine = Utils.findRequiredViewAsType(source, R.id.edt_jine_one, "field 'edtJine'", EditText.class);
    target.edtSongJine = Utils.findRequiredViewAsType(source, R.id.edt_song_jine_one, "field 'edtSongJine'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTJ, "method 'onViewClicked'");
    imgTJView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // but_submission shares onViewClicked with the other two, and that method gets the clicked
    // view to branch on.
    view = Utils.findRequiredView(source, R.id.but_submission, "method 'onViewClicked'");
    butSubmissionView = view;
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
    // Throws on a second call because target is set to null only after every field and listener is
    // reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtJine = null;
    target.edtSongJine = null;
    target.recyclerView = null;
    target.tvTishi = null;

    // Removing the listeners drops their captured target, so these views no longer keep the
    // activity reachable.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    imgTJView.setOnClickListener(null);
    imgTJView = null;
    butSubmissionView.setOnClickListener(null);
    butSubmissionView = null;

    this.target = null;
  }
}
