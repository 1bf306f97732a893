/*
 * Screen for entering a new address with name, phone, sheng/shi/qu and detail fields, where each
 * field's label TextView is shown only while that field holds non-blank text. Tapping
 * et_ad_shengshi opens a full-screen popup and asks the presenter for the first level with code
 * "1". Each onAddressSuccess loads the returned rows into the popup's ListView, and a tap on a row
 * stores that level's name and code, then requests the next level using the tapped area_code.
 * After the third level the three names are joined into et_ad_shengshi and the popup closes.
 * addressType carries the current level from one tap to the next reply.
 */
package com.melrora.shouyintai.activityme.setting.address.add;

import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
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

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.realname.address.adapter.StoreAddressAdapter;
import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.OnInputChangeListener;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.List;

public class AddAddresssActivity extends BaseAvtivity<AddAddresssContract.IPresenter>
        implements AddAddresssContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.tv_ad_name)
    TextView tvAdName;
    @BindView(R.id.et_ad_name)
    EditText etAdName;
    @BindView(R.id.tv_ad_phone)
    TextView tvAdPhone;
    @BindView(R.id.et_ad_phone)
    EditText etAdPhone;
    @BindView(R.id.tv_ad_shengshi)
    TextView tvAdShengshi;
    @BindView(R.id.et_ad_shengshi)
    EditText etAdShengshi;
    @BindView(R.id.tv_ad_details)
    TextView tvAdDetails;
    @BindView(R.id.et_ad_details)
    EditText etAdDetails;


    /**
     * These views are rebuilt on every showPopwindow call, and onAddressSuccess writes into
     * choice_listview, so address replies depend on the popup having been built.
     */
    private PopupWindow popWindow;
    private TextView tv_choice_address, tv_choice_sheng, tv_choice_line1, tv_choice_shi, tv_choice_line2,
            tv_choice_hide;
    private ListView choice_listview;
    private LinearLayout ll_choice_qu;
    // 获取选中地址的状态
    private int addressType = 1;
    // 选中的地址名称和地址编码
    private String shengAddress, shiAddress, quAddress;
    /**
     * Unlike the three names, the codes are not cleared when the picker reopens, so they keep the
     * last pick until a new one overwrites them.
     */
    private String shengCode, shiCode, quCode;


    @Override
    protected AddAddresssContract.IPresenter createPresenter(IBaseView view) {
        return new AddAddresssPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_addresss;
    }

    /**
     * tv_base_conserve is hidden by default in the shared title bar, so it is shown here.
     */
    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.add_address_title));
        tvBaseConserve.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

        // The label follows the trimmed text, so input made only of spaces still counts as empty
        // and keeps the label hidden. The three watchers below follow the same rule.
        etAdName.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String name = etAdName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    tvAdName.setVisibility(View.GONE);
                } else {
                    tvAdName.setVisibility(View.VISIBLE);
                }
            }
        });

        etAdPhone.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String name = etAdPhone.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    tvAdPhone.setVisibility(View.GONE);
                } else {
                    tvAdPhone.setVisibility(View.VISIBLE);
                }
            }
        });


        // et_ad_shengshi is also filled by code when the third level is picked; that setText fires
        // this watcher too, so tvAdShengshi shows after a pick.
        etAdShengshi.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String name = etAdShengshi.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    tvAdShengshi.setVisibility(View.GONE);
                } else {
                    tvAdShengshi.setVisibility(View.VISIBLE);
                }
            }
        });

        etAdDetails.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String name = etAdDetails.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    tvAdDetails.setVisibility(View.GONE);
                } else {
                    tvAdDetails.setVisibility(View.VISIBLE);
                }
            }
        });


    }


    @OnClick({R.id.tv_base_conserve, R.id.et_ad_shengshi, R.id.ll_bass_back, R.id.ll_ad_tongxun, R.id.ll_ad_dingwei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_base_conserve:
                break;
            case R.id.et_ad_shengshi:
                // Resetting to level 1 and clearing the names makes a reopened picker start from
                // sheng, so a new result never mixes with parts of an earlier pick.
                addressType = 1;
                shengAddress = "";
                shiAddress = "";
                quAddress = "";
                showPopwindow();
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_ad_tongxun:
                break;
            case R.id.ll_ad_dingwei:
                break;
        }
    }


    @Override
    public void onAddressError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onAddressSuccess(final List<StoreAddressBean.DataBean> dataBeen) {

        StoreAddressAdapter addressAdapter = new StoreAddressAdapter(this, dataBeen);
        // The level is taken here rather than read inside the listener, because a tap moves
        // addressType on to the next level before the next reply replaces this listener.
        final int level = addressType;
        // Each reply replaces both the adapter and the listener on the same ListView, so the list
        // always shows the most recently returned level.
        choice_listview.setAdapter(addressAdapter);
        choice_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The level held by addressType when this list arrived says which level a tap
                // picks. At 1 it fills the sheng fields and
                // loads the next level. At 2 it fills shi and loads again. At 3 it fills qu,
                // writes the joined text and closes the popup.
                if (level == 1) {
                    tv_choice_address.setText("选择市");
                    StoreAddressBean.DataBean dataBean = dataBeen.get(position);
                    String areaCode = dataBean.area_code;
                    // The code is also stored in the static Constants.ADDRESS_SHENG_CODE, which
                    // outlives this screen; the shi and qu picks below are stored the same way.
                    Constants.ADDRESS_SHENG_CODE = areaCode;
                    tv_choice_sheng.setText(dataBean.area_name);
                    shengAddress = dataBean.area_name;
                    shengCode = dataBean.area_code;
                    tv_choice_sheng.setTextColor(getResources().getColor(R.color.login_name));
                    // The header now shows the chosen sheng with a slot for shi, matching the
                    // change of the title to the shi step.
                    tv_choice_line1.setVisibility(View.GONE);
                    tv_choice_shi.setVisibility(View.VISIBLE);
                    tv_choice_line2.setVisibility(View.VISIBLE);
                    // 获取市
                    addressType = 2;
                    // For example, tapping a sheng row whose area_code is X requests the list of
                    // areas under X, and that reply arrives with addressType already set to 2.
                    mPresenter.requestAddress(areaCode);
                } else if (level == 2) {
                    tv_choice_address.setText("选择区");
                    StoreAddressBean.DataBean dataBean = dataBeen.get(position);
                    String areaCode = dataBean.area_code;
                    Constants.ADDRESS_SHI_CODE = areaCode;
                    tv_choice_shi.setText(dataBean.area_name);
                    shiAddress = dataBean.area_name;
                    shiCode = dataBean.area_code;
                    tv_choice_shi.setTextColor(getResources().getColor(R.color.login_name));
                    // At level 2 the qu slot replaces the second divider, so the header reads
                    // sheng, shi, qu.
                    tv_choice_line2.setVisibility(View.GONE);
                    ll_choice_qu.setVisibility(View.VISIBLE);
                    //获取区
                    addressType = 3;
                    mPresenter.requestAddress(areaCode);
                } else if (level == 3) {
                    StoreAddressBean.DataBean dataBean = dataBeen.get(position);
                    String areaCode = dataBean.area_code;
                    Constants.ADDRESS_QU_CODE = areaCode;
                    quAddress = dataBean.area_name;
                    quCode = dataBean.area_code;
                    // The names are joined with single spaces; for example, sheng "A", shi "B" and
                    // qu "C" give "A B C".
                    etAdShengshi.setText(shengAddress + " " + shiAddress + " " + quAddress);
                    popWindow.dismiss();
                }

            }
        });
    }


    // 地址选择
    private void showPopwindow() {
        // 获取第一级地址
        mPresenter.requestAddress("1");
        // The first child of the content view is used only as the anchor that showAtLocation needs
        // to attach the popup to this window.
        View parent = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        View popView = View.inflate(this, R.layout.store_address_popwindow, null);
        tv_choice_address = (TextView) popView.findViewById(R.id.tv_choice_address);
        tv_choice_sheng = (TextView) popView.findViewById(R.id.tv_choice_sheng);
        tv_choice_line1 = (TextView) popView.findViewById(R.id.tv_choice_line1);
        tv_choice_shi = (TextView) popView.findViewById(R.id.tv_choice_shi);
        tv_choice_line2 = (TextView) popView.findViewById(R.id.tv_choice_line2);
        ll_choice_qu = (LinearLayout) popView.findViewById(R.id.ll_choice_qu);
        choice_listview = (ListView) popView.findViewById(R.id.choice_listview);
        tv_choice_hide = (TextView) popView.findViewById(R.id.tv_choice_hide);// 隐藏view
        int w = getResources().getDisplayMetrics().widthPixels;
        int h = getResources().getDisplayMetrics().heightPixels;
        // Sized to the full display width and height, so the popup covers the whole screen rather
        // than only the bottom.
        popWindow = new PopupWindow(popView, w, h);
        // 动画效果
        popWindow.setAnimationStyle(R.style.AnimBottom);
        //设置window可以获取焦点
        popWindow.setFocusable(true);
        //设置popwindow不可以外部获取焦点
        popWindow.setOutsideTouchable(false);
        //背景灰色
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindow.setBackgroundDrawable(dw);
        // Placed at the bottom centre with no offset; together with the bottom animation style, it
        // slides up over the form.
        popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Hiding the popup this way writes nothing into et_ad_shengshi; any names picked so far
        // stay in the fields until the next opening clears them.
        tv_choice_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

}
