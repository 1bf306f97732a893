/*
 * Connects ModiftDetailActivity's annotated fields and its click method to the views in source.
 * The constructor looks up each id, casts it to the field's type and stores it in the target. For
 * each of the eight clickable ids it installs a DebouncingOnClickListener that forwards to
 * target.onViewClicked, keeping each such view in a field of its own. unbind reverses this: it
 * nulls the target's view fields, detaches and drops the stored views, and clears target, so a
 * second call throws.
 */
package com.melrora.shouyintai.activityhome.cumpus.payment.moneydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class ModiftDetailActivity_ViewBinding<T extends ModiftDetailActivity> implements Unbinder {
  /**
   * Stays set from construction until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of the eight view fields keeps one view that got a click listener, assigned in the
   * constructor, so unbind can detach it later.
   */
  private View view2131755734;

  private View view2131755914;

  private View view2131755916;

  private View view2131756258;

  private View view2131756260;

  private View view2131756261;

  private View view2131756262;

  private View view2131756263;

  @UiThread
  public ModiftDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // Clickable views follow a fixed pattern: find, cast into the field, keep in a view field,
    // attach a listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_base_modify, "field 'tvBaseModify' and method 'onViewClicked'");
    target.tvBaseModify = Utils.castView(view, R.id.tv_base_modify, "field 'tvBaseModify'", TextView.class);
    view2131755914 = view;
    // The debouncing listener filters out rapid repeat clicks before doClick runs, then hands the
    // clicked view to the shared switch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etModiMingcheng = Utils.findRequiredViewAsType(source, R.id.et_modi_mingcheng, "field 'etModiMingcheng'", EditText.class);
    target.etModiMoney = Utils.findRequiredViewAsType(source, R.id.et_modi_money, "field 'etModiMoney'", EditText.class);
    target.tvModiSum = Utils.findRequiredViewAsType(source, R.id.tv_modi_sum, "field 'tvModiSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_modi_jian, "field 'ivModiJian' and method 'onViewClicked'");
    // Cast to TextView to match the type the activity declares for ivModiJian, despite the iv_ id
    // prefix.
    target.ivModiJian = Utils.castView(view, R.id.iv_modi_jian, "field 'ivModiJian'", TextView.class);
    view2131756258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_modi_jia, "field 'ivModiJia' and method 'onViewClicked'");
    target.ivModiJia = Utils.castView(view, R.id.iv_modi_jia, "field 'ivModiJia'", TextView.class);
    view2131756260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    view2131755916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modi_shi, "field 'tvModiShi' and method 'onViewClicked'");
    target.tvModiShi = Utils.castView(view, R.id.tv_modi_shi, "field 'tvModiShi'", TextView.class);
    view2131756261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modi_fou, "field 'tvModiFou' and method 'onViewClicked'");
    target.tvModiFou = Utils.castView(view, R.id.tv_modi_fou, "field 'tvModiFou'", TextView.class);
    view2131756262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Image views take no clicks here; the 是/否 TextViews drive them through onViewClicked.
    target.ivAddShi = Utils.findRequiredViewAsType(source, R.id.iv_add_shi, "field 'ivAddShi'", ImageView.class);
    target.ivAddFou = Utils.findRequiredViewAsType(source, R.id.iv_add_fou, "field 'ivAddFou'", ImageView.class);
    // ll_bass_back and tv_modi_delete bind only the method, so just the listener view is kept and
    // no target field is set.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modi_delete, "method 'onViewClicked'");
    view2131756263 = view;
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
    // Calling unbind twice throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBaseModify = null;
    target.etModiMingcheng = null;
    target.etModiMoney = null;
    target.tvModiSum = null;
    target.ivModiJian = null;
    target.ivModiJia = null;
    target.tvBaseConserve = null;
    target.tvModiShi = null;
    target.tvModiFou = null;
    target.ivAddShi = null;
    target.ivAddFou = null;

    // Detaching listeners stops these views from calling back into the activity after unbind.
    view2131755914.setOnClickListener(null);
    view2131755914 = null;
    view2131756258.setOnClickListener(null);
    view2131756258 = null;
    view2131756260.setOnClickListener(null);
    view2131756260 = null;
    view2131755916.setOnClickListener(null);
    view2131755916 = null;
    view2131756261.setOnClickListener(null);
    view2131756261 = null;
    view2131756262.setOnClickListener(null);
    view2131756262 = null;
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131756263.setOnClickListener(null);
    view2131756263 = null;

    this.target = null;
  }
}
