/*
 * Wraps the six views of the sensor_status_select_activity layout in one object with typed public
 * fields. Both inflate methods end in bind, which can also be called on an existing view tree.
 * bind checks each id under the root in a fixed order and throws an exception naming the first one
 * it cannot find. The root is returned by getRoot.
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

/**
 * 传感器状态选择
 */
public final class SensorStatusSelectActivityBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts it to LinearLayout, so binding a tree with another root class
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnStatus3;

    @NonNull
    public final TextView btnStatus4;

    @NonNull
    public final TextView btnStatus5;

    @NonNull
    public final TextView btnStatus6;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, and only once all six lookups have returned non-null views.
     */
    private SensorStatusSelectActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStatus3,
            @NonNull TextView btnStatus4, @NonNull TextView btnStatus5, @NonNull TextView btnStatus6,
            @NonNull TextView tvClose, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnStatus3 = btnStatus3;
        this.btnStatus4 = btnStatus4;
        this.btnStatus5 = btnStatus5;
        this.btnStatus6 = btnStatus6;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SensorStatusSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root has no layout params from a
        // container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SensorStatusSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that inflate returns the new root rather than the parent; the parent
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.sensor_status_select_activity, parent, false);
        // A true flag with a null parent throws at addView, so callers that pass true must supply
        // a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SensorStatusSelectActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Example: if btn_status3 and btn_status4 exist but btn_status5 does not, id is left at
        // R.id.btn_status5, and tv_close and tv_title are never searched for.
        missingId: {
            id = R.id.btn_status3;
            TextView btnStatus3 = ViewBindings.findChildViewById(rootView, id);
            if (btnStatus3 == null) {
                break missingId;
            }

            id = R.id.btn_status4;
            TextView btnStatus4 = ViewBindings.findChildViewById(rootView, id);
            if (btnStatus4 == null) {
                break missingId;
            }

            id = R.id.btn_status5;
            TextView btnStatus5 = ViewBindings.findChildViewById(rootView, id);
            if (btnStatus5 == null) {
                break missingId;
            }

            id = R.id.btn_status6;
            TextView btnStatus6 = ViewBindings.findChildViewById(rootView, id);
            if (btnStatus6 == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded; the four status views share one type, so
            // their argument order must match the constructor's parameter order.
            return new SensorStatusSelectActivityBinding((LinearLayout) rootView, btnStatus3, btnStatus4, btnStatus5,
                    btnStatus6, tvClose, tvTitle);
        }
        // Converts the id recorded at the break into its resource name, for example
        // net.peldevia.bsms:id/tv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
