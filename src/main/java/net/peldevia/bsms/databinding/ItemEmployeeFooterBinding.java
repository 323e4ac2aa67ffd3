/*
 * Binds item_employee_footer, a layout in which no child views are bound, so bind only checks and
 * casts the root. Inflation goes through the same two overloads, which end in bind.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import net.peldevia.bsms.R;

/**
 * Holds only the root; there are no child fields, because bind looks nothing up.
 */
public final class ItemEmployeeFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private ItemEmployeeFooterBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmployeeFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmployeeFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the footer's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_employee_footer, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmployeeFooterBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id path; the only check is on the view itself,
        // and a null view throws with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
        return new ItemEmployeeFooterBinding((LinearLayoutCompat) rootView);
    }
}
