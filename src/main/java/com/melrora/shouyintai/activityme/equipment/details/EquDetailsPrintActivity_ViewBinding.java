/*
 * Connects the views of an EquDetailsPrintActivity layout to the activity's fields and sends
 * clicks from eleven of those views to the activity's single onViewClicked method, using
 * ButterKnife's runtime helpers. The constructor looks up each view by resource id under the given
 * root, casts it to the declared widget type and stores it on the target. For each clickable view
 * it also keeps its own reference, so unbind can later remove the listener. unbind undoes all of
 * this and clears the target, so it can run at most once per binding.
 */
package com.melrora.shouyintai.activityme.equipment.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Holds the activity plus the clickable views it has wired. The type parameter T lets a subclass
 * of EquDetailsPrintActivity reuse these bindings and still receive them in its own fields.
 */
public class EquDetailsPrintActivity_ViewBinding<T extends EquDetailsPrintActivity> implements Unbinder {
    /**
     * Activity whose fields are filled in. It is set back to null by unbind, and that null is what
     * makes a second unbind call fail.
     */
    protected T target;

    /**
     * These fields keep the clickable views apart from the target's fields. unbind needs them to
     * detach listeners after the target fields are nulled, and the delete view has no target field
     * at all.
     */
    private View tvBaseModifyView;
    private View tvBaseConserveView;
    private View etEquDetStoreView;
    private View etEquDetStaffView;
    private View etEquDetTypeView;
    private View etEquDetXinghaoView;
    private View etEquDetMiyaoView;
    private View llBassBackView;
    private View tvShangpinfenzuView;
    private View edtWeizhiView;
    private View tvEquDetDeteleView;

