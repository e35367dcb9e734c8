package com.dalrilio.honghuahui.http;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a request off the main thread and hands the envelope's data to onResult on the main thread.
 * Success is status 200 ({"status":200,"result":"success",...}); any other status is a failure:
 * its message is shown as a toast, onResult is not called and onFailed is. A network or parse
 * error is handled the same way.
 */
public abstract class ResponseProcess<T> {
    private static final String TAG = "ResponseProcess";
    private static final int SUCCESS = 200;
    private Context context;
    // The caller's prompt (提示) flag; it changes no behaviour here.
    private boolean tishi;

    public ResponseProcess(Context context) {
        this(context, false);
    }

    public ResponseProcess(Context context, boolean tishi) {
        this.context = context;
        this.tishi = tishi;
    }

    public void processResult(Observable<BaseResponse<T>> result) {
        result.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<T>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "request failed", e);
                        showMessage(e.getMessage());
                        onFailed();
                    }

                    @Override
                    public void onNext(BaseResponse<T> response) {
                        if (response.getStatus() != SUCCESS) {
                            showMessage(response.getMsg());
                            onFailed();
                            return;
                        }
                        // A failure inside the caller's code is logged, not passed on.
                        try {
                            onResult(response.getData());
                        } catch (Exception e) {
                            Log.e(TAG, "onResult failed", e);
                        }
                    }
                });
    }

    private void showMessage(String msg) {
        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
    }

    public abstract void onResult(T data);

    /**
     * Called on the main thread after a failure has been shown; does nothing unless overridden.
     */
    public void onFailed() {
    }
}
