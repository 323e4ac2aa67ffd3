/*
 * Adapts BaseFragment's lifecycle hooks to a view-pager page. The base class's view creation, view
 * setup, lazy-load and hidden callbacks are forwarded to initView, initPrepare, initData and
 * onInvisible, which subclasses implement. A page therefore builds its view once and loads its
 * data whenever BaseFragment reports it shown.
 */
package brameTra.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * A page of a view pager (the slide show) with lazy loading: initPrepare runs once the view is
 * created, initData each time the page becomes visible, onInvisible when it is left.
 */
public abstract class BaseVpFragment extends BaseFragment {

    protected Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only in onCreate, so a subclass reading it earlier gets null.
        mContext = getActivity();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews() {
        initPrepare();
    }

    @Override
    protected void lazyLoad() {
        initData();
    }

    @Override
    protected void onUserInvisible() {
        onInvisible();
    }

    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initPrepare();

    protected abstract void onInvisible();

    public abstract void initData();
}
