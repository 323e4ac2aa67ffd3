/*
 * Wraps the item_ticket_group_management_right layout, a ConstraintLayout holding four text views:
 * btn_more, tv_close, tv_group_name and tv_num. inflate produces the tree and passes it to bind.
 * bind checks the four ids in that order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

public final class ItemTicketGroupManagementRightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnMore;

    @NonNull
    public final AppCompatTextView tvClose;

    @NonNull
    public final AppCompatTextView tvGroupName;

    @NonNull
    public final AppCompatTextView tvNum;

    private ItemTicketGroupManagementRightBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnMore, @NonNull AppCompatTextView tvClose,
            @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvNum) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.tvClose = tvClose;
        this.tvGroupName = tvGroupName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Hands back the ConstraintLayout that bind received.
        return rootView;
    }

    @NonNull
    public static ItemTicketGroupManagementRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent, so the caller must add the view and supply layout params if
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketGroupManagementRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the view is attached by addView below,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_ticket_group_management_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketGroupManagementRightBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failing lookup breaks out with id already set to its own id. For example, when
        // tv_close is missing, btn_more has passed, tv_group_name and tv_num are never searched,
        // and the message names tv_close.
        missingId: {
            id = R.id.btn_more;
            AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.tv_close;
            AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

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

            // The root cast comes last, so a wrong root type surfaces as ClassCastException only
            // when all four children exist.
            return new ItemTicketGroupManagementRightBinding((ConstraintLayout) rootView, btnMore,
                    tvClose, tvGroupName, tvNum);
        }
        // getResourceName resolves the id into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
