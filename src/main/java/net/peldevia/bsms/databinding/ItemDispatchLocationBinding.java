/*
 * Binds the item_dispatch_location layout to a selection image view and an address text view under
 * a ConstraintLayout root. Both inflate overloads lead to bind, which finds img_select and then
 * tv_address among the root's descendants. If either is absent, bind throws a NullPointerException
 * naming the first one that is missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemDispatchLocationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A typed image view looked up by img_select. A layout view of an incompatible class fails
     * with a ClassCastException at the assignment in bind.
     */
    public final AppCompatImageView imgSelect;

    public final AppCompatTextView tvAddress;

    private ItemDispatchLocationBinding(ConstraintLayout rootView, AppCompatImageView imgSelect,
            AppCompatTextView tvAddress) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.tvAddress = tvAddress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, so no container layout params are applied and
     * nothing is attached.
     */
    public static ItemDispatchLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDispatchLocationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only. The explicit addView performs attachment when
        // requested and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_dispatch_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDispatchLocationBinding bind(View rootView) {
        int id;
        // id tracks the view being searched. For example, if img_select is found but tv_address is
        // not, the break leaves id as R.id.tv_address and the message names it.
        missingId: {
            id = R.id.img_select;
            // The search covers children of rootView only; an ID on the root itself is not
            // matched.
            AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.tv_address;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            // Reached only after both lookups succeed. The cast requires the top element to be a
            // ConstraintLayout.
            return new ItemDispatchLocationBinding((ConstraintLayout) rootView, imgSelect,
                    tvAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
