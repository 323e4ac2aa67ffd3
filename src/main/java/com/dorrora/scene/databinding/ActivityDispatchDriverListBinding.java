/*
 * Binds the views of the activity_dispatch_driver_list layout to six typed final fields. These are
 * a LinearLayoutCompat, a SmartRefreshLayout, a RecyclerView and three SelectDownView instances.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * id in order and constructs the binding only when every lookup succeeds, throwing on the first
 * absent id.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @布局: activity_dispatch_driver_list
 */
public final class ActivityDispatchDriverListBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot, as ViewBinding requires.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llOperation;

    /**
     * Typed as the SmartRefreshLayout library class. The layout element with id refreshView must
     * be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refreshView;

    @NonNull
    public final RecyclerView rvDispatch;

    /**
     * The three SelectDownView fields follow the same rule: each id must name a view of that
     * class, or a subclass, for bind to succeed.
     */
    @NonNull
    public final SelectDownView sunDownCustomer;

    @NonNull
    public final SelectDownView sunDownStatus;

    @NonNull
    public final SelectDownView sunDownTime;

    private ActivityDispatchDriverListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llOperation, @NonNull SmartRefreshLayout refreshView,
            @NonNull RecyclerView rvDispatch, @NonNull SelectDownView sunDownCustomer,
            @NonNull SelectDownView sunDownStatus, @NonNull SelectDownView sunDownTime) {
        this.rootView = rootView;
        this.llOperation = llOperation;
        this.refreshView = refreshView;
        this.rvDispatch = rvDispatch;
        this.sunDownCustomer = sunDownCustomer;
        this.sunDownStatus = sunDownStatus;
        this.sunDownTime = sunDownTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDispatchDriverListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDispatchDriverListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root rather than parent.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_dispatch_driver_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDispatchDriverListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the error.
        int id;
        // Any failed lookup breaks to the shared throw, with id still holding the id that failed.
        // For example, if sun_down_status is missing, ll_operation through sun_down_customer are
        // found, and then the error names sun_down_status.
        missingId: {
            id = R.id.ll_operation;
            LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
            if (llOperation == null) {
                break missingId;
            }

            // This id is spelled refreshView in camel case, unlike the snake_case ids around it,
            // so it must be referenced exactly as R.id.refreshView.
            id = R.id.refreshView;
            SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.rv_dispatch;
            RecyclerView rvDispatch = ViewBindings.findChildViewById(rootView, id);
            if (rvDispatch == null) {
                break missingId;
            }

            id = R.id.sun_down_customer;
            SelectDownView sunDownCustomer = ViewBindings.findChildViewById(rootView, id);
            if (sunDownCustomer == null) {
                break missingId;
            }

            id = R.id.sun_down_status;
            SelectDownView sunDownStatus = ViewBindings.findChildViewById(rootView, id);
            if (sunDownStatus == null) {
                break missingId;
            }

            id = R.id.sun_down_time;
            SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
            if (sunDownTime == null) {
                break missingId;
            }

            // The cast requires the layout's outermost element to be a LinearLayoutCompat; any
            // other root throws ClassCastException.
            return new ActivityDispatchDriverListBinding((LinearLayoutCompat) rootView, llOperation,
                    refreshView, rvDispatch, sunDownCustomer, sunDownStatus, sunDownTime);
        }
        // getResourceName produces a name of the form package:id/entry, so the message identifies
        // which layout id is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
