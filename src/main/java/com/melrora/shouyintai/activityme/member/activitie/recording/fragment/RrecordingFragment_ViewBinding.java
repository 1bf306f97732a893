/*
 * Fills the fragment's recycler list and its lin_developing container from an already inflated
 * view, and later drops both references so the fragment stops holding them. The constructor must
 * run on the main thread.
 */
package com.melrora.shouyintai.activityme.member.activitie.recording.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 2 views of RrecordingFragment into its fields. unbind() clears them and may run only once.
 */
public class RrecordingFragment_ViewBinding<T extends RrecordingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RrecordingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the layout lacks the id or the view there
    // is not of that type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linDeveloping = Utils.findRequiredViewAsType(source, R.id.lin_developing, "field 'linDeveloping'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.linDeveloping = null;

    // Nulling target is what makes the check above throw on a repeat call.
    this.target = null;
  }
}
