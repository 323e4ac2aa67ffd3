/*
 * Gives typed access to six child views of the activity_month_kil_details layout. Both inflate
 * overloads create the view tree and pass its root to bind, which can also be called on a tree
 * inflated elsewhere. bind looks up each required child by id and throws a NullPointerException
 * naming the first one it cannot find. Otherwise it builds the binding through the private
 * constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * A view binding class for the layout R.layout.activity_month_kil_details.
 */
@SuppressWarnings("unused")
public final class ActivityMonthKilDetailsBinding implements ViewBinding {

    /**
     * Holds the view given to bind, cast to LinearLayout; a root of any other class makes bind
     * fail with ClassCastException instead.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoListView list;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvAttendance;

    @NonNull
    public final TextView tvAttendanceDay;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvWorkDay;

    /**
     * Only bind calls this, after every null check, so each public field is non-null for the life
     * of the binding.
     */
    private ActivityMonthKilDetailsBinding(
            @NonNull LinearLayout rootView,
            @NonNull AutoListView list,
            @NonNull RelativeLayout title,
            @NonNull TextView tvAttendance,
            @NonNull TextView tvAttendanceDay,
            @NonNull TextView tvDate,
            @NonNull TextView tvWorkDay
    ) {
        this.rootView = rootView;
        this.list = list;
        this.title = title;
        this.tvAttendance = tvAttendance;
        this.tvAttendanceDay = tvAttendanceDay;
        this.tvDate = tvDate;
        this.tvWorkDay = tvWorkDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent and binds its views.
     *
     * @param inflater LayoutInflater
     *
     * @return ActivityMonthKilDetailsBinding
     */
    @NonNull
    public static ActivityMonthKilDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so layout_
        // attributes on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to the parent, and binds its views.
     *
     * @param inflater LayoutInflater
     * @param parent ViewGroup
     * @param attachToParent boolean
     *
     * @return ActivityMonthKilDetailsBinding
     */
    @NonNull
    public static ActivityMonthKilDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. The parent still supplies the
        // LayoutParams, and inflate returns the new root rather than the parent, which is the view
        // bind needs.
        View root = inflater.inflate(R.layout.activity_month_kil_details, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an already inflated layout.
     *
     * @param rootView rootView
     *
     * @return ActivityMonthKilDetailsBinding
     */
    @NonNull
    public static ActivityMonthKilDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Lookups run in field order and stop at the first null. For example, if tv_date is
        // absent, the first four succeed, the break leaves id holding R.id.tv_date, and tv_workDay
        // is never searched.
        missingId: {
            id = R.id.list;
            AutoListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {break missingId;}

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {break missingId;}

            id = R.id.tv_attendance;
            TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
            if (tvAttendance == null) {break missingId;}

            id = R.id.tv_attendance_day;
            TextView tvAttendanceDay = ViewBindings.findChildViewById(rootView, id);
            if (tvAttendanceDay == null) {break missingId;}

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {break missingId;}

            id = R.id.tv_workDay;
            TextView tvWorkDay = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkDay == null) {break missingId;}

            return new ActivityMonthKilDetailsBinding(
                    (LinearLayout) rootView,
                    list,
                    title,
                    tvAttendance,
                    tvAttendanceDay,
                    tvDate,
                    tvWorkDay
            );
        }
        // Reached only through a break; getResourceName turns the saved id into text of the form
        // package:id/tv_date for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
