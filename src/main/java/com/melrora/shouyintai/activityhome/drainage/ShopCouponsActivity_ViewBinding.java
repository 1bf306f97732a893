/*
 * Connects ShopCouponsActivity to its layout. The constructor looks up each required view and
 * stores eleven of them in the activity's annotated fields. It gives five more a debouncing click
 * listener, and each listener forwards to onViewClicked. Those five views are kept in this object
 * so unbind can detach their listeners. unbind then nulls the activity's fields and the target, so
 * a second call throws.
 */
package com.melrora.shouyintai.activityhome.drainage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class ShopCouponsActivity_ViewBinding<T extends ShopCouponsActivity> implements Unbinder {
    /**
     * Activity receiving the views; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * The five clickable views, held only so unbind can remove the listeners set on them.
     */
    private View view2131755734;
    private View view2131756678;
    private View view2131756682;
    private View view2131756683;
    private View view2131756170;

    @UiThread
    public ShopCouponsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup passes a description naming the field it serves, which ButterKnife puts in
        // the error it raises when the view is missing or of another type.
        target.tvSjLingquan = Utils.findRequiredViewAsType(source, R.id.tv_sj_lingquan, "field 'tvSjLingquan'", TextView.class);
        target.tvSjHexiao = Utils.findRequiredViewAsType(source, R.id.tv_sj_hexiao, "field 'tvSjHexiao'", TextView.class);
        target.tvSjHexiaolv = Utils.findRequiredViewAsType(source, R.id.tv_sj_hexiaolv, "field 'tvSjHexiaolv'", TextView.class);
        target.tvSjYingyee = Utils.findRequiredViewAsType(source, R.id.tv_sj_yingyee, "field 'tvSjYingyee'", TextView.class);
        target.tvSjDingdanshu = Utils.findRequiredViewAsType(source, R.id.tv_sj_dingdanshu, "field 'tvSjDingdanshu'", TextView.class);
        target.tvSjDanjia = Utils.findRequiredViewAsType(source, R.id.tv_sj_danjia, "field 'tvSjDanjia'", TextView.class);
        target.tvQuanJinxing = Utils.findRequiredViewAsType(source, R.id.tv_quan_jinxing, "field 'tvQuanJinxing'", TextView.class);
        target.tvQuanWeikaishi = Utils.findRequiredViewAsType(source, R.id.tv_quan_weikaishi, "field 'tvQuanWeikaishi'", TextView.class);
        target.tvQuanJieshu = Utils.findRequiredViewAsType(source, R.id.tv_quan_jieshu, "field 'tvQuanJieshu'", TextView.class);
        target.tvHuiyuanmendian = Utils.findRequiredViewAsType(source, R.id.tv_huiyuanmendian, "field 'tvHuiyuanmendian'", TextView.class);
        target.imgTx = Utils.findRequiredViewAsType(source, R.id.img_tx, "field 'imgTx'", ImageView.class);
        // Clickable views are looked up and kept here but not stored in the activity; the
        // description names the method they serve.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view2131755734 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched and the main thread has moved on, so a fast double tap runs onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method, which tells the buttons apart by
                // view.getId().
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearWFDQ, "method 'onViewClicked'");
        view2131756678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.manjian, "method 'onViewClicked'");
        view2131756682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fandian, "method 'onViewClicked'");
        view2131756683 = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvSjLingquan = null;
        target.tvSjHexiao = null;
        target.tvSjHexiaolv = null;
        target.tvSjYingyee = null;
        target.tvSjDingdanshu = null;
        target.tvSjDanjia = null;
        target.tvQuanJinxing = null;
        target.tvQuanWeikaishi = null;
        target.tvQuanJieshu = null;
        target.tvHuiyuanmendian = null;
        target.imgTx = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that point back to the activity.
        view2131755734.setOnClickListener(null);
        view2131755734 = null;
        view2131756678.setOnClickListener(null);
        view2131756678 = null;
        view2131756682.setOnClickListener(null);
        view2131756682 = null;
        view2131756683.setOnClickListener(null);
        view2131756683 = null;
        view2131756170.setOnClickListener(null);
        view2131756170 = null;

        // Clearing the target last makes the null check above reject any later call.
        this.target = null;
    }
}
