/*
 * Keeps one shared subscription, so any caller's interval() stops whatever timer was running
 * before.
 */
package com.dorrora.common.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * One repeating timer for the track playback: interval() ticks on the main thread every given
 * milliseconds (a new interval replaces the running one), cancel() stops it.
 */
object RxTimerUtil {
    private var mDisposable: Disposable? = null

    fun interval(milliseconds: Long, next: (Long) -> Unit) {
        cancel()
        // Observable.interval waits one full period before the first tick and counts 0, 1, 2. It
        // ticks off the main thread, and observeOn delivers the ticks there.
        mDisposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { next(it) }
    }

    fun cancel() {
        mDisposable?.dispose()
        mDisposable = null
    }
}
