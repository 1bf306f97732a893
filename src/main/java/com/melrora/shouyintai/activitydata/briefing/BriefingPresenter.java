/*
 * Runs the briefing screen's requests and pickers. Both requests show a loading dialog when they
 * start and hide it when they finish. Both send every failure and network error, and for the
 * briefing a missing body, to onBriefingError with the generic app_error text, so the view has one
 * error path. The month and week pickers are plain AlertDialog lists built over the caller's list,
 * and they report the tapped index rather than the string.
 */
package com.melrora.shouyintai.activitydata.briefing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activitydata.bean.BriefingBean;
import com.melrora.shouyintai.base.BasePresenter;
import com.melrora.shouyintai.network.CallBack;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

/**
 * 每日简报：状态 1 交给 onBriefingSuccess，其余把服务器消息交给 onBriefingError；
 * 周、月的选择框选中后回调 onWeekSuccess / onMonthSuccess，关闭时回调 onWeekHideDialog / onMonthHideDialog
 */
public class BriefingPresenter extends BasePresenter<BriefingContract.IModel, BriefingContract.IView> implements BriefingContract.IPresenter {

    public BriefingPresenter(BriefingContract.IView view) {
        super(view);
    }

    @Override
    protected BriefingContract.IModel createModel() {
        return new BriefingModel();
    }

    @Override
    public void requestBriefing(String store_id, String merchant_id, String start, String end, String time_type) {
        mModel.requestBriefing(store_id, merchant_id, start, end, time_type, new CallBack<BriefingBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // getAppManager returns the Application stored in MyApplication.onCreate, so these
                // strings resolve through the app's resources.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(BriefingBean briefingBean) {
                // A null body counts as an error; otherwise status 1 hands on only data, and any
                // other status shows the server's message.
                if (briefingBean != null) {
                    if (briefingBean.status == 1) {
                        mView.onBriefingSuccess(briefingBean.data);
                    } else {
                        mView.onBriefingError(briefingBean.message);
                    }
                } else {
                    mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the dialog opened in onStart; the error paths do not hide it themselves.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBankBranchs() {
        mModel.requestBankBranchs(new CallBack<String>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(String bean) {
                // The raw string goes straight to the view, with no parsing or status check here.
                mView.onBranchSearchSuccesss(bean);
            }

            @Override
            public void onFailure(Throwable error) {
                // Store-list failures reuse onBriefingError, so the view shows them the same way
                // as a briefing failure.
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void selectedMonthDialog(Activity activity, final ArrayList<String> data) {
        // The list is turned into an array for setItems, so the tapped index which is also the
        // index into data.
        new AlertDialog.Builder(activity)
                .setTitle("选择月份")
                .setItems(data.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Example: with data holding three months, tapping the second row calls
                        // onMonthSuccess(data, 1).
                        mView.onMonthSuccess(data, which);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Runs after an item tap, because a list AlertDialog dismisses itself once the
                    // click listener returns, and also when the dialog is cancelled, so
                    // onMonthHideDialog follows every onMonthSuccess.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mView.onMonthHideDialog();
                    }
                })
                .show();
    }

    @Override
    public void selectedWeekDialog(Activity activity, final ArrayList<String> data) {
        // Same flow as the month picker: a tap calls onWeekSuccess with the index, and the
        // dismissal then calls onWeekHideDialog.
        new AlertDialog.Builder(activity)
                .setTitle("选择周")
                .setItems(data.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mView.onWeekSuccess(data, which);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mView.onWeekHideDialog();
                    }
                })
                .show();
    }
}
