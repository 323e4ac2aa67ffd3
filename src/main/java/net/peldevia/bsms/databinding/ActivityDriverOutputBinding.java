/*
 * Binds the activity_driver_output layout to eleven typed fields: four image and text controls, a
 * CalendarDateView and six text views. A caller obtains an instance only through the two inflate
 * methods or through bind; both inflate methods inflate without attaching, attach on request, then
 * hand the root to bind. bind finds each child by id in a fixed order and returns a binding only
 * when all are found; the first missing one stops the lookup and is named in a
 * NullPointerException. The root must be a LinearLayoutCompat.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.calendar.common.CalendarDateView;

import net.peldevia.bsms.R;

/**
 * All view fields are final and non-null once built, because bind constructs the binding only
 * after every lookup has succeeded.
 */
public final class ActivityDriverOutputBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * btnBack, btnNext and btnUp are image views, while btnTable below is a text view, so the btn
     * prefix does not imply one view class.
     */
    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatImageView btnNext;

    @NonNull
    public final AppCompatTextView btnTable;

    @NonNull
    public final AppCompatImageView btnUp;

    /**
     * The view under calendarView must be a CalendarDateView or a subclass; another class under
     * that id makes bind throw ClassCastException.
     */
    @NonNull
    public final CalendarDateView calendarView;

    @NonNull
    public final AppCompatTextView tvIncome;

    @NonNull
    public final AppCompatTextView tvIncomeTips;

    @NonNull
    public final AppCompatTextView tvJobDate;

    @NonNull
    public final AppCompatTextView tvOtherIncome;

    @NonNull
    public final AppCompatTextView tvTotal;

    @NonNull
    public final AppCompatTextView tvYftc;

    /**
     * Private so that no binding can be built with unresolved views; only bind calls it.
     */
    private ActivityDriverOutputBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnNext,
            @NonNull AppCompatTextView btnTable, @NonNull AppCompatImageView btnUp,
            @NonNull CalendarDateView calendarView, @NonNull AppCompatTextView tvIncome,
            @NonNull AppCompatTextView tvIncomeTips, @NonNull AppCompatTextView tvJobDate,
            @NonNull AppCompatTextView tvOtherIncome, @NonNull AppCompatTextView tvTotal,
            @NonNull AppCompatTextView tvYftc) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnTable = btnTable;
        this.btnUp = btnUp;
        this.calendarView = calendarView;
        this.tvIncome = tvIncome;
        this.tvIncomeTips = tvIncomeTips;
        this.tvJobDate = tvJobDate;
        this.tvOtherIncome = tvOtherIncome;
        this.tvTotal = tvTotal;
        this.tvYftc = tvYftc;
    }

    /**
     * Returns the view given to bind, typed as LinearLayoutCompat.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach; the caller must place getRoot
     * in a window or container.
     */
    @NonNull
    public static ActivityDriverOutputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityDriverOutputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the root is added at most once, through the
        // addView below.
        View root = inflater.inflate(R.layout.activity_driver_output, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind runs, so if a view is missing it stays in parent even
        // though the call throws.
        return bind(root);
    }

    /**
     * Resolves eleven required children, in the order they appear below, into a new binding.
     */
    @NonNull
    public static ActivityDriverOutputBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Lookups run from btn_back to tv_yftc; if several ids are missing, only the earliest in
        // that order appears in the message.
        missingId: {
            id = R.id.btn_back;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_next;
            AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_table;
            AppCompatTextView btnTable = ViewBindings.findChildViewById(rootView, id);
            if (btnTable == null) {
                break missingId;
            }

            id = R.id.btn_up;
            AppCompatImageView btnUp = ViewBindings.findChildViewById(rootView, id);
            if (btnUp == null) {
                break missingId;
            }

            // Like every lookup here, the result is cast to the declared type when assigned, so a
            // type mismatch surfaces as ClassCastException, not as a missing-view error.
            id = R.id.calendarView;
            CalendarDateView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.tv_income;
            AppCompatTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvIncome == null) {
                break missingId;
            }

            id = R.id.tv_income_tips;
            AppCompatTextView tvIncomeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeTips == null) {
                break missingId;
            }

            id = R.id.tv_job_date;
            AppCompatTextView tvJobDate = ViewBindings.findChildViewById(rootView, id);
            if (tvJobDate == null) {
                break missingId;
            }

            id = R.id.tv_other_income;
            AppCompatTextView tvOtherIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherIncome == null) {
                break missingId;
            }

            id = R.id.tv_total;
            AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_yftc;
            AppCompatTextView tvYftc = ViewBindings.findChildViewById(rootView, id);
            if (tvYftc == null) {
                break missingId;
            }

            // Reached only after all eleven lookups; the arguments follow the constructor order,
            // where several text views share a type, so a swap would compile silently.
            return new ActivityDriverOutputBinding((LinearLayoutCompat) rootView, btnBack, btnNext,
                    btnTable, btnUp, calendarView, tvIncome, tvIncomeTips, tvJobDate, tvOtherIncome,
                    tvTotal, tvYftc);
        }
        // id still holds the failed lookup; getResourceName turns it into the full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps every field of a returned binding non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
