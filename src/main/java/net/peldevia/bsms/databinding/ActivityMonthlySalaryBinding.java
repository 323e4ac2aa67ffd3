/*
 * Gives typed access to the activity_monthly_salary layout, including two included sub-layouts
 * that come back as their own binding objects rather than raw views. inflate creates the tree and
 * passes its root to bind. bind finds each id in order and throws a NullPointerException naming
 * the first one absent. It wraps each included root with the matching binding's bind before
 * building this binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

/**
 * 月工资
 */
@SuppressWarnings("unused")
public final class ActivityMonthlySalaryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flDateNext;

    @NonNull
    public final FrameLayout flDatePre;

    @NonNull
    public final AutoExpandableListView list;

    /**
     * Holds a SalaryTitleFourBinding built from the view found under salary_title_four, not the
     * view itself.
     */
    @NonNull
    public final SalaryTitleFourBinding salaryTitleFour;

    @NonNull
    public final SalaryTitleThreeBinding salaryTitleThree;

    @NonNull
    public final TextView tvDate;

    /**
     * 工资合计
     */
    @NonNull
    public final TextView tvSalary;

    /**
     * Private and fed only by bind, so every field, nested bindings included, is set from a view
     * that passed a null check.
     */
    private ActivityMonthlySalaryBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout flDateNext,
            @NonNull FrameLayout flDatePre,
            @NonNull AutoExpandableListView list,
            @NonNull SalaryTitleFourBinding salaryTitleFour,
            @NonNull SalaryTitleThreeBinding salaryTitleThree,
            @NonNull TextView tvDate,
            @NonNull TextView tvSalary
    ) {
        this.rootView = rootView;
        this.flDateNext = flDateNext;
        this.flDatePre = flDatePre;
        this.list = list;
        this.salaryTitleFour = salaryTitleFour;
        this.salaryTitleThree = salaryTitleThree;
        this.tvDate = tvDate;
        this.tvSalary = tvSalary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMonthlySalaryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves layout_ attributes on the XML root unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMonthlySalaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root LayoutParams from parent while
        // still returning the root itself for bind.
        View root = inflater.inflate(R.layout.activity_monthly_salary, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; addView is called on it without
            // a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMonthlySalaryBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.fl_date_next;
            FrameLayout flDateNext = ViewBindings.findChildViewById(rootView, id);
            if (flDateNext == null) {break missingId;}

            id = R.id.fl_date_pre;
            FrameLayout flDatePre = ViewBindings.findChildViewById(rootView, id);
            if (flDatePre == null) {break missingId;}

            id = R.id.list;
            // Cast at assignment, so a list view of another class fails with ClassCastException.
            AutoExpandableListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {break missingId;}

            id = R.id.salary_title_four;
            View salaryTitleFour = ViewBindings.findChildViewById(rootView, id);
            // The null check comes before the nested bind, so SalaryTitleFourBinding.bind never
            // receives null; the returned binding, not the view, is what this binding stores.
            if (salaryTitleFour == null) {break missingId;}
            SalaryTitleFourBinding binding_salaryTitleFour
                    = SalaryTitleFourBinding.bind(salaryTitleFour);

            id = R.id.salary_title_three;
            View salaryTitleThree = ViewBindings.findChildViewById(rootView, id);
            if (salaryTitleThree == null) {break missingId;}
            // Same pattern as salary_title_four: find the included root, stop on null, then wrap
            // it in its binding.
            SalaryTitleThreeBinding binding_salaryTitleThree
                    = SalaryTitleThreeBinding.bind(salaryTitleThree);

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {break missingId;}

            // Example: if only tv_salary is missing, six lookups and both nested binds run first,
            // then the break leaves id as R.id.tv_salary.
            id = R.id.tv_salary;
            TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
            if (tvSalary == null) {break missingId;}

            return new ActivityMonthlySalaryBinding(
                    (LinearLayout) rootView,
                    flDateNext,
                    flDatePre,
                    list,
                    binding_salaryTitleFour,
                    binding_salaryTitleThree,
                    tvDate,
                    tvSalary
            );
        }
        // Builds the message from the resource name of whichever id was current at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
