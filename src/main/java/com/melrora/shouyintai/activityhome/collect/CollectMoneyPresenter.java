/*
 * Sends the collect-money screen's four requests to the model: scan payment, payment channel list,
 * a payment result check and the bank branch list. It turns each reply into a call on the view.
 * For every reply, status 1 goes to that request's success method and status 2 or -1 passes the
 * server message to an error method. Any other status makes no view call. Most requests also
 * report a null reply, a failure or a network error with the generic app_error string. Only
 * requestChoiceChannel shows and hides a loading dialog around its call.
 */
package com.melrora.shouyintai.activityhome.collect;

import com.google.gson.Gson;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.collect.bean.ChoiceChannelBean;
import com.melrora.shouyintai.activityhome.collect.bean.CollectScanBean;
import com.melrora.shouyintai.activityhome.collect.bean.JudgeSuccessBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import io.reactivex.disposables.Disposable;

public class CollectMoneyPresenter extends BasePresenter<CollectMoneyContract.IModel,CollectMoneyContract.IView> implements CollectMoneyContract.IPresenter{

    public CollectMoneyPresenter(CollectMoneyContract.IView view) {
        super(view);
    }

    @Override
    protected CollectMoneyContract.IModel createModel() {
        // Returns a new CollectMoneyModel on each call.
        return new CollectMoneyModel();
    }

    @Override
    public void requestCollectScan(String store_id, String scanCode, String money, String remarks) {

        // onStart and onFinish are empty, so this request shows no loading dialog.
        mModel.requestCollectScan(store_id, scanCode, money, remarks, new CallBack<CollectScanBean>() {


            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onSuccess(CollectScanBean collectScanBean) {
                if(collectScanBean!=null){
                    int status = collectScanBean.status;
                    // Server status errors go to onCollectScanError, while a null reply, a failure
                    // or a network error go to onCollectMoneyError. A status other than 1, 2 or -1
                    // reaches neither.
                    if(status==1){
                        mView.onCollectScanSuccess(collectScanBean);
                    }else if(status==2||status==-1){
                        mView.onCollectScanError(collectScanBean.message);
                    }

                }else{
                    mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failure and a network error get the same generic message, so the view cannot
                // tell them apart.
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetError() {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });


    }

    @Override
    public void requestChoiceChannel() {


        // The callback receives the raw JSON string and parses it here, so the original text can
        // be passed to the view with the parsed data.
        mModel.requestChoiceChannel(new CallBack<String>()  {


            @Override
            public void onStart(Disposable d) {
                // The dialog shown here is hidden in onFinish.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(String  choiceChannelBeanString) {
                Gson gson = new Gson();
                // Gson returns null for null input, which the null check below reports as a
                // generic error.
                ChoiceChannelBean choiceChannelBean = gson.fromJson(choiceChannelBeanString, ChoiceChannelBean.class);
                if(choiceChannelBean!=null){
                    int status = choiceChannelBean.status;
                    if(status==1){
                        // Hands the view both the parsed data and the unparsed JSON string.
                        mView.onChoiceChannelSuccess(choiceChannelBean.data, choiceChannelBeanString);
                    }else if(status==2||status==-1){
                        mView.onCollectMoneyError(choiceChannelBean.message);
                    }

                }else{
                    mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });


    }

    /**
     * 判断是否支付成功
     * @param store_id
     * @param out_trade_no
     * @param ways_type
     * @param config_id
     */
    @Override
    public void requestJudgeIfSuccess(String store_id, String out_trade_no, String ways_type, String config_id) {
        // Only status 1 or 2/-1 reaches the view here. A null reply, a failure and a network error
        // produce no view call and no message.
        mModel.requestJudgeIfSuccess(store_id, out_trade_no, ways_type, config_id, new CallBack<JudgeSuccessBean>() {
            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onSuccess(JudgeSuccessBean judgeSuccessBean) {
                if(judgeSuccessBean!=null){
                    int status = judgeSuccessBean.status;
                    if(status==1){
                        mView.onJudgeIfSuccess(judgeSuccessBean);
                    }else if(status==2||status==-1){
                        mView.onCollectMoneyError(judgeSuccessBean.message);
                    }

                }
            }

            @Override
            public void onFailure(Throwable e) {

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
    public void requestBankBranch() {
        // Unlike requestChoiceChannel, this callback does not override onStart or onFinish.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {
            @Override
            public void onSuccess(StoreManageBean storeManageBean) {
                if(storeManageBean!=null){
                    int status = storeManageBean.status;
                    if(status==1){
                        mView.onBranchSearchSuccess(storeManageBean.data);
                    }else if(status==2||status==-1){
                        mView.onCollectMoneyError(storeManageBean.message);
                    }

                }else{
                    mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }
}
