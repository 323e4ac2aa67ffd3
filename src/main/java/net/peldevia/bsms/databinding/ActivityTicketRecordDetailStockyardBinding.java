/*
 * Binds the views of the activity_ticket_record_detail_stockyard layout to typed, non-null fields
 * so callers can reach each child without repeated findViewById calls. Either inflate overload
 * builds the view tree and passes it to bind, which looks up 43 child ids in a fixed order. If
 * every lookup succeeds, bind hands the root and all children to the private constructor. If any
 * lookup fails, bind stops at that id and throws a NullPointerException naming the missing
 * resource. An instance holds only references to views from one inflated tree, and all of them are
 * set once.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.fix.widget.Ticket08View;

import net.peldevia.bsms.R;

/**
 * One instance per inflated tree: every reference here points into the hierarchy under rootView,
 * so the binding should be dropped when that tree is discarded.
 */
public final class ActivityTicketRecordDetailStockyardBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding contract to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and non-null: bind reaches the constructor only after every
     * lookup has returned a view.
     */
    @NonNull
    public final AppCompatTextView btnLink;

    @NonNull
    public final AppCompatTextView btnMore;

    @NonNull
    public final AppCompatTextView btnRepair;

    @NonNull
    public final FrameLayout flIn;

    @NonNull
    public final FrameLayout flOut;

    @NonNull
    public final AppCompatImageView imgIn;

    @NonNull
    public final AppCompatImageView imgOut;

    @NonNull
    public final LinearLayoutCompat llBottom;

    @NonNull
    public final LinearLayoutCompat llCompany;

    @NonNull
    public final LinearLayoutCompat llIn;

    @NonNull
    public final LinearLayoutCompat llLocation;

    @NonNull
    public final LinearLayoutCompat llOriginSerialNum;

    @NonNull
    public final LinearLayoutCompat llRepair;

    @NonNull
    public final LinearLayoutCompat llSubtitle;

    @NonNull
    public final LinearLayoutCompat llVoid;

    @NonNull
    public final FrameLayout title;

    /**
     * Found by id like the others, but with the app's own widget type rather than a platform or
     * AppCompat class.
     */
    @NonNull
    public final Ticket08View ttvLc;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvCarNum;

    @NonNull
    public final AppCompatTextView tvCompany;

    @NonNull
    public final AppCompatTextView tvCreateInfoTips;

    @NonNull
    public final AppCompatTextView tvGroupName;

    @NonNull
    public final AppCompatTextView tvInPicNums;

    @NonNull
    public final AppCompatTextView tvJz;

    @NonNull
    public final AppCompatTextView tvMaterial;

    @NonNull
    public final AppCompatTextView tvMz;

    @NonNull
    public final AppCompatTextView tvOriginSerialNum;

    @NonNull
    public final AppCompatTextView tvOutPicNums;

    @NonNull
    public final AppCompatTextView tvPrintName;

    @NonNull
    public final AppCompatTextView tvPz;

    @NonNull
    public final AppCompatTextView tvRemark;

    @NonNull
    public final AppCompatTextView tvRepairTime;

    @NonNull
    public final AppCompatTextView tvSerialNum;

    @NonNull
    public final AppCompatTextView tvStockyardName;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvTicketCars;

    @NonNull
    public final AppCompatTextView tvTicketInTime;

    @NonNull
    public final AppCompatTextView tvTicketLinks;

    @NonNull
    public final AppCompatTextView tvTicketTime;

    @NonNull
    public final AppCompatTextView tvTotalPrice;

    @NonNull
    public final AppCompatTextView tvUnitPrice;

    @NonNull
    public final AppCompatTextView tvVoidNameTime;

    @NonNull
    public final AppCompatTextView tvVoidReason;

    /**
     * Private, so the only way to get an instance is bind or an inflate overload; the argument
     * order must match the call at the end of bind, and most neighbouring parameters share a type,
     * so a swap would still compile.
     */
    private ActivityTicketRecordDetailStockyardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnLink, @NonNull AppCompatTextView btnMore,
            @NonNull AppCompatTextView btnRepair, @NonNull FrameLayout flIn,
            @NonNull FrameLayout flOut, @NonNull AppCompatImageView imgIn,
            @NonNull AppCompatImageView imgOut, @NonNull LinearLayoutCompat llBottom,
            @NonNull LinearLayoutCompat llCompany, @NonNull LinearLayoutCompat llIn,
            @NonNull LinearLayoutCompat llLocation, @NonNull LinearLayoutCompat llOriginSerialNum,
            @NonNull LinearLayoutCompat llRepair, @NonNull LinearLayoutCompat llSubtitle,
            @NonNull LinearLayoutCompat llVoid, @NonNull FrameLayout title,
            @NonNull Ticket08View ttvLc, @NonNull AppCompatTextView tvAddress,
            @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCompany,
            @NonNull AppCompatTextView tvCreateInfoTips, @NonNull AppCompatTextView tvGroupName,
            @NonNull AppCompatTextView tvInPicNums, @NonNull AppCompatTextView tvJz,
            @NonNull AppCompatTextView tvMaterial, @NonNull AppCompatTextView tvMz,
            @NonNull AppCompatTextView tvOriginSerialNum, @NonNull AppCompatTextView tvOutPicNums,
            @NonNull AppCompatTextView tvPrintName, @NonNull AppCompatTextView tvPz,
            @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvRepairTime,
            @NonNull AppCompatTextView tvSerialNum, @NonNull AppCompatTextView tvStockyardName,
            @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTicketCars,
            @NonNull AppCompatTextView tvTicketInTime, @NonNull AppCompatTextView tvTicketLinks,
            @NonNull AppCompatTextView tvTicketTime, @NonNull AppCompatTextView tvTotalPrice,
            @NonNull AppCompatTextView tvUnitPrice, @NonNull AppCompatTextView tvVoidNameTime,
            @NonNull AppCompatTextView tvVoidReason) {
        // Plain field assignment with no checks; non-null-ness rests entirely on bind having
        // rejected any null lookup first.
        this.rootView = rootView;
        this.btnLink = btnLink;
        this.btnMore = btnMore;
        this.btnRepair = btnRepair;
        this.flIn = flIn;
        this.flOut = flOut;
        this.imgIn = imgIn;
        this.imgOut = imgOut;
        this.llBottom = llBottom;
        this.llCompany = llCompany;
        this.llIn = llIn;
        this.llLocation = llLocation;
        this.llOriginSerialNum = llOriginSerialNum;
        this.llRepair = llRepair;
        this.llSubtitle = llSubtitle;
        this.llVoid = llVoid;
        this.title = title;
        this.ttvLc = ttvLc;
        this.tvAddress = tvAddress;
        this.tvCarNum = tvCarNum;
        this.tvCompany = tvCompany;
        this.tvCreateInfoTips = tvCreateInfoTips;
        this.tvGroupName = tvGroupName;
        this.tvInPicNums = tvInPicNums;
        this.tvJz = tvJz;
        this.tvMaterial = tvMaterial;
        this.tvMz = tvMz;
        this.tvOriginSerialNum = tvOriginSerialNum;
        this.tvOutPicNums = tvOutPicNums;
        this.tvPrintName = tvPrintName;
        this.tvPz = tvPz;
        this.tvRemark = tvRemark;
        this.tvRepairTime = tvRepairTime;
        this.tvSerialNum = tvSerialNum;
        this.tvStockyardName = tvStockyardName;
        this.tvSubtitle = tvSubtitle;
        this.tvTicketCars = tvTicketCars;
        this.tvTicketInTime = tvTicketInTime;
        this.tvTicketLinks = tvTicketLinks;
        this.tvTicketTime = tvTicketTime;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUnitPrice = tvUnitPrice;
        this.tvVoidNameTime = tvVoidNameTime;
        this.tvVoidReason = tvVoidReason;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same ConstraintLayout that bind cast from its argument, typically what an activity
        // passes to setContentView.
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container; equivalent to inflate(inflater, null, false).
     */
    @NonNull
    public static ActivityTicketRecordDetailStockyardBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is only used to build the root's layout params here; the root joins parent
     * only when attachToParent is true, and true with a null parent throws NullPointerException at
     * addView.
     */
    @NonNull
    public static ActivityTicketRecordDetailStockyardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps it returning the layout's own root instead of
        // parent, which bind needs in order to search the right tree and cast it.
        View root = inflater.inflate(R.layout.activity_ticket_record_detail_stockyard, parent, false);
        // Attaching by hand after inflation gives the same result as letting the inflater attach,
        // while root still refers to the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a failed lookup throws with the root already added
        // to parent.
        return bind(root);
    }

    /**
     * Works on any already inflated view, such as one from an include or a recycled layout, as
     * long as it is a ConstraintLayout holding all the ids below.
     */
    @NonNull
    public static ActivityTicketRecordDetailStockyardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, which the error message needs.
        int id;
        // A labeled block, not a loop: break jumps straight to the error path below, and falling
        // through to the return inside the block is the only success path.
        missingId: {
            // id is updated before each lookup; this order is what lets the error path report the
            // exact missing view.
            id = R.id.btn_link;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when no view carries the id.
            AppCompatTextView btnLink = ViewBindings.findChildViewById(rootView, id);
            // The first missing id in this sequence wins; for example, if btn_link exists but
            // btn_more does not, id holds R.id.btn_more at the break and no later ids are looked
            // up.
            if (btnLink == null) {
                break missingId;
            }

            id = R.id.btn_more;
            AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btn_repair;
            AppCompatTextView btnRepair = ViewBindings.findChildViewById(rootView, id);
            if (btnRepair == null) {
                break missingId;
            }

            id = R.id.fl_in;
            FrameLayout flIn = ViewBindings.findChildViewById(rootView, id);
            if (flIn == null) {
                break missingId;
            }

            id = R.id.fl_out;
            FrameLayout flOut = ViewBindings.findChildViewById(rootView, id);
            if (flOut == null) {
                break missingId;
            }

            id = R.id.img_in;
            AppCompatImageView imgIn = ViewBindings.findChildViewById(rootView, id);
            if (imgIn == null) {
                break missingId;
            }

            id = R.id.img_out;
            AppCompatImageView imgOut = ViewBindings.findChildViewById(rootView, id);
            if (imgOut == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_company;
            LinearLayoutCompat llCompany = ViewBindings.findChildViewById(rootView, id);
            if (llCompany == null) {
                break missingId;
            }

            id = R.id.ll_in;
            LinearLayoutCompat llIn = ViewBindings.findChildViewById(rootView, id);
            if (llIn == null) {
                break missingId;
            }

            id = R.id.ll_location;
            LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.ll_origin_serial_num;
            LinearLayoutCompat llOriginSerialNum = ViewBindings.findChildViewById(rootView, id);
            if (llOriginSerialNum == null) {
                break missingId;
            }

            id = R.id.ll_repair;
            LinearLayoutCompat llRepair = ViewBindings.findChildViewById(rootView, id);
            if (llRepair == null) {
                break missingId;
            }

            id = R.id.ll_subtitle;
            LinearLayoutCompat llSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (llSubtitle == null) {
                break missingId;
            }

            id = R.id.ll_void;
            LinearLayoutCompat llVoid = ViewBindings.findChildViewById(rootView, id);
            if (llVoid == null) {
                break missingId;
            }

            id = R.id.title;
            FrameLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.ttv_lc;
            // findChildViewById is generic, so the type is taken from the assignment; a view of
            // another class under ttv_lc would fail with ClassCastException here instead of
            // reaching the missing-id path.
            Ticket08View ttvLc = ViewBindings.findChildViewById(rootView, id);
            if (ttvLc == null) {
                break missingId;
            }

            id = R.id.tv_address;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_car_num;
            AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNum == null) {
                break missingId;
            }

            id = R.id.tv_company;
            AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_create_info_tips;
            AppCompatTextView tvCreateInfoTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateInfoTips == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_in_pic_nums;
            AppCompatTextView tvInPicNums = ViewBindings.findChildViewById(rootView, id);
            if (tvInPicNums == null) {
                break missingId;
            }

            id = R.id.tv_jz;
            AppCompatTextView tvJz = ViewBindings.findChildViewById(rootView, id);
            if (tvJz == null) {
                break missingId;
            }

            id = R.id.tv_material;
            AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterial == null) {
                break missingId;
            }

            id = R.id.tv_mz;
            AppCompatTextView tvMz = ViewBindings.findChildViewById(rootView, id);
            if (tvMz == null) {
                break missingId;
            }

            id = R.id.tv_origin_serial_num;
            AppCompatTextView tvOriginSerialNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginSerialNum == null) {
                break missingId;
            }

            id = R.id.tv_out_pic_nums;
            AppCompatTextView tvOutPicNums = ViewBindings.findChildViewById(rootView, id);
            if (tvOutPicNums == null) {
                break missingId;
            }

            id = R.id.tv_print_name;
            AppCompatTextView tvPrintName = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintName == null) {
                break missingId;
            }

            id = R.id.tv_pz;
            AppCompatTextView tvPz = ViewBindings.findChildViewById(rootView, id);
            if (tvPz == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_repair_time;
            AppCompatTextView tvRepairTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRepairTime == null) {
                break missingId;
            }

            id = R.id.tv_serial_num;
            AppCompatTextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSerialNum == null) {
                break missingId;
            }

            id = R.id.tv_stockyard_name;
            AppCompatTextView tvStockyardName = ViewBindings.findChildViewById(rootView, id);
            if (tvStockyardName == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_ticket_cars;
            AppCompatTextView tvTicketCars = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketCars == null) {
                break missingId;
            }

            id = R.id.tv_ticket_in_time;
            AppCompatTextView tvTicketInTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketInTime == null) {
                break missingId;
            }

            id = R.id.tv_ticket_links;
            AppCompatTextView tvTicketLinks = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketLinks == null) {
                break missingId;
            }

            id = R.id.tv_ticket_time;
            AppCompatTextView tvTicketTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketTime == null) {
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

            id = R.id.tv_void_name_time;
            AppCompatTextView tvVoidNameTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVoidNameTime == null) {
                break missingId;
            }

            // The last lookup; reaching the return below means all 43 views were found.
            id = R.id.tv_void_reason;
            AppCompatTextView tvVoidReason = ViewBindings.findChildViewById(rootView, id);
            if (tvVoidReason == null) {
                break missingId;
            }

            // rootView is cast only here, after every lookup; a root that is not a
            // ConstraintLayout throws ClassCastException even when all children exist.
            return new ActivityTicketRecordDetailStockyardBinding((ConstraintLayout) rootView,
                    btnLink, btnMore, btnRepair, flIn, flOut, imgIn, imgOut, llBottom, llCompany,
                    llIn, llLocation, llOriginSerialNum, llRepair, llSubtitle, llVoid, title,
                    ttvLc, tvAddress, tvCarNum, tvCompany, tvCreateInfoTips, tvGroupName,
                    tvInPicNums, tvJz, tvMaterial, tvMz, tvOriginSerialNum, tvOutPicNums,
                    tvPrintName, tvPz, tvRemark, tvRepairTime, tvSerialNum, tvStockyardName,
                    tvSubtitle, tvTicketCars, tvTicketInTime, tvTicketLinks, tvTicketTime,
                    tvTotalPrice, tvUnitPrice, tvVoidNameTime, tvVoidReason);
        }
        // Reached only by a break, so id is the failed one; getResourceName turns it into a
        // readable package:type/entry name, which is more useful in a crash log than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is treated as a programming error, so the exception propagates to the
        // caller instead of bind returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
