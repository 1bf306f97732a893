/*
 * Ties an EditStoreActivity to its layout. The constructor finds each id under source, casts the
 * view into the matching activity field and, for the clickable views, keeps the view here with a
 * listener that passes the click to the activity's onViewClicked. Two of those, ll_bass_back and
 * ll_bass_back_two, have no activity field, so the activity sees them only as the View handed to
 * onViewClicked. unbind reverses both halves once, and a non-null target marks the binding as
 * still live.
 */
package com.melrora.shouyintai.activityme.editstore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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
 * Binds 12 views of EditStoreActivity into its fields and sends the clicks of 6 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class EditStoreActivity_ViewBinding<T extends EditStoreActivity> implements Unbinder {
  /**
   * Set by the constructor; unbind checks it before touching any field and nulls it last.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View imgDianpulogoView;

  /**
   * Pairs with imgDianpulogoView above: this field holds tv_leimu, and the four after it hold
   * tv_dizhi, but_baocun, ll_bass_back and ll_bass_back_two, in the order the constructor binds
   * them.
   */
  private View tvLeimuView;

  private View tvDizhiView;

  private View butBaocunView;

  private View llBassBackView;

  private View llBassBackTwoView;

  /**
   * Any id missing from source, or bound to a view of another class, makes Utils throw partway
   * through; activity fields assigned before that point stay set.
   */
  @UiThread
  public EditStoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_dianpumingcheng = Utils.findRequiredViewAsType(source, R.id.tv_dianpumingcheng, "field 'tv_dianpumingcheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_dianpulogo, "field 'imgDianpulogo' and method 'onViewClicked'");
    target.imgDianpulogo = Utils.castView(view, R.id.img_dianpulogo, "field 'imgDianpulogo'", ImageView.class);
    imgDianpulogoView = view;
    // All six listeners call the same onViewClicked, so that method must tell the sources apart by
    // the View it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_leimu, "field 'tvLeimu' and method 'onViewClicked'");
    target.tvLeimu = Utils.castView(view, R.id.tv_leimu, "field 'tvLeimu'", TextView.class);
    tvLeimuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dizhi, "field 'tvDizhi' and method 'onViewClicked'");
    target.tvDizhi = Utils.castView(view, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    tvDizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here through topBackTwo the views get no listener, so unbind only nulls their fields.
    target.edtDianpudizhi = Utils.findRequiredViewAsType(source, R.id.edt_dianpudizhi, "field 'edtDianpudizhi'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtKefudianhua = Utils.findRequiredViewAsType(source, R.id.edt_kefudianhua, "field 'edtKefudianhua'", EditText.class);
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.topBackTwo = Utils.findRequiredViewAsType(source, R.id.top_back_two, "field 'topBackTwo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.but_baocun, "field 'butBaocun' and method 'onViewClicked'");
    target.butBaocun = Utils.castView(view, R.id.but_baocun, "field 'butBaocun'", Button.class);
    butBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click: the description names no field, and the view is kept solely in
    // llBassBackView. This makes ll_bass_back a required id in the layout.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bass_back_two, "method 'onViewClicked'");
    llBassBackTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the 12 activity fields, then, for each clickable view, removes the listener from the
   * view and drops the reference, and clears target last. Calling it again throws instead of
   * reaching views that are already nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_dianpumingcheng = null;
    target.imgDianpulogo = null;
    target.edtName = null;
    target.tvLeimu = null;
    target.tvDizhi = null;
    target.edtDianpudizhi = null;
    target.edtPhone = null;
    target.edtKefudianhua = null;
    target.topBackOne = null;
    target.tvBaseTitle = null;
    target.topBackTwo = null;
    target.butBaocun = null;

    // The listener is removed from the view because each one captures target; left in place, it
    // would keep the activity reachable from the view.
    imgDianpulogoView.setOnClickListener(null);
    imgDianpulogoView = null;
    tvLeimuView.setOnClickListener(null);
    tvLeimuView = null;
    tvDizhiView.setOnClickListener(null);
    tvDizhiView = null;
    butBaocunView.setOnClickListener(null);
    butBaocunView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llBassBackTwoView.setOnClickListener(null);
    llBassBackTwoView = null;

    this.target = null;
  }
}
