/*
 * Role picker that AddStaffActivity opens for a result. Tapping one of the two rows puts
 * "add_staff_type_name" = "1" or "2" on the launching intent, sets result code 6023 and finishes.
 * Back finishes with no result. The screen registers with the app manager on create and removes
 * itself on destroy.
 */
package com.melrora.shouyintai.activityme.store.addstaff;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.utils.FullScreen;

//选择角色类型
public class StaffTypeActivity extends Activity {

	@BindView(R.id.tv_base_title)
	TextView tvBaseTitle;
	/**
	 * Holds the launching intent reused as the result data.
	 */
	private Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FullScreen.fullScreen(this);
		FullScreen.setStatusBarMode(this);
		setContentView(R.layout.activity_staff_type);
		ButterKnife.bind(this);
		// Paired with finishActivity in onDestroy, which keeps the app manager's list in step with
		// this screen.
		MyApplication.getAppManager().addActivity(this);
		tvBaseTitle.setText(this.getString(R.string.add_store_staff_type_title));
	}
	@OnClick({R.id.ll_bass_back, R.id.ll_type_dianzhang, R.id.ll_type_cashier})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_bass_back:
				finish();
				break;
			case R.id.ll_type_dianzhang:
				intent=getIntent();
				intent.putExtra("add_staff_type_name","1");
				// AddStaffActivity tests the request code and data but not this result code.
				this.setResult(6023, intent);
				finish();
				break;
			case R.id.ll_type_cashier:
				intent=getIntent();
				intent.putExtra("add_staff_type_name","2");
				this.setResult(6023, intent);
				finish();
				break;
		}
	}
	@Override
	protected void onDestroy() {
		// Unregisters before super.onDestroy, balancing the addActivity call in onCreate.
		MyApplication.getAppManager().finishActivity(this);
		super.onDestroy();
	}
}