    /**
     * Must run on the UI thread with a source whose subtree contains every id below. The first
     * missing id or wrong widget type makes ButterKnife throw an IllegalStateException naming the
     * quoted description, so a binding is never left half-filled with silent nulls.
     */
    @UiThread
    public EquDetailsPrintActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The quoted description only feeds that error message; it has no effect when the lookup
        // succeeds.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        // Finding and casting are done as two steps here because the same View object is needed
        // twice: once cast for the target field, and once uncast as the host of the click
        // listener. The description names both the field and the method, so an error points at
        // either use.
        View view = Utils.findRequiredView(source, R.id.tv_base_modify, "field 'tvBaseModify' and method 'onViewClicked'");
        target.tvBaseModify = Utils.castView(view, R.id.tv_base_modify, "field 'tvBaseModify'", TextView.class);
        tvBaseModifyView = view;
        // ButterKnife's debouncing listener ignores further clicks until a re-enable posted to the
        // main thread has run, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls this same handler with itself as p0, so the activity
                // must tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
        target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
        tvBaseConserveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This and the next four views are EditText fields, yet they get click listeners like the
        // buttons do. Taps on them reach onViewClicked as well as the normal editing behaviour.
        view = Utils.findRequiredView(source, R.id.et_equ_det_store, "field 'etEquDetStore' and method 'onViewClicked'");
        target.etEquDetStore = Utils.castView(view, R.id.et_equ_det_store, "field 'etEquDetStore'", EditText.class);
        etEquDetStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_equ_det_staff, "field 'etEquDetStaff' and method 'onViewClicked'");
        target.etEquDetStaff = Utils.castView(view, R.id.et_equ_det_staff, "field 'etEquDetStaff'", EditText.class);
        etEquDetStaffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_equ_det_type, "field 'etEquDetType' and method 'onViewClicked'");
        target.etEquDetType = Utils.castView(view, R.id.et_equ_det_type, "field 'etEquDetType'", EditText.class);
        etEquDetTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_equ_det_xinghao, "field 'etEquDetXinghao' and method 'onViewClicked'");
        target.etEquDetXinghao = Utils.castView(view, R.id.et_equ_det_xinghao, "field 'etEquDetXinghao'", EditText.class);
        etEquDetXinghaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_equ_det_miyao, "field 'etEquDetMiyao' and method 'onViewClicked'");
        target.etEquDetMiyao = Utils.castView(view, R.id.et_equ_det_miyao, "field 'etEquDetMiyao'", EditText.class);
        etEquDetMiyaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Although declared as a LinearLayout, this view is wired exactly like the text views. A
        // click anywhere on the layout reaches the shared handler.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
        target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
        llBassBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here through the switches, views are only looked up and cast in one step, with no
        // listener. Their fields are still nulled in unbind, but no separate reference is kept for
        // them.
        target.tvBaseComplete = Utils.findRequiredViewAsType(source, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
        target.tvBaseDetermine = Utils.findRequiredViewAsType(source, R.id.tv_base_determine, "field 'tvBaseDetermine'", TextView.class);
        target.tvBaseDetail = Utils.findRequiredViewAsType(source, R.id.tv_base_detail, "field 'tvBaseDetail'", TextView.class);
        target.tvBaseGuanli = Utils.findRequiredViewAsType(source, R.id.tv_base_guanli, "field 'tvBaseGuanli'", TextView.class);
        target.tvBaseRemarks = Utils.findRequiredViewAsType(source, R.id.tv_base_remarks, "field 'tvBaseRemarks'", TextView.class);
        target.tvBaseOnekey = Utils.findRequiredViewAsType(source, R.id.tv_base_onekey, "field 'tvBaseOnekey'", TextView.class);
        target.tvBaseTianjia = Utils.findRequiredViewAsType(source, R.id.tv_base_tianjia, "field 'tvBaseTianjia'", TextView.class);
        target.llBassSearch = Utils.findRequiredViewAsType(source, R.id.ll_bass_search, "field 'llBassSearch'", LinearLayout.class);
        target.llBassBill = Utils.findRequiredViewAsType(source, R.id.ll_bass_bill, "field 'llBassBill'", LinearLayout.class);
        target.llBassAdd = Utils.findRequiredViewAsType(source, R.id.ll_bass_add, "field 'llBassAdd'", LinearLayout.class);
        target.llStoreDetails = Utils.findRequiredViewAsType(source, R.id.ll_store_details, "field 'llStoreDetails'", LinearLayout.class);
        target.llStoreAdd = Utils.findRequiredViewAsType(source, R.id.ll_store_add, "field 'llStoreAdd'", LinearLayout.class);
        target.llStoreJiaofei = Utils.findRequiredViewAsType(source, R.id.ll_store_jiaofei, "field 'llStoreJiaofei'", LinearLayout.class);
        target.llCommonProblem = Utils.findRequiredViewAsType(source, R.id.ll_common_problem, "field 'llCommonProblem'", LinearLayout.class);
        target.llCommonSetting = Utils.findRequiredViewAsType(source, R.id.ll_common_setting, "field 'llCommonSetting'", LinearLayout.class);
        target.ivCommonRefresh = Utils.findRequiredViewAsType(source, R.id.iv_common_refresh, "field 'ivCommonRefresh'", ImageView.class);
        target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
        target.llCommonWebview = Utils.findRequiredViewAsType(source, R.id.ll_common_webview, "field 'llCommonWebview'", LinearLayout.class);
        target.etEquDetMingcheng = Utils.findRequiredViewAsType(source, R.id.et_equ_det_mingcheng, "field 'etEquDetMingcheng'", EditText.class);
        target.imgScode = Utils.findRequiredViewAsType(source, R.id.img_scode, "field 'imgScode'", ImageView.class);
        target.switchZddy = Utils.findRequiredViewAsType(source, R.id.switch_zddy, "field 'switchZddy'", Switch.class);
        target.switchYcyd = Utils.findRequiredViewAsType(source, R.id.switch_ycyd, "field 'switchYcyd'", Switch.class);
        target.switchSpfz = Utils.findRequiredViewAsType(source, R.id.switch_spfz, "field 'switchSpfz'", Switch.class);
        // Bound in the same two-step way as the views above, mixed in among the plain lookups. Its
        // listener is cleared together with the others in unbind.
        view = Utils.findRequiredView(source, R.id.tv_shangpinfenzu, "field 'tvShangpinfenzu' and method 'onViewClicked'");
        target.tvShangpinfenzu = Utils.castView(view, R.id.tv_shangpinfenzu, "field 'tvShangpinfenzu'", TextView.class);
        tvShangpinfenzuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linShangpinlist = Utils.findRequiredViewAsType(source, R.id.lin_shangpinlist, "field 'linShangpinlist'", LinearLayout.class);
        target.tvJieshi = Utils.findRequiredViewAsType(source, R.id.tv_jieshi, "field 'tvJieshi'", TextView.class);
        target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.edt_weizhi, "field 'edtWeizhi' and method 'onViewClicked'");
        target.edtWeizhi = Utils.castView(view, R.id.edt_weizhi, "field 'edtWeizhi'", EditText.class);
        edtWeizhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description names only the method, so this view is never stored on the target. Its
        // only reference is tvEquDetDeteleView, which exists solely so unbind can detach the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_equ_det_detele, "method 'onViewClicked'");
        tvEquDetDeteleView = view;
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
        // Reads the field into a local so the checks and nulling below work on one stable
        // reference.
        T target = this.target;
        // A second call finds target already null and fails here. Callers therefore need to unbind
        // exactly once, typically when the activity is destroyed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls each view field the constructor assigned, so the activity no longer holds views of
        // a torn-down layout. The delete view is absent because it never had a field.
        target.tvBaseTitle = null;
        target.tvBaseModify = null;
        target.tvBaseConserve = null;
        target.etEquDetStore = null;
        target.etEquDetStaff = null;
        target.etEquDetType = null;
        target.etEquDetXinghao = null;
        target.etEquDetMiyao = null;
        target.llBassBack = null;
        target.tvBaseComplete = null;
        target.tvBaseDetermine = null;
        target.tvBaseDetail = null;
        target.tvBaseGuanli = null;
        target.tvBaseRemarks = null;
        target.tvBaseOnekey = null;
        target.tvBaseTianjia = null;
        target.llBassSearch = null;
        target.llBassBill = null;
        target.llBassAdd = null;
        target.llStoreDetails = null;
        target.llStoreAdd = null;
        target.llStoreJiaofei = null;
        target.llCommonProblem = null;
        target.llCommonSetting = null;
        target.ivCommonRefresh = null;
        target.ivCommonShare = null;
        target.llCommonWebview = null;
        target.etEquDetMingcheng = null;
        target.imgScode = null;
        target.switchZddy = null;
        target.switchYcyd = null;
        target.switchSpfz = null;
        target.tvShangpinfenzu = null;
        target.linShangpinlist = null;
        target.tvJieshi = null;
        target.imgPic = null;
        target.edtWeizhi = null;

        // Each anonymous listener captured target, so the views would keep the activity reachable
        // until these are removed. The order matters: the listener is removed before the reference
        // is dropped, because afterwards the view can no longer be reached.
        tvBaseModifyView.setOnClickListener(null);
        tvBaseModifyView = null;
        tvBaseConserveView.setOnClickListener(null);
        tvBaseConserveView = null;
        etEquDetStoreView.setOnClickListener(null);
        etEquDetStoreView = null;
        etEquDetStaffView.setOnClickListener(null);
        etEquDetStaffView = null;
        etEquDetTypeView.setOnClickListener(null);
        etEquDetTypeView = null;
        etEquDetXinghaoView.setOnClickListener(null);
        etEquDetXinghaoView = null;
        etEquDetMiyaoView.setOnClickListener(null);
        etEquDetMiyaoView = null;
        llBassBackView.setOnClickListener(null);
        llBassBackView = null;
        tvShangpinfenzuView.setOnClickListener(null);
        tvShangpinfenzuView = null;
        edtWeizhiView.setOnClickListener(null);
        edtWeizhiView = null;
        tvEquDetDeteleView.setOnClickListener(null);
        tvEquDetDeteleView = null;

        // Cleared last, after every step that still needs the target. This makes a later unbind
        // call hit the check above.
        this.target = null;
    }
}
