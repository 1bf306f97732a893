/*
 * Connects MemberFissionActivity's view fields and its onViewClicked handler to the views of an
 * inflated layout, and later undoes that. The constructor looks up each required id under source,
 * casts it to the field's type and stores it on target. For eight clickable ids it also installs a
 * DebouncingOnClickListener that forwards the clicked view to target.onViewClicked, and it keeps
 * each of those views in a private field. unbind must run once after construction: it nulls every
 * field it set on target, removes the eight listeners through the saved views and drops target, so
 * a second call throws.
 */
package com.melrora.shouyintai.activityhome.fission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.view.RoundImageView;

public class MemberFissionActivity_ViewBinding<T extends MemberFissionActivity> implements Unbinder {
  /**
   * Held until unbind clears it; unbind uses a null value here to detect that it has already run.
   */
  protected T target;

  /**
   * Holds the but_kq_huiyuan view so unbind can remove the click listener set on it; the same view
   * is also stored in target.butKqHuiyuan.
   */
  private View view2131756211;

  /**
   * Same role for but_haibao, which is also stored in target.butHaibao.
   */
  private View view2131756209;

  /**
   * Same role for but_huiyuan_fenxiang, which is also stored in target.butHuiyuanFenxiang.
   */
  private View view2131756210;

  /**
   * Holds ll_bass_back. It has a listener but no field on target, so this reference is the only
   * one unbind can use to detach it.
   */
  private View view2131755734;

  /**
   * Holds but_liebian_huodong; it is click-only, with no field on target.
   */
  private View view2131756201;

  /**
   * Holds but_liebian_yulan; it is click-only, with no field on target.
   */
  private View view2131756202;

  /**
   * Holds lin_mendian; it is click-only, with no field on target.
   */
  private View view2131756170;

  /**
   * Holds tv_hy_mingdan; it is bound only as a plain View that carries a listener.
   */
  private View view2131756179;

