/*
 * Binds the item_data_management_top layout to a background image view and a number text view
 * under a ConstraintLayout root. Both inflate overloads build the tree and pass the root to bind.
 * bind looks up bg and then tv_num, and throws an exception naming the first absent one.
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

public final class ItemDataManagementTopBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * An image view typed as AppCompatImageView, so the bg view in the layout must be that class
     * or a subclass.
     */
    public final AppCompatImageView bg;

    public final AppCompatTextView tvNum;

    private ItemDataManagementTopBinding(ConstraintLayout rootView, AppCompatImageView bg,
            AppCompatTextView tvNum) {
        this.rootView = rootView;
        this.bg = bg;
        this.tvNum = tvNum;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, no attachment: the root comes back detached for the caller to place.
     */
    public static ItemDataManagementTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDataManagementTopBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is deferred to addView, so a null parent with a true flag throws there, not
        // inside the inflater.
        View root = inflater.inflate(R.layout.item_data_management_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDataManagementTopBinding bind(View rootView) {
        int id;
        // If bg is missing, the break fires with id still R.id.bg and tv_num is never looked up.
        // If only tv_num is missing, id has moved on to R.id.tv_num.
        missingId: {
            id = R.id.bg;
            AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.tv_num;
            AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // Constructed only when both lookups succeed. The root must be a ConstraintLayout for
            // the cast.
            return new ItemDataManagementTopBinding((ConstraintLayout) rootView, bg, tvNum);
        }
        // The numeric ID is turned into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
