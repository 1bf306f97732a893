/*
 * Lets the store switch order collection on or off and reorder two lists of payment channels. Each
 * list is shown in its own RecyclerView and backed by zhiList or ylList. initData builds the API
 * and loads the switch state and both lists. Tapping a row selects it, and the up and down buttons
 * swap the row with its neighbour, move the selection with it and post that group's whole order at
 * once. settingSwitch is raised around every setChecked made in code, so only user taps reach
 * requestIsopen. A failed toggle flips the switch back, and a failed save reloads both lists from
 * the server.
 */
package com.melrora.shouyintai.activityme.setting.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.adapter.OrderYlAdapter;
import com.melrora.shouyintai.activityme.setting.adapter.OrderZhiAdapter;
import com.melrora.shouyintai.activityme.setting.bean.LoginPwdBean;
import com.melrora.shouyintai.activityme.setting.bean.OrderBean;
import com.melrora.shouyintai.activityme.setting.bean.OrderIsopenBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.network.CallBack;
import com.melrora.shouyintai.network.NetServerApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 订单收款：是否开启订单收款（pay_ways_open），以及支付宝、银联两组通道的排列顺序
 * （pay_ways_sort 读取，pay_ways_sort_edit 保存）。点一行显示上移/下移，移动后立即保存该组的新顺序。
 */
public class OrderCollectionActivity extends BaseAvtivity<IBasePresenter> {

    private TextView tvBaseTitle;
    private Switch swOrderOpen;
    private RecyclerView rvOrderZhi;
    private RecyclerView rvOrderYl;

