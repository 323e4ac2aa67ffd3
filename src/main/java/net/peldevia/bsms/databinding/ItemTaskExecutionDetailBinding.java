/*
 * Inflates or wraps the item_task_execution_detail layout and exposes its ConstraintLayout root
 * and eighteen child views: one HorizontalProgressBar and seventeen AppCompatTextViews. The
 * inflate overloads create the view tree and hand its root to bind. bind resolves each child by id
 * in a fixed order and calls the private constructor only after every lookup succeeds. A
 * constructed binding thus never holds a null view, and code that fills in the item can use the
 * public final fields without checks.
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

import com.dorrora.common.widget.HorizontalProgressBar;

import net.peldevia.bsms.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemTaskExecutionDetailBinding implements ViewBinding {
    /**
     * Private root reference, returned with its concrete type by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HorizontalProgressBar progressBar;

    @NonNull
    public final AppCompatTextView tvCancelReasonTips;

    @NonNull
    public final AppCompatTextView tvCarNum;

    @NonNull
    public final AppCompatTextView tvCarNumFinish;

    @NonNull
    public final AppCompatTextView tvCarNumTips;

    @NonNull
    public final AppCompatTextView tvCarNumTipsFinish;

    @NonNull
    public final AppCompatTextView tvCycle;

    @NonNull
    public final AppCompatTextView tvCycleTips;

    @NonNull
    public final AppCompatTextView tvFinishTime;

    @NonNull
    public final AppCompatTextView tvProgress;

    @NonNull
    public final AppCompatTextView tvRunFenceNum;

    @NonNull
    public final AppCompatTextView tvRunFenceNumTips;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvTaskName;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTimeTips;

    @NonNull
    public final AppCompatTextView tvTotalMil;

    @NonNull
    public final AppCompatTextView tvTotalMilTips;

    /**
     * Private so that the non-null checks in bind cannot be bypassed; the body only stores the
     * eighteen views and the root.
     */
    private ItemTaskExecutionDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull HorizontalProgressBar progressBar,
            @NonNull AppCompatTextView tvCancelReasonTips, @NonNull AppCompatTextView tvCarNum,
            @NonNull AppCompatTextView tvCarNumFinish,
            @NonNull AppCompatTextView tvCarNumTips,
            @NonNull AppCompatTextView tvCarNumTipsFinish,
            @NonNull AppCompatTextView tvCycle,
            @NonNull AppCompatTextView tvCycleTips,
            @NonNull AppCompatTextView tvFinishTime,
            @NonNull AppCompatTextView tvProgress,
            @NonNull AppCompatTextView tvRunFenceNum,
            @NonNull AppCompatTextView tvRunFenceNumTips,
            @NonNull AppCompatTextView tvStatus,
            @NonNull AppCompatTextView tvTaskName,
            @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTimeTips,
            @NonNull AppCompatTextView tvTotalMil,
            @NonNull AppCompatTextView tvTotalMilTips) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvCancelReasonTips = tvCancelReasonTips;
        this.tvCarNum = tvCarNum;
        this.tvCarNumFinish = tvCarNumFinish;
        this.tvCarNumTips = tvCarNumTips;
        this.tvCarNumTipsFinish = tvCarNumTipsFinish;
        this.tvCycle = tvCycle;
        this.tvCycleTips = tvCycleTips;
        this.tvFinishTime = tvFinishTime;
        this.tvProgress = tvProgress;
        this.tvRunFenceNum = tvRunFenceNum;
        this.tvRunFenceNumTips = tvRunFenceNumTips;
        this.tvStatus = tvStatus;
        this.tvTaskName = tvTaskName;
        this.tvTime = tvTime;
        this.tvTimeTips = tvTimeTips;
        this.tvTotalMil = tvTotalMil;
        this.tvTotalMilTips = tvTotalMilTips;
    }

    /**
     * Returns the root as ConstraintLayout, narrowing the View type declared by ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskExecutionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the caller to add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskExecutionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attach is false so the call
        // returns the item's own root and not the parent.
        View root = inflater.inflate(R.layout.item_task_execution_detail, parent, false);
        if (attachToParent) {
            // Attaches only on request. If attachToParent is true and parent is null, this throws
            // NullPointerException, so callers must supply a parent whenever they ask for
            // attachment.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskExecutionDetailBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id of the view that
        // was missing.
        int id;
        // Lookups run in declaration order from progressBar to tv_total_mil_tips, and the first
        // null ends the block; views after it are never searched.
        missingId: {
            id = R.id.progressBar;
            HorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_cancel_reason_tips;
            AppCompatTextView tvCancelReasonTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelReasonTips == null) {
                break missingId;
            }

            id = R.id.tv_car_num;
            AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNum == null) {
                break missingId;
            }

            id = R.id.tv_car_num_finish;
            AppCompatTextView tvCarNumFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNumFinish == null) {
                break missingId;
            }

            id = R.id.tv_car_num_tips;
            AppCompatTextView tvCarNumTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNumTips == null) {
                break missingId;
            }

            id = R.id.tv_car_num_tips_finish;
            AppCompatTextView tvCarNumTipsFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNumTipsFinish == null) {
                break missingId;
            }

            id = R.id.tv_cycle;
            AppCompatTextView tvCycle = ViewBindings.findChildViewById(rootView, id);
            if (tvCycle == null) {
                break missingId;
            }

            id = R.id.tv_cycle_tips;
            AppCompatTextView tvCycleTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCycleTips == null) {
                break missingId;
            }

            id = R.id.tv_finish_time;
            AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishTime == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_run_fence_num;
            AppCompatTextView tvRunFenceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRunFenceNum == null) {
                break missingId;
            }

            id = R.id.tv_run_fence_num_tips;
            AppCompatTextView tvRunFenceNumTips = ViewBindings.findChildViewById(rootView, id);
            if (tvRunFenceNumTips == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            AppCompatTextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_tips;
            AppCompatTextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTips == null) {
                break missingId;
            }

            id = R.id.tv_total_mil;
            AppCompatTextView tvTotalMil = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMil == null) {
                break missingId;
            }

            id = R.id.tv_total_mil_tips;
            AppCompatTextView tvTotalMilTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMilTips == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups returned views. The root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemTaskExecutionDetailBinding((ConstraintLayout) rootView, progressBar,
                    tvCancelReasonTips, tvCarNum, tvCarNumFinish, tvCarNumTips, tvCarNumTipsFinish,
                    tvCycle, tvCycleTips, tvFinishTime, tvProgress, tvRunFenceNum,
                    tvRunFenceNumTips, tvStatus, tvTaskName, tvTime, tvTimeTips, tvTotalMil,
                    tvTotalMilTips);
        }
        // Reached only by a break. For example, if tv_car_num_finish is missing, progressBar,
        // tv_cancel_reason_tips and tv_car_num were found, id holds R.id.tv_car_num_finish, and
        // getResourceName yields a name ending in id/tv_car_num_finish.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with that resource name, so the exception identifies
        // the first missing view instead of failing later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
