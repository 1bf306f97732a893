/*
 * Shows a settlement summary filtered by store, staff member and time range, and lets the user
 * change each filter. The store and staff filters open a drop-down popup, ask the presenter for
 * the list, and fill that popup when the presenter calls back onBranchSearchSuccess or
 * onStoreStaffSuccess. The date filter opens a picker that reports back through onDateSet. Each
 * filter change updates the shared fields store_id, merchant_id, todayData and endDataTime, then
 * calls requestAccount with all four, so every request carries the current combination. Results
 * come back through onAccountSuccess or onAccountError.
 */
package com.melrora.shouyintai.activityhome.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hmy.popwindow.PopWindow;
import com.melrora.shouyintai.FlowingActivity;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.account.bean.BalanceAccountBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.BaseFragment;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.datatimedialog.TimePickerDialog;
import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.listener.OnDateSetListener;
import com.melrora.shouyintai.fragment.fill.adapter.StaffFlowingAdapter;
import com.melrora.shouyintai.fragment.fill.adapter.StoreFlowingAdapter;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.ObtainTime;
import com.melrora.shouyintai.utils.PublicDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BalanceAccountFragment extends BaseFragment<BalanceAccountContract.IPresenter>
		implements BalanceAccountContract.IView, OnDateSetListener {
	@BindView(R.id.tv_acc_store)
	TextView tvAccStore;
	@BindView(R.id.tv_acc_store_hide)
	TextView tvAccStoreHide;
	@BindView(R.id.iv_acc_store)
	ImageView ivAccStore;
	@BindView(R.id.ll_acc_store)
	LinearLayout llAccStore;
	@BindView(R.id.tv_acc_staff)
	TextView tvAccStaff;
	@BindView(R.id.iv_acc_staff)
	ImageView ivAccStaff;
	@BindView(R.id.tv_acc_time)
	TextView tvAccTime;
	@BindView(R.id.iv_acc_time)
	ImageView ivAccTime;
	@BindView(R.id.tv_base_title)
	TextView tvBaseTitle;
	@BindView(R.id.ll_bass_back)
	LinearLayout llBassBack;
	@BindView(R.id.tv_acc_shi_money)
	TextView tvAccShiMoney;
	@BindView(R.id.tv_acc_jiaoyi)
	TextView tvAccJiaoyi;
	@BindView(R.id.tv_acc_youhui)
	TextView tvAccYouhui;
	@BindView(R.id.tv_acc_tui)
	TextView tvAccTui;
	@BindView(R.id.tv_acc_dingdan)
	TextView tvAccDingdan;
	@BindView(R.id.tv_acc_tuikuan)
	TextView tvAccTuikuan;
	@BindView(R.id.tv_acc_jing_money)
	TextView tvAccJingMoney;
	@BindView(R.id.tv_acc_service)
	TextView tvAccService;
	@BindView(R.id.ll_hide_time)
	LinearLayout llHideTime;
	@BindView(R.id.iv_hide_time)
	ImageView ivHideTime;
	@BindView(R.id.tv_hide_start_time)
	TextView tvHideStartTime;
	@BindView(R.id.tv_hide_end_time)
	TextView tvHideEndTime;
	/**
	 * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound views
	 * are valid only between those two calls.
	 */
	Unbinder unbinder;
    /**
     * An empty value stands for "all stores". The staff branch of onViewClicked checks it with
     * TextUtils.isEmpty.
     */
    private String store_id = "";
	private TextView tv_store_hide;
	private TextView tv_store_whole;
	/**
	 * List inside the store popup that is currently open. onBranchSearchSuccess fills it, so it
	 * must be assigned before the presenter answers.
	 */
	private ListView viewById;
	/**
	 * -1 marks the "all stores" entry as selected. Any other value is an index into the last store
	 * list shown.
	 */
	private int storePositon = -1;
	/**
	 * Holds the popup opened most recently, whether for stores or staff. Item clicks dismiss it
	 * through this field.
	 */
	private PopWindow popWindow;
	private TimePickerDialog mDialogAll;
	/**
	 * Always produces 19 characters. onDateSet relies on this when it cuts out the first 10.
	 */
	private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private ListView viewByIdStaff;
	/**
	 * 0 selects the synthetic "全部员工" row that onStoreStaffSuccess inserts at the top of the staff
	 * list.
	 */
	private int merchantPositon = 0;
	/**
	 * Start of the queried range, sent with every request. initData sets the default and onDateSet
	 * replaces it.
	 */
	private String todayData;
	private String endDataTime;
	private String merchant_id;

	@Override
	protected BalanceAccountContract.IPresenter createPresenter(IBaseView view) {
		// The view parameter is not used. The presenter is given this fragment directly.
		return new BalanceAccountPresenter(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_balance_account;
	}

	@Override
	public void initView() {
		tvBaseTitle.setText(getString(R.string.balance_account_title));
		llBassBack.setVisibility(View.INVISIBLE);
		// The first factor is a long, so the product is computed in long arithmetic: 10 × 365 ×
		// 86,400,000 = 315,360,000,000 ms. This sets how far ahead of now the picker may scroll.
		long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
		mDialogAll = new TimePickerDialog.Builder()
				.setCallBack(this)
				.setCancelStringId("取消")
				.setSureStringId("确定")
				.setTitleStringId("选择日期")
				.setYearText("年")
				.setMonthText("月")
				.setDayText("日")
				.setHourText("时")
				.setMinuteText("分")
				.setCyclic(false)
				.setMaxMillseconds(System.currentTimeMillis() + tenYears)
				.setCurrentMillseconds(System.currentTimeMillis())
				.setThemeColor(getResources().getColor(R.color.data_time_title_bg))
				.setType(Type.ALL)
				.setLineColor(getResources().getColor(R.color.real_et_hint))
				.setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
				.setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
				.setWheelItemTextSize(14)
				.build();
		// Undoes the highlight and up-arrows that the ll_acc_time click sets, returning the time
		// filter to its idle colours.
		mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
			@Override
			public void myOnDialogDissmiss() {
				tvAccTime.setTextColor(getResources().getColor(R.color.login_other));
				tvHideStartTime.setTextColor(getResources().getColor(R.color.login_other));
				tvHideEndTime.setTextColor(getResources().getColor(R.color.login_other));
				ivAccTime.setImageResource(R.drawable.bill_arrow_xia);
				ivHideTime.setImageResource(R.drawable.bill_arrow_xia);
			}
		}, getActivity());
	}

	@Override
	public void initData() {
		// Default range: the date string from ObtainTime.endTime() with midnight appended as the
		// start, and ObtainTime.endDataTime() as the end.
		todayData = ObtainTime.endTime() + " 00:00:00";
		endDataTime = ObtainTime.endDataTime();
		mPresenter.requestAccount(store_id, merchant_id, todayData, endDataTime);
	}

	@OnClick({ R.id.ll_acc_store, R.id.ll_acc_staff, R.id.ll_acc_time, R.id.ll_acc_shishou, R.id.ll_acc_dingdan, R.id
			.ll_acc_tuikuan, R.id.ll_acc_jinge })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.ll_acc_store:
			tvAccStore.setTextColor(getResources().getColor(R.color.common_APP_bottom));
			ivAccStore.setImageResource(R.drawable.bill_arrow_shang);

			// The popup layout is inflated fresh on each click, so viewById and the two text views
			// now point at the new popup's widgets.
			View customView = View.inflate(getActivity(), R.layout.flower_bill_store, null);
			viewById = (ListView) customView.findViewById(R.id.store_listview);
			tv_store_whole = (TextView) customView.findViewById(R.id.tv_store_whole);
			tv_store_hide = (TextView) customView.findViewById(R.id.tv_store_hide);
			popWindow = new PopWindow.Builder(getActivity())
					.setStyle(PopWindow.PopWindowStyle.PopDown)
                    .setView(customView)
                    .show(view);

            // Highlights the "all stores" entry only while no specific store is chosen.
            if (storePositon == -1) {
                tv_store_whole.setTextColor(getResources().getColor(R.color.common_APP_bottom));
            } else {
                tv_store_whole.setTextColor(getResources().getColor(R.color.login_other));
            }

			// Called after viewById is assigned, because onBranchSearchSuccess writes the adapter
			// into it.
			mPresenter.requestBankBranch();

			popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
				@Override
				public void myOnClickDissmiss() {
					tvAccStore.setTextColor(getResources().getColor(R.color.login_other));
					ivAccStore.setImageResource(R.drawable.bill_arrow_xia);
				}
			});

			tv_store_hide.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					popWindow.dismiss();
				}
			});

			// Choosing all stores also clears the staff filter, since a staff choice belongs to a
			// particular store. It then re-requests the figures with empty ids.
			tv_store_whole.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					tvAccStore.setText("全部门店");
					storePositon = -1;
                    merchant_id = "";
                    store_id = "";
					merchantPositon = 0;
					tvAccStaff.setText("全部员工");
					mPresenter.requestAccount(store_id, merchant_id, todayData, endDataTime);
					popWindow.dismiss();
				}
			});
			break;
		case R.id.ll_acc_staff:
			// With login_store_type "0" a store must be chosen before the staff list can load. For
			// other types the staff request is sent with store_id as it stands, even if it is
			// empty.
			if (MyApplication.sp.getString("login_store_type", "").equals("0")){
				if (TextUtils.isEmpty(store_id)){
					PublicDialog.getPublicDialog();
					PublicDialog.show4Toast(getActivity(),"请先选择门店",getString(R.string.app_prompt_dialog_1));
					return;
				} else {
					tvAccStaff.setTextColor(getResources().getColor(R.color.common_APP_bottom));
					ivAccStaff.setImageResource(R.drawable.bill_arrow_shang);

					View viewStaff = View.inflate(getActivity(), R.layout.flower_bill_staff, null);
					viewByIdStaff = (ListView) viewStaff.findViewById(R.id.store_listview);
					// The staff popup replaces whatever popWindow held before, so the staff item
					// click dismisses this popup.
					popWindow = new PopWindow.Builder(getActivity())
							.setStyle(PopWindow.PopWindowStyle.PopDown)
							.setView(viewStaff)
							.show(view);
					mPresenter.requestStoreStaff(store_id);

					popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
						@Override
						public void myOnClickDissmiss() {
							tvAccStaff.setTextColor(getResources().getColor(R.color.login_other));
							ivAccStaff.setImageResource(R.drawable.bill_arrow_xia);
						}
					});
				}
			}else {
				tvAccStaff.setTextColor(getResources().getColor(R.color.common_APP_bottom));
				ivAccStaff.setImageResource(R.drawable.bill_arrow_shang);

				View viewStaff = View.inflate(getActivity(), R.layout.flower_bill_staff, null);
				viewByIdStaff = (ListView) viewStaff.findViewById(R.id.store_listview);
				popWindow = new PopWindow.Builder(getActivity())
						.setStyle(PopWindow.PopWindowStyle.PopDown)
						.setView(viewStaff)
						.show(view);
				mPresenter.requestStoreStaff(store_id);

				popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
					@Override
					public void myOnClickDissmiss() {
						tvAccStaff.setTextColor(getResources().getColor(R.color.login_other));
						ivAccStaff.setImageResource(R.drawable.bill_arrow_xia);
					}
				});
			}


			break;
		case R.id.ll_acc_time:
			tvAccTime.setTextColor(getResources().getColor(R.color.common_APP_bottom));
			tvHideStartTime.setTextColor(getResources().getColor(R.color.common_APP_bottom));
			tvHideEndTime.setTextColor(getResources().getColor(R.color.common_APP_bottom));
			ivAccTime.setImageResource(R.drawable.bill_arrow_shang);
			ivHideTime.setImageResource(R.drawable.bill_arrow_shang);
			// Result of the picker arrives in onDateSet. The dismiss callback set in initView
			// restores the colours.
			mDialogAll.show(getActivity().getSupportFragmentManager(), "all");
			break;
		case R.id.ll_acc_shishou:
			PublicDialog.getPublicDialog();
			// Explains how the shown "商家实收" figure is composed. No value is computed here.
			PublicDialog.show4Toast(getActivity(),"商家实收 = 交易金额 - 验券优惠 - 退款",getString(R.string.app_prompt_dialog_1));
			break;
		case R.id.ll_acc_dingdan:
			// 跳转到收款记录
			Constants.MAIN_RESUME = 2;
			// Sets the shared static flag to 2 before opening FlowingActivity. The refund case
			// below does exactly the same.
			Intent intent = new Intent(getActivity(), FlowingActivity.class);
			startActivity(intent);
			break;
		case R.id.ll_acc_tuikuan:
			Constants.MAIN_RESUME = 2;
			Intent intent1 = new Intent(getActivity(), FlowingActivity.class);
			startActivity(intent1);
			break;
		case R.id.ll_acc_jinge:
			// 实际净额
			PublicDialog.getPublicDialog();
			PublicDialog.show4Toast(getActivity(),"实际净额 = 商家实收 - 结算服务费",getString(R.string.app_prompt_dialog_1));
			break;
		}
	}

	@Override
	public void onAccountError(String errorMsg) {
		PublicDialog.getPublicDialog();
		PublicDialog.show4Toast(getActivity(),errorMsg,getString(R.string.app_prompt_dialog_1));
	}

	@Override
	public void onAccountSuccess(BalanceAccountBean.DataBean dataBean) {
		// A null result leaves the previously shown figures unchanged.
		if (dataBean != null) {
			// get_amount and receipt_amount are shown as received. The other amounts get the "元"
			// suffix and the counts get "笔".
			tvAccShiMoney.setText(dataBean.get_amount);
			tvAccJiaoyi.setText(dataBean.total_amount + "元");
			tvAccYouhui.setText(dataBean.mdiscount_amount + "元");
			tvAccTui.setText(dataBean.refund_amount + "元");
			tvAccDingdan.setText(dataBean.total_count + "笔");
			tvAccTuikuan.setText(dataBean.refund_count + "笔");
			tvAccJingMoney.setText(dataBean.receipt_amount);
			tvAccService.setText(dataBean.fee_amount + "元");
		}
	}

	@Override
	public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
		// The adapter receives the current position and store_id so it can mark the active store.
		StoreFlowingAdapter adapter = new StoreFlowingAdapter(getActivity(), beanList, storePositon, store_id);
		viewById.setAdapter(adapter);

		viewById.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// The store list has no header row, so i indexes beanList directly. Choosing a
				// store resets the staff filter to all staff.
				StoreManageBean.DataBean dataBean = beanList.get(i);
				store_id = dataBean.store_id;
				storePositon = i;
				merchant_id = "";
				merchantPositon = 0;
				tvAccStaff.setText("全部员工");
				tvAccStore.setText(dataBean.store_short_name);
				popWindow.dismiss();
				mPresenter.requestAccount(store_id, merchant_id, todayData, endDataTime);
			}
		});
	}

	@Override
	public void onStoreStaffSuccess(final List<StoreStaffBean.DataBean> beanList) {
		// Inserting this row at index 0 shifts every real staff member down by one, which is why
		// position 0 means "all staff". The list passed in must therefore support add.
		StoreStaffBean.DataBean bean = new StoreStaffBean.DataBean();
		bean.name = "全部员工";
		beanList.add(0, bean);
		StaffFlowingAdapter adapter = new StaffFlowingAdapter(getActivity(), beanList, merchantPositon);
		viewByIdStaff.setAdapter(adapter);

		viewByIdStaff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				StoreStaffBean.DataBean dataBean = beanList.get(i);
				// Row 0 is the synthetic entry, so an empty merchant_id requests all staff.
				if (i == 0){
					merchant_id = "";
				}else {
					// Concatenating with "" turns the id into the String that requestAccount
					// takes.
					merchant_id = dataBean.merchant_id + "";
				}
				merchantPositon = i;
				tvAccStaff.setText(dataBean.name);
				popWindow.dismiss();
				mPresenter.requestAccount(store_id, merchant_id, todayData, endDataTime);
			}
		});
	}

	@Override
	public void onDateSet(TimePickerDialog timePickerView, long millseconds, long twomillseconds) {
		// Both picker values are formatted with sf into 19-character strings, which replace the
		// stored range.
		String startTime = getDateToString(millseconds);
		String endTime = getDateToString(twomillseconds);


		todayData = startTime;
		endDataTime = endTime;
		// Swaps the single time label for the two-line start and end display.
		tvAccTime.setVisibility(View.GONE);
		ivAccTime.setVisibility(View.GONE);
		llHideTime.setVisibility(View.VISIBLE);
		ivHideTime.setVisibility(View.VISIBLE);
		// In the 19-character "yyyy-MM-dd HH:mm:ss" output, characters 0 to 9 are the "yyyy-MM-dd"
		// part, so only the dates are shown while the full timestamps are sent.
		String startTime1 = startTime.substring(0,10);
		String endTime1 = endTime.substring(0,10);
		tvHideStartTime.setText("从"+startTime1);
		tvHideEndTime.setText("到"+endTime1);
		mPresenter.requestAccount(store_id, merchant_id, todayData, endDataTime);
	}

	/**
	 * 毫秒值转字符串
	 */
	public String getDateToString(long milliseconds) {
		// Formats in the device's default time zone, because sf is created without an explicit
		// zone.
		Date d = new Date(milliseconds);
		return sf.format(d);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
			savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Binds only after super has built the view from getLayoutId. The @BindView fields are
		// null before this.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the bindings after the base class tears down the view.
		unbinder.unbind();
	}
}
