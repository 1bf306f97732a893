/*
 * Ties HuoDongFragment's single RecyclerView field to the layout and sets it back to null on
 * unbind. The constructor is marked for the UI thread.
 */
package com.melrora.shouyintai.fragment.newhome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 1 view of HuoDongFragment into its fields. unbind() clears them and may run only once.
 */
public class HuoDongFragment_ViewBinding<T extends HuoDongFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HuoDongFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException at bind time if recyClerView is absent or is not a
    // RecyclerView.
    target.recyClerView = Utils.findRequiredViewAsType(source, R.id.recyClerView, "field 'recyClerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyClerView = null;

    this.target = null;
  }
}
