/*
 * Binds list_diaolg_layout, whose LinearLayout root holds an AutoListView under alv_view and three
 * text views under tv_close, tv_no_data and tv_title. inflate resolves the layout and passes the
 * result to bind. bind looks up the four children in that fixed order and returns a binding only
 * when every one is present; otherwise it throws with the resource name of the first one absent.
 * Callers then reach each view through the public final fields without further lookups.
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

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ListDiaolgLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoListView alvView;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvTitle;

    private ListDiaolgLayoutBinding(@NonNull LinearLayout rootView, @NonNull AutoListView alvView,
            @NonNull TextView tvClose, @NonNull TextView tvNoData, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.alvView = alvView;
        this.tvClose = tvClose;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListDiaolgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListDiaolgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns this layout's root. The parent, when given,
        // only shapes its layout parameters until addView below attaches it on request.
        View root = inflater.inflate(R.layout.list_diaolg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListDiaolgLayoutBinding bind(@NonNull View rootView) {
        // Breaking out of missingId reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.alv_view;
            AutoListView alvView = ViewBindings.findChildViewById(rootView, id);
            if (alvView == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            // tv_no_data is looked up after tv_close, so when both are absent the exception names
            // tv_close.
            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // tv_title is checked last; a layout lacking only the title fails here after the other
            // three lookups succeed.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is of a type other than
            // LinearLayout.
            return new ListDiaolgLayoutBinding((LinearLayout) rootView, alvView, tvClose, tvNoData,
                    tvTitle);
        }
        // The name has the form "package:id/entry", e.g. "net.peldevia.bsms:id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
