/*
 * Binds layout_route_point_map, a LinearLayoutCompat holding an AppCompat image view under
 * iv_fence_mark and a text view under tv_fence_mark. inflate resolves the layout against an
 * optional parent and always hands the resulting view to bind. bind checks both children in a
 * fixed order and either builds the binding or throws. Once built, the three fields keep the same
 * references for the binding's life.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class LayoutRoutePointMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivFenceMark;

    @NonNull
    public final AppCompatTextView tvFenceMark;

    private LayoutRoutePointMapBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivFenceMark, @NonNull AppCompatTextView tvFenceMark) {
        this.rootView = rootView;
        this.ivFenceMark = ivFenceMark;
        this.tvFenceMark = tvFenceMark;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoutePointMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoutePointMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is this layout's root and not the parent.
        // The parent only supplies layout parameters unless attachToParent asks for addView.
        View root = inflater.inflate(R.layout.layout_route_point_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoutePointMapBinding bind(@NonNull View rootView) {
        // Breaking out of missingId reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.iv_fence_mark;
            AppCompatImageView ivFenceMark = ViewBindings.findChildViewById(rootView, id);
            if (ivFenceMark == null) {
                break missingId;
            }

            // Reached only when the image view was found; if both children are missing, id still
            // holds iv_fence_mark and that is the name reported.
            id = R.id.tv_fence_mark;
            AppCompatTextView tvFenceMark = ViewBindings.findChildViewById(rootView, id);
            if (tvFenceMark == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
            return new LayoutRoutePointMapBinding((LinearLayoutCompat) rootView, ivFenceMark,
                    tvFenceMark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
