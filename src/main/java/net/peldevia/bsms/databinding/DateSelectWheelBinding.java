/*
 * Gives typed access to the date_select_wheel layout: a LinearLayout root with cancel and confirm
 * Buttons, a title TextView, an inner LinearLayout, and three wheels for day, month and year.
 * inflate creates the tree and bind resolves the seven children by id in declaration order. If one
 * is absent, bind throws a NullPointerException naming the first id it cannot find. A returned
 * binding therefore has every field set, and it holds only those final references.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.trackutils.WheelView;

import net.peldevia.bsms.R;

/**
 * Binds R.layout.date_select_wheel. Its WheelView is com.baidu.trackutils.WheelView, not the brameTra
 * wheel used by the DataPicket bindings, so the two cannot be swapped for each other. The
 * misspelled names (dateSelelctLayout, diaologTitleTv) mirror the XML ids and must be changed
 * together with them.
 */
public final class DateSelectWheelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final LinearLayout dateSelelctLayout;

    @NonNull
    public final WheelView day;

    @NonNull
    public final TextView diaologTitleTv;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView year;

    private DateSelectWheelBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
            @NonNull Button confirmBtn, @NonNull LinearLayout dateSelelctLayout,
            @NonNull WheelView day, @NonNull TextView diaologTitleTv, @NonNull WheelView month,
            @NonNull WheelView year) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.dateSelelctLayout = dateSelelctLayout;
        this.day = day;
        this.diaologTitleTv = diaologTitleTv;
        this.month = month;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateSelectWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateSelectWheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach off, inflate returns the LinearLayout root itself. With attachToParent true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.date_select_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateSelectWheelBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        // Lookups run cancel_btn, confirm_btn, date_selelct_layout, day, diaolog_title_tv, month,
        // year. If day and year are both absent, the block stops at day and only day is reported.
        missingId: {
            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.date_selelct_layout;
            LinearLayout dateSelelctLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateSelelctLayout == null) {
                break missingId;
            }

            // The wheel ids here are plain day, month and year, not the day_wheel form, so moving
            // wheel code from a DataPicket layout means changing ids as well as types.
            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.diaolog_title_tv;
            TextView diaologTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (diaologTitleTv == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // day, month and year share one type and are separated only by diaologTitleTv.
            // Swapping day and month in this call would compile and bind the wrong wheels, so
            // order must match the constructor exactly.
            return new DateSelectWheelBinding((LinearLayout) rootView, cancelBtn, confirmBtn,
                    dateSelelctLayout, day, diaologTitleTv, month, year);
        }
        // Resolves the unmatched id to its resource name, so an absent confirm button is reported
        // with a name ending in ':id/confirm_btn'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
