/*
 * Turns the view_tasks_ongoing_detail_head layout into a holder of typed references to its root
 * and eighteen required child views. Both inflate overloads inflate the layout, optionally add it
 * to a parent, and then hand the root to bind. bind looks up each child by id in a fixed order,
 * stopping at the first one that is absent. If every child is found it calls the private
 * constructor, so a returned instance never has a null field. Otherwise it throws, naming the
 * missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Every field is final and set once in the constructor, so a binding always points at one inflated
 * view tree.
 */
public final class ViewTasksOngoingDetailHeadBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind casts it to ConstraintLayout, so a layout
     * whose root is another type fails with ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a text view, not a Button, so code that uses it sees only AppCompatTextView
     * methods.
     */
    @NonNull
    public final AppCompatTextView btnPreview;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView tvCancelReason;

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
    public final AppCompatTextView tvProgress;

    @NonNull
    public final AppCompatTextView tvRunFenceNum;

    @NonNull
    public final AppCompatTextView tvRunFenceNumTips;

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
     * Private, so bind is the only way in, and it runs only after all eighteen lookups succeeded.
     */
    private ViewTasksOngoingDetailHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnPreview, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView tvCancelReason,
            @NonNull AppCompatTextView tvCancelReasonTips, @NonNull AppCompatTextView tvCarNum,
            @NonNull AppCompatTextView tvCarNumFinish, @NonNull AppCompatTextView tvCarNumTips,
            @NonNull AppCompatTextView tvCarNumTipsFinish, @NonNull AppCompatTextView tvCycle,
            @NonNull AppCompatTextView tvCycleTips, @NonNull AppCompatTextView tvProgress,
            @NonNull AppCompatTextView tvRunFenceNum,
            @NonNull AppCompatTextView tvRunFenceNumTips, @NonNull AppCompatTextView tvTaskName,
            @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTimeTips,
            @NonNull AppCompatTextView tvTotalMil, @NonNull AppCompatTextView tvTotalMilTips) {
        this.rootView = rootView;
        this.btnPreview = btnPreview;
        this.progressBar = progressBar;
        this.tvCancelReason = tvCancelReason;
        this.tvCancelReasonTips = tvCancelReasonTips;
        this.tvCarNum = tvCarNum;
        this.tvCarNumFinish = tvCarNumFinish;
        this.tvCarNumTips = tvCarNumTips;
        this.tvCarNumTipsFinish = tvCarNumTipsFinish;
        this.tvCycle = tvCycle;
        this.tvCycleTips = tvCycleTips;
        this.tvProgress = tvProgress;
        this.tvRunFenceNum = tvRunFenceNum;
        this.tvRunFenceNumTips = tvRunFenceNumTips;
        this.tvTaskName = tvTaskName;
        this.tvTime = tvTime;
        this.tvTimeTips = tvTimeTips;
        this.tvTotalMil = tvTotalMil;
        this.tvTotalMilTips = tvTotalMilTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Gives back the same view passed to bind, whether or not it was added to a parent.
        return rootView;
    }

    @NonNull
    public static ViewTasksOngoingDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and is left
        // detached; the caller must add it somewhere to show it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTasksOngoingDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here because LayoutInflater returns the parent, not the inflated
        // view, when it attaches; a non-null parent is still used to build the root's layout
        // params.
        View root = inflater.inflate(R.layout.view_tasks_ongoing_detail_head, parent, false);
        // If attachToParent is true, parent must be non-null, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both the attached and the detached path end in the same lookups, so a malformed layout
        // fails the same way.
        return bind(root);
    }

    @NonNull
    public static ViewTasksOngoingDetailHeadBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id for the error message.
        int id;
        // The label lets every failed lookup leave the block with id still set to the child that
        // was searched for; only the return inside skips the throw below.
        missingId: {
            // Example: if btn_preview is found but progressBar is not, id holds R.id.progressBar
            // when the break runs, and the message names that resource rather than the first one.
            id = R.id.btn_preview;
            // findChildViewById is generic, so the cast to AppCompatTextView happens at this
            // assignment; a view of an unrelated class under this id throws ClassCastException
            // instead of taking the missing-view path.
            AppCompatTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
            if (btnPreview == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The only child typed as ProgressBar; the layout must put a ProgressBar, or a
            // subclass, under this id.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_cancel_reason;
            AppCompatTextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelReason == null) {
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

            // Reached only when all eighteen lookups returned a view; the constructor argument
            // order must match its parameter list, since most of the parameters share one type and
            // a swap would still compile.
            return new ViewTasksOngoingDetailHeadBinding((ConstraintLayout) rootView, btnPreview,
                    progressBar, tvCancelReason, tvCancelReasonTips, tvCarNum, tvCarNumFinish,
                    tvCarNumTips, tvCarNumTipsFinish, tvCycle, tvCycleTips, tvProgress,
                    tvRunFenceNum, tvRunFenceNumTips, tvTaskName, tvTime, tvTimeTips, tvTotalMil,
                    tvTotalMilTips);
        }
        // The local String may reuse the label's name because labels live in a separate namespace.
        // getResourceName turns the int id into its "package:type/entry" form, so the message is
        // readable, not a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown here instead of returning a binding with a null field,
        // which keeps every field reliably non-null for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
