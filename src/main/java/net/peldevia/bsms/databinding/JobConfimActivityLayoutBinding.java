/*
 * Holds typed references to the views of the job_confim_activity_layout layout, so callers read
 * fields instead of looking views up by id. Either inflate method builds the view tree from that
 * layout and hands its root to bind. bind looks up 35 child ids one after another and, only when
 * all are found, passes them with the root to the private constructor. The first id that cannot be
 * found stops the lookup and raises a NullPointerException naming that id, so no instance ever
 * holds a null field. All fields are final, so an instance keeps the same view references for its
 * lifetime.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * Meets the ViewBinding contract by returning the RelativeLayout it was bound from. The class is
 * final and has no public constructor, so bind, directly or through inflate, is the only way to
 * obtain one.
 */
public final class JobConfimActivityLayoutBinding implements ViewBinding {
    /**
     * The bound root, cast to RelativeLayout in bind, kept private and exposed only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below is final and assigned once by the constructor from a lookup that
     * bind has already checked for null, which is what makes the NonNull annotations hold. Each
     * field's type must match the class the layout declares for that id.
     */
    @NonNull
    public final AutoListView alvYs;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnDelete;

    @NonNull
    public final FrameLayout flDate;

    @NonNull
    public final FrameLayout flDateNext;

    /**
     * Bound from fl_date_next_1; flDatePre1 and tvDateFrom1 are likewise bound from ids ending in
     * _1.
     */
    @NonNull
    public final FrameLayout flDateNext1;

    @NonNull
    public final FrameLayout flDatePre;

    @NonNull
    public final FrameLayout flDatePre1;

    @NonNull
    public final AppCompatImageView imgNotice;

    @NonNull
    public final ImageView ivJobConfirmNext;

    @NonNull
    public final LinearLayoutCompat llBottom;

    @NonNull
    public final LinearLayout llCarNum;

    @NonNull
    public final LinearLayout llChangeDate;

    @NonNull
    public final LinearLayout llConfirm;

    @NonNull
    public final LinearLayout llConfirmNum;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final LinearLayout llLayoutConfirm;

    @NonNull
    public final LinearLayout llNoCarNum;

    @NonNull
    public final RelativeLayout rlSpace;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvBsName;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvConfirmNum;

    @NonNull
    public final TextView tvDateFrom;

    @NonNull
    public final TextView tvDateFrom1;

    @NonNull
    public final TextView tvDriverUnloadNum;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvReCountJob;

    @NonNull
    public final AppCompatTextView tvTimeTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnloadNum;

    @NonNull
    public final TextView tvWaitConfirm;

    @NonNull
    public final View vShade;

    /**
     * Bound from R.id.view and typed as plain View, so callers get only View methods without a
     * cast; vShade is typed the same way.
     */
    @NonNull
    public final View view;

