/*
 * Binds listview_footer, a LinearLayout holding a ProgressBar under loading and a text view under
 * tv_status. Both inflate overloads end in bind, which finds the two children once, loading before
 * tv_status. bind either returns a binding with both set or throws naming the first missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ListviewFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView tvStatus;

    private ListviewFooterBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loading,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.loading = loading;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters here because attachToRoot is false, so the
        // inflated footer root is what gets returned. It is added to the parent only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.listview_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListviewFooterBinding bind(@NonNull View rootView) {
        // Breaking out of missingId reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // Reached only after loading was found, so a missing tv_status is reported only when
            // loading exists.
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ListviewFooterBinding((LinearLayout) rootView, loading, tvStatus);
        }
        // Missing views become a NullPointerException carrying the full resource name, e.g.
        // "net.peldevia.bsms:id/tv_status".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
