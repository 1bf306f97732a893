/*
 * Binds the views of an editing screen's layout to fields on CommodityEditorXinZengActivity and
 * sends taps on nine of those views to the activity's single onViewClicked method. The constructor
 * finds each view by its R.id inside source, casts it and stores it on the target. It also keeps
 * the clickable views in private fields so that unbind can later detach their listeners. unbind
 * then nulls every bound field and listener. It may run only once per binding, and after it runs
 * the activity's view fields are null.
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

/**
 * The class is generic over the activity type, so a subclass of the activity can use the same
 * binding, and implementing Unbinder lets the caller release the views through unbind().
 */
public class CommodityEditorXinZengActivity_ViewBinding<T extends CommodityEditorXinZengActivity> implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared as the last step of unbind,
   * so a null here means the bindings were already released.
   */
  protected T target;

  /**
   * Each of these nine fields keeps one clickable view found in the constructor, so unbind can
   * remove the listener attached to it. Views bound without a click handler are not kept.
   */
  private View view2131755734;

  private View view2131755748;

  private View view2131755751;

  private View view2131755753;

  private View view2131755747;

  private View view2131755750;

  private View view2131755758;

  private View view2131755759;

  private View view2131755760;

  @UiThread
  public CommodityEditorXinZengActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    View view;
    // A clickable view is found once as a plain View, cast to the field's type for the activity,
    // and also kept as a View so its listener can be removed. The message string names the field
    // and the method and appears only in the exception when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    view2131755734 = view;
    // Every clickable view forwards to the same onViewClicked(View), so the activity must tell
    // taps apart by the view it receives. The debouncing listener filters out rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_tjsp, "field 'imgTjsp' and method 'onViewClicked'");
    target.imgTjsp = Utils.castView(view, R.id.img_tjsp, "field 'imgTjsp'", ImageView.class);
    view2131755748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling, such as these RecyclerViews and the EditTexts, are looked up
    // and cast in one call and are not kept by the binding.
    target.recyclerSpsz = Utils.findRequiredViewAsType(source, R.id.recycler_spsz, "field 'recyclerSpsz'", RecyclerView.class);
    target.recyclerSpgg = Utils.findRequiredViewAsType(source, R.id.recycler_spgg, "field 'recyclerSpgg'", RecyclerView.class);
    target.recyclerSpsx = Utils.findRequiredViewAsType(source, R.id.recycler_spsx, "field 'recyclerSpsx'", RecyclerView.class);
    target.edtSpname = Utils.findRequiredViewAsType(source, R.id.edt_spname, "field 'edtSpname'", EditText.class);
    target.edtSpjiage = Utils.findRequiredViewAsType(source, R.id.edt_spjiage, "field 'edtSpjiage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_guige, "field 'tvGuige' and method 'onViewClicked'");
    target.tvGuige = Utils.castView(view, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    view2131755751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shuxing, "field 'tvShuxing' and method 'onViewClicked'");
    target.tvShuxing = Utils.castView(view, R.id.tv_shuxing, "field 'tvShuxing'", TextView.class);
    view2131755753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tuijianshangpin, "field 'linTuijianshangpin' and method 'onViewClicked'");
    target.linTuijianshangpin = Utils.castView(view, R.id.lin_tuijianshangpin, "field 'linTuijianshangpin'", LinearLayout.class);
    view2131755747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goodstp, "field 'imgGoodstp' and method 'onViewClicked'");
    target.imgGoodstp = Utils.castView(view, R.id.img_goodstp, "field 'imgGoodstp'", ImageView.class);
    view2131755750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtGoodsmiaoshu = Utils.findRequiredViewAsType(source, R.id.edt_goodsmiaoshu, "field 'edtGoodsmiaoshu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xiajia, "field 'tvXiajia' and method 'onViewClicked'");
    target.tvXiajia = Utils.castView(view, R.id.tv_xiajia, "field 'tvXiajia'", TextView.class);
    view2131755758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shangchu, "field 'tvShangchu' and method 'onViewClicked'");
    target.tvShangchu = Utils.castView(view, R.id.tv_shangchu, "field 'tvShangchu'", TextView.class);
    view2131755759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baocun, "field 'tvBaocun' and method 'onViewClicked'");
    target.tvBaocun = Utils.castView(view, R.id.tv_baocun, "field 'tvBaocun'", TextView.class);
    view2131755760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtGoodskucun = Utils.findRequiredViewAsType(source, R.id.edt_goodskucun, "field 'edtGoodskucun'", EditText.class);
    target.linKucun = Utils.findRequiredViewAsType(source, R.id.lin_kucun, "field 'linKucun'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind stops at this check, because the last step below clears this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, any activity code that reads these fields gets null.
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

    // Listeners are detached before the references are dropped, so the views stop holding the
    // anonymous listeners, which capture the activity through the final target parameter.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755748.setOnClickListener(null);
    view2131755748 = null;
    view2131755751.setOnClickListener(null);
    view2131755751 = null;
    view2131755753.setOnClickListener(null);
    view2131755753 = null;
    view2131755747.setOnClickListener(null);
    view2131755747 = null;
    view2131755750.setOnClickListener(null);
    view2131755750 = null;
    view2131755758.setOnClickListener(null);
    view2131755758 = null;
    view2131755759.setOnClickListener(null);
    view2131755759 = null;
    view2131755760.setOnClickListener(null);
    view2131755760 = null;

    // This is cleared last so that a repeated call is caught by the check at the top.
    this.target = null;
  }
}
