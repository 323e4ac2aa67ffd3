/*
 * Binds the views of the activity_dispatch_driver layout to typed final fields, so callers can
 * reach them without their own lookups. Both inflate overloads create the layout and pass its root
 * to bind. bind looks up every required child by id in a fixed order and throws on the first one
 * that is absent. Only a complete set of views reaches the private constructor. The binding holds
 * no other state, and getRoot returns the same root that bind received.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

/**
 * @布局: activity_dispatch_driver
 */
public final class ActivityDispatchDriverBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Every public view field is non-null after construction, because bind builds the binding only
     * after each lookup has succeeded. Being final, the fields keep referring to the one view tree
     * that was bound.
     */
    @NonNull
    public final LinearLayoutCompat btnAll;

    @NonNull
    public final AppCompatTextView btnRob;

    @NonNull
    public final LinearLayoutCompat btnTimeout;

    @NonNull
    public final LinearLayoutCompat btnWaitFinish;

    @NonNull
    public final RecyclerView rvMenu;

    @NonNull
    public final AppCompatTextView tvAllNum;

    @NonNull
    public final AppCompatTextView tvRobOrderNum;

    @NonNull
    public final AppCompatTextView tvTimeoutNum;

    @NonNull
    public final AppCompatTextView tvTips;

    @NonNull
    public final AppCompatTextView tvWaitFinishNum;

    /**
     * Parameters are positional, and neighbouring ones share a type. When views are added or
     * reordered, this list, the field list and the call at the end of bind must change together,
     * or two views swap without a compile error.
     */
    private ActivityDispatchDriverBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat btnAll, @NonNull AppCompatTextView btnRob,
            @NonNull LinearLayoutCompat btnTimeout, @NonNull LinearLayoutCompat btnWaitFinish,
            @NonNull RecyclerView rvMenu, @NonNull AppCompatTextView tvAllNum,
            @NonNull AppCompatTextView tvRobOrderNum, @NonNull AppCompatTextView tvTimeoutNum,
            @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvWaitFinishNum) {
        this.rootView = rootView;
        this.btnAll = btnAll;
        this.btnRob = btnRob;
        this.btnTimeout = btnTimeout;
        this.btnWaitFinish = btnWaitFinish;
        this.rvMenu = rvMenu;
        this.tvAllNum = tvAllNum;
        this.tvRobOrderNum = tvRobOrderNum;
        this.tvTimeoutNum = tvTimeoutNum;
        this.tvTips = tvTips;
        this.tvWaitFinishNum = tvWaitFinishNum;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDispatchDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent means any layout parameters declared on the layout's root
        // element are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDispatchDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, even when attachToParent is true. The parent still
        // supplies layout parameters, and the returned view is the layout root rather than the
        // parent, which is what bind needs. When attachToParent is true, parent must be non-null,
        // or addView throws.
        View root = inflater.inflate(R.layout.activity_dispatch_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDispatchDriverBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the error.
        int id;
        // Every failed lookup leaves the block through the same break, so the block ends only by
        // returning a binding or by falling through to the throw. For example, if btn_timeout is
        // absent: btn_all and btn_rob are found, id becomes R.id.btn_timeout, that lookup returns
        // null, and the error names btn_timeout; the ids after it are never checked.
        missingId: {
            id = R.id.btn_all;
            // findChildViewById searches the views under rootView, and its generic result is cast
            // on assignment. An element of another class with this id therefore throws
            // ClassCastException instead of being reported as missing.
            LinearLayoutCompat btnAll = ViewBindings.findChildViewById(rootView, id);
            if (btnAll == null) {
                break missingId;
            }

            id = R.id.btn_rob;
            AppCompatTextView btnRob = ViewBindings.findChildViewById(rootView, id);
            if (btnRob == null) {
                break missingId;
            }

            id = R.id.btn_timeout;
            LinearLayoutCompat btnTimeout = ViewBindings.findChildViewById(rootView, id);
            if (btnTimeout == null) {
                break missingId;
            }

            id = R.id.btn_wait_finish;
            LinearLayoutCompat btnWaitFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnWaitFinish == null) {
                break missingId;
            }

            id = R.id.rv_menu;
            RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvMenu == null) {
                break missingId;
            }

            id = R.id.tv_all_num;
            AppCompatTextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAllNum == null) {
                break missingId;
            }

            id = R.id.tv_rob_order_num;
            AppCompatTextView tvRobOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRobOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_timeout_num;
            AppCompatTextView tvTimeoutNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeoutNum == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_wait_finish_num;
            AppCompatTextView tvWaitFinishNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitFinishNum == null) {
                break missingId;
            }

            // The cast requires the layout's outermost element to be a LinearLayoutCompat; any
            // other root throws ClassCastException here.
            return new ActivityDispatchDriverBinding((LinearLayoutCompat) rootView, btnAll, btnRob,
                    btnTimeout, btnWaitFinish, rvMenu, tvAllNum, tvRobOrderNum, tvTimeoutNum, tvTips,
                    tvWaitFinishNum);
        }
        // getResourceName yields a name of the form package:id/entry, so the message names the
        // view by its layout id rather than by a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
