/*
 * Connects the collection-code view to CollectCodeModel and turns each reply into a single view
 * call. Creating a code shows a loading dialog from onStart to onFinish and routes every kind of
 * failure to onCollectCodeError. Fetching order details is quiet and forwards only a good reply.
 * The channel dialog is parsed from a JSON string, marks the current channel and reports the
 * chosen one back to the view.
 */
package com.melrora.shouyintai.activityhome.collect.code;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityflowing.bean.FlowDetailsBean;
import com.melrora.shouyintai.activityhome.collect.adapter.ChoiceChannelAdapter;
import com.melrora.shouyintai.activityhome.collect.bean.ChoiceChannelBean;
import com.melrora.shouyintai.activityhome.collect.code.bean.CollectCodeBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 收款码：状态 1 交给成功回调，其余把服务器消息交给 onCollectCodeError；
 * 订单状态轮询不弹加载框，出错也只在生成收款码时提示
 */
public class CollectCodePresenter extends BasePresenter<CollectCodeContract.IModel, CollectCodeContract.IView> implements CollectCodeContract.IPresenter {

    public CollectCodePresenter(CollectCodeContract.IView view) {
        super(view);
    }

    @Override
    protected CollectCodeContract.IModel createModel() {
        return new CollectCodeModel();
    }

    @Override
    public void requsetCollectCode(String store_id, String ways_type, String amount, String remarks) {
        mModel.requsetCollectCode(store_id, ways_type, amount, remarks, new CallBack<CollectCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The dialog stays up until onFinish; the error callbacks do not hide it
                // themselves.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(CollectCodeBean collectCodeBean) {
                if (collectCodeBean != null) {
                    // Only status 1 counts as success. For example, status 0 passes the server's
                    // message to the view, and that message may itself be null.
                    if (collectCodeBean.status == 1) {
                        mView.onCollectCodeSuccess(collectCodeBean.data);
                    } else {
                        mView.onCollectCodeError(collectCodeBean.message);
                    }
                } else {
                    // A null body falls back to the generic app_error text.
                    mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // Thrown errors and network loss map to the same generic text, so the view handles
                // one error path.
                mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestFlowerDetails(String out_trade_no) {
        // Every callback except onSuccess is empty, so a failed or pending check leaves the screen
        // unchanged.
        mModel.requestFlowerDetails(out_trade_no, new CallBack<FlowDetailsBean>() {
            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onSuccess(FlowDetailsBean flowDetailsBean) {
                // All three checks must pass; a status other than 1 or a reply without data is
                // dropped silently.
                if (flowDetailsBean != null && flowDetailsBean.status == 1 && flowDetailsBean.data != null) {
                    mView.onFlowerDetailsSuccess(flowDetailsBean.data);
                }
            }

            @Override
            public void onFailure(Throwable error) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    @Override
    public void choiceChannelDialog(Activity activity, String bean, String ways_type) {
        // An empty string skips parsing, so it and a reply without channels end at the same
        // prompt.
        ChoiceChannelBean channelBean = TextUtils.isEmpty(bean) ? null : new Gson().fromJson(bean, ChoiceChannelBean.class);
        if (channelBean == null || channelBean.data == null || channelBean.data.isEmpty()) {
            // The prompt goes through onCollectCodeError, so the view shows it like any other
            // error and no dialog opens.
            mView.onCollectCodeError("请先开通支付通道");
            return;
        }
        final List<ChoiceChannelBean.DataBean> data = channelBean.data;
        ChoiceChannelAdapter adapter = new ChoiceChannelAdapter(activity, data);
        // Marks the row whose ways_type, compared as text, equals the current one. For example,
        // current "2" with rows 1, 2, 3 marks position 1. If nothing matches, setPosition is never
        // called; if rows repeat, the last match wins.
        for (int i = 0; i < data.size(); i++) {
            if (String.valueOf(data.get(i).ways_type).equals(ways_type)) {
                adapter.setPosition(i);
            }
        }
        ListView listView = new ListView(activity);
        listView.setAdapter(adapter);
        // The dialog is created before the listener is set so that the click handler can dismiss
        // it. Only a cancel button is added, because picking a row closes the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("选择支付通道")
                .setView(listView)
                .setNegativeButton("取消", null)
                .create();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes data directly, since this new ListView has no header rows.
                ChoiceChannelBean.DataBean dataBean = data.get(position);
                dialog.dismiss();
                // ways_type goes back as text, followed by ways_source, in the order
                // onChoiceChannelDialog expects.
                mView.onChoiceChannelDialog(String.valueOf(dataBean.ways_type), dataBean.ways_source);
            }
        });
        dialog.show();
    }
}
