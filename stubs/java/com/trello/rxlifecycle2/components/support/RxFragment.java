// A stand-in for RxLifecycle's RxFragment (the served artifact is built on the old support library).
package com.trello.rxlifecycle2.components.support;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/** Streams bound here complete when the fragment reaches the given event. */
public class RxFragment extends Fragment {
    private final BehaviorSubject<FragmentEvent> lifecycle = BehaviorSubject.create();

    public <T> ObservableTransformer<T, T> bindUntilEvent(FragmentEvent event) {
        return up -> up.takeUntil(lifecycle.filter(e -> e == event));
    }

    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        FragmentEvent now = lifecycle.getValue();
        // This stub never emits ATTACH or DETACH, which RxFragment sends from onAttach and
        // onDetach, so a stream bound after DESTROY, or until either event, is never ended by the
        // lifecycle.
        FragmentEvent end = now == null || now == FragmentEvent.CREATE || now == FragmentEvent.DESTROY_VIEW ? FragmentEvent.DESTROY
                : now == FragmentEvent.CREATE_VIEW || now == FragmentEvent.STOP ? FragmentEvent.DESTROY_VIEW
                : now == FragmentEvent.START || now == FragmentEvent.PAUSE ? FragmentEvent.STOP
                : now == FragmentEvent.RESUME ? FragmentEvent.PAUSE : FragmentEvent.DETACH;
        return bindUntilEvent(end);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycle.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycle.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycle.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycle.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycle.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycle.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }
}
