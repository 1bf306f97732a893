/*
 * Binds views from an inflated layout to the fields of a MerchantOffersFragment with Butter Knife,
 * and sends clicks on eight of those views to the fragment's single onViewClicked method. The
 * constructor looks up each view by resource id under source, casts it and stores it on the
 * target, so a missing or wrongly typed view throws at bind time rather than later in the
 * fragment. The eight clickable views are also kept in private fields, because unbind needs them
 * to detach their listeners. Call unbind once, after the view hierarchy is done with; it nulls
 * every bound field and the target.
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
 * The type parameter lets a subclass of MerchantOffersFragment reuse this binding, since the code
 * only touches fields and onViewClicked that the subclass inherits.
 */
public class MerchantOffersFragment_ViewBinding<T extends MerchantOffersFragment> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; unbind treats null here as a sign
     * that bindings were already cleared.
     */
    protected T target;
    /**
     * Each of these eight fields holds one view that got a click listener, so unbind can remove
     * that listener and drop the reference.
     */
    private View view2131757152;
    private View view2131757153;
    private View view2131757154;
    private View view2131757155;
    private View view2131757159;
    private View view2131757162;
    private View view2131757165;
    private View view2131757192;

    /**
     * Must run on the main thread, because it sets listeners on live views; source is the root the
     * ids are searched under.
     */
    @UiThread
    public MerchantOffersFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.tv_jinri, "field 'tvJinri' and method 'onViewClicked'");
        target.tvJinri = Utils.castView(view, R.id.tv_jinri, "field 'tvJinri'", TextView.class);
        // Kept only so unbind can reach this view again.
        view2131757152 = view;
        // The debouncing listener drops a second click that arrives before the main thread's next
        // pass, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    // Every handler passes the clicked view, so onViewClicked must tell the views
                    // apart by id.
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
        // The text and image inside this row are bound without listeners; taps on them reach the
        // clickable lin_zidingyi container bound next.
        target.tvZidingyi = Utils.findRequiredViewAsType(source, R.id.tv_zidingyi, "field 'tvZidingyi'", TextView.class);
        target.imgZidingyi = Utils.findRequiredViewAsType(source, R.id.img_zidingyi, "field 'imgZidingyi'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lin_zidingyi, "field 'linZidingyi' and method 'onViewClicked'");
        target.linZidingyi = Utils.castView(view, R.id.lin_zidingyi, "field 'linZidingyi'", LinearLayout.class);
        view2131757155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        // Same pattern as the row above: plain fields for the label and icon, with the click wired
        // on ll_mendian.
        target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
        target.imgMendian = Utils.findRequiredViewAsType(source, R.id.img_mendian, "field 'imgMendian'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_mendian, "field 'llMendian' and method 'onViewClicked'");
        target.llMendian = Utils.castView(view, R.id.ll_mendian, "field 'llMendian'", LinearLayout.class);
        view2131757159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        // Again only the ll_yuangong container below takes clicks.
        target.tvYuangong = Utils.findRequiredViewAsType(source, R.id.tv_yuangong, "field 'tvYuangong'", TextView.class);
        target.imgYuangong = Utils.findRequiredViewAsType(source, R.id.img_yuangong, "field 'imgYuangong'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_yuangong, "field 'llYuangong' and method 'onViewClicked'");
        target.llYuangong = Utils.castView(view, R.id.ll_yuangong, "field 'llYuangong'", LinearLayout.class);
        view2131757162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        // These views are display-only, so findRequiredViewAsType does the lookup and cast in one
        // call and nothing is kept for unbind.
        target.llYouhui = Utils.findRequiredViewAsType(source, R.id.ll_youhui, "field 'llYouhui'", LinearLayout.class);
        target.tvZkXq = Utils.findRequiredViewAsType(source, R.id.tv_zk_xq, "field 'tvZkXq'", TextView.class);
        target.imgZxXq = Utils.findRequiredViewAsType(source, R.id.img_zx_xq, "field 'imgZxXq'", ImageView.class);
        target.imgFengeZidingyi = Utils.findRequiredViewAsType(source, R.id.img_fenge_zidingyi, "field 'imgFengeZidingyi'", ImageView.class);
        target.tvShishou = Utils.findRequiredViewAsType(source, R.id.tv_shishou, "field 'tvShishou'", TextView.class);
        // Here an ImageView, not a row, is the click target, so it goes through the same lookup,
        // cast and listener steps.
        view = Utils.findRequiredView(source, R.id.img_shishou, "field 'imgShishou' and method 'onViewClicked'");
        target.imgShishou = Utils.castView(view, R.id.img_shishou, "field 'imgShishou'", ImageView.class);
        view2131757165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        target.tvShangjiaYhq = Utils.findRequiredViewAsType(source, R.id.tv_shangjia_yhq, "field 'tvShangjiaYhq'", TextView.class);
        target.tvHuiyuanZk = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_zk, "field 'tvHuiyuanZk'", TextView.class);
        target.tvHuiyuanJf = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_jf, "field 'tvHuiyuanJf'", TextView.class);
        // Last clickable view; its listener is removed in unbind through view2131757192.
        view = Utils.findRequiredView(source, R.id.ll_qudao_sqzk, "field 'llQudaoSqzk' and method 'onViewClicked'");
        target.llQudaoSqzk = Utils.castView(view, R.id.ll_qudao_sqzk, "field 'llQudaoSqzk'", LinearLayout.class);
        view2131757192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        // The remaining fields are display-only and need no cleanup beyond nulling in unbind.
        target.tvChuzhiZonge = Utils.findRequiredViewAsType(source, R.id.tv_chuzhi_zonge, "field 'tvChuzhiZonge'", TextView.class);
        target.tvChuzhiJine = Utils.findRequiredViewAsType(source, R.id.tv_chuzhi_jine, "field 'tvChuzhiJine'", TextView.class);
        target.tvChuzhiZengsong = Utils.findRequiredViewAsType(source, R.id.tv_chuzhi_zengsong, "field 'tvChuzhiZengsong'", TextView.class);
        target.tvDingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tvDingdan'", TextView.class);
        target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local and checking it makes a second unbind throw IllegalStateException
        // instead of failing on a null view below.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field stops the fragment from holding views after its layout is gone.
        target.tvJinri = null;
        target.tvZuori = null;
        target.tvBenyue = null;
        target.tvZidingyi = null;
        target.imgZidingyi = null;
        target.linZidingyi = null;
        target.tvMendian = null;
        target.imgMendian = null;
        target.llMendian = null;
        target.tvYuangong = null;
        target.imgYuangong = null;
        target.llYuangong = null;
        target.llYouhui = null;
        target.tvZkXq = null;
        target.imgZxXq = null;
        target.imgFengeZidingyi = null;
        target.tvShishou = null;
        target.imgShishou = null;
        target.tvShangjiaYhq = null;
        target.tvHuiyuanZk = null;
        target.tvHuiyuanJf = null;
        target.llQudaoSqzk = null;
        target.tvChuzhiZonge = null;
        target.tvChuzhiJine = null;
        target.tvChuzhiZengsong = null;
        target.tvDingdan = null;
        target.tvYouhui = null;

        // The anonymous listeners capture target, so clearing them breaks the reference from each
        // view back to the fragment.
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
        view2131757165.setOnClickListener(null);
        view2131757165 = null;
        view2131757192.setOnClickListener(null);
        view2131757192 = null;

        // Cleared last so that a later call fails the check at the top.
        this.target = null;
    }
}
