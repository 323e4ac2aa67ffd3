/*
 * Binds R.layout.data_picket_double_dialog: the three brameTra day, month and year wheels plus
 * three TextViews for a title and a from/to pair. bind looks up all six children in a fixed order
 * and throws naming the first absent one. inflate only inflates, optionally attaches, and calls
 * bind. The wheel ids match those used by DataPicketDialogBinding, but each binding checks only
 * its own layout.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.wheel.WheelView;

import net.peldevia.bsms.R;

public final class DataPicketDoubleDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView dayWheel;

    @NonNull
    public final WheelView monthWheel;

    @NonNull
    public final TextView tvDateFrom;

    @NonNull
    public final TextView tvDateTo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WheelView yearWheel;

    /**
     * Three WheelViews and three TextViews are interleaved in the parameter list, so a misordered
     * call still compiles; for example, tvDateFrom and tvDateTo swapped would show each date in
     * the other's label.
     */
    private DataPicketDoubleDialogBinding(@NonNull LinearLayout rootView,
            @NonNull WheelView dayWheel, @NonNull WheelView monthWheel,
            @NonNull TextView tvDateFrom, @NonNull TextView tvDateTo, @NonNull TextView tvTitle,
            @NonNull WheelView yearWheel) {
        this.rootView = rootView;
        this.dayWheel = dayWheel;
        this.monthWheel = monthWheel;
        this.tvDateFrom = tvDateFrom;
        this.tvDateTo = tvDateTo;
        this.tvTitle = tvTitle;
        this.yearWheel = yearWheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DataPicketDoubleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DataPicketDoubleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach off gives the root parent-based LayoutParams and keeps the
        // return value the LinearLayout root. The addView below does any attaching, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.data_picket_double_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DataPicketDoubleDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        // Reporting follows field order, not screen order. With tv_date_from and year_wheel both
        // absent, the message names tv_date_from because it is checked first.
        missingId: {
            id = R.id.day_wheel;
            WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
            if (dayWheel == null) {
                break missingId;
            }

            id = R.id.month_wheel;
            WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
            if (monthWheel == null) {
                break missingId;
            }

            id = R.id.tv_date_from;
            TextView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvDateFrom == null) {
                break missingId;
            }

            id = R.id.tv_date_to;
            TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.year_wheel;
            WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
            if (yearWheel == null) {
                break missingId;
            }

            // All six views exist here; the LinearLayout cast is the only step left that can fail.
            return new DataPicketDoubleDialogBinding((LinearLayout) rootView, dayWheel, monthWheel,
                    tvDateFrom, tvDateTo, tvTitle, yearWheel);
        }
        // The labeled block is left only through a break, so here id is the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
