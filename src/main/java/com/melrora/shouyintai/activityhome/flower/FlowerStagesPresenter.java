/*
 * Turns the instalment server's replies into view callbacks and builds the pickers for mode,
 * period count and fee payer. Each request goes through the model with a CallBack. Usable replies
 * reach the matching view method; null replies, rejected statuses, failures and network errors go
 * to onFlowerModeError. The mode and period dialogs use the raw JSON the view kept from
 * requestFlowerMode and requestFlowerQishu, and request it again when parsing finds nothing.
 */
package com.melrora.shouyintai.activityhome.flower;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.collect.bean.JudgeSuccessBean;
import com.melrora.shouyintai.activityhome.flower.bean.FlowerFeilvBean;
import com.melrora.shouyintai.activityhome.flower.bean.FlowerModeBean;
import com.melrora.shouyintai.activityhome.flower.bean.FlowerStagesBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 花呗分期：分期方式、期数、手续费承担方的选择框，费率、扫码/二维码下单和支付结果查询。
 * 服务器的错误消息一律交给 onFlowerModeError。
 */
public class FlowerStagesPresenter extends BasePresenter<FlowerStagesContract.IModel, FlowerStagesContract.IView> implements FlowerStagesContract.IPresenter {

    public FlowerStagesPresenter(FlowerStagesContract.IView view) {
        super(view);
    }

    @Override
    protected FlowerStagesContract.IModel createModel() {
        return new FlowerStagesModel();
    }

    /**
     * Generic error text, used whenever a reply has no server message of its own.
     */
    private String appError() {
        return MyApplication.getAppManager().getString(R.string.app_error);
    }

    private String appLoading() {
        return MyApplication.getAppManager().getString(R.string.app_loading);
    }

