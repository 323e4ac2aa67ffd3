/*
 * Binds the item_maintain_not_set layout, whose root is a ConstraintLayout, to eight views of
 * mixed types: text views, one image view and two linear containers. The inflate methods create
 * the tree and then call bind. bind can also wrap a root inflated elsewhere. bind finds each child
 * by R.id in field order, builds the object only when every lookup succeeds, and otherwise throws
 * with the name of the first missing ID.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

/**
 * Each field's declared type must match the class used for that ID in the layout. bind assigns
 * every lookup result to a variable of that type.
 */
public final class ItemMaintainNotSetBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnNot;

    @NonNull
    public final AppCompatTextView btnSetProject;

    @NonNull
    public final AppCompatImageView imgSelect;

    /**
     * llBtn is declared as the platform LinearLayout while llTop below is LinearLayoutCompat. The
     * layout must use those exact classes for ll_btn and ll_top, or the lookups in bind fail.
     */
    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayoutCompat llTop;

    @NonNull
    public final AppCompatTextView tvCarNum;

    @NonNull
    public final AppCompatTextView tvCarYear;

    @NonNull
    public final AppCompatTextView tvTotalRun;

    private ItemMaintainNotSetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnNot, @NonNull AppCompatTextView btnSetProject,
            @NonNull AppCompatImageView imgSelect, @NonNull LinearLayout llBtn,
            @NonNull LinearLayoutCompat llTop, @NonNull AppCompatTextView tvCarNum,
            @NonNull AppCompatTextView tvCarYear, @NonNull AppCompatTextView tvTotalRun) {
        this.rootView = rootView;
        this.btnNot = btnNot;
        this.btnSetProject = btnSetProject;
        this.imgSelect = imgSelect;
        this.llBtn = llBtn;
        this.llTop = llTop;
        this.tvCarNum = tvCarNum;
        this.tvCarYear = tvCarYear;
        this.tvTotalRun = tvTotalRun;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaintainNotSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the returned root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaintainNotSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used only to build the root's layout params. attachToRoot is
        // false so the inflater returns the layout root itself. A true attachToParent needs a
        // non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_maintain_not_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaintainNotSetBinding bind(@NonNull View rootView) {
        int id;
        // The lookup result is cast to the local variable's type. A view of a different class
        // under one of these IDs therefore fails with ClassCastException, not with the
        // missing-view message. Only a null result, meaning no child with that ID, records id and
        // breaks out. Later IDs are not checked after that.
        missingId: {
            AppCompatTextView btnNot = ViewBindings.findChildViewById(rootView, R.id.btn_not);
            if (btnNot == null) {
                id = R.id.btn_not;
                break missingId;
            }
            AppCompatTextView btnSetProject = ViewBindings.findChildViewById(rootView, R.id.btn_set_project);
            if (btnSetProject == null) {
                id = R.id.btn_set_project;
                break missingId;
            }
            AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, R.id.img_select);
            if (imgSelect == null) {
                id = R.id.img_select;
                break missingId;
            }
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, R.id.ll_btn);
            if (llBtn == null) {
                id = R.id.ll_btn;
                break missingId;
            }
            LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, R.id.ll_top);
            if (llTop == null) {
                id = R.id.ll_top;
                break missingId;
            }
            AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, R.id.tv_car_num);
            if (tvCarNum == null) {
                id = R.id.tv_car_num;
                break missingId;
            }
            AppCompatTextView tvCarYear = ViewBindings.findChildViewById(rootView, R.id.tv_car_year);
            if (tvCarYear == null) {
                id = R.id.tv_car_year;
                break missingId;
            }
            AppCompatTextView tvTotalRun = ViewBindings.findChildViewById(rootView, R.id.tv_total_run);
            if (tvTotalRun == null) {
                id = R.id.tv_total_run;
                break missingId;
            }
            // Reached only after all eight lookups returned non-null. The cast requires the bound
            // root to be a ConstraintLayout.
            return new ItemMaintainNotSetBinding((ConstraintLayout) rootView, btnNot, btnSetProject,
                    imgSelect, llBtn, llTop, tvCarNum, tvCarYear, tvTotalRun);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the first missing ID, from
        // getResourceName, rather than the raw int.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
