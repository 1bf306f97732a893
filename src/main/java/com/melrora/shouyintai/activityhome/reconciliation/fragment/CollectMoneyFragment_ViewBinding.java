/*
 * Binds the collect-money fragment's views from a root view: it looks up every listed id, stores
 * the result in the fragment's matching field, and attaches a click listener to nine of them. All
 * nine listeners forward to the fragment's onViewClicked. The rest are only stored. Lookups run in
 * source order, and the first missing or mistyped view throws, leaving the earlier fields already
 * set. unbind nulls every fragment field, detaches the nine listeners through this class's own
 * fields, and may run only once.
 */
package com.melrora.shouyintai.activityhome.reconciliation.fragment;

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
 * Typed on T so a subclass of CollectMoneyFragment can reuse this binding. The generic target
 * keeps the field assignments below type-checked against that subclass.
 */
public class CollectMoneyFragment_ViewBinding<T extends CollectMoneyFragment> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind; the null check in unbind relies on that.
   */
  protected T target;

  /**
   * This field and the eight below each keep one view that gets a listener in the constructor,
   * paired with a setOnClickListener(null) in unbind.
   */
  private View view2131231752;

  private View view2131231750;

  private View view2131231738;

  private View view2131231607;

  private View view2131231618;

  private View view2131231616;

  private View view2131231076;

  private View view2131231075;

  /**
   * Holds the tv_shoukuanjilu view, which has no field on the fragment, so this is the only
   * reference the binding keeps to it.
   */
  private View view2131231751;

  @UiThread
  public CollectMoneyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The first four lookups only store views; none of them gets a listener.
    target.linQudao = Utils.findRequiredViewAsType(source, R.id.lin_qudao, "field 'linQudao'", LinearLayout.class);
    target.tvQudaoSqzk = Utils.findRequiredViewAsType(source, R.id.tv_qudao_sqzk, "field 'tvQudaoSqzk'", TextView.class);
    target.linJiaoyi = Utils.findRequiredViewAsType(source, R.id.lin_jiaoyi, "field 'linJiaoyi'", LinearLayout.class);
    target.tvJiaoyiSqzk = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_sqzk, "field 'tvJiaoyiSqzk'", TextView.class);
    // One local view variable is reused for each clickable lookup: it is cast into the fragment
    // field, saved in the matching private field, then given its listener, so both fields
    // reference the same view.
    View view = Utils.findRequiredView(source, R.id.tv_jinri, "field 'tvJinri' and method 'onViewClicked'");
    target.tvJinri = Utils.castView(view, R.id.tv_jinri, "field 'tvJinri'", TextView.class);
    view2131231752 = view;
    // Every listener forwards the clicked view to the same onViewClicked, so the fragment can tell
    // the nine sources apart only through that view. Debouncing drops a click that arrives while
    // an earlier one on any debounced view is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zuori, "field 'tvZuori' and method 'onViewClicked'");
    target.tvZuori = Utils.castView(view, R.id.tv_zuori, "field 'tvZuori'", TextView.class);
    view2131231750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_benyue, "field 'tvBenyue' and method 'onViewClicked'");
    target.tvBenyue = Utils.castView(view, R.id.tv_benyue, "field 'tvBenyue'", TextView.class);
    view2131231738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only linZidingyi gets a listener here; tvZidingyi and imgZidingyi, bound next, are stored
    // without one.
    view = Utils.findRequiredView(source, R.id.lin_zidingyi, "field 'linZidingyi' and method 'onViewClicked'");
    target.linZidingyi = Utils.castView(view, R.id.lin_zidingyi, "field 'linZidingyi'", LinearLayout.class);
    view2131231607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZidingyi = Utils.findRequiredViewAsType(source, R.id.tv_zidingyi, "field 'tvZidingyi'", TextView.class);
    target.imgZidingyi = Utils.findRequiredViewAsType(source, R.id.img_zidingyi, "field 'imgZidingyi'", ImageView.class);
    // These four views are display-only: none of them gets a listener, and unbind only nulls them.
    target.imgQudaoSqzk = Utils.findRequiredViewAsType(source, R.id.img_qudao_sqzk, "field 'imgQudaoSqzk'", ImageView.class);
    target.llQudaoSqzk = Utils.findRequiredViewAsType(source, R.id.ll_qudao_sqzk, "field 'llQudaoSqzk'", LinearLayout.class);
    target.imgJiaoyiSqzk = Utils.findRequiredViewAsType(source, R.id.img_jiaoyi_sqzk, "field 'imgJiaoyiSqzk'", ImageView.class);
    target.llJiaoyiSqzk = Utils.findRequiredViewAsType(source, R.id.ll_jiaoyi_sqzk, "field 'llJiaoyiSqzk'", LinearLayout.class);
    target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
    target.imgMendian = Utils.findRequiredViewAsType(source, R.id.img_mendian, "field 'imgMendian'", ImageView.class);
    // llMendian and llYuangong are the clickable members of their groups; their TextView and
    // ImageView partners are bound without listeners.
    view = Utils.findRequiredView(source, R.id.ll_mendian, "field 'llMendian' and method 'onViewClicked'");
    target.llMendian = Utils.castView(view, R.id.ll_mendian, "field 'llMendian'", LinearLayout.class);
    view2131231618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYuangong = Utils.findRequiredViewAsType(source, R.id.tv_yuangong, "field 'tvYuangong'", TextView.class);
    target.imgYuangong = Utils.findRequiredViewAsType(source, R.id.img_yuangong, "field 'imgYuangong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_yuangong, "field 'llYuangong' and method 'onViewClicked'");
    target.llYuangong = Utils.castView(view, R.id.ll_yuangong, "field 'llYuangong'", LinearLayout.class);
    view2131231616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgShishou and imgJinge are the only ImageViews here that take clicks themselves; the other
    // ImageViews are stored only.
    view = Utils.findRequiredView(source, R.id.img_shishou, "field 'imgShishou' and method 'onViewClicked'");
    target.imgShishou = Utils.castView(view, R.id.img_shishou, "field 'imgShishou'", ImageView.class);
    view2131231076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jinge, "field 'imgJinge' and method 'onViewClicked'");
    target.imgJinge = Utils.castView(view, R.id.img_jinge, "field 'imgJinge'", ImageView.class);
    view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining TextViews are bound without listeners. From the Alipay lookups on they come in
    // threes per prefix, ending in Shishou, Shouru and Tuikuan. Adding one needs both a lookup
    // here and a null in unbind.
    target.imgFengeZidingyi = Utils.findRequiredViewAsType(source, R.id.img_fenge_zidingyi, "field 'imgFengeZidingyi'", ImageView.class);
    target.tvShishou = Utils.findRequiredViewAsType(source, R.id.tv_shishou, "field 'tvShishou'", TextView.class);
    target.tvShourujine = Utils.findRequiredViewAsType(source, R.id.tv_shourujine, "field 'tvShourujine'", TextView.class);
    target.tvTuikuanjine = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanjine, "field 'tvTuikuanjine'", TextView.class);
    target.tvJunjiajine = Utils.findRequiredViewAsType(source, R.id.tv_junjiajine, "field 'tvJunjiajine'", TextView.class);
    target.tvJinge = Utils.findRequiredViewAsType(source, R.id.tv_jinge, "field 'tvJinge'", TextView.class);
    target.tvJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    target.tvShouruBishu = Utils.findRequiredViewAsType(source, R.id.tv_shouru_bishu, "field 'tvShouruBishu'", TextView.class);
    target.tvTuikuanBishu = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_bishu, "field 'tvTuikuanBishu'", TextView.class);
    target.tvAlipayShishou = Utils.findRequiredViewAsType(source, R.id.tv_alipay_shishou, "field 'tvAlipayShishou'", TextView.class);
    target.tvAlipayShouru = Utils.findRequiredViewAsType(source, R.id.tv_alipay_shouru, "field 'tvAlipayShouru'", TextView.class);
    target.tvAlipayTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_alipay_tuikuan, "field 'tvAlipayTuikuan'", TextView.class);
    target.tvWeixinShishou = Utils.findRequiredViewAsType(source, R.id.tv_weixin_shishou, "field 'tvWeixinShishou'", TextView.class);
    target.tvWeixinShouru = Utils.findRequiredViewAsType(source, R.id.tv_weixin_shouru, "field 'tvWeixinShouru'", TextView.class);
    target.tvWeixinTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_weixin_tuikuan, "field 'tvWeixinTuikuan'", TextView.class);
    target.tvJdShishou = Utils.findRequiredViewAsType(source, R.id.tv_jd_shishou, "field 'tvJdShishou'", TextView.class);
    target.tvJdShouru = Utils.findRequiredViewAsType(source, R.id.tv_jd_shouru, "field 'tvJdShouru'", TextView.class);
    target.tvJdTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_jd_tuikuan, "field 'tvJdTuikuan'", TextView.class);
    target.tvUnqrShishou = Utils.findRequiredViewAsType(source, R.id.tv_unqr_shishou, "field 'tvUnqrShishou'", TextView.class);
    target.tvUnqrShouru = Utils.findRequiredViewAsType(source, R.id.tv_unqr_shouru, "field 'tvUnqrShouru'", TextView.class);
    target.tvUnqrTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_unqr_tuikuan, "field 'tvUnqrTuikuan'", TextView.class);
    target.tvUnShishou = Utils.findRequiredViewAsType(source, R.id.tv_un_shishou, "field 'tvUnShishou'", TextView.class);
    target.tvUnShouru = Utils.findRequiredViewAsType(source, R.id.tv_un_shouru, "field 'tvUnShouru'", TextView.class);
    target.tvUnTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_un_tuikuan, "field 'tvUnTuikuan'", TextView.class);
    target.tvHbfqShishou = Utils.findRequiredViewAsType(source, R.id.tv_hbfq_shishou, "field 'tvHbfqShishou'", TextView.class);
    target.tvHbfqShouru = Utils.findRequiredViewAsType(source, R.id.tv_hbfq_shouru, "field 'tvHbfqShouru'", TextView.class);
    target.tvHbfqTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_hbfq_tuikuan, "field 'tvHbfqTuikuan'", TextView.class);
    target.tvMaidanShishou = Utils.findRequiredViewAsType(source, R.id.tv_maidan_shishou, "field 'tvMaidanShishou'", TextView.class);
    target.tvMaidanShouru = Utils.findRequiredViewAsType(source, R.id.tv_maidan_shouru, "field 'tvMaidanShouru'", TextView.class);
    target.tvMaidanTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_maidan_tuikuan, "field 'tvMaidanTuikuan'", TextView.class);
    target.tvChuzhiShishou = Utils.findRequiredViewAsType(source, R.id.tv_chuzhi_shishou, "field 'tvChuzhiShishou'", TextView.class);
    target.tvChuzhiShouru = Utils.findRequiredViewAsType(source, R.id.tv_chuzhi_shouru, "field 'tvChuzhiShouru'", TextView.class);
    target.tvChuzhiTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_chuzhi_tuikuan, "field 'tvChuzhiTuikuan'", TextView.class);
    target.tvTangshiShishou = Utils.findRequiredViewAsType(source, R.id.tv_tangshi_shishou, "field 'tvTangshiShishou'", TextView.class);
    target.tvTangshiShouru = Utils.findRequiredViewAsType(source, R.id.tv_tangshi_shouru, "field 'tvTangshiShouru'", TextView.class);
    target.tvTangshiTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tangshi_tuikuan, "field 'tvTangshiTuikuan'", TextView.class);
    target.tvZitiShishou = Utils.findRequiredViewAsType(source, R.id.tv_ziti_shishou, "field 'tvZitiShishou'", TextView.class);
    target.tvZitiShouru = Utils.findRequiredViewAsType(source, R.id.tv_ziti_shouru, "field 'tvZitiShouru'", TextView.class);
    target.tvZitiTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_ziti_tuikuan, "field 'tvZitiTuikuan'", TextView.class);
    target.tvWaisongShishou = Utils.findRequiredViewAsType(source, R.id.tv_waisong_shishou, "field 'tvWaisongShishou'", TextView.class);
    target.tvWaisongShouru = Utils.findRequiredViewAsType(source, R.id.tv_waisong_shouru, "field 'tvWaisongShouru'", TextView.class);
    target.tvWaisongTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_waisong_tuikuan, "field 'tvWaisongTuikuan'", TextView.class);
    // tv_shoukuanjilu is clickable but has no fragment field. findRequiredView is used without
    // castView, so its class is never checked, and the error text names only the method.
    view = Utils.findRequiredView(source, R.id.tv_shoukuanjilu, "method 'onViewClicked'");
    view2131231751 = view;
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
    // Throws on a second call, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment keeps no view references; any later read of these fields yields
    // null.
    target.linQudao = null;
    target.tvQudaoSqzk = null;
    target.linJiaoyi = null;
    target.tvJiaoyiSqzk = null;
    target.tvJinri = null;
    target.tvZuori = null;
    target.tvBenyue = null;
    target.linZidingyi = null;
    target.tvZidingyi = null;
    target.imgZidingyi = null;
    target.imgQudaoSqzk = null;
    target.llQudaoSqzk = null;
    target.imgJiaoyiSqzk = null;
    target.llJiaoyiSqzk = null;
    target.tvMendian = null;
    target.imgMendian = null;
    target.llMendian = null;
    target.tvYuangong = null;
    target.imgYuangong = null;
    target.llYuangong = null;
    target.imgShishou = null;
    target.imgJinge = null;
    target.imgFengeZidingyi = null;
    target.tvShishou = null;
    target.tvShourujine = null;
    target.tvTuikuanjine = null;
    target.tvJunjiajine = null;
    target.tvJinge = null;
    target.tvJiesuan = null;
    target.tvShouruBishu = null;
    target.tvTuikuanBishu = null;
    target.tvAlipayShishou = null;
    target.tvAlipayShouru = null;
    target.tvAlipayTuikuan = null;
    target.tvWeixinShishou = null;
    target.tvWeixinShouru = null;
    target.tvWeixinTuikuan = null;
    target.tvJdShishou = null;
    target.tvJdShouru = null;
    target.tvJdTuikuan = null;
    target.tvUnqrShishou = null;
    target.tvUnqrShouru = null;
    target.tvUnqrTuikuan = null;
    target.tvUnShishou = null;
    target.tvUnShouru = null;
    target.tvUnTuikuan = null;
    target.tvHbfqShishou = null;
    target.tvHbfqShouru = null;
    target.tvHbfqTuikuan = null;
    target.tvMaidanShishou = null;
    target.tvMaidanShouru = null;
    target.tvMaidanTuikuan = null;
    target.tvChuzhiShishou = null;
    target.tvChuzhiShouru = null;
    target.tvChuzhiTuikuan = null;
    target.tvTangshiShishou = null;
    target.tvTangshiShouru = null;
    target.tvTangshiTuikuan = null;
    target.tvZitiShishou = null;
    target.tvZitiShouru = null;
    target.tvZitiTuikuan = null;
    target.tvWaisongShishou = null;
    target.tvWaisongShouru = null;
    target.tvWaisongTuikuan = null;

    // Listeners are cleared through the private fields. The fragment's fields are already null at
    // this point, and they have no entry for tv_shoukuanjilu.
    view2131231752.setOnClickListener(null);
    view2131231752 = null;
    view2131231750.setOnClickListener(null);
    view2131231750 = null;
    view2131231738.setOnClickListener(null);
    view2131231738 = null;
    view2131231607.setOnClickListener(null);
    view2131231607 = null;
    view2131231618.setOnClickListener(null);
    view2131231618 = null;
    view2131231616.setOnClickListener(null);
    view2131231616 = null;
    view2131231076.setOnClickListener(null);
    view2131231076 = null;
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
    view2131231751.setOnClickListener(null);
    view2131231751 = null;

    // Clearing target last makes a repeated unbind fail the null check above, rather than reaching
    // the already-null view fields.
    this.target = null;
  }
}
