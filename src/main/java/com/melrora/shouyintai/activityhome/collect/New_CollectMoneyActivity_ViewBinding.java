/*
 * Connects New_CollectMoneyActivity to its layout. Each view is found by id under the given root,
 * cast to its field's class and stored in the activity; most also forward clicks to the one
 * onViewClicked, which must tell them apart by id. Only tvJinE, tvBiaoDaShi, linearJP, tvCollStore
 * and ivCollStore are bound without a listener. The constructor must run after the layout exists,
 * because every lookup is required. unbind must then run exactly once, clearing the fields first,
 * then the listeners, then the target.
 */
package com.melrora.shouyintai.activityhome.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 24 views of New_CollectMoneyActivity into its fields and sends the clicks of 19 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class New_CollectMoneyActivity_ViewBinding<T extends New_CollectMoneyActivity> implements Unbinder {
  /**
   * Null only after unbind; that null is the sole sign that the binding has been cleared.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View imgQingKongView;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tvChengView;

  private View tv4View;

  private View tv5View;

  private View tv6View;

  private View tvJiaView;

  private View tv7View;

  private View tv8View;

  private View tv9View;

  private View tv0View;

  private View tvDianView;

  private View llBassBackView;

  private View tvTuiGeView;

  private View tvQueDingView;

  private View llCollStoreView;

  private View tvBaseRemarksView;

  @UiThread
  public New_CollectMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup, so each view must be copied into its own
    // View field before the next lookup overwrites it.
    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // so a layout without imgQingKong fails here at binding time rather than at first use.
    view = Utils.findRequiredView(source, R.id.imgQingKong, "field 'imgQingKong' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws IllegalStateException on a
    // mismatch; the description string is used only for that message.
    target.imgQingKong = Utils.castView(view, R.id.imgQingKong, "field 'imgQingKong'", ImageView.class);
    imgQingKongView = view;
    // The listener captures the final target, so the view keeps the activity reachable until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvJinE and tvBiaoDaShi are found and cast in one call each and get no listener, so the
    // activity only reads or sets them.
    target.tvJinE = Utils.findRequiredViewAsType(source, R.id.tvJinE, "field 'tvJinE'", TextView.class);
    target.tvBiaoDaShi = Utils.findRequiredViewAsType(source, R.id.tvBiaoDaShi, "field 'tvBiaoDaShi'", TextView.class);
    // Each key view follows the same steps: find it, cast it to TextView into the activity field,
    // keep the raw View, and attach the listener. All three stores are needed because unbind
    // clears the field and the listener separately.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    // ButterKnife's DebouncingOnClickListener uses one static flag shared by all such listeners
    // and posts its reset to the main thread, so two taps on different keys before that reset runs
    // give only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in this fixed order; the first missing or mistyped id aborts the constructor,
    // and every field after it stays unset.
    view = Utils.findRequiredView(source, R.id.tvCheng, "field 'tvCheng' and method 'onViewClicked'");
    target.tvCheng = Utils.castView(view, R.id.tvCheng, "field 'tvCheng'", TextView.class);
    tvChengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onViewClicked'");
    target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onViewClicked'");
    target.tv6 = Utils.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the digit keys, tvJia reaches onViewClicked only as a View; which key was hit is known
    // only from that view's id.
    view = Utils.findRequiredView(source, R.id.tvJia, "field 'tvJia' and method 'onViewClicked'");
    target.tvJia = Utils.castView(view, R.id.tvJia, "field 'tvJia'", TextView.class);
    tvJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv7, "field 'tv7' and method 'onViewClicked'");
    target.tv7 = Utils.castView(view, R.id.tv7, "field 'tv7'", TextView.class);
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv8, "field 'tv8' and method 'onViewClicked'");
    target.tv8 = Utils.castView(view, R.id.tv8, "field 'tv8'", TextView.class);
    tv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv9, "field 'tv9' and method 'onViewClicked'");
    target.tv9 = Utils.castView(view, R.id.tv9, "field 'tv9'", TextView.class);
    tv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv0, "field 'tv0' and method 'onViewClicked'");
    target.tv0 = Utils.castView(view, R.id.tv0, "field 'tv0'", TextView.class);
    tv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDian, "field 'tvDian' and method 'onViewClicked'");
    target.tvDian = Utils.castView(view, R.id.tvDian, "field 'tvDian'", TextView.class);
    tvDianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linearJP is a LinearLayout with no listener; the class passed to findRequiredViewAsType must
    // match the field's declared type, or binding throws.
    target.linearJP = Utils.findRequiredViewAsType(source, R.id.linearJP, "field 'linearJP'", LinearLayout.class);
    // Here ll_bass_back is kept as a field and is also clickable, so the activity can both change
    // it and receive its clicks.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTuiGe, "field 'tvTuiGe' and method 'onViewClicked'");
    target.tvTuiGe = Utils.castView(view, R.id.tvTuiGe, "field 'tvTuiGe'", TextView.class);
    tvTuiGeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A new key added to the layout needs its own find-cast-store-listen block here and a matching
    // clear in unbind, plus a case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvQueDing, "field 'tvQueDing' and method 'onViewClicked'");
    target.tvQueDing = Utils.castView(view, R.id.tvQueDing, "field 'tvQueDing'", TextView.class);
    tvQueDingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llCollStore takes clicks, while tvCollStore and ivCollStore, bound right after it, only
    // display.
    view = Utils.findRequiredView(source, R.id.ll_coll_store, "field 'llCollStore' and method 'onViewClicked'");
    target.llCollStore = Utils.castView(view, R.id.ll_coll_store, "field 'llCollStore'", LinearLayout.class);
    llCollStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCollStore = Utils.findRequiredViewAsType(source, R.id.tv_coll_store, "field 'tvCollStore'", TextView.class);
    target.ivCollStore = Utils.findRequiredViewAsType(source, R.id.iv_coll_store, "field 'ivCollStore'", ImageView.class);
    // tvBaseRemarks is the last lookup, so it gets its listener only after every earlier view has
    // been found.
    view = Utils.findRequiredView(source, R.id.tv_base_remarks, "field 'tvBaseRemarks' and method 'onViewClicked'");
    target.tvBaseRemarks = Utils.castView(view, R.id.tv_base_remarks, "field 'tvBaseRemarks'", TextView.class);
    tvBaseRemarksView = view;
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
    // A second unbind throws here because the first one nulled target as its final step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these 24 fields are nulled, any activity code that reads them sees null rather than
    // views of the old layout.
    target.imgQingKong = null;
    target.tvJinE = null;
    target.tvBiaoDaShi = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvCheng = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tvJia = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv0 = null;
    target.tvDian = null;
    target.linearJP = null;
    target.llBassBack = null;
    target.tvTuiGe = null;
    target.tvQueDing = null;
    target.llCollStore = null;
    target.tvCollStore = null;
    target.ivCollStore = null;
    target.tvBaseRemarks = null;

    // Listeners are removed through the saved View copies, because the activity fields that
    // pointed at the same views were nulled just above.
    imgQingKongView.setOnClickListener(null);
    imgQingKongView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tvChengView.setOnClickListener(null);
    tvChengView = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    tvJiaView.setOnClickListener(null);
    tvJiaView = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    tv8View.setOnClickListener(null);
    tv8View = null;
    tv9View.setOnClickListener(null);
    tv9View = null;
    tv0View.setOnClickListener(null);
    tv0View = null;
    tvDianView.setOnClickListener(null);
    tvDianView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    tvTuiGeView.setOnClickListener(null);
    tvTuiGeView = null;
    tvQueDingView.setOnClickListener(null);
    tvQueDingView = null;
    llCollStoreView.setOnClickListener(null);
    llCollStoreView = null;
    tvBaseRemarksView.setOnClickListener(null);
    tvBaseRemarksView = null;

    // Nulled last; from here on, any further unbind fails the check at the top.
    this.target = null;
  }
}
