/*
 * Binds the views of an EditEventActivity layout to the activity's fields and sends clicks on six
 * views to its single onViewClicked handler. The constructor looks up every view under source. It
 * assigns seventeen of them to fields on the target and keeps the six clickable ones in private
 * fields, so their listeners can be removed later. unbind reverses this: it nulls the target's
 * fields, detaches each listener and drops the target, so a second call throws.
 */
package com.melrora.shouyintai.activityhome.fission.editevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Generic in T so that a subclass of EditEventActivity can be bound by the same code. The direct
 * field writes require those activity fields to be visible from this package.
 */
public class EditEventActivity_ViewBinding<T extends EditEventActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; afterwards it is null, which is how unbind
     * detects a repeated call.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener, since the activity has no field for this
     * view; the same holds for the five fields below.
     */
    private View llBassBackView;
    private View tvHuiyuanOneView;
    private View tvHuiyuanTwoView;
    private View tvHuiyuanThreeView;
    private View linRiqiView;
    private View butBaocunView;

    @UiThread
    public EditEventActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.switchIs = Utils.findRequiredViewAsType(source, R.id.switch_is, "field 'switchIs'", Switch.class);
        target.linSwitch = Utils.findRequiredViewAsType(source, R.id.lin_switch, "field 'linSwitch'", LinearLayout.class);
        target.tvRiqi = Utils.findRequiredViewAsType(source, R.id.tv_riqi, "field 'tvRiqi'", TextView.class);
        target.tvViponeName = Utils.findRequiredViewAsType(source, R.id.tv_vipone_name, "field 'tvViponeName'", TextView.class);
        target.tvViponeTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_vipone_tiaojian, "field 'tvViponeTiaojian'", TextView.class);
        target.tvViponeQuanyione = Utils.findRequiredViewAsType(source, R.id.tv_vipone_quanyione, "field 'tvViponeQuanyione'", TextView.class);
        target.tvViponeQuanyitwo = Utils.findRequiredViewAsType(source, R.id.tv_vipone_quanyitwo, "field 'tvViponeQuanyitwo'", TextView.class);
        target.tvViptwoName = Utils.findRequiredViewAsType(source, R.id.tv_viptwo_name, "field 'tvViptwoName'", TextView.class);
        target.tvViptwoTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_viptwo_tiaojian, "field 'tvViptwoTiaojian'", TextView.class);
        target.tvViptwoQuanyione = Utils.findRequiredViewAsType(source, R.id.tv_viptwo_quanyione, "field 'tvViptwoQuanyione'", TextView.class);
        target.tvViptwoQuanyitwo = Utils.findRequiredViewAsType(source, R.id.tv_viptwo_quanyitwo, "field 'tvViptwoQuanyitwo'", TextView.class);
        target.tvVipthreeName = Utils.findRequiredViewAsType(source, R.id.tv_vipthree_name, "field 'tvVipthreeName'", TextView.class);
        target.tvVipthreeTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_vipthree_tiaojian, "field 'tvVipthreeTiaojian'", TextView.class);
        target.tvVipthreeQuanyione = Utils.findRequiredViewAsType(source, R.id.tv_vipthree_quanyione, "field 'tvVipthreeQuanyione'", TextView.class);
        target.tvVipthreeQuanyitwo = Utils.findRequiredViewAsType(source, R.id.tv_vipthree_quanyitwo, "field 'tvVipthreeQuanyitwo'", TextView.class);
        target.linBaocun = Utils.findRequiredViewAsType(source, R.id.lin_baocun, "field 'linBaocun'", LinearLayout.class);
        // One local is reused for each clickable view, and each is copied into its own field
        // before its listener is attached.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        llBassBackView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier click is
        // still being handled, then delegates to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six views forward to the same handler, so onViewClicked must tell them apart
                // by the id of p0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_huiyuan_one, "method 'onViewClicked'");
        tvHuiyuanOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_huiyuan_two, "method 'onViewClicked'");
        tvHuiyuanTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_huiyuan_three, "method 'onViewClicked'");
        tvHuiyuanThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_riqi, "method 'onViewClicked'");
        linRiqiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.but_baocun, "method 'onViewClicked'");
        butBaocunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version, or the activity keeps its view
     * references and listeners.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call lands here because the last step below nulls this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping the activity's references means the views are no longer held through it once
        // unbound.
        target.tvBaseTitle = null;
        target.switchIs = null;
        target.linSwitch = null;
        target.tvRiqi = null;
        target.tvViponeName = null;
        target.tvViponeTiaojian = null;
        target.tvViponeQuanyione = null;
        target.tvViponeQuanyitwo = null;
        target.tvViptwoName = null;
        target.tvViptwoTiaojian = null;
        target.tvViptwoQuanyione = null;
        target.tvViptwoQuanyitwo = null;
        target.tvVipthreeName = null;
        target.tvVipthreeTiaojian = null;
        target.tvVipthreeQuanyione = null;
        target.tvVipthreeQuanyitwo = null;
        target.linBaocun = null;

        // Removing each listener releases the anonymous class, which captured target as a final
        // constructor parameter and would otherwise keep the activity reachable from the view.
        llBassBackView.setOnClickListener(null);
        llBassBackView = null;
        tvHuiyuanOneView.setOnClickListener(null);
        tvHuiyuanOneView = null;
        tvHuiyuanTwoView.setOnClickListener(null);
        tvHuiyuanTwoView = null;
        tvHuiyuanThreeView.setOnClickListener(null);
        tvHuiyuanThreeView = null;
        linRiqiView.setOnClickListener(null);
        linRiqiView = null;
        butBaocunView.setOnClickListener(null);
        butBaocunView = null;

        // Cleared last, after the fields and listeners; its null value is what marks this binding
        // as spent for the check above.
        this.target = null;
    }
}
