/*
 * Wraps the two time rows of the setting_track_time layout, each a LinearLayout with a TextView,
 * in one object with typed public fields. The inflate methods create the layout and hand its root
 * to bind; bind may also be given a tree built elsewhere. bind looks up the four ids in order and
 * throws an exception naming the first one that is absent.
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

import net.peldevia.bsms.R;

public final class SettingTrackTimeBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEndTime;

    @NonNull
    public final LinearLayout llFromTime;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvFromTime;

    /**
     * Only bind calls this, after all four lookups have returned views.
     */
    private SettingTrackTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEndTime,
            @NonNull LinearLayout llFromTime, @NonNull TextView tvEndTime, @NonNull TextView tvFromTime) {
        this.rootView = rootView;
        this.llEndTime = llEndTime;
        this.llFromTime = llFromTime;
        this.tvEndTime = tvEndTime;
        this.tvFromTime = tvFromTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingTrackTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingTrackTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so that inflate returns the layout's own root; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.setting_track_time, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingTrackTimeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Lookups run in the order ll_end_time, ll_from_time, tv_end_time, tv_from_time. Example:
        // if both text views are missing, only tv_end_time is reported, because the break happens
        // on the first failure.
        missingId: {
            id = R.id.ll_end_time;
            LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
            if (llEndTime == null) {
                break missingId;
            }

            id = R.id.ll_from_time;
            LinearLayout llFromTime = ViewBindings.findChildViewById(rootView, id);
            if (llFromTime == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_from_time;
            TextView tvFromTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFromTime == null) {
                break missingId;
            }

            // Two LinearLayouts and two TextViews share types, so swapping arguments here would
            // still compile; the order must match the constructor.
            return new SettingTrackTimeBinding((LinearLayout) rootView, llEndTime, llFromTime, tvEndTime, tvFromTime);
        }
        // Turns the recorded id into a readable name, for example
        // net.peldevia.bsms:id/tv_from_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
