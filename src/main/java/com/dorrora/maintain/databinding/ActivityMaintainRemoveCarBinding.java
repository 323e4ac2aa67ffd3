/*
 * Ties the remove-car layout, R.layout.activity_maintain_remove_car, to seven typed child views
 * under a LinearLayoutCompat root. Callers get a binding either from inflate, which inflates then
 * calls bind, or from bind on a tree they already have. bind checks each id in turn and throws on
 * the first one it cannot find, so a returned binding has every field set. The binding holds only
 * view references; text in etCarNum, items in rvList and click handling are all managed by
 * callers.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

/**
 * 保养移除车辆界面 布局
 */
public final class ActivityMaintainRemoveCarBinding implements ViewBinding {
    /**
     * The view bind received, cast to LinearLayoutCompat; getRoot returns this same object.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnSearch;

    @NonNull
    public final AppCompatTextView btnSet;

    @NonNull
    public final AppCompatEditText etCarNum;

    @NonNull
    public final AppCompatImageView imgAll;

    @NonNull
    public final LinearLayoutCompat llBottom;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvAll;

    /**
     * Called only from bind once every lookup has succeeded, so all seven fields are non-null.
     */
    private ActivityMaintainRemoveCarBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnSearch, @NonNull AppCompatTextView btnSet,
            @NonNull AppCompatEditText etCarNum, @NonNull AppCompatImageView imgAll,
            @NonNull LinearLayoutCompat llBottom, @NonNull RecyclerView rvList,
            @NonNull AppCompatTextView tvAll) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.btnSet = btnSet;
        this.etCarNum = etCarNum;
        this.imgAll = imgAll;
        this.llBottom = llBottom;
        this.rvList = rvList;
        this.tvAll = tvAll;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaintainRemoveCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityMaintainRemoveCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false gives the root layout params from parent, yet
        // still returns the layout root, which bind needs as its starting view.
        View root = inflater.inflate(R.layout.activity_maintain_remove_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaintainRemoveCarBinding bind(@NonNull View rootView) {
        // Records the id of the current lookup; on a break it identifies the view that was not
        // found. For example, if btn_search and btn_set are present but et_car_num is absent, the
        // message names et_car_num.
        int id;
        missingId: {
            id = R.id.btn_search;
            AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btn_set;
            AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
            if (btnSet == null) {
                break missingId;
            }

            id = R.id.et_car_num;
            AppCompatEditText etCarNum = ViewBindings.findChildViewById(rootView, id);
            if (etCarNum == null) {
                break missingId;
            }

            id = R.id.img_all;
            // imgAll and tvAll are separate views found by their own ids; neither is wired to the
            // other here.
            AppCompatImageView imgAll = ViewBindings.findChildViewById(rootView, id);
            if (imgAll == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_all;
            AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            // The root cast runs only after all lookups pass, so a missing id is reported before
            // any ClassCastException from a root of the wrong type.
            return new ActivityMaintainRemoveCarBinding((LinearLayoutCompat) rootView, btnSearch,
                    btnSet, etCarNum, imgAll, llBottom, rvList, tvAll);
        }
        // Turns the numeric id into its resource name so the exception names the view by its
        // layout id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
