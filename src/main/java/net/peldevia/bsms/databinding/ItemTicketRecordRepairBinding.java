/*
 * Binds the views of the item_ticket_record_repair layout to typed fields, so callers reach its
 * eleven text views without repeated lookups. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind finds every required child by id and passes them to the
 * private constructor, which only stores them. A binding never changes once built, and getRoot
 * returns the same ConstraintLayout that bind received.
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

public final class ItemTicketRecordRepairBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose covariant return type gives callers a
     * ConstraintLayout rather than the plain View declared by ViewBinding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is a child found under the root when bind ran; none is null in a built
     * binding, because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final AppCompatTextView tvCarGroupName;

    @NonNull
    public final AppCompatTextView tvCarModel;

    @NonNull
    public final AppCompatTextView tvCarNum;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvInvalid;

    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final AppCompatTextView tvOriginNumber;

    @NonNull
    public final AppCompatTextView tvRepairNum;

    @NonNull
    public final AppCompatTextView tvRepairReason;

    @NonNull
    public final AppCompatTextView tvRepairTime;

    @NonNull
    public final AppCompatTextView tvTicketName;

    /**
     * Private, so instances come only from bind, which has checked every view first; arguments are
     * all the same type, so their order must match the fields or views get swapped silently.
     */
    private ItemTicketRecordRepairBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvCarGroupName, @NonNull AppCompatTextView tvCarModel,
            @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvInvalid, @NonNull AppCompatTextView tvNumber,
            @NonNull AppCompatTextView tvOriginNumber, @NonNull AppCompatTextView tvRepairNum,
            @NonNull AppCompatTextView tvRepairReason, @NonNull AppCompatTextView tvRepairTime,
            @NonNull AppCompatTextView tvTicketName) {
        this.rootView = rootView;
        this.tvCarGroupName = tvCarGroupName;
        this.tvCarModel = tvCarModel;
        this.tvCarNum = tvCarNum;
        this.tvDate = tvDate;
        this.tvInvalid = tvInvalid;
        this.tvNumber = tvNumber;
        this.tvOriginNumber = tvOriginNumber;
        this.tvRepairNum = tvRepairNum;
        this.tvRepairReason = tvRepairReason;
        this.tvRepairTime = tvRepairTime;
        this.tvTicketName = tvTicketName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTicketRecordRepairBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams; use the
        // three-argument form when the row will sit in a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketRecordRepairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so the returned View is the layout root itself and
        // not the parent, while a non-null parent still shapes the root's LayoutParams; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_ticket_record_repair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so an attached root is already in the parent when its children
        // are checked.
        return bind(root);
    }

    @NonNull
    public static ItemTicketRecordRepairBinding bind(@NonNull View rootView) {
        // Look up each child in turn; the first one missing is reported by its resource name.
        int id;
        // Any failed lookup breaks out with id still set to the id that failed; the block
        // otherwise ends only through the return.
        missingId: {
            id = R.id.tv_car_group_name;
            AppCompatTextView tvCarGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvCarGroupName == null) {
                break missingId;
            }

            id = R.id.tv_car_model;
            AppCompatTextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
            if (tvCarModel == null) {
                break missingId;
            }

            id = R.id.tv_car_num;
            AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNum == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_invalid;
            AppCompatTextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
            if (tvInvalid == null) {
                break missingId;
            }

            id = R.id.tv_number;
            AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_origin_number;
            AppCompatTextView tvOriginNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginNumber == null) {
                break missingId;
            }

            id = R.id.tv_repair_num;
            AppCompatTextView tvRepairNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRepairNum == null) {
                break missingId;
            }

            id = R.id.tv_repair_reason;
            AppCompatTextView tvRepairReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRepairReason == null) {
                break missingId;
            }

            id = R.id.tv_repair_time;
            AppCompatTextView tvRepairTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRepairTime == null) {
                break missingId;
            }

            id = R.id.tv_ticket_name;
            AppCompatTextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; another root type fails
            // here with ClassCastException after every lookup succeeded.
            return new ItemTicketRecordRepairBinding((ConstraintLayout) rootView, tvCarGroupName,
                    tvCarModel, tvCarNum, tvDate, tvInvalid, tvNumber, tvOriginNumber, tvRepairNum,
                    tvRepairReason, tvRepairTime, tvTicketName);
        }
        // getResourceName yields the full name, e.g. a missing tv_date gives
        // "<package>:id/tv_date", so the message names the id instead of a bare int.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException although nothing was dereferenced, so callers handling a
        // bad layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
