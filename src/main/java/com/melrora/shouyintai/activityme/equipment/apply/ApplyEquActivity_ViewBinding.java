/*
 * Wires ApplyEquActivity to its layout from a source view. Required views are looked up and cast
 * into the activity's fields, and the type, address, back and commit views get
 * DebouncingOnClickListeners that all forward to onViewClicked. The four View fields keep those
 * clickable views so unbind can detach their listeners. unbind nulls the activity's view fields,
 * removes the listeners and drops the target, so a second call finds target null and throws.
 */
package com.melrora.shouyintai.activityme.equipment.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class ApplyEquActivity_ViewBinding<T extends ApplyEquActivity> implements Unbinder {

	/**
	 * Activity whose fields are filled here; null after unbind.
	 */
	protected T target;

	/**
	 * Clickable views kept only so unbind can clear their listeners.
	 */
	private View view2131755734;

	private View view2131755417;

	private View view2131755420;

	private View view2131755284;

	@UiThread
	public ApplyEquActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
		View view;
		// Butter Knife's findRequiredView fails with a message naming this field and method when
		// the id is absent from the layout.
		view = Utils.findRequiredView(source, R.id.et_app_type, "field 'etAppType' and method 'onViewClicked'");
		target.etAppType = Utils.castView(view, R.id.et_app_type, "field 'etAppType'", EditText.class);
		view2131755417 = view;
		// Debouncing listeners drop repeated taps that come in rapid succession, so for example
		// the commit button cannot fire onViewClicked twice in a burst.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.etAppName = Utils.findRequiredViewAsType(source, R.id.et_app_name, "field 'etAppName'", EditText.class);
		target.etAppPhone = Utils.findRequiredViewAsType(source, R.id.et_app_phone, "field 'etAppPhone'", EditText.class);
		view = Utils.findRequiredView(source, R.id.et_app_address, "field 'etAppAddress' and method 'onViewClicked'");
		target.etAppAddress = Utils.castView(view, R.id.et_app_address, "field 'etAppAddress'", EditText.class);
		view2131755420 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.edAppDetails = Utils.findRequiredViewAsType(source, R.id.ed_app_details, "field 'edAppDetails'", EditText.class);
		// The back view binds only a click handler, with no activity field.
		view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
		view2131755734 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.but_commit, "method 'onViewClicked'");
		view2131755284 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// Guards against a repeat unbind, since target is cleared at the end.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvBaseTitle = null;
		target.etAppType = null;
		target.etAppName = null;
		target.etAppPhone = null;
		target.etAppAddress = null;
		target.edAppDetails = null;

		// Listeners are removed before the references are dropped so the views no longer hold the
		// forwarding listener objects.
		view2131755417.setOnClickListener(null);
		view2131755417 = null;
		view2131755420.setOnClickListener(null);
		view2131755420 = null;
		view2131755734.setOnClickListener(null);
		view2131755734 = null;
		view2131755284.setOnClickListener(null);
		view2131755284 = null;

		this.target = null;
	}
}
