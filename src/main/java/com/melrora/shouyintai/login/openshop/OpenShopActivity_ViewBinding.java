/*
 * Connects OpenShopActivity's layout to the activity. The constructor looks up each view by id in
 * source, fills the activity's typed fields and gives each clickable view a debounced listener
 * that forwards to target.onViewClicked(View). ll_bass_back takes clicks only and has no activity
 * field, so this binding holds the sole reference to it. unbind() nulls the fields, detaches the
 * five listeners and finally drops target, so a second call fails its null check.
 */
package com.melrora.shouyintai.login.openshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 11 views of OpenShopActivity into its fields and sends the clicks of 5 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class OpenShopActivity_ViewBinding<T extends OpenShopActivity> implements Unbinder {
  /**
   * The bound activity, null once unbind has run. The listeners capture the constructor's
   * parameter, not this field.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View imgDianpulogoView;

  private View tvLeimuView;

  private View butBaocunView;

  private View relaDizhiView;

  /**
   * Has no counterpart in the activity; only this field lets unbind reach the back view's
   * listener.
   */
  private View llBassBackView;

  /**
   * Needs the UI thread and a source holding every id below. A missing id or a view of the wrong
   * class throws IllegalStateException naming the field or method from its description string.
   */
  @UiThread
  public OpenShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_dianpulogo, "field 'imgDianpulogo' and method 'onViewClicked'");
    target.imgDianpulogo = Utils.castView(view, R.id.img_dianpulogo, "field 'imgDianpulogo'", ImageView.class);
    imgDianpulogoView = view;
    // All five listeners call the same onViewClicked with the tapped view, which is all it has to
    // tell them apart. The debouncing listener drops a tap that arrives before the re-enable it
    // posts to the main thread after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtDianpumingcheng = Utils.findRequiredViewAsType(source, R.id.edt_dianpumingcheng, "field 'edtDianpumingcheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_leimu, "field 'tvLeimu' and method 'onViewClicked'");
    target.tvLeimu = Utils.castView(view, R.id.tv_leimu, "field 'tvLeimu'", TextView.class);
    tvLeimuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtDianpudizhi = Utils.findRequiredViewAsType(source, R.id.edt_dianpudizhi, "field 'edtDianpudizhi'", EditText.class);
    target.edtKefudianhua = Utils.findRequiredViewAsType(source, R.id.edt_kefudianhua, "field 'edtKefudianhua'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but_baocun, "field 'butBaocun' and method 'onViewClicked'");
    target.butBaocun = Utils.castView(view, R.id.but_baocun, "field 'butBaocun'", Button.class);
    butBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_dizhi, "field 'relaDizhi' and method 'onViewClicked'");
    target.relaDizhi = Utils.castView(view, R.id.rela_dizhi, "field 'relaDizhi'", RelativeLayout.class);
    relaDizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    // The back view is bound for its click alone, so its description names only the method.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.imgDianpulogo = null;
    target.edtDianpumingcheng = null;
    target.tvLeimu = null;
    target.edtDianpudizhi = null;
    target.edtKefudianhua = null;
    target.butBaocun = null;
    target.tvDizhi = null;
    target.relaDizhi = null;
    target.edtName = null;
    target.edtPhone = null;

    // Detached after the fields are nulled. Each listener holds the activity, so a view outliving
    // it would otherwise keep it reachable and could still call onViewClicked.
    imgDianpulogoView.setOnClickListener(null);
    imgDianpulogoView = null;
    tvLeimuView.setOnClickListener(null);
    tvLeimuView = null;
    butBaocunView.setOnClickListener(null);
    butBaocunView = null;
    relaDizhiView.setOnClickListener(null);
    relaDizhiView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    // Set last so the check at the top rejects any later call.
    this.target = null;
  }
}
