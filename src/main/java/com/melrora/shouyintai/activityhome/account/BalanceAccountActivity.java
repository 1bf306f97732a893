/*
 * Shows the reconciliation totals for the chosen store, staff member and time range, and reloads
 * them whenever any of the three changes. The filter state lives in store_id, merchant_id,
 * todayData and endDataTime, plus the two list positions that mark the current choice; every
 * change path updates that state and then calls mPresenter.requestAccount with all four values.
 * The store and staff lists open in a drop-down PopWindow whose ListView is filled later by
 * onBranchSearchSuccess or onStoreStaffSuccess, so the list view field must be set before the
 * presenter is asked.
 */
package com.melrora.shouyintai.activityhome.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hmy.popwindow.PopWindow;
import com.melrora.shouyintai.FlowingActivity;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.account.bean.BalanceAccountBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.BaseAvtivity;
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

/**
 * 对账：按门店、员工、时间段查看商家实收、交易、优惠、退款、净额和服务费
 */
public class BalanceAccountActivity extends BaseAvtivity<BalanceAccountContract.IPresenter>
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
     * Empty means all stores; the value is both sent to requestAccount and checked before the
     * staff list may open.
     */
    private String store_id = "";
	private TextView tv_store_hide;
	private TextView tv_store_whole;
	private ListView viewById;
	/**
	 * -1 marks 全部门店; any other value is the index of the chosen row in the last store list.
	 */
	private int storePositon = -1;
	/**
	 * Holds whichever popup was opened last; the item and 全部 handlers dismiss through this field.
	 */
	private PopWindow popWindow;
	private TimePickerDialog mDialogAll;
	/**
	 * Formats picker times as yyyy-MM-dd HH:mm:ss in the device's default time zone; onDateSet
	 * relies on the first 10 characters being the date.
	 */
	private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private ListView viewByIdStaff;
	/**
	 * 0 is the inserted 全部员工 row, so real staff start at 1.
	 */
	private int merchantPositon = 0;
	private String todayData;
	private String endDataTime;
	/**
	 * Not initialised, so the first request from initData sends null until a store, 全部 or staff
	 * choice sets it.
	 */
	private String merchant_id;

	@Override
	protected BalanceAccountContract.IPresenter createPresenter(IBaseView view) {
		return new BalanceAccountPresenter(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_balance_account;
	}

	@Override
	public void initView() {
		fullScreen();
		setStatusBarMode(this);
		tvBaseTitle.setText(getString(R.string.balance_account_title));
		// 10L makes the product long: 10 × 365 × 86,400,000 ms = 315,360,000,000 ms, which would
		// overflow int; leap days are not counted.
		long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
		// setCallBack(this) makes onDateSet receive the chosen range; the latest selectable time
		// is ten years from now.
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
		// Undoes the highlight that the ll_acc_time click applies, returning the labels and arrows
		// to their closed state.
		mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
			@Override
			public void myOnDialogDissmiss() {
				tvAccTime.setTextColor(getResources().getColor(R.color.login_other));
				tvHideStartTime.setTextColor(getResources().getColor(R.color.login_other));
				tvHideEndTime.setTextColor(getResources().getColor(R.color.login_other));
				ivAccTime.setImageResource(R.drawable.bill_arrow_xia);
				ivHideTime.setImageResource(R.drawable.bill_arrow_xia);
			}
		}, this);
	}

	@Override
	public void initData() {
		// Default range runs from midnight on the date ObtainTime.endTime() returns up to
		// ObtainTime.endDataTime().
		todayData = ObtainTime.endTime() + " 00:00:00";
		endDataTime = ObtainTime.endDataTime();
		mPresenter.requestAccount(store_id, merchant_id, todayData, endDataTime);
	}

	@OnClick({ R.id.ll_bass_back, R.id.ll_acc_store, R.id.ll_acc_staff, R.id.ll_acc_time, R.id.ll_acc_shishou, R.id.ll_acc_dingdan, R.id
			.ll_acc_tuikuan, R.id.ll_acc_jinge })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.ll_bass_back:
			finish();
			break;
		case R.id.ll_acc_store:
			tvAccStore.setTextColor(getResources().getColor(R.color.common_APP_bottom));
			ivAccStore.setImageResource(R.drawable.bill_arrow_shang);

			// A new popup layout is inflated on every open, so viewById always points at the list
			// currently shown.
			View customView = View.inflate(this, R.layout.flower_bill_store, null);
			viewById = (ListView) customView.findViewById(R.id.store_listview);
			tv_store_whole = (TextView) customView.findViewById(R.id.tv_store_whole);
			tv_store_hide = (TextView) customView.findViewById(R.id.tv_store_hide);
			popWindow = new PopWindow.Builder(this)
					.setStyle(PopWindow.PopWindowStyle.PopDown)
                    .setView(customView)
                    .show(view);

            // Highlights the 全部门店 row only while no store is chosen.
            if (storePositon == -1) {
                tv_store_whole.setTextColor(getResources().getColor(R.color.common_APP_bottom));
            } else {
                tv_store_whole.setTextColor(getResources().getColor(R.color.login_other));
            }

			// Requested after viewById is set, since onBranchSearchSuccess fills that list when
			// the stores arrive.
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

			// Choosing all stores also resets staff to 全部员工 and position 0, then reloads with both
			// ids empty.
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
			// For store type "0" the staff list opens only after a store is chosen; any other type
			// skips the check and may request staff with an empty store_id. Both branches then
			// build the same popup.
			if (MyApplication.sp.getString("login_store_type", "").equals("0")){
				if (TextUtils.isEmpty(store_id)){
					PublicDialog.getPublicDialog();
					PublicDialog.show4Toast(this,"请先选择门店",getString(R.string.app_prompt_dialog_1));
					return;
				} else {
					tvAccStaff.setTextColor(getResources().getColor(R.color.common_APP_bottom));
					ivAccStaff.setImageResource(R.drawable.bill_arrow_shang);

					View viewStaff = View.inflate(this, R.layout.flower_bill_staff, null);
					viewByIdStaff = (ListView) viewStaff.findViewById(R.id.store_listview);
					popWindow = new PopWindow.Builder(this)
							.setStyle(PopWindow.PopWindowStyle.PopDown)
							.setView(viewStaff)
							.show(view);
					// viewByIdStaff is set just above, so onStoreStaffSuccess fills this popup's
					// list.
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

				View viewStaff = View.inflate(this, R.layout.flower_bill_staff, null);
				viewByIdStaff = (ListView) viewStaff.findViewById(R.id.store_listview);
				popWindow = new PopWindow.Builder(this)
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
			// The chosen range comes back through onDateSet, and the dismiss callback set in
			// initView restores the styling.
			mDialogAll.show(getSupportFragmentManager(), "all");
			break;
		case R.id.ll_acc_shishou:
			PublicDialog.getPublicDialog();
			PublicDialog.show4Toast(this,"商家实收 = 交易金额 - 验券优惠 - 退款",getString(R.string.app_prompt_dialog_1));
			break;
		// The order-count and refund-count rows both set MAIN_RESUME to 2 and open FlowingActivity
		// in the same way.
		case R.id.ll_acc_dingdan:
			// 跳转到收款记录
			Constants.MAIN_RESUME = 2;
			Intent intent = new Intent(this, FlowingActivity.class);
			startActivity(intent);
			break;
		case R.id.ll_acc_tuikuan:
			Constants.MAIN_RESUME = 2;
			Intent intent1 = new Intent(this, FlowingActivity.class);
			startActivity(intent1);
			break;
		case R.id.ll_acc_jinge:
			// 实际净额
			PublicDialog.getPublicDialog();
			PublicDialog.show4Toast(this,"实际净额 = 商家实收 - 结算服务费",getString(R.string.app_prompt_dialog_1));
			break;
		}
	}

	@Override
	public void onAccountError(String errorMsg) {
		PublicDialog.getPublicDialog();
		PublicDialog.show4Toast(this,errorMsg,getString(R.string.app_prompt_dialog_1));
	}

	@Override
	public void onAccountSuccess(BalanceAccountBean.DataBean dataBean) {
		// A null body leaves the previous figures on screen.
		if (dataBean != null) {
			// get_amount and receipt_amount are shown bare, while the other amounts get 元 and the
			// counts get 笔.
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
		StoreFlowingAdapter adapter = new StoreFlowingAdapter(this, beanList, storePositon, store_id);
		viewById.setAdapter(adapter);

		viewById.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// The 全部 entry is a separate TextView outside the list, so i maps straight onto
				// beanList.
				StoreManageBean.DataBean dataBean = beanList.get(i);
				store_id = dataBean.store_id;
				storePositon = i;
				// A new store clears the staff choice back to 全部员工 before reloading.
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
		// The placeholder row carries only a name; the click handler recognises it by index 0, not
		// by its id.
		StoreStaffBean.DataBean bean = new StoreStaffBean.DataBean();
		bean.name = "全部员工";
		// The "全部员工" row is inserted into the presenter's list itself, so every real staff member
		beanList.add(0, bean);
		StaffFlowingAdapter adapter = new StaffFlowingAdapter(this, beanList, merchantPositon);
		viewByIdStaff.setAdapter(adapter);

		viewByIdStaff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				StoreStaffBean.DataBean dataBean = beanList.get(i);
				// Row 0 clears the staff filter; for the other rows, appending "" turns
				// merchant_id into text whatever its declared type.
				if (i == 0){
					merchant_id = "";
				}else {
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
		String startTime = getDateToString(millseconds);
		String endTime = getDateToString(twomillseconds);


		// Stored so that later store or staff changes keep requesting this range.
		todayData = startTime;
		endDataTime = endTime;
		// Swaps the single time label and its arrow for the start/end pair and its arrow.
		tvAccTime.setVisibility(View.GONE);
		ivAccTime.setVisibility(View.GONE);
		llHideTime.setVisibility(View.VISIBLE);
		ivHideTime.setVisibility(View.VISIBLE);
		// Keeps the yyyy-MM-dd part of each formatted time, which is the first 10 characters of
		// the 19-character pattern.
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
		// The milliseconds are read as epoch time and shown in the default time zone through sf.
		Date d = new Date(milliseconds);
		return sf.format(d);
	}
}
