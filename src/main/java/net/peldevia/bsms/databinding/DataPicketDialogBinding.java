/*
 * Binds R.layout.data_picket_dialog, a LinearLayout root with three brameTra.widget.wheel
 * WheelViews for day, month and year. inflate produces the view tree and bind resolves the three
 * wheels by id, so callers work with dayWheel, monthWheel and yearWheel directly.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.wheel.WheelView;

import net.peldevia.bsms.R;

public final class DataPicketDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView dayWheel;

    @NonNull
    public final WheelView monthWheel;

    @NonNull
    public final WheelView yearWheel;

    /**
     * All three parameters are WheelViews, so argument order alone decides which wheel lands in
     * which field.
     */
    private DataPicketDialogBinding(@NonNull LinearLayout rootView, @NonNull WheelView dayWheel,
            @NonNull WheelView monthWheel, @NonNull WheelView yearWheel) {
        this.rootView = rootView;
        this.dayWheel = dayWheel;
        this.monthWheel = monthWheel;
        this.yearWheel = yearWheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DataPicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DataPicketDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.data_picket_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DataPicketDialogBinding bind(@NonNull View rootView) {
        // Each wheel is checked right after its lookup and throws at once with its own id. The
        // checks run day, month, year, so if both month_wheel and year_wheel are absent, the
        // message names month_wheel.
        WheelView dayWheel = ViewBindings.findChildViewById(rootView, R.id.day_wheel);
        if (dayWheel == null) {
            throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(R.id.day_wheel)));
        }

        WheelView monthWheel = ViewBindings.findChildViewById(rootView, R.id.month_wheel);
        if (monthWheel == null) {
            throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(R.id.month_wheel)));
        }

        WheelView yearWheel = ViewBindings.findChildViewById(rootView, R.id.year_wheel);
        if (yearWheel == null) {
            throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(R.id.year_wheel)));
        }

        // Reached only when all three wheels exist. The root must be a LinearLayout for the cast
        // to succeed.
        return new DataPicketDialogBinding((LinearLayout) rootView, dayWheel, monthWheel, yearWheel);
    }
}
