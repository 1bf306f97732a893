/*
 * Connects a DiscountEventActivity to the views of its layout. The constructor looks up each view
 * by resource id inside the given source view and stores it in the matching field of the target.
 * For nine of those views it also installs a debouncing click listener, and every one of these
 * listeners forwards the click to the target's single onViewClicked method. The nine private View
 * fields keep those clickable views so unbind can detach their listeners later. unbind clears all
 * target fields, removes the listeners and drops the target; a second call throws
 * IllegalStateException.
 */
package com.melrora.shouyintai.activityme.member.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Typed on T so the constructor can write straight into the fields of whatever
 * DiscountEventActivity subtype is passed in.
 */
public class DiscountEventActivity_ViewBinding<T extends DiscountEventActivity> implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets it to null, which is also how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view; each of the nine such fields
   * pairs with one setOnClickListener call in the constructor.
   */
  private View view2131755298;

  private View view2131755301;

  private View view2131755304;

  private View view2131755307;

  private View view2131755830;

  private View view2131755833;

  private View view2131755836;

  private View view2131755734;

  private View view2131755408;

  /**
   * Must run on the UI thread. The required-view lookups throw when an id is not found under
   * source, and the description string names the field or method, so a layout missing any of these
   * ids stops construction.
   */
  @UiThread
  public DiscountEventActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain field bindings like this one only find and cast the view; no listener is attached.
    target.duiHaoOne = Utils.findRequiredViewAsType(source, R.id.duiHaoOne, "field 'duiHaoOne'", RelativeLayout.class);
    // A view that is both a field and a click target is found once, cast for the field, then
    // remembered in a private field for unbind.
    view = Utils.findRequiredView(source, R.id.zheKouOne, "field 'zheKouOne' and method 'onViewClicked'");
    target.zheKouOne = Utils.castView(view, R.id.zheKouOne, "field 'zheKouOne'", RelativeLayout.class);
    view2131755298 = view;
    // Every listener calls the same target method with the clicked view, so that method has to
    // branch on the view it receives; the debouncing base class drops clicks that come too soon
    // after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.duiHaoTow = Utils.findRequiredViewAsType(source, R.id.duiHaoTow, "field 'duiHaoTow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zheKouTwo, "field 'zheKouTwo' and method 'onViewClicked'");
    target.zheKouTwo = Utils.castView(view, R.id.zheKouTwo, "field 'zheKouTwo'", RelativeLayout.class);
    view2131755301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.duiHaoThree = Utils.findRequiredViewAsType(source, R.id.duiHaoThree, "field 'duiHaoThree'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zheKouThree, "field 'zheKouThree' and method 'onViewClicked'");
    target.zheKouThree = Utils.castView(view, R.id.zheKouThree, "field 'zheKouThree'", RelativeLayout.class);
    view2131755304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.duiHaoFour = Utils.findRequiredViewAsType(source, R.id.duiHaoFour, "field 'duiHaoFour'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zheKouFour, "field 'zheKouFour' and method 'onViewClicked'");
    target.zheKouFour = Utils.castView(view, R.id.zheKouFour, "field 'zheKouFour'", RelativeLayout.class);
    view2131755307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.duiHaoFive = Utils.findRequiredViewAsType(source, R.id.duiHaoFive, "field 'duiHaoFive'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zheKouFive, "field 'zheKouFive' and method 'onViewClicked'");
    target.zheKouFive = Utils.castView(view, R.id.zheKouFive, "field 'zheKouFive'", RelativeLayout.class);
    view2131755830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.duiHaoSix = Utils.findRequiredViewAsType(source, R.id.duiHaoSix, "field 'duiHaoSix'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zheKouSix, "field 'zheKouSix' and method 'onViewClicked'");
    target.zheKouSix = Utils.castView(view, R.id.zheKouSix, "field 'zheKouSix'", RelativeLayout.class);
    view2131755833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six text views are bound as fields only and get no listener.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tvFour, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tvFive, "field 'tvFive'", TextView.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tvSix, "field 'tvSix'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgzk, "field 'imgzk' and method 'onViewClicked'");
    target.imgzk = Utils.castView(view, R.id.imgzk, "field 'imgzk'", ImageView.class);
    view2131755836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearZK = Utils.findRequiredViewAsType(source, R.id.linearZK, "field 'linearZK'", LinearLayout.class);
    target.edtManjian = Utils.findRequiredViewAsType(source, R.id.edt_manjian, "field 'edtManjian'", EditText.class);
    target.edtYouhui = Utils.findRequiredViewAsType(source, R.id.edt_youhui, "field 'edtYouhui'", EditText.class);
    // The back and submit views get no field on the target; the lookup exists only to attach the
    // listener, so the description names just the method.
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

  /**
   * CallSuper requires any subclass that overrides this to call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field leaves the activity with no references to the views once unbinding is
    // done.
    target.duiHaoOne = null;
    target.zheKouOne = null;
    target.duiHaoTow = null;
    target.zheKouTwo = null;
    target.duiHaoThree = null;
    target.zheKouThree = null;
    target.duiHaoFour = null;
    target.zheKouFour = null;
    target.duiHaoFive = null;
    target.zheKouFive = null;
    target.duiHaoSix = null;
    target.zheKouSix = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.tvSix = null;
    target.imgzk = null;
    target.linearZK = null;
    target.edtManjian = null;
    target.edtYouhui = null;

    // Each anonymous listener captured target, so its listener is detached before the reference is
    // dropped; otherwise the view would keep the activity reachable.
    view2131755298.setOnClickListener(null);
    view2131755298 = null;
    view2131755301.setOnClickListener(null);
    view2131755301 = null;
    view2131755304.setOnClickListener(null);
    view2131755304 = null;
    view2131755307.setOnClickListener(null);
    view2131755307 = null;
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
    view2131755833.setOnClickListener(null);
    view2131755833 = null;
    view2131755836.setOnClickListener(null);
    view2131755836 = null;
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755408.setOnClickListener(null);
    view2131755408 = null;

    // Cleared last so the null check at the top rejects any later call.
    this.target = null;
  }
}
