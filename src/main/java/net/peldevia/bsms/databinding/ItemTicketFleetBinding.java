/*
 * Wraps the item_ticket_fleet layout, whose root is a LinearLayoutCompat holding three text views,
 * and exposes those views as typed fields. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each text view by id and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. The resulting object keeps no state beyond these references.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTicketFleetBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvCarNums;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvStatus;

    private ItemTicketFleetBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvCarNums, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.tvCarNums = tvCarNums;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the same LinearLayoutCompat that bind cast, so callers can attach or recycle it
        // as the row's view.
        return rootView;
    }

    @NonNull
    public static ItemTicketFleetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketFleetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so parent only supplies layout params here;
        // attaching is done separately below. When attachToParent is true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(R.layout.item_ticket_fleet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketFleetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break leaves the block with id still holding the id that failed. For example, if
        // tv_name is absent, tv_status is never searched and the message names tv_name.
        missingId: {
            id = R.id.tv_car_nums;
            AppCompatTextView tvCarNums = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNums == null) {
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

            // The cast throws ClassCastException if the given root is not a LinearLayoutCompat,
            // even when all three children were found.
            return new ItemTicketFleetBinding((LinearLayoutCompat) rootView, tvCarNums, tvName,
                    tvStatus);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
