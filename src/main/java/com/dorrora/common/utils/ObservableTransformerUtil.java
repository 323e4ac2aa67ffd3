/*
 * Supplies ObservableTransformers for compose() that subscribe on the io scheduler and deliver on
 * the Android main thread. When the host is an RxLifecycle activity or fragment, the stream is
 * also ended at a lifecycle event; otherwise only the thread switching is applied, with no
 * automatic disposal. The host type is checked each time the returned transformer is applied.
 */
package com.dorrora.common.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 生命周期控制
 */
public class ObservableTransformerUtil {

    /**
     * bindUntilEvent ends the stream when the given event, e.g. DESTROY, occurs.
     */
    public static <T> ObservableTransformer<T, T> bindLifeCircleActivity(final Context context, final ActivityEvent event) {
        return observable -> {
            if (context instanceof RxAppCompatActivity) {
                RxAppCompatActivity act = (RxAppCompatActivity) context;
                // Lifecycle binding is composed last, so it wraps the whole upstream including
                // both thread switches.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(act.bindUntilEvent(event));
            }
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        };
    }

    /**
     * bindToLifecycle picks the closing event matching the current one, e.g. subscribed in onStart
     * ends at onStop.
     */
    public static <T> ObservableTransformer<T, T> bindLifeCircleActivity(final Context context) {
        return observable -> {
            if (context instanceof RxAppCompatActivity) {
                RxAppCompatActivity act = (RxAppCompatActivity) context;
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(act.bindToLifecycle());
            }
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        };
    }

    /**
     * Only a support RxFragment gets lifecycle binding; plain Fragments fall through to thread
     * switching only.
     */
    public static <T> ObservableTransformer<T, T> bindLifeCircleFragment(final Fragment fragment, final FragmentEvent event) {
        return observable -> {
            if (fragment instanceof RxFragment) {
                RxFragment frg = (RxFragment) fragment;
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(frg.bindUntilEvent(event));
            }
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        };
    }

    public static <T> ObservableTransformer<T, T> bindLifeCircleFragment(final RxFragment fragment) {
        return observable -> {
            // The parameter is already an RxFragment, so only null needs excluding.
            if (fragment != null) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(fragment.bindToLifecycle());
            }
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        };
    }

}
