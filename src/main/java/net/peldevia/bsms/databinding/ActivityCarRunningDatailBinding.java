/*
 * Binds the activity_car_running_datail layout by collecting fourteen required views beneath a
 * LinearLayout root. These are two FrameLayouts, an AutoListView, three LinearLayouts, a
 * RelativeLayout, six TextViews and one plain View. Both inflate overloads create the tree from
 * that layout and hand it to bind, and bind can also wrap a tree inflated elsewhere. bind searches
 * the ids one after another and aborts at the first absent one with a NullPointerException naming
 * it. Otherwise it passes all fourteen to the private constructor, whose final fields tie the
 * binding to those view instances.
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

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityCarRunningDatailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flDateNext;

    @NonNull
    public final FrameLayout flDatePre;

    @NonNull
    public final AutoListView list;

    @NonNull
    public final LinearLayout llBoderCenter;

    @NonNull
    public final LinearLayout llBoderLeft;

    @NonNull
    public final LinearLayout llBox;

    @NonNull
    public final TextView name;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final TextView tvAccCount;

    @NonNull
    public final TextView tvAccOpenTimes;

    @NonNull
    public final TextView tvDailyKm;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTrack;

    /**
     * Typed as plain View, so any widget under view_v is accepted and only its presence is
     * checked.
     */
    @NonNull
    public final View viewV;

    /**
     * Takes the root plus fourteen views in the same order bind finds them; code outside this
     * class can only get a binding by going through bind.
     */
    private ActivityCarRunningDatailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDateNext,
                                            @NonNull FrameLayout flDatePre, @NonNull AutoListView list,
                                            @NonNull LinearLayout llBoderCenter,
                                            @NonNull LinearLayout llBoderLeft, @NonNull LinearLayout llBox,
                                            @NonNull TextView name, @NonNull RelativeLayout topBar,
                                            @NonNull TextView tvAccCount, @NonNull TextView tvAccOpenTimes,
                                            @NonNull TextView tvDailyKm, @NonNull TextView tvDate,
                                            @NonNull TextView tvTrack, @NonNull View viewV) {
        this.rootView = rootView;
        this.flDateNext = flDateNext;
        this.flDatePre = flDatePre;
        this.list = list;
        this.llBoderCenter = llBoderCenter;
        this.llBoderLeft = llBoderLeft;
        this.llBox = llBox;
        this.name = name;
        this.topBar = topBar;
        this.tvAccCount = tvAccCount;
        this.tvAccOpenTimes = tvAccOpenTimes;
        this.tvDailyKm = tvDailyKm;
        this.tvDate = tvDate;
        this.tvTrack = tvTrack;
        this.viewV = viewV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarRunningDatailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): there is no parent, so the root's layout_
        // attributes are not applied and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarRunningDatailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the inflater from attaching. Attaching happens just below, only when
        // requested, so a null parent is fine when attachToParent is false but fails at addView
        // when it is true.
        View root = inflater.inflate(R.layout.activity_car_running_datail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarRunningDatailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; because each assignment comes before its search,
        // a break leaves it at the failing id.
        int id;
        missingId: {
            id = R.id.fl_date_next;
            FrameLayout flDateNext = ViewBindings.findChildViewById(rootView, id);
            if (flDateNext == null) {
                break missingId;
            }

            id = R.id.fl_date_pre;
            FrameLayout flDatePre = ViewBindings.findChildViewById(rootView, id);
            if (flDatePre == null) {
                break missingId;
            }

            id = R.id.list;
            AutoListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.ll_boder_center;
            LinearLayout llBoderCenter = ViewBindings.findChildViewById(rootView, id);
            if (llBoderCenter == null) {
                break missingId;
            }

            id = R.id.ll_boder_left;
            LinearLayout llBoderLeft = ViewBindings.findChildViewById(rootView, id);
            if (llBoderLeft == null) {
                break missingId;
            }

            // If both ll_box and tv_date were absent, the search stops at ll_box, the earlier of
            // the two. The message then names ll_box, and the eight lookups after it never run.
            id = R.id.ll_box;
            LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
            if (llBox == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.top_bar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tv_acc_count;
            TextView tvAccCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccCount == null) {
                break missingId;
            }

            id = R.id.tv_acc_openTimes;
            TextView tvAccOpenTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvAccOpenTimes == null) {
                break missingId;
            }

            id = R.id.tv_daily_km;
            TextView tvDailyKm = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyKm == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_track;
            TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
            if (tvTrack == null) {
                break missingId;
            }

            id = R.id.view_v;
            View viewV = ViewBindings.findChildViewById(rootView, id);
            if (viewV == null) {
                break missingId;
            }

            // All fourteen lookups have succeeded by this point; the one remaining failure is the
            // cast, which throws ClassCastException if the root is not a LinearLayout.
            return new ActivityCarRunningDatailBinding((LinearLayout) rootView, flDateNext, flDatePre, list,
                    llBoderCenter, llBoderLeft, llBox, name, topBar, tvAccCount, tvAccOpenTimes, tvDailyKm, tvDate,
                    tvTrack, viewV);
        }
        // getResourceName throws Resources.NotFoundException if the root's resources do not know
        // the id, and that exception then replaces the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
