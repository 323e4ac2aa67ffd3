// A stand-in for RxLifecycle's RxAppCompatActivity (the served artifact is built on the old support library).
package com.trello.rxlifecycle2.components.support;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/** Streams bound here complete when the activity reaches the given event (or the end matching the current one). */
public class RxAppCompatActivity extends AppCompatActivity {
    private final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create();

    public <T> ObservableTransformer<T, T> bindUntilEvent(ActivityEvent event) {
        return up -> up.takeUntil(lifecycle.filter(e -> e == event));
    }

    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        // Reads the latest event when called; RxLifecycle reads it at subscription.
        ActivityEvent now = lifecycle.getValue();
        // After DESTROY this binds to DESTROY, which the subject replays, so the stream ends at
        // once; RxLifecycle emits an OutsideLifecycleException instead.
        ActivityEvent end = now == ActivityEvent.START ? ActivityEvent.STOP
                : now == ActivityEvent.RESUME ? ActivityEvent.PAUSE
                : now == ActivityEvent.PAUSE ? ActivityEvent.STOP : ActivityEvent.DESTROY;
        return bindUntilEvent(end);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.onNext(ActivityEvent.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }
}
