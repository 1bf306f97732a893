/*
 * Connects a MembershipCardFragment to the views under a given root. The constructor looks up each
 * id and casts the view into the matching fragment field. For six of those views it also keeps the
 * view here and installs a listener that forwards clicks to the fragment's single onViewClicked
 * method. The fragment's view fields are filled only by the constructor and emptied only by
 * unbind, so they can be used between those two calls; target is non-null in exactly that window
 * and guards against a second unbind.
 */
package com.melrora.shouyintai.activityhome.reconciliation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.view.ScorViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds 22 views of MembershipCardFragment into its fields and sends the clicks of 6 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class MembershipCardFragment_ViewBinding<T extends MembershipCardFragment> implements Unbinder {
  /**
   * The fragment being bound; the constructor sets it and unbind nulls it as its last step.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View view2131757152;

  /**
   * view2131757152 above holds the tv_jinri view; this field holds tv_zuori, and the four after it
   * hold tv_benyue, lin_zidingyi, ll_mendian and ll_yuangong, as the constructor assigns them.
   */
  private View view2131757153;

  private View view2131757154;

  private View view2131757155;

  private View view2131757159;

  private View view2131757162;

  /**
   * Every id is searched for under source. If a required view is absent or is not of the requested
   * class, Utils throws and construction stops partway: fragment fields assigned before that point
   * stay set and the rest are left untouched.
   */
  @UiThread
  public MembershipCardFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view just long enough to cast it into the
    // fragment field and store it in the matching field of this binding.
    View view;
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    // The description string only feeds the error message Utils builds when the view is missing,
    // and it names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_jinri, "field 'tvJinri' and method 'onViewClicked'");
    target.tvJinri = Utils.castView(view, R.id.tv_jinri, "field 'tvJinri'", TextView.class);
    view2131757152 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables it after the current click, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked must tell the six sources apart by this
        // argument, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zuori, "field 'tvZuori' and method 'onViewClicked'");
    target.tvZuori = Utils.castView(view, R.id.tv_zuori, "field 'tvZuori'", TextView.class);
    view2131757153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_benyue, "field 'tvBenyue' and method 'onViewClicked'");
    target.tvBenyue = Utils.castView(view, R.id.tv_benyue, "field 'tvBenyue'", TextView.class);
    view2131757154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgZidingyi = Utils.findRequiredViewAsType(source, R.id.img_zidingyi, "field 'imgZidingyi'", ImageView.class);
    target.tvZidingyi = Utils.findRequiredViewAsType(source, R.id.tv_zidingyi, "field 'tvZidingyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_zidingyi, "field 'linZidingyi' and method 'onViewClicked'");
    target.linZidingyi = Utils.castView(view, R.id.lin_zidingyi, "field 'linZidingyi'", LinearLayout.class);
    view2131757155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views under tablayout and viewPager must be a MagicIndicator and a ScorViewPager; a view
    // of any other class makes Utils throw here.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ScorViewPager.class);
    target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
    target.tvYuangong = Utils.findRequiredViewAsType(source, R.id.tv_yuangong, "field 'tvYuangong'", TextView.class);
    target.imgMendian = Utils.findRequiredViewAsType(source, R.id.img_mendian, "field 'imgMendian'", ImageView.class);
    target.imgYuangong = Utils.findRequiredViewAsType(source, R.id.img_yuangong, "field 'imgYuangong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mendian, "field 'llMendian' and method 'onViewClicked'");
    target.llMendian = Utils.castView(view, R.id.ll_mendian, "field 'llMendian'", LinearLayout.class);
    view2131757159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yuangong, "field 'llYuangong' and method 'onViewClicked'");
    target.llYuangong = Utils.castView(view, R.id.ll_yuangong, "field 'llYuangong'", LinearLayout.class);
    view2131757162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These remaining views get no listener, so unbind only nulls their fields and has nothing to
    // detach for them.
    target.imgFengeZidingyi = Utils.findRequiredViewAsType(source, R.id.img_fenge_zidingyi, "field 'imgFengeZidingyi'", ImageView.class);
    target.tvShishou = Utils.findRequiredViewAsType(source, R.id.tv_shishou, "field 'tvShishou'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvXiaofeibishu = Utils.findRequiredViewAsType(source, R.id.tv_xiaofeibishu, "field 'tvXiaofeibishu'", TextView.class);
    target.tvTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan, "field 'tvTuikuan'", TextView.class);
    target.tvTuikuanbishu = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanbishu, "field 'tvTuikuanbishu'", TextView.class);
    target.tvRenshu = Utils.findRequiredViewAsType(source, R.id.tv_renshu, "field 'tvRenshu'", TextView.class);
  }

  /**
   * Nulls all 22 fragment fields, then, for each of the six clickable views, removes the listener
   * from the view and drops the reference, and clears target last. A second call sees target null
   * and throws instead of dereferencing view fields that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appbarLayout = null;
    target.tvJinri = null;
    target.tvZuori = null;
    target.tvBenyue = null;
    target.imgZidingyi = null;
    target.tvZidingyi = null;
    target.linZidingyi = null;
    target.tablayout = null;
    target.viewPager = null;
    target.tvMendian = null;
    target.tvYuangong = null;
    target.imgMendian = null;
    target.imgYuangong = null;
    target.llMendian = null;
    target.llYuangong = null;
    target.imgFengeZidingyi = null;
    target.tvShishou = null;
    target.tvYue = null;
    target.tvXiaofeibishu = null;
    target.tvTuikuan = null;
    target.tvTuikuanbishu = null;
    target.tvRenshu = null;

    // The listener is removed from the view itself, not just forgotten here, because each
    // anonymous listener captures target and the view may outlive this binding.
    view2131757152.setOnClickListener(null);
    view2131757152 = null;
    view2131757153.setOnClickListener(null);
    view2131757153 = null;
    view2131757154.setOnClickListener(null);
    view2131757154 = null;
    view2131757155.setOnClickListener(null);
    view2131757155 = null;
    view2131757159.setOnClickListener(null);
    view2131757159 = null;
    view2131757162.setOnClickListener(null);
    view2131757162 = null;

    this.target = null;
  }
}
