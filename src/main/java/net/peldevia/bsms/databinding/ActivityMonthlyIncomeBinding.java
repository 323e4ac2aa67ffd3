/*
 * Gives typed access to the date controls and top bar of the activity_monthly_income layout: two
 * FrameLayouts, a RelativeLayout and a TextView. inflate creates the tree and hands its root to
 * bind. bind finds the four ids in order and throws a NullPointerException naming the first one
 * absent; otherwise it builds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Instances exist only through bind, so all four public fields and the root are non-null once one
 * is obtained.
 */
@SuppressWarnings("unused")
public final class ActivityMonthlyIncomeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flDateNext;

    @NonNull
    public final FrameLayout flDatePre;

    /**
     * 头部导航条
     */
    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final TextView tvDate;

    private ActivityMonthlyIncomeBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout flDateNext,
            @NonNull FrameLayout flDatePre,
            @NonNull RelativeLayout topBar,
            @NonNull TextView tvDate
    ) {
        this.rootView = rootView;
        this.flDateNext = flDateNext;
        this.flDatePre = flDatePre;
        this.topBar = topBar;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMonthlyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout_ attributes on the XML root are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMonthlyIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only to build LayoutParams; attaching is left to the check below, so
        // inflate returns the new root itself.
        View root = inflater.inflate(R.layout.activity_monthly_income, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMonthlyIncomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // If fl_date_pre is missing, fl_date_next is found, the break leaves id as
        // R.id.fl_date_pre, and top_bar and tv_date are never searched.
        missingId: {
            id = R.id.fl_date_next;
            FrameLayout flDateNext = ViewBindings.findChildViewById(rootView, id);
            if (flDateNext == null) {break missingId;}

            id = R.id.fl_date_pre;
            FrameLayout flDatePre = ViewBindings.findChildViewById(rootView, id);
            if (flDatePre == null) {break missingId;}

            id = R.id.top_bar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {break missingId;}

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {break missingId;}

            return new ActivityMonthlyIncomeBinding((LinearLayout) rootView, flDateNext, flDatePre,
                    topBar, tvDate);
        }
        // Turns the saved id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
