/*
 * Links StartingPriceActivity's annotated fields to views in the inflated layout, routes clicks
 * from four of them to onViewClicked, and reverses this in unbind. Each required view is found by
 * id and cast to its field's type. The clickable views are also stored privately so their
 * listeners can be removed later. unbind nulls target and throws if called again, so each instance
 * is meant for one bind and one unbind.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings.startingprice;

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

public class StartingPriceActivity_ViewBinding<T extends StartingPriceActivity> implements Unbinder {
    /**
     * The bound activity; unbind nulls it and uses that to reject a second call.
     */
    protected T target;

    /**
     * References to the four clickable views, held only so unbind can clear the listeners set in
     * the constructor.
     */
    private View view2131755734;
    private View view2131755233;
    private View view2131756404;
    private View view2131756405;

    @UiThread
    public StartingPriceActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw with this description, so a layout without any
        // of these views fails as soon as it is bound.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
        target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
        view2131755734 = view;
        // DebouncingOnClickListener drops further clicks on bound views until the main thread has
        // handled the current one, then forwards p0 so that onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that take no clicks need only the typed lookup.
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
        // linQisongjia is the row whose visibility initView and the option clicks toggle.
        target.linQisongjia = Utils.findRequiredViewAsType(source, R.id.lin_qisongjia, "field 'linQisongjia'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of this method, so a null here means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the activity's fields releases its references to the views.
        target.llBassBack = null;
        target.tvBaseTitle = null;
        target.topBackOne = null;
        target.tvDianpumingcheng = null;
        target.butBaocun = null;
        target.imgBuxianzhi = null;
        target.linBuxianzhi = null;
        target.imgXianzhi = null;
        target.linXianzhi = null;
        target.linQisongjia = null;

        // Detaching each listener removes the path from the view back to the activity through the
        // anonymous listener, after which the stored view reference is cleared.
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
