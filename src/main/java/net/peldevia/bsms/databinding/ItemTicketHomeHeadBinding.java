/*
 * Wraps the item_ticket_home_head layout, a LinearLayoutCompat root holding four text views for
 * counts and a description. inflate produces the tree and hands it to bind. bind searches
 * tv_car_group_nums, tv_car_nums, tv_des and tv_ticket_nums in that order. It returns a binding
 * with every reference filled, or throws for the first id it cannot find.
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

public final class ItemTicketHomeHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvCarGroupNums;

    @NonNull
    public final AppCompatTextView tvCarNums;

    @NonNull
    public final AppCompatTextView tvDes;

    @NonNull
    public final AppCompatTextView tvTicketNums;

    private ItemTicketHomeHeadBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvCarGroupNums, @NonNull AppCompatTextView tvCarNums,
            @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvTicketNums) {
        this.rootView = rootView;
        this.tvCarGroupNums = tvCarGroupNums;
        this.tvCarNums = tvCarNums;
        this.tvDes = tvDes;
        this.tvTicketNums = tvTicketNums;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the LinearLayoutCompat root passed to bind.
        return rootView;
    }

    @NonNull
    public static ItemTicketHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately by addView; the inflater is always told false, and a null
        // parent with a true flag throws there.
        View root = inflater.inflate(R.layout.item_ticket_home_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketHomeHeadBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break leaves id on the failing lookup. For example, if tv_des is absent, the first two
        // ids have matched, tv_ticket_nums is skipped and the message names tv_des.
        missingId: {
            id = R.id.tv_car_group_nums;
            AppCompatTextView tvCarGroupNums = ViewBindings.findChildViewById(rootView, id);
            if (tvCarGroupNums == null) {
                break missingId;
            }

            id = R.id.tv_car_nums;
            AppCompatTextView tvCarNums = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNums == null) {
                break missingId;
            }

            id = R.id.tv_des;
            AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_ticket_nums;
            AppCompatTextView tvTicketNums = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketNums == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat; otherwise this cast throws ClassCastException
            // after all four lookups succeed.
            return new ItemTicketHomeHeadBinding((LinearLayoutCompat) rootView, tvCarGroupNums,
                    tvCarNums, tvDes, tvTicketNums);
        }
        // Only the break path reaches here; getResourceName gives the readable name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
