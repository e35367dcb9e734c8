/*
 * Applies RxJava schedulers to a response stream so subscription runs off the caller's thread and
 * results arrive on a new thread.
 */
package com.dalrilio.honghuahui.http;

import rx.Observable;
import rx.schedulers.Schedulers;

public class RxProcess<T> {

    public Observable<BaseResponse<T>> processResult(Observable<BaseResponse<T>> result) {
        return result.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread());
    }
}
