/*
 * Wraps the five child views of the shift_managment_dialog layout in one object with typed public
 * fields, including one EditText. The inflate methods create the layout and pass its root to bind,
 * which can also wrap a tree built elsewhere. bind looks up each id in a fixed order and either
 * returns a full binding or throws an exception naming the first id it did not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ShiftManagmentDialogBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as EditText, so a view of another class under et_ratio throws ClassCastException in
     * bind instead of being reported as missing.
     */
    @NonNull
    public final EditText etRatio;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCarGroup;

    @NonNull
    public final TextView tvConfirmed;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Private; only bind calls it, and only once all five views are found.
     */
    private ShiftManagmentDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etRatio,
            @NonNull TextView tvCancel, @NonNull TextView tvCarGroup, @NonNull TextView tvConfirmed,
            @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.etRatio = etRatio;
        this.tvCancel = tvCancel;
        this.tvCarGroup = tvCarGroup;
        this.tvConfirmed = tvConfirmed;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShiftManagmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShiftManagmentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so that inflate returns this layout's root; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.shift_managment_dialog, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShiftManagmentDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Example: if et_ratio, tv_cancel and tv_car_group are found but tv_confirmed is not, id
        // holds R.id.tv_confirmed, and tv_dialog_title is skipped.
        missingId: {
            id = R.id.et_ratio;
            EditText etRatio = ViewBindings.findChildViewById(rootView, id);
            if (etRatio == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_car_group;
            TextView tvCarGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvCarGroup == null) {
                break missingId;
            }

            id = R.id.tv_confirmed;
            TextView tvConfirmed = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmed == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // Four arguments share the TextView type, so their order here must match the
            // constructor's parameter order.
            return new ShiftManagmentDialogBinding((LinearLayout) rootView, etRatio, tvCancel, tvCarGroup, tvConfirmed,
                    tvDialogTitle);
        }
        // Turns the recorded id into a name like net.peldevia.bsms:id/tv_dialog_title for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
