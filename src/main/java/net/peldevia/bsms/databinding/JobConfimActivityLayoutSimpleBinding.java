/*
 * Binds the job_confim_activity_layout_simple layout in the same way as
 * JobConfimActivityLayoutBinding: inflate builds the tree, and bind checks 18 child ids in turn
 * before calling the private constructor. Compared with that class, it adds btn_leave and leaves
 * out ids such as fl_date, ll_car_num, tv_title and the _1 date views. Code that handles both
 * bindings can only use the fields both declare. A missing id ends bind with a
 * NullPointerException naming it.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * Final, with a private constructor, so bind is the only route to an instance, and every field it
 * holds has passed a null check.
 */
public final class JobConfimActivityLayoutSimpleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AutoListView alvYs;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnDelete;

    /**
     * Bound from btn_leave, the one id checked here that the full layout binding does not check.
     */
    @NonNull
    public final AppCompatTextView btnLeave;

    @NonNull
    public final FrameLayout flDateNext;

    @NonNull
    public final FrameLayout flDatePre;

    @NonNull
    public final LinearLayoutCompat llBottom;

    @NonNull
    public final LinearLayout llChangeDate;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final LinearLayout llNoCarNum;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvBsName;

    @NonNull
    public final TextView tvDateFrom;

    @NonNull
    public final TextView tvDriverUnloadNum;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final AppCompatTextView tvTimeTips;

    @NonNull
    public final View vShade;

    @NonNull
    public final View view;

    /**
     * Parameter order must match the call at the end of bind. Neighbouring parameters of the same
     * type, such as btnCancel, btnDelete and btnLeave, could be swapped without any compile error.
     */
    private JobConfimActivityLayoutSimpleBinding(@NonNull RelativeLayout rootView,
            @NonNull AutoListView alvYs, @NonNull AppCompatTextView btnCancel,
            @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnLeave,
            @NonNull FrameLayout flDateNext, @NonNull FrameLayout flDatePre,
            @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayout llChangeDate,
            @NonNull LinearLayout llLayout, @NonNull LinearLayout llNoCarNum,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvBsName, @NonNull TextView tvDateFrom,
            @NonNull TextView tvDriverUnloadNum, @NonNull TextView tvNum,
            @NonNull AppCompatTextView tvTimeTips, @NonNull View vShade, @NonNull View view) {
        this.rootView = rootView;
        this.alvYs = alvYs;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnLeave = btnLeave;
        this.flDateNext = flDateNext;
        this.flDatePre = flDatePre;
        this.llBottom = llBottom;
        this.llChangeDate = llChangeDate;
        this.llLayout = llLayout;
        this.llNoCarNum = llNoCarNum;
        this.rlTitle = rlTitle;
        this.tvBsName = tvBsName;
        this.tvDateFrom = tvDateFrom;
        this.tvDriverUnloadNum = tvDriverUnloadNum;
        this.tvNum = tvNum;
        this.tvTimeTips = tvTimeTips;
        this.vShade = vShade;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation: the root is not added anywhere, and no layout parameters are built for
     * it.
     */
    @NonNull
    public static JobConfimActivityLayoutSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null if attachToParent is true, since addView is called on it directly.
     */
    @NonNull
    public static JobConfimActivityLayoutSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the call return the layout root rather than parent. The root
        // is then added and bound, so a missing id throws after the root is already in parent.
        View root = inflater.inflate(R.layout.job_confim_activity_layout_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a RelativeLayout whose descendants include all 18 ids. The
     * first failed lookup decides which id the exception names.
     */
    @NonNull
    public static JobConfimActivityLayoutSimpleBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id for the error message.
        int id;
        missingId:
        {
            id = R.id.alv_ys;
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

            // Example: for a root lacking both btn_leave and tv_num, the lookup stops here with id
            // equal to R.id.btn_leave, so only btn_leave appears in the message.
            id = R.id.btn_leave;
            AppCompatTextView btnLeave = ViewBindings.findChildViewById(rootView, id);
            if (btnLeave == null) {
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

            id = R.id.ll_bottom;
            LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_change_date;
            LinearLayout llChangeDate = ViewBindings.findChildViewById(rootView, id);
            if (llChangeDate == null) {
                break missingId;
            }

            id = R.id.ll_layout;
            LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
            if (llLayout == null) {
                break missingId;
            }

            id = R.id.ll_no_car_num;
            LinearLayout llNoCarNum = ViewBindings.findChildViewById(rootView, id);
            if (llNoCarNum == null) {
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

            id = R.id.tv_date_from;
            TextView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvDateFrom == null) {
                break missingId;
            }

            id = R.id.tv_driver_unload_num;
            TextView tvDriverUnloadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverUnloadNum == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_time_tips;
            // The view with this id must be an AppCompatTextView or a subclass, or the assignment
            // throws ClassCastException.
            AppCompatTextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTips == null) {
                break missingId;
            }

            id = R.id.v_shade;
            View vShade = ViewBindings.findChildViewById(rootView, id);
            if (vShade == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all 18 lookups succeed. The RelativeLayout cast is the last point
            // of failure, throwing ClassCastException for a root of another type.
            return new JobConfimActivityLayoutSimpleBinding((RelativeLayout) rootView, alvYs,
                    btnCancel, btnDelete, btnLeave, flDateNext, flDatePre, llBottom, llChangeDate,
                    llLayout, llNoCarNum, rlTitle, tvBsName, tvDateFrom, tvDriverUnloadNum, tvNum,
                    tvTimeTips, vShade, view);
        }
        // id holds the first missing id because each lookup sets id before searching;
        // getResourceName gives the package:id/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