    /**
     * Stores the references without checking them and relies on bind to pass non-null views in
     * this order. Adding a view means changing the field list, this parameter list, the
     * assignments and the call in bind together.
     */
    private JobConfimActivityLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AutoListView alvYs,
            @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDelete,
            @NonNull FrameLayout flDate, @NonNull FrameLayout flDateNext, @NonNull FrameLayout flDateNext1,
            @NonNull FrameLayout flDatePre, @NonNull FrameLayout flDatePre1,
            @NonNull AppCompatImageView imgNotice, @NonNull ImageView ivJobConfirmNext,
            @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayout llCarNum,
            @NonNull LinearLayout llChangeDate, @NonNull LinearLayout llConfirm,
            @NonNull LinearLayout llConfirmNum, @NonNull LinearLayout llLayout,
            @NonNull LinearLayout llLayoutConfirm, @NonNull LinearLayout llNoCarNum,
            @NonNull RelativeLayout rlSpace, @NonNull RelativeLayout rlTitle, @NonNull TextView tvBsName,
            @NonNull TextView tvConfirm, @NonNull TextView tvConfirmNum, @NonNull TextView tvDateFrom,
            @NonNull TextView tvDateFrom1, @NonNull TextView tvDriverUnloadNum, @NonNull TextView tvMore,
            @NonNull TextView tvNum, @NonNull TextView tvReCountJob, @NonNull AppCompatTextView tvTimeTips,
            @NonNull TextView tvTitle, @NonNull TextView tvUnloadNum, @NonNull TextView tvWaitConfirm,
            @NonNull View vShade, @NonNull View view) {
        this.rootView = rootView;
        this.alvYs = alvYs;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.flDate = flDate;
        this.flDateNext = flDateNext;
        this.flDateNext1 = flDateNext1;
        this.flDatePre = flDatePre;
        this.flDatePre1 = flDatePre1;
        this.imgNotice = imgNotice;
        this.ivJobConfirmNext = ivJobConfirmNext;
        this.llBottom = llBottom;
        this.llCarNum = llCarNum;
        this.llChangeDate = llChangeDate;
        this.llConfirm = llConfirm;
        this.llConfirmNum = llConfirmNum;
        this.llLayout = llLayout;
        this.llLayoutConfirm = llLayoutConfirm;
        this.llNoCarNum = llNoCarNum;
        this.rlSpace = rlSpace;
        this.rlTitle = rlTitle;
        this.tvBsName = tvBsName;
        this.tvConfirm = tvConfirm;
        this.tvConfirmNum = tvConfirmNum;
        this.tvDateFrom = tvDateFrom;
        this.tvDateFrom1 = tvDateFrom1;
        this.tvDriverUnloadNum = tvDriverUnloadNum;
        this.tvMore = tvMore;
        this.tvNum = tvNum;
        this.tvReCountJob = tvReCountJob;
        this.tvTimeTips = tvTimeTips;
        this.tvTitle = tvTitle;
        this.tvUnloadNum = tvUnloadNum;
        this.tvWaitConfirm = tvWaitConfirm;
        this.vShade = vShade;
        this.view = view;
    }

    /**
     * Returns the same RelativeLayout on every call; after the three-argument inflate with
     * attachToParent true, it is already a child of the given parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater creates no layout parameters from the root element's layout_
     * attributes, and the returned root is not attached anywhere.
     */
    @NonNull
    public static JobConfimActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because addView is
     * called on it directly. A non-null parent with attachToParent false still lets the inflater
     * build layout parameters for the root, without adding the root.
     */
    @NonNull
    public static JobConfimActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent. bind needs that root to search below it and cast it; attaching is done
        // separately afterwards.
        View root = inflater.inflate(R.layout.job_confim_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a missing id throws only after the root has already
        // been added to the parent.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a RelativeLayout with every required id among its
     * descendants. The lookups run in field order, and each is checked before the next starts.
     */
    @NonNull
    public static JobConfimActivityLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id for the error message.
        int id;
        // The label has the same name as the String declared after the block. Labels and variables
        // are separate namespaces in Java, so they do not clash.
        missingId:
        {
            // Example: if both alv_ys and tv_more are absent, the lookup stops here, and only
            // alv_ys is reported because id still holds R.id.alv_ys when the block is left.
            id = R.id.alv_ys;
            // Assigning the result to the typed local performs the cast, so a view with this id of
            // another class fails with ClassCastException rather than the missing-view error.
            AutoListView alvYs = ViewBindings.findChildViewById(rootView, id);
            if (alvYs == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.fl_date;
            FrameLayout flDate = ViewBindings.findChildViewById(rootView, id);
            if (flDate == null) {
                break missingId;
            }

            id = R.id.fl_date_next;
            FrameLayout flDateNext = ViewBindings.findChildViewById(rootView, id);
            if (flDateNext == null) {
                break missingId;
            }

            id = R.id.fl_date_next_1;
            FrameLayout flDateNext1 = ViewBindings.findChildViewById(rootView, id);
            if (flDateNext1 == null) {
                break missingId;
            }

            id = R.id.fl_date_pre;
            FrameLayout flDatePre = ViewBindings.findChildViewById(rootView, id);
            if (flDatePre == null) {
                break missingId;
            }

            id = R.id.fl_date_pre_1;
            FrameLayout flDatePre1 = ViewBindings.findChildViewById(rootView, id);
            if (flDatePre1 == null) {
                break missingId;
            }

            id = R.id.img_notice;
            AppCompatImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
            if (imgNotice == null) {
                break missingId;
            }

            id = R.id.iv_job_confirm_next;
            ImageView ivJobConfirmNext = ViewBindings.findChildViewById(rootView, id);
            if (ivJobConfirmNext == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_car_num;
            LinearLayout llCarNum = ViewBindings.findChildViewById(rootView, id);
            if (llCarNum == null) {
                break missingId;
            }

            id = R.id.ll_change_date;
            LinearLayout llChangeDate = ViewBindings.findChildViewById(rootView, id);
            if (llChangeDate == null) {
                break missingId;
            }

            id = R.id.ll_confirm;
            LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
            if (llConfirm == null) {
                break missingId;
            }

            id = R.id.ll_confirm_num;
            LinearLayout llConfirmNum = ViewBindings.findChildViewById(rootView, id);
            if (llConfirmNum == null) {
                break missingId;
            }

            id = R.id.ll_layout;
            LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
            if (llLayout == null) {
                break missingId;
            }

            id = R.id.ll_layout_confirm;
            LinearLayout llLayoutConfirm = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutConfirm == null) {
                break missingId;
            }

            id = R.id.ll_no_car_num;
            LinearLayout llNoCarNum = ViewBindings.findChildViewById(rootView, id);
            if (llNoCarNum == null) {
                break missingId;
            }

            id = R.id.rl_space;
            RelativeLayout rlSpace = ViewBindings.findChildViewById(rootView, id);
            if (rlSpace == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_bs_name;
            TextView tvBsName = ViewBindings.findChildViewById(rootView, id);
            if (tvBsName == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_confirm_num;
            TextView tvConfirmNum = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmNum == null) {
                break missingId;
            }

            id = R.id.tv_date_from;
            TextView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvDateFrom == null) {
                break missingId;
            }

            id = R.id.tv_date_from_1;
            TextView tvDateFrom1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDateFrom1 == null) {
                break missingId;
            }

            id = R.id.tv_driver_unload_num;
            TextView tvDriverUnloadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverUnloadNum == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_re_count_job;
            TextView tvReCountJob = ViewBindings.findChildViewById(rootView, id);
            if (tvReCountJob == null) {
                break missingId;
            }

            // Like btn_cancel and btn_delete, this id must resolve to an AppCompatTextView or a
            // subclass for the assignment to succeed.
            id = R.id.tv_time_tips;
            AppCompatTextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unload_num;
            TextView tvUnloadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUnloadNum == null) {
                break missingId;
            }

            id = R.id.tv_wait_confirm;
            TextView tvWaitConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitConfirm == null) {
                break missingId;
            }

            id = R.id.v_shade;
            View vShade = ViewBindings.findChildViewById(rootView, id);
            if (vShade == null) {
                break missingId;
            }

            // This is the last lookup. Control reaches the return only after all 35 ids are found,
            // so the constructor never receives a null argument.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; a root of another type can pass every
            // lookup and still fail here with ClassCastException.
            return new JobConfimActivityLayoutBinding((RelativeLayout) rootView, alvYs, btnCancel,
                    btnDelete, flDate, flDateNext, flDateNext1, flDatePre, flDatePre1, imgNotice,
                    ivJobConfirmNext, llBottom, llCarNum, llChangeDate, llConfirm, llConfirmNum,
                    llLayout, llLayoutConfirm, llNoCarNum, rlSpace, rlTitle, tvBsName, tvConfirm,
                    tvConfirmNum, tvDateFrom, tvDateFrom1, tvDriverUnloadNum, tvMore, tvNum,
                    tvReCountJob, tvTimeTips, tvTitle, tvUnloadNum, tvWaitConfirm, vShade, view);
        }
        // Reached only through a break, when id holds the first missing id. getResourceName turns
        // it into package:type/entry form, so an absent tv_more gives a name ending in id/tv_more.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled only as NullPointerException, so a caller that wants to
        // recover must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
