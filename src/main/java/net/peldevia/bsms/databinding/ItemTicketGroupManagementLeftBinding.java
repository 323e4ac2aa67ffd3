/*
 * Wraps the item_ticket_group_management_left layout, a ConstraintLayout with a button-like text
 * view, two more text views and a plain View line, and also exposes the root itself as the field
 * root. inflate builds the tree and calls bind. bind resolves four child ids in a fixed order and
 * casts the root between the first and second lookups. Each of root and getRoot() returns the same
 * object.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTicketGroupManagementLeftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnMore;

    /**
     * Same object as rootView, exposed publicly; it is not a separate child view.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView tvGroupName;

    @NonNull
    public final AppCompatTextView tvNum;

    /**
     * Typed as plain View, so any widget class carrying the v_line id satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    private ItemTicketGroupManagementLeftBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnMore, @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvNum,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.root = root;
        this.tvGroupName = tvGroupName;
        this.tvNum = tvNum;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance stored in the public root field.
        return rootView;
    }

    @NonNull
    public static ItemTicketGroupManagementLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, so the row is created detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketGroupManagementLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only informs layout params, and a true flag with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_ticket_group_management_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketGroupManagementLeftBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Order of checks is btn_more, then the root cast, then tv_group_name, tv_num and v_line.
        // A missing tv_num breaks with id set to R.id.tv_num, so v_line is not searched.
        missingId: {
            id = R.id.btn_more;
            AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            // No lookup is needed because the root is the view; this cast throws
            // ClassCastException for a non-ConstraintLayout root, but only after btn_more was
            // found.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_group_name;
            AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root is cast a second time for rootView, giving the same reference as root.
            return new ItemTicketGroupManagementLeftBinding((ConstraintLayout) rootView, btnMore,
                    root, tvGroupName, tvNum, vLine);
        }
        // id still holds the last id that was tried, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
