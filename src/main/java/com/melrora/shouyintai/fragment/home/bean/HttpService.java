/*
 * Process-wide singleton that builds a Retrofit download API on first use and runs Rx Flowables on
 * the IO scheduler, delivering results to a CallBack2 on the Android main thread. Each running
 * subscriber is kept in one shared CompositeDisposable from onStart until it completes or fails.
 * When that set becomes empty, the registered CompleteListener is told that all requests have
 * finished. cancel disposes every tracked subscriber at once.
 */
package com.melrora.shouyintai.fragment.home.bean;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.network.CallBack2;
import com.melrora.shouyintai.network.OKHttp3ClientHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpService {

    //下载
    public MyRetrofit.ApiStores mDownloadApi;
    /**
     * Holds every in-flight subscriber from request and requestNoGson; its size is the count of
     * running requests.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Optional; it is only notified when it is non-null.
     */
    private CompleteListener mCompleteListener;

    /**
     * The holder class is initialised on the first call, and the JVM's class initialisation
     * creates INSTANCE exactly once.
     */
    public static HttpService getInstance() {
        return LazyHolder.INSTANCE;
    }


    /*
    *
    * 下载
     */
    public MyRetrofit.ApiStores getDownloadApi() {
        // The API is built once and cached, and server_url is read from preferences only at that
        // moment, so later changes to that setting do not reach the cached instance.
        if (mDownloadApi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(OKHttp3ClientHelper.getInstance().getDownloadOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(MyApplication.sp.getString("server_url", "https://pay.example/"))
                    .build();
            mDownloadApi = retrofit.create(MyRetrofit.ApiStores.class);
        }
        return mDownloadApi;
    }

    /**
     * The url is handed to the download endpoint, and request delivers the raw ResponseBody to
     * callBack.onSuccess.
     */
    public void download(String url, CallBack2<ResponseBody> callBack) {
        Flowable flowable = getDownloadApi().download(url);
        request(flowable, callBack);
    }



    // 访问api公用方法
    // 由于不需要gson解析，则返回ResponseBody
    public void request(Flowable flowable, final CallBack2 callBack) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<ResponseBody>() {

                    @Override
                    public void onStart() {
                        // The subscriber is registered before super.onStart(), which requests an
                        // unbounded amount from upstream, so it is counted before any item can
                        // arrive.
                        mCompositeDisposable.add(this);
                        // callBack.onStart is posted to the main thread through a one-item
                        // Flowable, because onStart runs on whichever thread called subscribe.
                        Flowable.just(1).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        callBack.onStart();
                                    }
                                });
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        callBack.onSuccess(responseBody);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onError calls onComplete itself, so a failure also runs onFinish and
                        // removes the subscriber; Rx never sends onComplete after onError, so
                        // onFinish runs once either way.
                        callBack.onFailure(t);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        callBack.onFinish();
                        // delete removes the subscriber without disposing it. Example: with two
                        // requests running the size is 2; the first finishing leaves 1 and nothing
                        // fires, and the second leaves 0, which calls onAllComplete.
                        mCompositeDisposable.delete(this);
                        if (mCompositeDisposable.size() == 0 && mCompleteListener != null) {
                            mCompleteListener.onAllComplete();
                        }
                    }
                });
    }


    // 访问api公用方法
    // 返回解析的字符串
    public void requestNoGson(Flowable flowable, final CallBack2 callBack) {
        // Same lifecycle as request, but items are typed as String and passed as such to
        // callBack.onSuccess.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<String>() {
                    @Override
                    public void onStart() {
                        mCompositeDisposable.add(this);
                        Flowable.just(1).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        callBack.onStart();
                                    }
                                });
                        super.onStart();
                    }

                    @Override
                    public void onNext(String s) {
                        callBack.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        callBack.onFailure(t);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        callBack.onFinish();
                        mCompositeDisposable.delete(this);
                        if (mCompositeDisposable.size() == 0 && mCompleteListener != null) {
                            mCompleteListener.onAllComplete();
                        }
                    }
                });
    }




    /**
     * Notified when the number of tracked requests drops to zero after a completion or failure.
     */
    public interface CompleteListener {
        void onAllComplete();
    }

    public void setAllCompleteListener(CompleteListener completeListener) {
        mCompleteListener = completeListener;
    }

    /**
     * Count of subscribers that have started but not yet completed or failed.
     */
    public int getNetWorkCount() {
        return mCompositeDisposable.size();
    }

    public void cancel() {
        // clear disposes and removes every tracked subscriber; disposed ones get no terminal
        // event, so neither onFinish nor onAllComplete is called for them.
        mCompositeDisposable.clear();
    }


    private static final class LazyHolder {
        private static final HttpService INSTANCE = new HttpService();
    }
}
