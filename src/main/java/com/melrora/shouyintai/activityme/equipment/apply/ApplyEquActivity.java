/*
 * Collects an equipment application: a device type from a four-button dialog, the recipient name
 * and phone, a province/city/district region picked in a three-step popup, and a detailed address,
 * then hands them to the presenter. The popup reuses one ListView. Each tap stores the picked
 * level and asks the presenter for that code's child areas, and onAddressSuccess rebinds the list
 * with the reply. addressType tracks which level the next tap picks. Province and city codes wait
 * in the pending fields and reach the committed code fields only when a district is picked, so all
 * three are written together.
 */
package com.melrora.shouyintai.activityme.equipment.apply;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wevey.selector.dialog.ApplyEquTypeDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.realname.address.adapter.StoreAddressAdapter;
import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.List;

public class ApplyEquActivity extends BaseAvtivity<ApplyEquContract.IPresenter> implements ApplyEquContract.IView {


	@BindView(R.id.tv_base_title)
	TextView tvBaseTitle;
	@BindView(R.id.et_app_type)
	EditText etAppType;
	@BindView(R.id.et_app_name)
	EditText etAppName;
	@BindView(R.id.et_app_phone)
	EditText etAppPhone;
	@BindView(R.id.et_app_address)
	EditText etAppAddress;
	@BindView(R.id.ed_app_details)
	EditText edAppDetails;
	private String shengAddress;//省
	private String shengCode;
	private String shiAddress;//市
	private String shiCode;
	private String quAddress;//区
	private String quCode;
	// Province and city codes picked in the open popup, kept until a district completes the region.
	private String pendingShengCode;
	private String pendingShiCode;
	/**
	 * Reset to 1 both when the popup opens and after a district is picked, so each selection
	 * starts again from provinces.
	 */
	private int addressType = 1;//选择的类型(1:省、2:市、3:区)
	private PopupWindow popWindow;//弹框
	private TextView tv_choice_address;//提示语
	private TextView tv_choice_sheng;//省
	private TextView tv_choice_line1;//省下线
	private TextView tv_choice_shi;//市
	private TextView tv_choice_line2;//市下线
	private LinearLayout ll_choice_qu;//“选择区”父控件
	private ListView choice_listview;//展示列表

