/*
 * Binds R.layout.d_rectangle_volume: a RelativeLayout root with four ImageViews and four TextViews
 * for height, length, width and volume. Callers get an instance from inflate, which inflates the
 * layout and passes the root to bind, or call bind directly on a tree they already have. bind
 * resolves the eight children by id in declaration order. It throws a NullPointerException naming
 * the first one it cannot find, so a returned binding never has a null field.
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

public final class DRectangleVolumeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDRectangle;

    @NonNull
    public final ImageView ivDRectangleHeight;

    @NonNull
    public final ImageView ivDRectangleLength;

    @NonNull
    public final ImageView ivDRectangleWidth;

    @NonNull
    public final TextView tvDRectangleHeight;

    @NonNull
    public final TextView tvDRectangleLong;

    @NonNull
    public final TextView tvDRectangleVolume;

    @NonNull
    public final TextView tvDRectangleWidth;

    /**
     * Four ImageViews then four TextViews of the same types follow one another, so arguments must
     * keep this order: two swapped TextViews still compile but show values in the wrong labels.
     */
    private DRectangleVolumeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDRectangle,
            @NonNull ImageView ivDRectangleHeight, @NonNull ImageView ivDRectangleLength,
            @NonNull ImageView ivDRectangleWidth, @NonNull TextView tvDRectangleHeight,
            @NonNull TextView tvDRectangleLong, @NonNull TextView tvDRectangleVolume,
            @NonNull TextView tvDRectangleWidth) {
        this.rootView = rootView;
        this.ivDRectangle = ivDRectangle;
        this.ivDRectangleHeight = ivDRectangleHeight;
        this.ivDRectangleLength = ivDRectangleLength;
        this.ivDRectangleWidth = ivDRectangleWidth;
        this.tvDRectangleHeight = tvDRectangleHeight;
        this.tvDRectangleLong = tvDRectangleLong;
        this.tvDRectangleVolume = tvDRectangleVolume;
        this.tvDRectangleWidth = tvDRectangleWidth;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DRectangleVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DRectangleVolumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null here. It is consulted only for LayoutParams, since attachToRoot is
        // false.
        View root = inflater.inflate(R.layout.d_rectangle_volume, parent, false);
        // When true, the root is added to the parent with the LayoutParams built above, so parent
        // must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DRectangleVolumeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        // Each step assigns id before its lookup, so on a break id names the failing view. Moving
        // an assignment after its lookup would report the previous id instead.
        missingId: {
            id = R.id.iv_d_rectangle;
            ImageView ivDRectangle = ViewBindings.findChildViewById(rootView, id);
            if (ivDRectangle == null) {
                break missingId;
            }

            id = R.id.iv_d_rectangle_height;
            ImageView ivDRectangleHeight = ViewBindings.findChildViewById(rootView, id);
            if (ivDRectangleHeight == null) {
                break missingId;
            }

            id = R.id.iv_d_rectangle_length;
            ImageView ivDRectangleLength = ViewBindings.findChildViewById(rootView, id);
            if (ivDRectangleLength == null) {
                break missingId;
            }

            id = R.id.iv_d_rectangle_width;
            ImageView ivDRectangleWidth = ViewBindings.findChildViewById(rootView, id);
            if (ivDRectangleWidth == null) {
                break missingId;
            }

            id = R.id.tv_d_rectangle_height;
            TextView tvDRectangleHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvDRectangleHeight == null) {
                break missingId;
            }

            // The length label is bound through id tv_d_rectangle_long, so callers use
            // tvDRectangleLong, not a name matching ivDRectangleLength.
            id = R.id.tv_d_rectangle_long;
            TextView tvDRectangleLong = ViewBindings.findChildViewById(rootView, id);
            if (tvDRectangleLong == null) {
                break missingId;
            }

            id = R.id.tv_d_rectangle_volume;
            TextView tvDRectangleVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvDRectangleVolume == null) {
                break missingId;
            }

            id = R.id.tv_d_rectangle_width;
            TextView tvDRectangleWidth = ViewBindings.findChildViewById(rootView, id);
            if (tvDRectangleWidth == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all eight lookups pass. A wrong root
            // type therefore surfaces as ClassCastException, and only for a layout that otherwise
            // binds.
            return new DRectangleVolumeBinding((RelativeLayout) rootView, ivDRectangle,
                    ivDRectangleHeight, ivDRectangleLength, ivDRectangleWidth, tvDRectangleHeight,
                    tvDRectangleLong, tvDRectangleVolume, tvDRectangleWidth);
        }
        // Turns the failing id into its full resource name. For example, an absent
        // tv_d_rectangle_width gives a message ending in ':id/tv_d_rectangle_width'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
