/*
 * Links PackingFeeActivity's annotated fields to views in the inflated layout, sends clicks on
 * four of those views to onViewClicked, and undoes all of it in unbind. The constructor looks up
 * each required view by id and casts it to its field's type. The four clickable views are also
 * kept in private fields so unbind can detach their listeners. unbind clears target and a second
 * call throws, so each instance supports one bind followed by one unbind.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings.packingfee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class PackingFeeActivity_ViewBinding<T extends PackingFeeActivity> implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null and checks it to detect a repeated call.
     */
    protected T target;

    /**
     * The four clickable views, kept only so unbind can remove the listeners attached in the
     * constructor.
     */
    private View view2131755734;
    private View view2131755233;
    private View view2131756404;
    private View view2131756405;

    @UiThread
    public PackingFeeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, using the given description, if the id is missing from the
        // layout, so an incomplete layout fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
        target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
        view2131755734 = view;
        // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
        // has handled the current one, then passes p0 on so that onViewClicked can switch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling need only the typed lookup.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
        target.tvDianpumingcheng = Utils.findRequiredViewAsType(source, R.id.tv_dianpumingcheng, "field 'tvDianpumingcheng'", EditText.class);
        view = Utils.findRequiredView(source, R.id.but_baocun, "field 'butBaocun' and method 'onViewClicked'");
        target.butBaocun = Utils.castView(view, R.id.but_baocun, "field 'butBaocun'", Button.class);
        view2131755233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgBuxianzhi = Utils.findRequiredViewAsType(source, R.id.img_buxianzhi, "field 'imgBuxianzhi'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lin_buxianzhi, "field 'linBuxianzhi' and method 'onViewClicked'");
        target.linBuxianzhi = Utils.castView(view, R.id.lin_buxianzhi, "field 'linBuxianzhi'", LinearLayout.class);
        view2131756404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgXianzhi = Utils.findRequiredViewAsType(source, R.id.img_xianzhi, "field 'imgXianzhi'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lin_xianzhi, "field 'linXianzhi' and method 'onViewClicked'");
        target.linXianzhi = Utils.castView(view, R.id.lin_xianzhi, "field 'linXianzhi'", LinearLayout.class);
        view2131756405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // linDabaofei is looked up last; initView and the option clicks change its visibility.
        target.linDabaofei = Utils.findRequiredViewAsType(source, R.id.lin_dabaofei, "field 'linDabaofei'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, because target is cleared at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's fields drops its references to the view tree.
        target.llBassBack = null;
        target.tvBaseTitle = null;
        target.topBackOne = null;
        target.tvDianpumingcheng = null;
        target.butBaocun = null;
        target.imgBuxianzhi = null;
        target.linBuxianzhi = null;
        target.imgXianzhi = null;
        target.linXianzhi = null;
        target.linDabaofei = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener; the stored reference is then dropped as well.
        view2131755734.setOnClickListener(null);
        view2131755734 = null;
        view2131755233.setOnClickListener(null);
        view2131755233 = null;
        view2131756404.setOnClickListener(null);
        view2131756404 = null;
        view2131756405.setOnClickListener(null);
        view2131756405 = null;

        this.target = null;
    }

}
