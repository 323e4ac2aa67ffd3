/*
 * Binds the views of the item_ticket_record_shift layout to typed fields: two image views, two
 * LinearLayoutCompat containers and eighteen text views under a ConstraintLayout root. Both
 * inflate overloads create the tree from that layout and pass its root to bind. bind looks up all
 * twenty-two children in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. The private constructor only stores what bind found, and getRoot hands
 * back the same root bind received, so the binding and the inflated tree stay paired for the
 * binding's lifetime.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTicketRecordShiftBinding implements ViewBinding {
    /**
     * Private and read through getRoot, whose covariant return type gives a ConstraintLayout
     * rather than the View that ViewBinding declares.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Image views found by btn_img and btn_in_img; the binding only holds them, and any listeners
     * or images are set by the caller.
     */
    @NonNull
    public final AppCompatImageView btnImg;

    @NonNull
    public final AppCompatImageView btnInImg;

    /**
     * Containers found by ll_in_pic and ll_pic, typed as LinearLayoutCompat, so the layout must
     * declare that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final LinearLayoutCompat llInPic;

    @NonNull
    public final LinearLayoutCompat llPic;

    /**
     * Text fields from here on are all AppCompatTextView; each is non-null in a built binding
     * because bind checks it before construction.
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
    public final AppCompatTextView tvDuration;

    @NonNull
    public final AppCompatTextView tvInDate;

    @NonNull
    public final AppCompatTextView tvInvalid;

    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final AppCompatTextView tvOriginNumber;

    @NonNull
    public final AppCompatTextView tvRemark;

    @NonNull
    public final AppCompatTextView tvRepairInfo;

    @NonNull
    public final AppCompatTextView tvTagRepair;

    @NonNull
    public final AppCompatTextView tvTicketName;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTotalPrice;

    @NonNull
    public final AppCompatTextView tvUnitPrice;

    @NonNull
    public final AppCompatTextView tvVoid;

    @NonNull
    public final AppCompatTextView tvVoidReason;

    /**
     * Only bind calls this, after every lookup passed. Eighteen arguments share one type, so a
     * swapped pair still compiles but leaves a field pointing at the wrong view; the parameter
     * order must stay in step with both the fields and the call in bind.
     */
    private ItemTicketRecordShiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnImg, @NonNull AppCompatImageView btnInImg,
            @NonNull LinearLayoutCompat llInPic, @NonNull LinearLayoutCompat llPic,
            @NonNull AppCompatTextView tvCarGroupName, @NonNull AppCompatTextView tvCarModel,
            @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvInDate,
            @NonNull AppCompatTextView tvInvalid, @NonNull AppCompatTextView tvNumber,
            @NonNull AppCompatTextView tvOriginNumber, @NonNull AppCompatTextView tvRemark,
            @NonNull AppCompatTextView tvRepairInfo, @NonNull AppCompatTextView tvTagRepair,
            @NonNull AppCompatTextView tvTicketName, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTotalPrice, @NonNull AppCompatTextView tvUnitPrice,
            @NonNull AppCompatTextView tvVoid, @NonNull AppCompatTextView tvVoidReason) {
        this.rootView = rootView;
        this.btnImg = btnImg;
        this.btnInImg = btnInImg;
        this.llInPic = llInPic;
        this.llPic = llPic;
        this.tvCarGroupName = tvCarGroupName;
        this.tvCarModel = tvCarModel;
        this.tvCarNum = tvCarNum;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvInDate = tvInDate;
        this.tvInvalid = tvInvalid;
        this.tvNumber = tvNumber;
        this.tvOriginNumber = tvOriginNumber;
        this.tvRemark = tvRemark;
        this.tvRepairInfo = tvRepairInfo;
        this.tvTagRepair = tvTagRepair;
        this.tvTicketName = tvTicketName;
        this.tvTime = tvTime;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUnitPrice = tvUnitPrice;
        this.tvVoid = tvVoid;
        this.tvVoidReason = tvVoidReason;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTicketRecordShiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until
        // something later adds it to a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketRecordShiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root, not the
        // parent; a non-null parent still lets it build LayoutParams suited to that parent's type.
        View root = inflater.inflate(R.layout.item_ticket_record_shift, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent;
            // attaching happens before bind checks the children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketRecordShiftBinding bind(@NonNull View rootView) {
        // Look up each child in turn; the first one missing is reported by its resource name.
        int id;
        // A break leaves id holding the id of the view that was not found, which the code after
        // the block turns into a name; the block otherwise ends only through the return.
        missingId: {
            // The lookup order sets which id is reported when several are missing: if ll_pic and
            // tv_remark were both absent, the message names ll_pic, because it is looked up fourth
            // and tv_remark later.
            id = R.id.btn_img;
            AppCompatImageView btnImg = ViewBindings.findChildViewById(rootView, id);
            if (btnImg == null) {
                break missingId;
            }

            id = R.id.btn_in_img;
            AppCompatImageView btnInImg = ViewBindings.findChildViewById(rootView, id);
            if (btnInImg == null) {
                break missingId;
            }

            // The declared type of the local fixes the expected class; a view with this id but of
            // another class fails when the result is assigned.
            id = R.id.ll_in_pic;
            LinearLayoutCompat llInPic = ViewBindings.findChildViewById(rootView, id);
            if (llInPic == null) {
                break missingId;
            }

            id = R.id.ll_pic;
            LinearLayoutCompat llPic = ViewBindings.findChildViewById(rootView, id);
            if (llPic == null) {
                break missingId;
            }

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

            id = R.id.tv_duration;
            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_in_date;
            AppCompatTextView tvInDate = ViewBindings.findChildViewById(rootView, id);
            if (tvInDate == null) {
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

            id = R.id.tv_remark;
            AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_repair_info;
            AppCompatTextView tvRepairInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvRepairInfo == null) {
                break missingId;
            }

            id = R.id.tv_tag_repair;
            AppCompatTextView tvTagRepair = ViewBindings.findChildViewById(rootView, id);
            if (tvTagRepair == null) {
                break missingId;
            }

            id = R.id.tv_ticket_name;
            AppCompatTextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_unit_price;
            AppCompatTextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitPrice == null) {
                break missingId;
            }

            id = R.id.tv_void;
            AppCompatTextView tvVoid = ViewBindings.findChildViewById(rootView, id);
            if (tvVoid == null) {
                break missingId;
            }

            // Last lookup; passing it means all twenty-two children exist, so construction below
            // cannot see a null.
            id = R.id.tv_void_reason;
            AppCompatTextView tvVoidReason = ViewBindings.findChildViewById(rootView, id);
            if (tvVoidReason == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another root type throws ClassCastException
            // here even after all lookups succeeded.
            return new ItemTicketRecordShiftBinding((ConstraintLayout) rootView, btnImg, btnInImg,
                    llInPic, llPic, tvCarGroupName, tvCarModel, tvCarNum, tvDate, tvDuration,
                    tvInDate, tvInvalid, tvNumber, tvOriginNumber, tvRemark, tvRepairInfo,
                    tvTagRepair, tvTicketName, tvTime, tvTotalPrice, tvUnitPrice, tvVoid,
                    tvVoidReason);
        }
        // getResourceName returns the full name, e.g. "<package>:id/tv_void_reason" when that view
        // is absent, which makes the failing id readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException even though nothing was dereferenced, so a caller that
        // wants to recover from a mismatched layout must catch that exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