    /**
     * Created in initData. Every request on this screen goes through it.
     */
    private NetServerApi mApi;
    /**
     * The same instance is handed to zhiAdapter's constructor and is only changed in place (clear,
     * addAll, swap), never replaced. ylList is handled the same way for ylAdapter.
     */
    private final List<OrderBean.DataBean.AilpayBean> zhiList = new ArrayList<>();
    private final List<OrderBean.DataBean.UnionpayqrBean> ylList = new ArrayList<>();
    private OrderZhiAdapter zhiAdapter;
    private OrderYlAdapter ylAdapter;
    /**
     * 代码设置开关状态时不触发保存
     */
    private boolean settingSwitch;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_collection;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle = (TextView) findViewById(R.id.tv_base_title);
        tvBaseTitle.setText("订单收款");
        findViewById(R.id.ll_bass_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        swOrderOpen = (Switch) findViewById(R.id.sw_order_open);
        // CompoundButton calls this both for user taps and for setChecked calls that change the
        // state. The flag is how the two are told apart.
        swOrderOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When the user taps, the switch already shows the new state before the request
                // goes out. revert undoes it if the request fails.
                if (!settingSwitch) {
                    requestIsopen(isChecked);
                }
            }
        });

        rvOrderZhi = (RecyclerView) findViewById(R.id.rv_order_zhi);
        rvOrderZhi.setLayoutManager(new LinearLayoutManager(this));
        zhiAdapter = new OrderZhiAdapter(zhiList);
        rvOrderZhi.setAdapter(zhiAdapter);
        zhiAdapter.setOnItemClickListener(new OrderZhiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int positon) {
                // Selecting a row only marks it; nothing is saved until a move button is used.
                zhiAdapter.setPositions(positon);
            }

            @Override
            public void onItemShangClick(View view, int positon) {
                // The top row has no row above it, so position 0 is ignored. For example, position
                // 2 swaps rows 2 and 1, and the selection moves to 1 so the highlight stays on the
                // moved row.
                if (positon > 0) {
                    Collections.swap(zhiList, positon, positon - 1);
                    zhiAdapter.setPositions(positon - 1);
                    saveZhi();
                }
            }

            @Override
            public void onItemXiaClick(View view, int positon) {
                // The last row cannot move down. With 3 rows, position 2 is ignored, and position
                // 1 swaps with 2 and selects 2.
                if (positon < zhiList.size() - 1) {
                    Collections.swap(zhiList, positon, positon + 1);
                    zhiAdapter.setPositions(positon + 1);
                    saveZhi();
                }
            }
        });

        rvOrderYl = (RecyclerView) findViewById(R.id.rv_order_yl);
        rvOrderYl.setLayoutManager(new LinearLayoutManager(this));
        ylAdapter = new OrderYlAdapter(ylList);
        rvOrderYl.setAdapter(ylAdapter);
        // Same selection and move logic as the first list, but it saves through saveYl.
        ylAdapter.setOnItemClickListener(new OrderYlAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int positon) {
                ylAdapter.setPositions(positon);
            }

            @Override
            public void onItemShangClick(View view, int positon) {
                if (positon > 0) {
                    Collections.swap(ylList, positon, positon - 1);
                    ylAdapter.setPositions(positon - 1);
                    saveYl();
                }
            }

            @Override
            public void onItemXiaClick(View view, int positon) {
                if (positon < ylList.size() - 1) {
                    Collections.swap(ylList, positon, positon + 1);
                    ylAdapter.setPositions(positon + 1);
                    saveYl();
                }
            }
        });
    }

    @Override
    public void initData() {
        // mApi has to exist before the first request, so it is built before requestOrderList.
        mApi = BaseModel.createApi();
        requestOrderList();
    }

    /**
     * Read fresh on every call. It returns null when no token is stored.
     */
    private String token() {
        return MyApplication.sp.getString("login_token", null);
    }

    /**
     * 读取通道排序和开关
     */
    private void requestOrderList() {
        new BaseModel.Server().request(mApi.requestOrderList(token()), new CallBack<OrderBean>() {
            @Override
            public void onStart(Disposable disposable) {
                showLoadingDialog(getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(OrderBean bean) {
                // A null reply shows the generic error and leaves the switch and both lists as
                // they were.
                if (bean == null) {
                    ToastUtils.showShort(getString(R.string.app_error));
                    return;
                }
                // Any status other than 1 shows the server message and changes nothing on screen.
                if (bean.status != 1) {
                    ToastUtils.showShort(bean.message);
                    return;
                }
                // The flag keeps this restore of the server state from calling requestIsopen.
                // is_open 1 checks the switch; any other value clears it.
                settingSwitch = true;
                swOrderOpen.setChecked(bean.is_open == 1);
                settingSwitch = false;
                // Both lists are cleared before refilling, so a reload replaces rather than
                // appends. Missing data or a missing group leaves that list empty.
                zhiList.clear();
                ylList.clear();
                if (bean.data != null) {
                    if (bean.data.ailpay != null) {
                        zhiList.addAll(bean.data.ailpay);
                    }
                    if (bean.data.unionpayqr != null) {
                        ylList.addAll(bean.data.unionpayqr);
                    }
                }
                // Both adapters get -1 after the refill, a value no row index can take, instead of
                // keeping the previous selection.
                zhiAdapter.setPositions(-1);
                ylAdapter.setPositions(-1);
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showShort(getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                ToastUtils.showShort(getString(R.string.app_error));
            }
        });
    }

    /**
     * 开启/关闭订单收款；失败时开关退回原状态
     */
    private void requestIsopen(final boolean open) {
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token());
        // The new state is sent as "1" for on and "0" for off.
        fieldMap.put("store_pay_ways_open", open ? "1" : "0");
        new BaseModel.Server().request(mApi.requestIsopenOrder(fieldMap), new CallBack<OrderIsopenBean>() {
            @Override
            public void onSuccess(OrderIsopenBean bean) {
                // On success the switch follows the server's store_pay_ways_open, not the
                // requested value. If data is null, the user's tap stays as it is.
                if (bean != null && bean.status == 1) {
                    if (bean.data != null) {
                        settingSwitch = true;
                        swOrderOpen.setChecked(bean.data.store_pay_ways_open == 1);
                        settingSwitch = false;
                    }
                } else {
                    // A null reply or a status other than 1 shows a message and restores the
                    // switch. Unlike the list read, this request opens no loading dialog.
                    ToastUtils.showShort(bean == null ? getString(R.string.app_error) : bean.message);
                    revert(open);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showShort(getString(R.string.app_error));
                revert(open);
            }

            @Override
            public void onNetError() {
                ToastUtils.showShort(getString(R.string.app_error));
                revert(open);
            }
        });
    }

    /**
     * Sets the switch to the opposite of the requested state, which is where it was before the
     * tap. For example, a failed attempt to turn it on (open true) leaves it unchecked.
     */
    private void revert(boolean open) {
        settingSwitch = true;
        swOrderOpen.setChecked(!open);
        settingSwitch = false;
    }

    private void saveZhi() {
        // Numbers the rows from the top starting at 1. For example, [A id 7, B id 3] gives
        // [{"store_pay_ways_id":7,"sort":1},{"store_pay_ways_id":3,"sort":2}].
        JsonArray sort = new JsonArray();
        for (int i = 0; i < zhiList.size(); i++) {
            sort.add(sortItem(zhiList.get(i).store_pay_ways_id, i + 1));
        }
        // store_id is taken from the first row. It is null only for an empty list, and then the
        // field is left out.
        requestModifyOrder(zhiList.isEmpty() ? null : zhiList.get(0).store_id, sort);
    }

    /**
     * The union-pay copy of saveZhi. It numbers ylList from 1 and takes store_id from its first
     * row.
     */
    private void saveYl() {
        JsonArray sort = new JsonArray();
        for (int i = 0; i < ylList.size(); i++) {
            sort.add(sortItem(ylList.get(i).store_pay_ways_id, i + 1));
        }
        requestModifyOrder(ylList.isEmpty() ? null : ylList.get(0).store_id, sort);
    }

    /**
     * Builds one element of sort_data: a channel id and its 1-based place in the group.
     */
    private JsonObject sortItem(int store_pay_ways_id, int sort) {
        JsonObject item = new JsonObject();
        item.addProperty("store_pay_ways_id", store_pay_ways_id);
        item.addProperty("sort", sort);
        return item;
    }

    /**
     * 保存一组通道的新顺序（自上而下 sort 为 1、2、3…）；失败时重新读取，恢复服务器上的顺序
     */
    private void requestModifyOrder(String store_id, JsonArray sort) {
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token());
        // store_id is added only when known; the token and sort_data are always sent.
        if (store_id != null) {
            fieldMap.put("store_id", store_id);
        }
        // The array goes as its JSON text in one form field.
        fieldMap.put("sort_data", sort.toString());
        new BaseModel.Server().request(mApi.requestModifyOrder(fieldMap), new CallBack<LoginPwdBean>() {
            @Override
            public void onSuccess(LoginPwdBean bean) {
                // Success with status 1 needs no action, because the list on screen already shows
                // the new order.
                if (bean == null || bean.status != 1) {
                    ToastUtils.showShort(bean == null ? getString(R.string.app_error) : bean.message);
                    // Reloading replaces the swapped local order with the server's list and clears
                    // both selections.
                    requestOrderList();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtils.showShort(getString(R.string.app_error));
                requestOrderList();
            }

            @Override
            public void onNetError() {
                ToastUtils.showShort(getString(R.string.app_error));
                requestOrderList();
            }
        });
    }
}
