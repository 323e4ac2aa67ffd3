/*
 * Binds layout_time_picker, a LinearLayout whose three WheelView children carry the ids day, month
 * and year. Each inflate overload ends in bind, which looks the wheels up in day, month, year
 * order. It stops at the first absent wheel, so the exception always names the earliest one
 * missing. A returned binding therefore holds all three wheels and its LinearLayout root.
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

public final class LayoutTimePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView year;

    private LayoutTimePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
            @NonNull WheelView month, @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.month = month;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the picker's own root, with
        // layout parameters built for that parent. It is attached below only when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTimePickerBinding bind(@NonNull View rootView) {
        // Breaking out of missingId reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            // Example: if month and year are both absent, control has already broken out at month,
            // so year is never looked up.
            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            return new LayoutTimePickerBinding((LinearLayout) rootView, day, month, year);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
