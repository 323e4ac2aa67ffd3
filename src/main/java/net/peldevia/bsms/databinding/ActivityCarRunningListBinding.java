/*
 * Holds typed references to the views of R.layout.activity_car_running_list, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds 30 child views by id, throws if any is absent, and otherwise hands them all to
 * the private constructor. The object cannot change after that: every view field is final and set
 * once. getRoot gives back the top-level LinearLayout the lookups ran beneath.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityCarRunningListBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot. Its static type is LinearLayout because bind
     * casts the root to that class before constructing.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnFilter;

    @NonNull
    public final ImageView btnIdleTips;

    @NonNull
    public final ImageView btnRateTips;

    @NonNull
    public final EditText etCarNum;

    @NonNull
    public final FrameLayout flDateNext;

    @NonNull
    public final FrameLayout flDatePre;

    @NonNull
    public final ImageView imgAsk;

    /**
     * Typed as AutoListView, while bind's generic lookup returns whatever type it is assigned to.
     * If the view under this id has another class, the assignment fails with a ClassCastException
     * rather than the missing-view exception.
     */
    @NonNull
    public final AutoListView list;

    @NonNull
    public final LinearLayout llAbsence;

    @NonNull
    public final LinearLayout llAttendance;

    @NonNull
    public final LinearLayout llBoderLeft;

    @NonNull
    public final LinearLayout llBox;

    @NonNull
    public final LinearLayout llFaultCar;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nameCarAllCount;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final TextView tvAbsence;

    @NonNull
    public final TextView tvAttendance;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFaultCar;

    @NonNull
    public final TextView tvFaultTitle;

    @NonNull
    public final TextView tvQty;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvTotalAcc;

    @NonNull
    public final TextView tvTotalCarTips;

    @NonNull
    public final TextView tvTotalIdle;

    /**
     * Declared as plain View, so any view class under this id is accepted. Callers that need more
     * than View methods must cast it themselves.
     */
    @NonNull
    public final View vAbsence;

    @NonNull
    public final View vAttendance;

    @NonNull
    public final View viewV;

    /**
     * Private, so an instance can only come from bind, directly or through inflate, which
     * guarantees every argument is non-null. It only stores the references and does no lookup or
     * checking of its own.
     */
    private ActivityCarRunningListBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatTextView btnFilter, @NonNull ImageView btnIdleTips,
        @NonNull ImageView btnRateTips, @NonNull EditText etCarNum,
        @NonNull FrameLayout flDateNext, @NonNull FrameLayout flDatePre,
        @NonNull ImageView imgAsk, @NonNull AutoListView list, @NonNull LinearLayout llAbsence,
        @NonNull LinearLayout llAttendance, @NonNull LinearLayout llBoderLeft,
        @NonNull LinearLayout llBox, @NonNull LinearLayout llFaultCar, @NonNull LinearLayout llTop,
        @NonNull TextView name, @NonNull TextView nameCarAllCount,
        @NonNull RelativeLayout topBar, @NonNull TextView tvAbsence, @NonNull TextView tvAttendance,
        @NonNull TextView tvDate, @NonNull TextView tvFaultCar, @NonNull TextView tvFaultTitle,
        @NonNull TextView tvQty, @NonNull TextView tvRate, @NonNull TextView tvTotalAcc,
        @NonNull TextView tvTotalCarTips, @NonNull TextView tvTotalIdle, @NonNull View vAbsence,
        @NonNull View vAttendance, @NonNull View viewV) {
        this.rootView = rootView;
        this.btnFilter = btnFilter;
        this.btnIdleTips = btnIdleTips;
        this.btnRateTips = btnRateTips;
        this.etCarNum = etCarNum;
        this.flDateNext = flDateNext;
        this.flDatePre = flDatePre;
        this.imgAsk = imgAsk;
        this.list = list;
        this.llAbsence = llAbsence;
        this.llAttendance = llAttendance;
        this.llBoderLeft = llBoderLeft;
        this.llBox = llBox;
        this.llFaultCar = llFaultCar;
        this.llTop = llTop;
        this.name = name;
        this.nameCarAllCount = nameCarAllCount;
        this.topBar = topBar;
        this.tvAbsence = tvAbsence;
        this.tvAttendance = tvAttendance;
        this.tvDate = tvDate;
        this.tvFaultCar = tvFaultCar;
        this.tvFaultTitle = tvFaultTitle;
        this.tvQty = tvQty;
        this.tvRate = tvRate;
        this.tvTotalAcc = tvTotalAcc;
        this.tvTotalCarTips = tvTotalCarTips;
        this.tvTotalIdle = tvTotalIdle;
        this.vAbsence = vAbsence;
        this.vAttendance = vAttendance;
        this.viewV = viewV;
    }

    /**
     * Returns the same object bind received. It narrows ViewBinding's View return type, so callers
     * get LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, LayoutInflater has nothing to build
     * the root's layout params from, and the caller must attach the root itself later.
     */
    @NonNull
    public static ActivityCarRunningListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to LayoutInflater only so it can create matching layout params for the
     * root; attaching happens separately afterwards. When attachToParent is true, parent must not
     * be null, since addView is called on it.
     */
    @NonNull
    public static ActivityCarRunningListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value the layout's own root rather than the
        // parent. That root is the view bind has to search and cast.
        View root = inflater.inflate(R.layout.activity_car_running_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same checks as a direct bind call. A layout lacking any required id therefore
        // throws here, possibly after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Can also wrap a tree inflated elsewhere, as long as all 30 ids exist beneath rootView and
     * rootView itself is a LinearLayout. Lookups run in a fixed order and the first absent id ends
     * the search. When several views are missing, only that first one is named in the exception.
     */
    @NonNull
    public static ActivityCarRunningListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup breaks out of this block. A normal exit is impossible because the
        // block ends in a return, so the code after it runs only when a view is missing.
        missingId: {
            // Each step assigns id before its lookup. id therefore always names the view being
            // sought at the moment of a break, and is never left at an earlier, already-found
            // value.
            id = R.id.btn_filter;
            AppCompatTextView btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.btn_idle_tips;
            ImageView btnIdleTips = ViewBindings.findChildViewById(rootView, id);
            if (btnIdleTips == null) {
                break missingId;
            }

            id = R.id.btn_rate_tips;
            ImageView btnRateTips = ViewBindings.findChildViewById(rootView, id);
            if (btnRateTips == null) {
                break missingId;
            }

            id = R.id.et_car_num;
            EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
            if (etCarNum == null) {
                break missingId;
            }

            id = R.id.fl_date_next;
            FrameLayout flDateNext = ViewBindings.findChildViewById(rootView, id);
            if (flDateNext == null) {
                break missingId;
            }

            id = R.id.fl_date_pre;
            FrameLayout flDatePre = ViewBindings.findChildViewById(rootView, id);
            if (flDatePre == null) {
                break missingId;
            }

            id = R.id.img_ask;
            ImageView imgAsk = ViewBindings.findChildViewById(rootView, id);
            if (imgAsk == null) {
                break missingId;
            }

            id = R.id.list;
            AutoListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.ll_absence;
            LinearLayout llAbsence = ViewBindings.findChildViewById(rootView, id);
            if (llAbsence == null) {
                break missingId;
            }

            id = R.id.ll_attendance;
            LinearLayout llAttendance = ViewBindings.findChildViewById(rootView, id);
            if (llAttendance == null) {
                break missingId;
            }

            id = R.id.ll_boder_left;
            LinearLayout llBoderLeft = ViewBindings.findChildViewById(rootView, id);
            if (llBoderLeft == null) {
                break missingId;
            }

            id = R.id.ll_box;
            LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
            if (llBox == null) {
                break missingId;
            }

            id = R.id.ll_fault_car;
            LinearLayout llFaultCar = ViewBindings.findChildViewById(rootView, id);
            if (llFaultCar == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.name_car_all_count;
            TextView nameCarAllCount = ViewBindings.findChildViewById(rootView, id);
            if (nameCarAllCount == null) {
                break missingId;
            }

            id = R.id.top_bar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tv_absence;
            TextView tvAbsence = ViewBindings.findChildViewById(rootView, id);
            if (tvAbsence == null) {
                break missingId;
            }

            id = R.id.tv_attendance;
            TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
            if (tvAttendance == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_fault_car;
            TextView tvFaultCar = ViewBindings.findChildViewById(rootView, id);
            if (tvFaultCar == null) {
                break missingId;
            }

            id = R.id.tv_fault_title;
            TextView tvFaultTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFaultTitle == null) {
                break missingId;
            }

            id = R.id.tv_qty;
            TextView tvQty = ViewBindings.findChildViewById(rootView, id);
            if (tvQty == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tv_total_acc;
            TextView tvTotalAcc = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAcc == null) {
                break missingId;
            }

            id = R.id.tv_total_car_tips;
            TextView tvTotalCarTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCarTips == null) {
                break missingId;
            }

            id = R.id.tv_total_idle;
            TextView tvTotalIdle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalIdle == null) {
                break missingId;
            }

            id = R.id.v_absence;
            View vAbsence = ViewBindings.findChildViewById(rootView, id);
            if (vAbsence == null) {
                break missingId;
            }

            id = R.id.v_attendance;
            View vAttendance = ViewBindings.findChildViewById(rootView, id);
            if (vAttendance == null) {
                break missingId;
            }

            // Final lookup. Once viewV is found, all 30 locals are non-null and the constructor's
            // @NonNull contract holds.
            id = R.id.view_v;
            View viewV = ViewBindings.findChildViewById(rootView, id);
            if (viewV == null) {
                break missingId;
            }

            // The cast needs rootView to be a LinearLayout. A root of another class throws
            // ClassCastException here, and only after every child lookup has succeeded.
            return new ActivityCarRunningListBinding((LinearLayout) rootView, btnFilter,
                btnIdleTips, btnRateTips, etCarNum, flDateNext, flDatePre, imgAsk, list, llAbsence,
                llAttendance, llBoderLeft, llBox, llFaultCar, llTop, name, nameCarAllCount, topBar,
                tvAbsence, tvAttendance, tvDate, tvFaultCar, tvFaultTitle, tvQty, tvRate,
                tvTotalAcc, tvTotalCarTips, tvTotalIdle, vAbsence, vAttendance, viewV);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, which reads better in the message than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus that name. NullPointerException is thrown even
        // though nothing was dereferenced, which keeps the failure in line with the @NonNull
        // fields it protects.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
