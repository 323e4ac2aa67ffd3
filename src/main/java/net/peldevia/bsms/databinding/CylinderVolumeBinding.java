/*
 * Binds R.layout.cylinder_volume: a RelativeLayout root holding three ImageViews and three
 * TextViews for a cylinder's height, length and volume. inflate passes the inflated root to bind.
 * bind looks up each child by id in a fixed order and either builds the binding or throws, naming
 * the first absent id. rlCylinder is the exception to the lookups: it is the root itself, so
 * rlCylinder and getRoot() return the same object.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class CylinderVolumeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCylinder;

    @NonNull
    public final ImageView ivCylinderHeight;

    @NonNull
    public final ImageView ivCylinderLength;

    @NonNull
    public final RelativeLayout rlCylinder;

    @NonNull
    public final TextView tvCylinderHeight;

    @NonNull
    public final TextView tvCylinderLength;

    @NonNull
    public final TextView tvCylinderVolume;

    /**
     * Stores the views bind has already checked; no second check happens here.
     */
    private CylinderVolumeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCylinder,
            @NonNull ImageView ivCylinderHeight, @NonNull ImageView ivCylinderLength,
            @NonNull RelativeLayout rlCylinder, @NonNull TextView tvCylinderHeight,
            @NonNull TextView tvCylinderLength, @NonNull TextView tvCylinderVolume) {
        this.rootView = rootView;
        this.ivCylinder = ivCylinder;
        this.ivCylinderHeight = ivCylinderHeight;
        this.ivCylinderLength = ivCylinderLength;
        this.rlCylinder = rlCylinder;
        this.tvCylinderHeight = tvCylinderHeight;
        this.tvCylinderLength = tvCylinderLength;
        this.tvCylinderVolume = tvCylinderVolume;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CylinderVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CylinderVolumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach off lets the parent supply LayoutParams, and the
        // returned view stays the RelativeLayout root that bind casts.
        View root = inflater.inflate(R.layout.cylinder_volume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CylinderVolumeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        // Order matters only for reporting. With iv_cylinder_length and tv_cylinder_volume both
        // absent, the block exits at iv_cylinder_length and only that name is thrown.
        missingId: {
            id = R.id.iv_cylinder;
            ImageView ivCylinder = ViewBindings.findChildViewById(rootView, id);
            if (ivCylinder == null) {
                break missingId;
            }

            id = R.id.iv_cylinder_height;
            ImageView ivCylinderHeight = ViewBindings.findChildViewById(rootView, id);
            if (ivCylinderHeight == null) {
                break missingId;
            }

            id = R.id.iv_cylinder_length;
            ImageView ivCylinderLength = ViewBindings.findChildViewById(rootView, id);
            if (ivCylinderLength == null) {
                break missingId;
            }

            // rlCylinder is the root view itself, not a looked-up child, so it needs no null check
            // and never triggers the missing-view exception. A layout whose root is not a
            // RelativeLayout fails this cast with ClassCastException.
            RelativeLayout rlCylinder = (RelativeLayout) rootView;

            id = R.id.tv_cylinder_height;
            TextView tvCylinderHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvCylinderHeight == null) {
                break missingId;
            }

            id = R.id.tv_cylinder_length;
            TextView tvCylinderLength = ViewBindings.findChildViewById(rootView, id);
            if (tvCylinderLength == null) {
                break missingId;
            }

            id = R.id.tv_cylinder_volume;
            TextView tvCylinderVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvCylinderVolume == null) {
                break missingId;
            }

            // All six looked-up views were found. The root is passed twice, once as rootView and
            // once as rlCylinder.
            return new CylinderVolumeBinding((RelativeLayout) rootView, ivCylinder, ivCylinderHeight,
                    ivCylinderLength, rlCylinder, tvCylinderHeight, tvCylinderLength,
                    tvCylinderVolume);
        }
        // id is the last value set before the break, which is the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
