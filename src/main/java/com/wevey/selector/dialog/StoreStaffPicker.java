/*
 * Drives a two-level store-then-cashier choice across two ListViews. Stores come from a JSON reply
 * parsed once in the constructor, and choosing a store fetches that store's staff over the network
 * into the second list. storeIndex and the staff list's checked row hold the selection that
 * storeId, storeName, merchantId and merchantName read; each returns an empty string when nothing
 * usable is chosen. Only one staff request is kept in flight, because a new store choice disposes
 * the previous one. release() must be called when the host closes so that late replies and error
 * toasts are dropped.
 */
package com.wevey.selector.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.BaseModel;
import com.melrora.shouyintai.network.CallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 门店 + 收银员两级选择，供 BriefingDialog 和 BangdingCodeDialog 共用：门店来自调用方给的
 * store_lists 原始回复；点一个门店后用 token 请求该店的员工（api/merchant/merchant_lists），
 * 员工列表第一行是“全部”（不限收银员）。
 */
final class StoreStaffPicker {

    private final Context context;
    private final Activity activity;
    private final String token;
    private final List<StoreManageBean.DataBean> stores = new ArrayList<>();
    private final List<StoreStaffBean.DataBean> staff = new ArrayList<>();
    private final ListView staffList;
    private final ArrayAdapter<String> staffAdapter;
    /**
     * Stays -1 until a store row is tapped. It indexes stores, which lines up with the store
     * adapter's rows because both are filled from the same filtered list in the same order.
     */
    private int storeIndex = -1;
    /**
     * Disposable of the staff request in flight. It is set in onStart, cleared in onFinish and is
     * null when no request is running.
     */
    private Disposable pending;
    private boolean released;

    StoreStaffPicker(Context context, Activity activity, String token, String storeJson,
                     ListView storeList, ListView staffList) {
        this.context = context;
        this.activity = activity;
        this.token = token;
        this.staffList = staffList;

        // An empty or malformed reply, or one without data, leaves stores empty, so the store list
        // shows no rows and hasStore() stays false.
        StoreManageBean bean = parseStores(storeJson);
        if (bean != null && bean.data != null) {
            for (StoreManageBean.DataBean store : bean.data) {
                if (store != null) {
                    stores.add(store);
                }
            }
        }
        List<String> storeNames = new ArrayList<>();
        for (StoreManageBean.DataBean store : stores) {
            storeNames.add(nameOf(store));
        }
        storeList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        storeList.setAdapter(new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_single_choice, storeNames));
        storeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectStore(position);
            }
        });

        // Staff rows stay empty until a store is chosen. After that, row 0 is always the “全部”
        // entry and row i+1 shows staff.get(i).
        staffAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_single_choice, new ArrayList<String>());
        staffList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        staffList.setAdapter(staffAdapter);
    }

    boolean hasStore() {
        return storeIndex >= 0;
    }

    String storeId() {
        return hasStore() ? emptyIfNull(stores.get(storeIndex).store_id) : "";
    }

    String storeName() {
        return hasStore() ? nameOf(stores.get(storeIndex)) : "";
    }

    String merchantId() {
        StoreStaffBean.DataBean chosen = chosenStaff();
        return chosen == null ? "" : emptyIfNull(chosen.merchant_id);
    }

    String merchantName() {
        StoreStaffBean.DataBean chosen = chosenStaff();
        return chosen == null ? "" : emptyIfNull(chosen.name);
    }

    /** 弹框关闭时调用：取消还在进行的员工请求。 */
    void release() {
        // Set before disposing so that a callback already on its way sees released and does
        // nothing.
        released = true;
        if (pending != null && !pending.isDisposed()) {
            pending.dispose();
        }
    }

    private StoreStaffBean.DataBean chosenStaff() {
        int pos = staffList.getCheckedItemPosition();
        // 第 0 行是“全部”
        if (pos <= 0 || pos > staff.size()) {
            return null;
        }
        return staff.get(pos - 1);
    }

    private void selectStore(int position) {
        // The old staff list is cleared and “全部” re-checked before the request, so merchantId()
        // returns an empty string for the new store until the reply arrives.
        storeIndex = position;
        staff.clear();
        staffAdapter.clear();
        staffAdapter.add("全部");
        staffAdapter.notifyDataSetChanged();
        staffList.setItemChecked(0, true);
        requestStaff(storeId());
    }

    private void requestStaff(final String storeId) {
        // Disposing the earlier request stops a slow reply for a previously chosen store from
        // landing in the list.
        if (pending != null && !pending.isDisposed()) {
            pending.dispose();
        }
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_id", storeId);
        new BaseModel.Server().request(BaseModel.createApi().requestStoreStaff(fieldMap),
                new CallBack<StoreStaffBean>() {
                    @Override
                    public void onStart(Disposable disposable) {
                        pending = disposable;
                    }

                    @Override
                    public void onSuccess(StoreStaffBean bean) {
                        // 结果回来时用户可能已换了门店，只收当前门店的
                        if (released || !storeId.equals(storeId())) {
                            return;
                        }
                        // A null body, or a status other than 1, shows the server's message or a
                        // fixed text and leaves the list with only “全部”. Null entries in data are
                        // skipped so that staff and the adapter rows stay aligned.
                        if (bean == null) {
                            toast("员工列表获取失败");
                        } else if (bean.status != 1) {
                            toast(TextUtils.isEmpty(bean.message) ? "员工列表获取失败" : bean.message);
                        } else if (bean.data != null) {
                            for (StoreStaffBean.DataBean one : bean.data) {
                                if (one != null) {
                                    staff.add(one);
                                    staffAdapter.add(emptyIfNull(one.name));
                                }
                            }
                            staffAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (!released) {
                            toast("员工列表获取失败");
                        }
                    }

                    @Override
                    public void onFinish() {
                        pending = null;
                    }

                    @Override
                    public void onNetError() {
                        if (!released) {
                            toast("网络连接失败，请检查网络");
                        }
                    }
                });
    }

    void toast(String text) {
        // No toast is shown while the activity is finishing. Without an activity, the plain
        // context is used instead.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        Toast.makeText(activity != null ? activity : context, text, Toast.LENGTH_SHORT).show();
    }

    private static StoreManageBean parseStores(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, StoreManageBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * The short name is used when it is non-empty, otherwise the full name, or an empty string
     * when both are missing.
     */
    private static String nameOf(StoreManageBean.DataBean store) {
        if (!TextUtils.isEmpty(store.store_short_name)) {
            return store.store_short_name;
        }
        return emptyIfNull(store.store_name);
    }

    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }
}
