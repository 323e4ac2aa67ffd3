/*
 * Inflates or wraps the item_task_car_list layout and holds typed references to its
 * ConstraintLayout root and seventeen child views: one HorizontalProgressBar and sixteen
 * AppCompatTextViews. Both inflate overloads end in bind, which looks up every child by id and
 * only then calls the private constructor. A binding therefore either has every field set or is
 * never built. Callers read the public final fields to fill in the item and use getRoot to place
 * the root view.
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
public final class ItemTaskCarListBinding implements ViewBinding {
    /**
     * The inflated root itself, kept private and exposed only through getRoot with its concrete
     * ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HorizontalProgressBar progressBar;

    @NonNull
    public final AppCompatTextView tvCarNum;

    @NonNull
    public final AppCompatTextView tvCreatePerson;

    @NonNull
    public final AppCompatTextView tvCreatePersonTips;

    @NonNull
    public final AppCompatTextView tvCycle;

    @NonNull
    public final AppCompatTextView tvCycleTips;

    @NonNull
    public final AppCompatTextView tvDays;

    @NonNull
    public final AppCompatTextView tvDaysTips;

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
     * Private so that instances come only from bind, which has already checked every argument
     * against null; it just copies each reference into the field of the same name.
     */
    private ItemTaskCarListBinding(@NonNull ConstraintLayout rootView,
            @NonNull HorizontalProgressBar progressBar, @NonNull AppCompatTextView tvCarNum,
            @NonNull AppCompatTextView tvCreatePerson,
            @NonNull AppCompatTextView tvCreatePersonTips, @NonNull AppCompatTextView tvCycle,
            @NonNull AppCompatTextView tvCycleTips, @NonNull AppCompatTextView tvDays,
            @NonNull AppCompatTextView tvDaysTips, @NonNull AppCompatTextView tvProgress,
            @NonNull AppCompatTextView tvRunFenceNum,
            @NonNull AppCompatTextView tvRunFenceNumTips, @NonNull AppCompatTextView tvStatus,
            @NonNull AppCompatTextView tvTaskName, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTimeTips, @NonNull AppCompatTextView tvTotalMil,
            @NonNull AppCompatTextView tvTotalMilTips) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvCarNum = tvCarNum;
        this.tvCreatePerson = tvCreatePerson;
        this.tvCreatePersonTips = tvCreatePersonTips;
        this.tvCycle = tvCycle;
        this.tvCycleTips = tvCycleTips;
        this.tvDays = tvDays;
        this.tvDaysTips = tvDaysTips;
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
     * Narrows ViewBinding's View return type to ConstraintLayout, the type bind cast the root to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot to a container
     * itself.
     */
    @NonNull
    public static ItemTaskCarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to the inflater lets the root get layout params suited to that parent without
     * being added to it. A null parent with attachToParent true reaches parent.addView and throws
     * NullPointerException, so parent is required whenever attachToParent is true.
     */
    @NonNull
    public static ItemTaskCarListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_task_car_list, parent, false);
        if (attachToParent) {
            // Attaching here instead of through the inflater keeps root pointing at the item's own
            // view; LayoutInflater.inflate with attach set returns the parent, which bind would
            // then search instead.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the seventeen children in a fixed order, storing each id in id just before its
     * lookup. The first null result breaks out of the labeled block with id still naming that
     * child, and the binding is built only when all lookups succeed.
     */
    @NonNull
    public static ItemTaskCarListBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives the break and can be
        // reported.
        int id;
        missingId: {
            id = R.id.progressBar;
            HorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_car_num;
            AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNum == null) {
                break missingId;
            }

            id = R.id.tv_create_person;
            AppCompatTextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatePerson == null) {
                break missingId;
            }

            id = R.id.tv_create_person_tips;
            AppCompatTextView tvCreatePersonTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatePersonTips == null) {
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

            id = R.id.tv_days;
            AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tv_days_tips;
            AppCompatTextView tvDaysTips = ViewBindings.findChildViewById(rootView, id);
            if (tvDaysTips == null) {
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

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after
            // every child was found.
            return new ItemTaskCarListBinding((ConstraintLayout) rootView, progressBar, tvCarNum,
                    tvCreatePerson, tvCreatePersonTips, tvCycle, tvCycleTips, tvDays, tvDaysTips,
                    tvProgress, tvRunFenceNum, tvRunFenceNumTips, tvStatus, tvTaskName, tvTime,
                    tvTimeTips, tvTotalMil, tvTotalMilTips);
        }
        // Reached only by a break. getResourceName turns the saved int id into a name of the form
        // package:id/entry. For example, a missing tv_cycle yields a message ending in
        // id/tv_cycle, and tv_cycle_tips and every later child are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the readable name of the first missing view, so the
        // failure shows up at bind time rather than later as a null field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
