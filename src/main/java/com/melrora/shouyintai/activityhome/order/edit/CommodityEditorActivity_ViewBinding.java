/*
 * Wires CommodityEditorActivity's view fields to views in a source hierarchy and routes clicks on
 * nine of them to the activity's onViewClicked. The constructor looks up each required id, casts
 * the view to the field's type and stores it on the target. Clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind is meant to run once after
 * binding: it nulls every target field, clears the listeners and drops the target, and a second
 * call throws.
 */
package com.melrora.shouyintai.activityhome.order.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class CommodityEditorActivity_ViewBinding<T extends CommodityEditorActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * Each view field keeps a clickable view so its listener can still be removed in unbind after
   * the matching target field is nulled.
   */
  private View viewLlBassBack;

  private View viewImgTjsp;

  private View viewTvGuige;

  private View viewTvShuxing;

  private View viewLinTuijianshangpin;

  private View viewImgGoodstp;

  private View viewTvXiajia;

  private View viewTvShangchu;

  private View viewTvBaocun;

  /**
   * Each lookup throws if the id is missing from source, naming the field in its message, and
   * castView throws if the view is of another type.
   */
  @UiThread
  public CommodityEditorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found once, cast into the target field, remembered
    // here and then given a listener.
    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    viewLlBassBack = view;
    // DebouncingOnClickListener suppresses repeat clicks in quick succession. All nine listeners
    // call the same onViewClicked, which must tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_tjsp, "field 'imgTjsp' and method 'onViewClicked'");
    target.imgTjsp = Utils.castView(view, R.id.img_tjsp, "field 'imgTjsp'", ImageView.class);
    viewImgTjsp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These RecyclerViews and the edit texts that follow get no listeners, so they are only
    // assigned to the target.
    target.recyclerSpsz = Utils.findRequiredViewAsType(source, R.id.recycler_spsz, "field 'recyclerSpsz'", RecyclerView.class);
    target.recyclerSpgg = Utils.findRequiredViewAsType(source, R.id.recycler_spgg, "field 'recyclerSpgg'", RecyclerView.class);
    target.recyclerSpsx = Utils.findRequiredViewAsType(source, R.id.recycler_spsx, "field 'recyclerSpsx'", RecyclerView.class);
    target.edtSpname = Utils.findRequiredViewAsType(source, R.id.edt_spname, "field 'edtSpname'", EditText.class);
    target.edtSpjiage = Utils.findRequiredViewAsType(source, R.id.edt_spjiage, "field 'edtSpjiage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_guige, "field 'tvGuige' and method 'onViewClicked'");
    target.tvGuige = Utils.castView(view, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    viewTvGuige = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shuxing, "field 'tvShuxing' and method 'onViewClicked'");
    target.tvShuxing = Utils.castView(view, R.id.tv_shuxing, "field 'tvShuxing'", TextView.class);
    viewTvShuxing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tuijianshangpin, "field 'linTuijianshangpin' and method 'onViewClicked'");
    target.linTuijianshangpin = Utils.castView(view, R.id.lin_tuijianshangpin, "field 'linTuijianshangpin'", LinearLayout.class);
    viewLinTuijianshangpin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goodstp, "field 'imgGoodstp' and method 'onViewClicked'");
    target.imgGoodstp = Utils.castView(view, R.id.img_goodstp, "field 'imgGoodstp'", ImageView.class);
    viewImgGoodstp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtGoodsmiaoshu = Utils.findRequiredViewAsType(source, R.id.edt_goodsmiaoshu, "field 'edtGoodsmiaoshu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xiajia, "field 'tvXiajia' and method 'onViewClicked'");
    target.tvXiajia = Utils.castView(view, R.id.tv_xiajia, "field 'tvXiajia'", TextView.class);
    viewTvXiajia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shangchu, "field 'tvShangchu' and method 'onViewClicked'");
    target.tvShangchu = Utils.castView(view, R.id.tv_shangchu, "field 'tvShangchu'", TextView.class);
    viewTvShangchu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baocun, "field 'tvBaocun' and method 'onViewClicked'");
    target.tvBaocun = Utils.castView(view, R.id.tv_baocun, "field 'tvBaocun'", TextView.class);
    viewTvBaocun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtGoodskucun = Utils.findRequiredViewAsType(source, R.id.edt_goodskucun, "field 'edtGoodskucun'", EditText.class);
    target.linKucun = Utils.findRequiredViewAsType(source, R.id.lin_kucun, "field 'linKucun'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first call target is null, so any second call throws IllegalStateException instead
    // of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields releases the activity's references to the views once they are torn
    // down.
    target.tvBaseTitle = null;
    target.llBassBack = null;
    target.topBackOne = null;
    target.imgTjsp = null;
    target.recyclerSpsz = null;
    target.recyclerSpgg = null;
    target.recyclerSpsx = null;
    target.edtSpname = null;
    target.edtSpjiage = null;
    target.tvGuige = null;
    target.tvShuxing = null;
    target.linTuijianshangpin = null;
    target.imgGoodstp = null;
    target.edtGoodsmiaoshu = null;
    target.tvXiajia = null;
    target.tvShangchu = null;
    target.tvBaocun = null;
    target.edtGoodskucun = null;
    target.linKucun = null;

    // The anonymous listeners capture target, so removing them cuts the path from the views back
    // to the activity.
    viewLlBassBack.setOnClickListener(null);
    viewLlBassBack = null;
    viewImgTjsp.setOnClickListener(null);
    viewImgTjsp = null;
    viewTvGuige.setOnClickListener(null);
    viewTvGuige = null;
    viewTvShuxing.setOnClickListener(null);
    viewTvShuxing = null;
    viewLinTuijianshangpin.setOnClickListener(null);
    viewLinTuijianshangpin = null;
    viewImgGoodstp.setOnClickListener(null);
    viewImgGoodstp = null;
    viewTvXiajia.setOnClickListener(null);
    viewTvXiajia = null;
    viewTvShangchu.setOnClickListener(null);
    viewTvShangchu = null;
    viewTvBaocun.setOnClickListener(null);
    viewTvBaocun = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