	@Override
	protected ApplyEquContract.IPresenter createPresenter(IBaseView iBaseView) {
		return new ApplyEquPresenter(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_apply_equ;
	}

	@Override
	public void initView() {
		fullScreen();
		setStatusBarMode(this);
		tvBaseTitle.setText(getString(R.string.apply_equipment_title));
	}

	@Override
	public void initData() {
	}

	@OnClick({R.id.ll_bass_back, R.id.et_app_type, R.id.et_app_address, R.id.but_commit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_bass_back:
				finish();
				break;
			case R.id.et_app_type://申请设备
				dialogType();
				break;
			case R.id.et_app_address:
				showPopwindow();
				break;
			case R.id.but_commit://申请提交
				applyCommit();
				break;

		}
	}

	/**
	 * One-letter type code sent to the server; set only by the dialog callbacks in dialogType (p,
	 * s, v or f) and null until one is clicked.
	 */
	private String equType;

	/**
	 * 申请提交
	 */
	private void applyCommit() {
		//设备类型
		String app_type = etAppType.getText().toString().trim();
		// Fields are checked in screen order, and the first empty one shows its own prompt and
		// returns, so at most one toast appears per tap.
		if (TextUtils.isEmpty(app_type)) {
			PublicDialog.getPublicDialog().show4Toast(this, "请选择设备", getString(R.string.app_prompt_dialog_1));
			return;
		}
		//姓名
		String app_name = etAppName.getText().toString().trim();
		if (TextUtils.isEmpty(app_name)) {
			PublicDialog.getPublicDialog().show4Toast(this, "请输入收货人姓名", getString(R.string.app_prompt_dialog_1));
			return;
		}
		//电话
		String app_phone = etAppPhone.getText().toString().trim();
		if (TextUtils.isEmpty(app_phone)) {
			PublicDialog.getPublicDialog().show4Toast(this, "请输入收货人电话", getString(R.string.app_prompt_dialog_1));
			return;
		}
		//地区
		String app_address = etAppAddress.getText().toString().trim();
		// The region text is written in the district step at the same time as the three codes, so
		// a non-empty field here normally means shengCode, shiCode and quCode are set.
		if (TextUtils.isEmpty(app_address)) {
			PublicDialog.getPublicDialog().show4Toast(this, "请选择地区", getString(R.string.app_prompt_dialog_1));
			return;
		}
		//详细地址
		String app_details = edAppDetails.getText().toString().trim();
		if (TextUtils.isEmpty(app_details)) {
			PublicDialog.getPublicDialog().show4Toast(this, "请补充详细收货地址", getString(R.string.app_prompt_dialog_1));
			return;
		}
		// Only the detailed address goes as the address parameter; the region travels as the three
		// codes, not as the joined names shown in etAppAddress.
		mPresenter.applyEquipment(equType, app_name, app_phone, app_details, shengCode, shiCode, quCode);
	}

	@Override
	public void onAddressError(String message) {
		// Shared by the presenter for failed address lookups and failed applications, so both show
		// the server message or the generic error in the same toast.
		PublicDialog.getPublicDialog().show4Toast(this,
				message, getString(R.string.app_prompt_dialog_1));
	}

	/**
	 * 申请设备成功
	 */
	@Override
	public void onApplyEquipmentSuccess(String message) {
		PublicDialog.getPublicDialog().showStartToast(
				this, message, getString(R.string.app_prompt_dialog_1));
	}


	/**
	 * 展示弹框
	 */
	private void showPopwindow() {
		//每次打开都从“省”开始选择
		addressType = 1;
		// Asks for the top-level list before the popup is built; the reply is bound in
		// onAddressSuccess, which uses choice_listview assigned further down in this method.
		mPresenter.requestAddress("1");
		// The first child of the content view serves only as the anchor that showAtLocation needs.
		final View parent = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
		View popView = View.inflate(this, R.layout.store_address_popwindow, null);
		//找到各个布局元素
		tv_choice_address = popView.findViewById(R.id.tv_choice_address);
		tv_choice_sheng = popView.findViewById(R.id.tv_choice_sheng);
		tv_choice_line1 = popView.findViewById(R.id.tv_choice_line1);
		tv_choice_shi = popView.findViewById(R.id.tv_choice_shi);
		tv_choice_line2 = popView.findViewById(R.id.tv_choice_line2);
		ll_choice_qu = popView.findViewById(R.id.ll_choice_qu);
		choice_listview = popView.findViewById(R.id.choice_listview);
		//设置窗体
		int screenWidth = getResources().getDisplayMetrics().widthPixels;
		int sceenHigth = getResources().getDisplayMetrics().heightPixels;
		// The popup covers the whole screen; the ColorDrawable is black with alpha 0x30, giving a
		// dimmed backdrop, and outside touches do not dismiss it.
		popWindow = new PopupWindow(popView, screenWidth, sceenHigth);
		popWindow.setAnimationStyle(R.style.AnimBottom);
		popWindow.setFocusable(true);
		popWindow.setOutsideTouchable(false);
		ColorDrawable dw = new ColorDrawable(0x30000000);
		popWindow.setBackgroundDrawable(dw);
		popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/**
	 * 展示列表
	 */
	@Override
	public void onAddressSuccess(final List<StoreAddressBean.DataBean> dataBeen) {
		// Each reply builds a new adapter and listener; the listener closes over this reply's
		// list, so position always indexes the level currently shown.
		StoreAddressAdapter addressAdapter = new StoreAddressAdapter(this, dataBeen);
		choice_listview.setAdapter(addressAdapter);
		choice_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Province step: show the name, keep the code as pending, reveal the city tab,
				// then move to level 2 and request that province's cities.
				if (addressType == 1) {//选择“省”

					tv_choice_address.setText("选择市");
					StoreAddressBean.DataBean dataBean = dataBeen.get(position);
					String area_code = dataBean.area_code;
					tv_choice_sheng.setText(dataBean.area_name);
					shengAddress = dataBean.area_name;
					pendingShengCode = area_code;
					//刷新UI
					tv_choice_sheng.setTextColor(getResources().getColor(R.color.login_name));
					tv_choice_line1.setVisibility(View.GONE);
					tv_choice_shi.setVisibility(View.VISIBLE);
					tv_choice_line2.setVisibility(View.VISIBLE);
					//重新请求
					addressType = 2;
					mPresenter.requestAddress(area_code);

				} else if (addressType == 2) {//选择市

					tv_choice_address.setText("选择区");
					StoreAddressBean.DataBean dataBean = dataBeen.get(position);
					String area_code = dataBean.area_code;
					tv_choice_shi.setText(dataBean.area_name);
					shiAddress = dataBean.area_name;
					pendingShiCode = area_code;
					//刷新UI
					tv_choice_shi.setTextColor(getResources().getColor(R.color.login_name));
					tv_choice_line2.setVisibility(View.GONE);
					ll_choice_qu.setVisibility(View.VISIBLE);
					//重新请求
					addressType = 3;
					mPresenter.requestAddress(area_code);
				} else if (addressType == 3) {//选择区
					// District step makes no request; it ends the selection.
					StoreAddressBean.DataBean dataBean = dataBeen.get(position);
					String area_code = dataBean.area_code;
					quAddress = dataBean.area_name;
					// Province, city and district codes are committed together here, so an
					// abandoned popup leaves the earlier committed region untouched.
					shengCode = pendingShengCode;
					shiCode = pendingShiCode;
					quCode = area_code;
					// The displayed region is the three names joined by single spaces, e.g.
					// province "A", city "B", district "C" gives "A B C".
					etAppAddress.setText(shengAddress
							+ " " + shiAddress + " " + quAddress);
					//关闭popwindow,并且赋值
					addressType = 1;
					popWindow.dismiss();
				}
			}
		});
	}


	/**
	 * 展示弹框提示
	 */
	private void dialogType() {
		// Full-screen dialog that cannot be dismissed by an outside tap; each of its four buttons
		// sets equType, writes the matching label into etAppType and closes it.
		ApplyEquTypeDialog dialog = new ApplyEquTypeDialog.Builder(this)
				.setHeight(1.0f)
				.setWidth(1.0f)
				.setCanceledOnTouchOutside(false)
				.setOnclickListener(new DialogInterface.OnApplyEquTypeClickListener<ApplyEquTypeDialog>() {
					@Override
					public void clickPrintButton(ApplyEquTypeDialog alertDialog, View view) {
						equType = "p";
						etAppType.setText("打印设备");
						alertDialog.dismiss();
					}

					@Override
					public void clickScanButton(ApplyEquTypeDialog alertDialog, View view) {
						equType = "s";
						etAppType.setText("扫码设备");
						alertDialog.dismiss();
					}

					@Override
					public void clickBobaoButton(ApplyEquTypeDialog alertDialog, View view) {
						equType = "v";
						etAppType.setText("播报设备");
						alertDialog.dismiss();
					}

					@Override
					public void clickShuaLianButton(ApplyEquTypeDialog alertDialog, View view) {
						equType = "f";
						etAppType.setText("刷脸设备");
						alertDialog.dismiss();
					}
				})
				.build();
		dialog.show();

	}


}