  @UiThread
  public MemberFissionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view from its lookup, through its cast, to the
    // installation of its listener.
    View view;
    // Each findRequiredViewAsType call fails when the id is absent under source or the view is not
    // of the given class, and the quoted text names the field in that failure. A layout change
    // that drops or retypes any of these ids therefore breaks here, rather than later with a null
    // field.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvXzHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_xz_huiyuan, "field 'tvXzHuiyuan'", TextView.class);
    target.tvFqHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_fq_huiyuan, "field 'tvFqHuiyuan'", TextView.class);
    target.tvYqHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_yq_huiyuan, "field 'tvYqHuiyuan'", TextView.class);
    target.tvXzZjHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_xz_zj_huiyuan, "field 'tvXzZjHuiyuan'", TextView.class);
    target.tvFqZjHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_fq_zj_huiyuan, "field 'tvFqZjHuiyuan'", TextView.class);
    target.tvYqZjHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_yq_zj_huiyuan, "field 'tvYqZjHuiyuan'", TextView.class);
    // These three ids are cast to RoundImageView, so the layout must declare them with that class
    // or a subclass of it.
    target.ivMeIconOne = Utils.findRequiredViewAsType(source, R.id.iv_me_iconOne, "field 'ivMeIconOne'", RoundImageView.class);
    target.tvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'tvNameOne'", TextView.class);
    target.tvDengjiOne = Utils.findRequiredViewAsType(source, R.id.tv_dengji_one, "field 'tvDengjiOne'", TextView.class);
    target.ivMeIconTwo = Utils.findRequiredViewAsType(source, R.id.iv_me_iconTwo, "field 'ivMeIconTwo'", RoundImageView.class);
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tvNameTwo'", TextView.class);
    target.tvDengjiTwo = Utils.findRequiredViewAsType(source, R.id.tv_dengji_two, "field 'tvDengjiTwo'", TextView.class);
    target.ivMeIconThree = Utils.findRequiredViewAsType(source, R.id.iv_me_iconThree, "field 'ivMeIconThree'", RoundImageView.class);
    target.tvNameThree = Utils.findRequiredViewAsType(source, R.id.tv_name_three, "field 'tvNameThree'", TextView.class);
    target.tvDengjiThree = Utils.findRequiredViewAsType(source, R.id.tv_dengji_three, "field 'tvDengjiThree'", TextView.class);
    target.tvViponeTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_vipone_tiaojian, "field 'tvViponeTiaojian'", TextView.class);
    target.tvViponeQuanyi = Utils.findRequiredViewAsType(source, R.id.tv_vipone_quanyi, "field 'tvViponeQuanyi'", TextView.class);
    target.tvViptwoTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_viptwo_tiaojian, "field 'tvViptwoTiaojian'", TextView.class);
    target.tvViptwoQuanyi = Utils.findRequiredViewAsType(source, R.id.tv_viptwo_quanyi, "field 'tvViptwoQuanyi'", TextView.class);
    target.tvVipthreeTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_vipthree_tiaojian, "field 'tvVipthreeTiaojian'", TextView.class);
    target.tvVipthreeQuanyi = Utils.findRequiredViewAsType(source, R.id.tv_vipthree_quanyi, "field 'tvVipthreeQuanyi'", TextView.class);
    target.tvPhoneOne = Utils.findRequiredViewAsType(source, R.id.tv_phone_one, "field 'tvPhoneOne'", TextView.class);
    target.tvPhoneTwo = Utils.findRequiredViewAsType(source, R.id.tv_phone_two, "field 'tvPhoneTwo'", TextView.class);
    target.tvPhoneThree = Utils.findRequiredViewAsType(source, R.id.tv_phone_three, "field 'tvPhoneThree'", TextView.class);
    // A clickable field is first found as a plain View and then cast separately, so one lookup
    // serves both the field and the listener. The description names both the field and the method,
    // so a failure says which binding needed the id.
    view = Utils.findRequiredView(source, R.id.but_kq_huiyuan, "field 'butKqHuiyuan' and method 'onViewClicked'");
    target.butKqHuiyuan = Utils.castView(view, R.id.but_kq_huiyuan, "field 'butKqHuiyuan'", Button.class);
    // Saved before the listener is attached, so unbind detaches the listener from the exact view
    // it was set on, whatever target.butKqHuiyuan holds by then.
    view2131756211 = view;
    // DebouncingOnClickListener drops a click that follows too quickly on an earlier one, so a
    // double tap reaches onViewClicked only once. p0 is the clicked view, and onViewClicked tells
    // the eight sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Wired the same way as but_kq_huiyuan: field, saved reference and forwarding listener.
    view = Utils.findRequiredView(source, R.id.but_haibao, "field 'butHaibao' and method 'onViewClicked'");
    target.butHaibao = Utils.castView(view, R.id.but_haibao, "field 'butHaibao'", Button.class);
    view2131756209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvViponeName = Utils.findRequiredViewAsType(source, R.id.tv_vipone_name, "field 'tvViponeName'", TextView.class);
    target.tvViptwoName = Utils.findRequiredViewAsType(source, R.id.tv_viptwo_name, "field 'tvViptwoName'", TextView.class);
    target.tvVipthreeName = Utils.findRequiredViewAsType(source, R.id.tv_vipthree_name, "field 'tvVipthreeName'", TextView.class);
    // Wired the same way again; the three name fields bound just above have no listener.
    view = Utils.findRequiredView(source, R.id.but_huiyuan_fenxiang, "field 'butHuiyuanFenxiang' and method 'onViewClicked'");
    target.butHuiyuanFenxiang = Utils.castView(view, R.id.but_huiyuan_fenxiang, "field 'butHuiyuanFenxiang'", Button.class);
    view2131756210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHuiyuanMendian = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_mendian, "field 'tvHuiyuanMendian'", TextView.class);
    target.tvZidongfaquan = Utils.findRequiredViewAsType(source, R.id.tv_zidongfaquan, "field 'tvZidongfaquan'", TextView.class);
    target.tvTixing = Utils.findRequiredViewAsType(source, R.id.tv_tixing, "field 'tvTixing'", TextView.class);
    target.tvHuiyuanshengji = Utils.findRequiredViewAsType(source, R.id.tv_huiyuanshengji, "field 'tvHuiyuanshengji'", TextView.class);
    target.tvYqShuliangOne = Utils.findRequiredViewAsType(source, R.id.tv_yq_shuliang_one, "field 'tvYqShuliangOne'", TextView.class);
    target.tvXfShijianOne = Utils.findRequiredViewAsType(source, R.id.tv_xf_shijian_one, "field 'tvXfShijianOne'", TextView.class);
    target.tvYqShuliangTwo = Utils.findRequiredViewAsType(source, R.id.tv_yq_shuliang_two, "field 'tvYqShuliangTwo'", TextView.class);
    target.tvXfShijianTwo = Utils.findRequiredViewAsType(source, R.id.tv_xf_shijian_two, "field 'tvXfShijianTwo'", TextView.class);
    target.tvYqShuliangThree = Utils.findRequiredViewAsType(source, R.id.tv_yq_shuliang_three, "field 'tvYqShuliangThree'", TextView.class);
    target.tvXfShijianThree = Utils.findRequiredViewAsType(source, R.id.tv_xf_shijian_three, "field 'tvXfShijianThree'", TextView.class);
    target.linVipOne = Utils.findRequiredViewAsType(source, R.id.lin_vip_one, "field 'linVipOne'", LinearLayout.class);
    target.linVipTwo = Utils.findRequiredViewAsType(source, R.id.lin_vip_two, "field 'linVipTwo'", LinearLayout.class);
    target.linVipThree = Utils.findRequiredViewAsType(source, R.id.lin_vip_three, "field 'linVipThree'", LinearLayout.class);
    // tv_tx must be an ImageView in the layout, unlike the TextView fields around it, or the cast
    // fails.
    target.tvTx = Utils.findRequiredViewAsType(source, R.id.tv_tx, "field 'tvTx'", ImageView.class);
    // This id and the four after it only need a click handler, so no field on target is set and
    // castView is not called. The saved reference is their only handle.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_liebian_huodong, "method 'onViewClicked'");
    view2131756201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_liebian_yulan, "method 'onViewClicked'");
    view2131756202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_mendian, "method 'onViewClicked'");
    view2131756170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hy_mingdan, "method 'onViewClicked'");
    view2131756179 = view;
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
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the fields in the order they were bound, so the activity stops referring to these
    // views. Code in the activity that reads a field after unbind sees null.
    target.tvBaseTitle = null;
    target.tvXzHuiyuan = null;
    target.tvFqHuiyuan = null;
    target.tvYqHuiyuan = null;
    target.tvXzZjHuiyuan = null;
    target.tvFqZjHuiyuan = null;
    target.tvYqZjHuiyuan = null;
    target.ivMeIconOne = null;
    target.tvNameOne = null;
    target.tvDengjiOne = null;
    target.ivMeIconTwo = null;
    target.tvNameTwo = null;
    target.tvDengjiTwo = null;
    target.ivMeIconThree = null;
    target.tvNameThree = null;
    target.tvDengjiThree = null;
    target.tvViponeTiaojian = null;
    target.tvViponeQuanyi = null;
    target.tvViptwoTiaojian = null;
    target.tvViptwoQuanyi = null;
    target.tvVipthreeTiaojian = null;
    target.tvVipthreeQuanyi = null;
    target.tvPhoneOne = null;
    target.tvPhoneTwo = null;
    target.tvPhoneThree = null;
    target.butKqHuiyuan = null;
    target.butHaibao = null;
    target.tvViponeName = null;
    target.tvViptwoName = null;
    target.tvVipthreeName = null;
    target.butHuiyuanFenxiang = null;
    target.tvHuiyuanMendian = null;
    target.tvZidongfaquan = null;
    target.tvTixing = null;
    target.tvHuiyuanshengji = null;
    target.tvYqShuliangOne = null;
    target.tvXfShijianOne = null;
    target.tvYqShuliangTwo = null;
    target.tvXfShijianTwo = null;
    target.tvYqShuliangThree = null;
    target.tvXfShijianThree = null;
    target.linVipOne = null;
    target.linVipTwo = null;
    target.linVipThree = null;
    target.tvTx = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listener objects that capture target.
    view2131756211.setOnClickListener(null);
    view2131756211 = null;
    view2131756209.setOnClickListener(null);
    view2131756209 = null;
    view2131756210.setOnClickListener(null);
    view2131756210 = null;
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131756201.setOnClickListener(null);
    view2131756201 = null;
    view2131756202.setOnClickListener(null);
    view2131756202 = null;
    view2131756170.setOnClickListener(null);
    view2131756170 = null;
    view2131756179.setOnClickListener(null);
    view2131756179 = null;

    // Cleared last; this is the value the null check at the start of unbind tests.
    this.target = null;
  }
}
