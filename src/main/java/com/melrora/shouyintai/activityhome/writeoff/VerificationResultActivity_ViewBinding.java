/*
 * Connects VerificationResultActivity to its layout. The constructor finds the four views by id,
 * casts them and stores them in the activity's fields. It also puts debouncing click listeners on
 * the back row and the confirm button, and both listeners forward to onViewClicked. unbind undoes
 * all of this and drops the target, so it can run once.
 */
package com.melrora.shouyintai.activityhome.writeoff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

import pl.droidsonroids.gif.GifImageView;

public class VerificationResultActivity_ViewBinding<T extends VerificationResultActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable views after construction so that unbind can detach their listeners.
   */
  private View view2131755486;

  private View view2131755734;

  @UiThread
  public VerificationResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.imgCg = Utils.findRequiredViewAsType(source, R.id.img_cg, "field 'imgCg'", GifImageView.class);
    target.imgSb = Utils.findRequiredViewAsType(source, R.id.img_sb, "field 'imgSb'", ImageView.class);
    target.tvHxzhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_hxzhuangtai, "field 'tvHxzhuangtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131755734 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_succcess_confirm, "method 'onViewClicked'");
    view2131755486 = view;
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
    // target is null only after an earlier unbind, so a second call is reported as an error
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.imgCg = null;
    target.imgSb = null;
    target.tvHxzhuangtai = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755486.setOnClickListener(null);
    view2131755486 = null;

    this.target = null;
  }
}
