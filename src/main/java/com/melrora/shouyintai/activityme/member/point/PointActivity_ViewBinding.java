/*
 * Connects a PointActivity to its inflated layout. The constructor finds each required view under
 * source, casts it to the field's type and stores it on the target. It also gives twelve views a
 * debounced click listener that forwards to target.onViewClicked. The view fields keep those
 * clickable views so that unbind can later detach their listeners. Construction must come first;
 * unbind then clears every bound field, every listener and the target reference, and a second
 * unbind throws IllegalStateException.
 */
package com.melrora.shouyintai.activityme.member.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * T may be PointActivity or any subclass of it, so the same bindings apply to both.
 */
public class PointActivity_ViewBinding<T extends PointActivity> implements Unbinder {
  /**
   * Activity being bound; it is non-null from construction until unbind, and a null value is how
   * unbind detects that it already ran.
   */
  protected T target;

  /**
   * Each view field holds one view that received a click listener, so unbind can call
   * setOnClickListener(null) on exactly those views.
   */
  private View view2131756447;

  private View view2131756449;

  private View view2131756451;

  private View view2131756453;

  private View view2131756455;

  private View view2131756457;

  private View view2131755836;

  private View view2131756459;

  private View view2131756461;

  private View view2131756463;

  /**
   * This field and the next hold the back and submit views, which have no field on the target, so
   * these are the only references unbind has to them.
   */
  private View view2131755734;

  private View view2131755408;

  @UiThread
  public PointActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tiaoJianOne, "field 'tiaoJianOne' and method 'onViewClicked'");
    target.tiaoJianOne = Utils.castView(view, R.id.tiaoJianOne, "field 'tiaoJianOne'", RelativeLayout.class);
    view2131756447 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, so a rapid double tap calls onViewClicked once; the
    // clicked view p0 is passed on because all twelve listeners route to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv text fields are bound without listeners; only the RelativeLayout rows of the same
    // group respond to clicks.
    target.tvTiaoJianTwo = Utils.findRequiredViewAsType(source, R.id.tvTiaoJianTwo, "field 'tvTiaoJianTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tiaoJianTwo, "field 'tiaoJianTwo' and method 'onViewClicked'");
    target.tiaoJianTwo = Utils.castView(view, R.id.tiaoJianTwo, "field 'tiaoJianTwo'", RelativeLayout.class);
    view2131756449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTiaoJianThree = Utils.findRequiredViewAsType(source, R.id.tvTiaoJianThree, "field 'tvTiaoJianThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tiaoJianThree, "field 'tiaoJianThree' and method 'onViewClicked'");
    target.tiaoJianThree = Utils.castView(view, R.id.tiaoJianThree, "field 'tiaoJianThree'", RelativeLayout.class);
    view2131756451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuiZeOne = Utils.findRequiredViewAsType(source, R.id.tvGuiZeOne, "field 'tvGuiZeOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guiZeOne, "field 'guiZeOne' and method 'onViewClicked'");
    target.guiZeOne = Utils.castView(view, R.id.guiZeOne, "field 'guiZeOne'", RelativeLayout.class);
    view2131756453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuiZeTwo = Utils.findRequiredViewAsType(source, R.id.tvGuiZeTwo, "field 'tvGuiZeTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guiZeTwo, "field 'guiZeTwo' and method 'onViewClicked'");
    target.guiZeTwo = Utils.castView(view, R.id.guiZeTwo, "field 'guiZeTwo'", RelativeLayout.class);
    view2131756455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuiZeThree = Utils.findRequiredViewAsType(source, R.id.tvGuiZeThree, "field 'tvGuiZeThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guiZeThree, "field 'guiZeThree' and method 'onViewClicked'");
    target.guiZeThree = Utils.castView(view, R.id.guiZeThree, "field 'guiZeThree'", RelativeLayout.class);
    view2131756457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgzk is the only clickable view cast to ImageView rather than RelativeLayout.
    view = Utils.findRequiredView(source, R.id.imgzk, "field 'imgzk' and method 'onViewClicked'");
    target.imgzk = Utils.castView(view, R.id.imgzk, "field 'imgzk'", ImageView.class);
    view2131755836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiFenOne = Utils.findRequiredViewAsType(source, R.id.tvJiFenOne, "field 'tvJiFenOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiFenOne, "field 'jiFenOne' and method 'onViewClicked'");
    target.jiFenOne = Utils.castView(view, R.id.jiFenOne, "field 'jiFenOne'", RelativeLayout.class);
    view2131756459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiFenTwo = Utils.findRequiredViewAsType(source, R.id.tvJiFenTwo, "field 'tvJiFenTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiFenTwo, "field 'jiFenTwo' and method 'onViewClicked'");
    target.jiFenTwo = Utils.castView(view, R.id.jiFenTwo, "field 'jiFenTwo'", RelativeLayout.class);
    view2131756461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiFenThree = Utils.findRequiredViewAsType(source, R.id.tvJiFenThree, "field 'tvJiFenThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiFenThree, "field 'jiFenThree' and method 'onViewClicked'");
    target.jiFenThree = Utils.castView(view, R.id.jiFenThree, "field 'jiFenThree'", RelativeLayout.class);
    view2131756463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linearZK and tvTiaoJianOne are display-only, so they get a target field but no listener and
    // no view reference.
    target.linearZK = Utils.findRequiredViewAsType(source, R.id.linearZK, "field 'linearZK'", LinearLayout.class);
    target.tvTiaoJianOne = Utils.findRequiredViewAsType(source, R.id.tvTiaoJianOne, "field 'tvTiaoJianOne'", TextView.class);
    // Bound only for its click: the description names just the method, and no target field
    // receives the view.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_submission, "method 'onViewClicked'");
    view2131755408 = view;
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
    // A second call fails here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each target field so the activity no longer points at the views.
    target.tiaoJianOne = null;
    target.tvTiaoJianTwo = null;
    target.tiaoJianTwo = null;
    target.tvTiaoJianThree = null;
    target.tiaoJianThree = null;
    target.tvGuiZeOne = null;
    target.guiZeOne = null;
    target.tvGuiZeTwo = null;
    target.guiZeTwo = null;
    target.tvGuiZeThree = null;
    target.guiZeThree = null;
    target.imgzk = null;
    target.tvJiFenOne = null;
    target.jiFenOne = null;
    target.tvJiFenTwo = null;
    target.jiFenTwo = null;
    target.tvJiFenThree = null;
    target.jiFenThree = null;
    target.linearZK = null;
    target.tvTiaoJianOne = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which captured target,
    // from the view before the reference itself is cleared.
    view2131756447.setOnClickListener(null);
    view2131756447 = null;
    view2131756449.setOnClickListener(null);
    view2131756449 = null;
    view2131756451.setOnClickListener(null);
    view2131756451 = null;
    view2131756453.setOnClickListener(null);
    view2131756453 = null;
    view2131756455.setOnClickListener(null);
    view2131756455 = null;
    view2131756457.setOnClickListener(null);
    view2131756457 = null;
    view2131755836.setOnClickListener(null);
    view2131755836 = null;
    view2131756459.setOnClickListener(null);
    view2131756459 = null;
    view2131756461.setOnClickListener(null);
    view2131756461 = null;
    view2131756463.setOnClickListener(null);
    view2131756463 = null;
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755408.setOnClickListener(null);
    view2131755408 = null;

    // Cleared last, so the null check at the start of unbind passes only once.
    this.target = null;
  }
}
