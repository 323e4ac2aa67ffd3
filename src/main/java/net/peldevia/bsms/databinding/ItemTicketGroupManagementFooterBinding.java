/*
 * Wraps the item_ticket_group_management_footer layout, a ConstraintLayout root holding an image
 * view and a group-name text view, behind typed fields. inflate builds the tree and hands it to
 * bind. bind looks up img and then tv_group_name, returning the binding only when both exist.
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

public final class ItemTicketGroupManagementFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatTextView tvGroupName;

    private ItemTicketGroupManagementFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView img, @NonNull AppCompatTextView tvGroupName) {
        this.rootView = rootView;
        this.img = img;
        this.tvGroupName = tvGroupName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root that bind received and cast.
        return rootView;
    }

    @NonNull
    public static ItemTicketGroupManagementFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the new view is neither attached nor given
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketGroupManagementFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching, so addView below decides it; a null
        // parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.item_ticket_group_management_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketGroupManagementFooterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in field order, img before tv_group_name. If img is missing, the break
        // happens with id equal to R.id.img and tv_group_name is never searched.
        missingId: {
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            // The root cast happens only after both children are found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemTicketGroupManagementFooterBinding((ConstraintLayout) rootView, img,
                    tvGroupName);
        }
        // id holds whichever lookup broke out, so the message names exactly one missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
