/*
 * Wraps the item_ticket_group_management_head layout, a ConstraintLayout root with two text views,
 * btn_more and tv_total. inflate creates the tree and calls bind. bind resolves the two ids in
 * order and either returns a binding holding all three views or throws for the first missing id.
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

public final class ItemTicketGroupManagementHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnMore;

    @NonNull
    public final AppCompatTextView tvTotal;

    private ItemTicketGroupManagementHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnMore, @NonNull AppCompatTextView tvTotal) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same ConstraintLayout instance passed to bind, cast once in the constructor call.
        return rootView;
    }

    @NonNull
    public static ItemTicketGroupManagementHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params come only from the view's own attributes and the
        // caller attaches it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketGroupManagementHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; when attachToParent is true the code
        // calls addView itself, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ticket_group_management_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketGroupManagementHeadBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // btn_more is searched first; if it is absent, tv_total is skipped and the error names
        // btn_more.
        missingId: {
            id = R.id.btn_more;
            AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.tv_total;
            AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // ClassCastException results if the supplied root is not a ConstraintLayout.
            return new ItemTicketGroupManagementHeadBinding((ConstraintLayout) rootView, btnMore,
                    tvTotal);
        }
        // Only the break path reaches here, with id set by the last lookup attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