    /**
     * Returns null for an empty or unparsable string, so modeDialog treats both cases as not
     * loaded yet.
     */
    private FlowerModeBean parseMode(String json) {
        try {
            return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, FlowerModeBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * 期数列表：data 为数组，元素是数字/字符串，或带 hb_fq_num（或 num）的对象
     */
    private List<String> parseQishu(String json) {
        // Example: data [3, "6", {"hb_fq_num": 12}, {"num": 24}] gives 3, 6, 12, 24; hb_fq_num
        // wins over num, and objects with neither key are skipped.
        List<String> list = new ArrayList<>();
        try {
            JsonObject root = new JsonParser().parse(json).getAsJsonObject();
            JsonElement data = root.get("data");
            // Missing data, or data that is not an array, gives an empty list, which the dialog
            // treats as not loaded.
            if (data == null || !data.isJsonArray()) {
                return list;
            }
            JsonArray array = data.getAsJsonArray();
            for (JsonElement element : array) {
                if (element.isJsonPrimitive()) {
                    list.add(element.getAsString());
                } else if (element.isJsonObject()) {
                    JsonObject o = element.getAsJsonObject();
                    if (o.has("hb_fq_num") && !o.get("hb_fq_num").isJsonNull()) {
                        list.add(o.get("hb_fq_num").getAsString());
                    } else if (o.has("num") && !o.get("num").isJsonNull()) {
                        list.add(o.get("num").getAsString());
                    }
                }
            }
        } catch (RuntimeException e) {
            // Any malformed part throws away the whole list instead of showing part of it.
            list.clear();
        }
        return list;
    }

    /**
     * Returns 0 for a missing status or unparsable JSON, so callers that compare with 1 treat both
     * as failures.
     */
    private static int statusOf(String json) {
        try {
            JsonObject root = new JsonParser().parse(json).getAsJsonObject();
            return root.has("status") ? root.get("status").getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Returns null when the message is absent, JSON null or unparsable; callers then fall back to
     * app_error.
     */
    private static String messageOf(String json) {
        try {
            JsonObject root = new JsonParser().parse(json).getAsJsonObject();
            return root.has("message") && !root.get("message").isJsonNull() ? root.get("message").getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public void requestFlowerMode() {
        mModel.requestFlowerMode(new CallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Only status 1 with at least one mode counts as success; an empty mode list is
                // reported like a bad reply.
                FlowerModeBean bean = parseMode(json);
                if (bean == null) {
                    mView.onFlowerModeError(appError());
                } else if (bean.status != 1) {
                    mView.onFlowerModeError(bean.message);
                } else if (bean.data != null && !bean.data.isEmpty()) {
                    // 默认选中第一种方式
                    mView.onFlowerModeSuccess(json, bean.data.get(0));
                } else {
                    mView.onFlowerModeError(appError());
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onFlowerModeError(appError());
            }

            @Override
            public void onNetError() {
                mView.onFlowerModeError(appError());
            }
        });
    }

    @Override
    public void modeDialog(Activity activity, String mode) {
        // Parses the raw reply the view stored in modeJson.
        FlowerModeBean bean = parseMode(mode);
        if (bean == null || bean.data == null || bean.data.isEmpty()) {
            // 还没读到分期方式，重新读取
            requestFlowerMode();
            return;
        }
        final List<FlowerModeBean.DataBean> data = bean.data;
        String[] items = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            // Items keep the order of data, so which indexes both.
            items[i] = data.get(i).ways_desc;
        }
        new AlertDialog.Builder(activity)
                .setTitle("分期方式")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FlowerModeBean.DataBean dataBean = data.get(which);
                        // Passes ways_source as the code and ways_desc as the label shown in the
                        // field.
                        mView.onModeAliSuccess(dataBean.ways_source, dataBean.ways_desc);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void requestFlowerQishu() {
        mModel.requestFlowerQishu(new CallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Hands over the raw reply without parsing it; its shape is checked only in
                // parseQishu when the dialog opens.
                if (statusOf(json) == 1) {
                    mView.onFlowerQishuSuccess(json);
                } else {
                    String message = messageOf(json);
                    mView.onFlowerModeError(TextUtils.isEmpty(message) ? appError() : message);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onFlowerModeError(appError());
            }

            @Override
            public void onNetError() {
                mView.onFlowerModeError(appError());
            }
        });
    }

    @Override
    public void flowerQishuDialog(Activity activity, String qishu) {
        // Empty or unreadable period data starts a new request instead of showing an empty dialog;
        // the cashier taps again once it arrives.
        final List<String> list = TextUtils.isEmpty(qishu) ? new ArrayList<String>() : parseQishu(qishu);
        if (list.isEmpty()) {
            requestFlowerQishu();
            return;
        }
        String[] items = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            items[i] = list.get(i) + "期";
        }
        new AlertDialog.Builder(activity)
                .setTitle("分期期数")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes the bare count without the suffix added to the dialog items; the
                        // view adds its own suffix.
                        mView.onFlowerQishuDialog(which, list.get(which));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void requestFlowerFeilv(String bear, String qishu) {
        mModel.requestFlowerFeilv(bear, qishu, new CallBack<FlowerFeilvBean>() {
            @Override
            public void onSuccess(FlowerFeilvBean bean) {
                if (bean == null) {
                    mView.onFlowerModeError(appError());
                } else if (bean.status != 1 || bean.data == null) {
                    mView.onFlowerModeError(bean.message);
                } else {
                    try {
                        // The server sends the rate as a string; the view treats the parsed number
                        // as a percentage.
                        mView.onFlowerFeilvSuccess(Double.parseDouble(bean.data.rate));
                    } catch (NumberFormatException | NullPointerException e) {
                        // A missing or non-numeric rate goes to the error path instead of
                        // onFlowerFeilvSuccess, so the view's feilv stays -1.
                        mView.onFlowerModeError(appError());
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onFlowerModeError(appError());
            }

            @Override
            public void onNetError() {
                mView.onFlowerModeError(appError());
            }
        });
    }

    @Override
    public void requestFlowerScan(String store_id, String scanCode, String modeCode, String price, String zong, String qishuNum, String bearCode, String name, String phone, String shangname) {
        // There is no onStart here because the activity shows its own progress dialog for scanned
        // orders.
        mModel.requestFlowerScan(store_id, scanCode, modeCode, price, zong, qishuNum, bearCode, name, phone, shangname, new CallBack<FlowerStagesBean>() {
            @Override
            public void onSuccess(FlowerStagesBean bean) {
                // A null reply is an error. A reply that carries a pay_status is passed on even
                // when status is not 1, so a failed or waiting payment still reaches the
                // activity's branching.
                if (bean == null) {
                    mView.onFlowerModeError(appError());
                } else if (bean.status == 1 || !TextUtils.isEmpty(bean.pay_status)) {
                    // pay_status 决定成功、等待或失败，由页面处理
                    mView.onFlowerScanSuccess(bean);
                } else {
                    mView.onFlowerModeError(bean.message);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onFlowerModeError(appError());
            }

            @Override
            public void onNetError() {
                mView.onFlowerModeError(appError());
            }
        });
    }

    @Override
    public void requestFlowerCode(String store_id, String modeCode, String price, String zong, String qishuNum, String bearCode, String name, String phone, String shangname) {
        mModel.requestFlowerCode(store_id, modeCode, price, zong, qishuNum, bearCode, name, phone, shangname, new CallBack<FlowerStagesBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // Code orders use the shared loading dialog, which onFinish hides.
                mView.showLoadingDialog(appLoading());
            }

            @Override
            public void onSuccess(FlowerStagesBean bean) {
                if (bean == null) {
                    mView.onFlowerModeError(appError());
                } else if (bean.status == 1 && bean.data != null) {
                    // Requires data, since it carries code_url and the order keys for later
                    // queries.
                    mView.onFlowerCodeSuccess(bean.data);
                } else {
                    mView.onFlowerModeError(bean.message);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onFlowerModeError(appError());
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onFlowerModeError(appError());
            }
        });
    }

    @Override
    public void requestJudgeIfSuccess(String store_id, String out_trade_no, String ways_type, String config_id) {
        mModel.requestJudgeIfSuccess(store_id, out_trade_no, ways_type, config_id, new CallBack<JudgeSuccessBean>() {
            @Override
            public void onSuccess(JudgeSuccessBean bean) {
                // Leaves the status checks to the view, which keeps waiting on anything other than
                // paid or failed.
                if (bean != null) {
                    mView.onJudgeIfSuccess(bean);
                } else {
                    mView.onFlowerModeError(appError());
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onFlowerModeError(appError());
            }

            @Override
            public void onNetError() {
                mView.onFlowerModeError(appError());
            }
        });
    }

    @Override
    public void bearDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("手续费承担")
                .setItems(new String[]{"用户承担", "商户承担"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 is the customer, which the view stores as bearCode "0"; index 1
                        // is the merchant, stored as "100".
                        if (which == 0) {
                            mView.onBearKehuSuccess();
                        } else {
                            mView.onBearShanghuSuccess();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void requestBankBranch() {
        mModel.requestBankBranch(new CallBack<String>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(appLoading());
            }

            @Override
            public void onSuccess(String json) {
                // The view parses the store list from the raw JSON itself.
                if (statusOf(json) == 1) {
                    mView.onBranchSearchSuccess(json);
                } else {
                    String message = messageOf(json);
                    mView.onFlowerModeError(TextUtils.isEmpty(message) ? appError() : message);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onFlowerModeError(appError());
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onFlowerModeError(appError());
            }
        });
    }
}
