/*
 * Binds the item_employee_child layout, exposing its ConstraintLayout root and seven children:
 * three image views and four text views. Either inflate overload builds the tree and hands it to
 * bind. bind looks up the children in a fixed order, from avatar to tv_status. Only when all seven
 * exist does it construct the binding; otherwise it throws a NullPointerException naming the first
 * one missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * All fields are final and set only by the private constructor, which bind alone calls, so a
 * binding can exist only when all seven children were found.
 */
public final class ItemEmployeeChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final AppCompatImageView iconNext;

    @NonNull
    public final AppCompatImageView imgSwitch;

    @NonNull
    public final AppCompatTextView tvCancelDel;

    @NonNull
    public final AppCompatTextView tvMobile;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvStatus;

    private ItemEmployeeChildBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView iconNext,
            @NonNull AppCompatImageView imgSwitch, @NonNull AppCompatTextView tvCancelDel,
            @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.iconNext = iconNext;
        this.imgSwitch = imgSwitch;
        this.tvCancelDel = tvCancelDel;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmployeeChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmployeeChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new root rather than the parent;
        // attaching, when requested, happens on the next line.
        View root = inflater.inflate(R.layout.item_employee_child, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then a null parent throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmployeeChildBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null, and id is left pointing at it. For example, if both
        // tv_mobile and tv_name are missing, only tv_mobile is reported, because it is checked
        // first; adding or reordering lookups changes which id an error names.
        missingId: {
            id = R.id.avatar;
            AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.icon_next;
            AppCompatImageView iconNext = ViewBindings.findChildViewById(rootView, id);
            if (iconNext == null) {
                break missingId;
            }

            // Every lookup result is cast to its declared type on assignment, so a view with the
            // right id but a different class throws ClassCastException instead of breaking out.
            id = R.id.img_switch;
            AppCompatImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
            if (imgSwitch == null) {
                break missingId;
            }

            id = R.id.tv_cancel_del;
            AppCompatTextView tvCancelDel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelDel == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ItemEmployeeChildBinding((ConstraintLayout) rootView, avatar, iconNext, imgSwitch,
                    tvCancelDel, tvMobile, tvName, tvStatus);
        }
        // Reached only through a break; getResourceName gives the full name of the missing id for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
