/*
 * Binds listview_head, a LinearLayout holding an arrow image, a RelativeLayout content area, a
 * ProgressBar and a tips text view, all under head_-prefixed ids. inflate resolves the layout and
 * always passes its root to bind. bind looks the four children up in declaration order and returns
 * a binding only when all are found; otherwise it throws with the first missing resource name. The
 * returned fields keep fixed references, so callers can change the views' state without repeated
 * lookups.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ListviewHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headArrowImageView;

    @NonNull
    public final RelativeLayout headContentLayout;

    @NonNull
    public final ProgressBar headProgressBar;

    @NonNull
    public final TextView headTipsTextView;

    private ListviewHeadBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView headArrowImageView,
            @NonNull RelativeLayout headContentLayout,
            @NonNull ProgressBar headProgressBar,
            @NonNull TextView headTipsTextView) {
        this.rootView = rootView;
        this.headArrowImageView = headArrowImageView;
        this.headContentLayout = headContentLayout;
        this.headProgressBar = headProgressBar;
        this.headTipsTextView = headTipsTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListviewHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListviewHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the header root and the parent only
        // shapes its layout parameters. addView below attaches it only when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.listview_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListviewHeadBinding bind(@NonNull View rootView) {
        // Breaking out of missingId reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.head_arrowImageView;
            ImageView headArrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (headArrowImageView == null) {
                break missingId;
            }

            // The lookup's result is typed by the assignment, so a view under head_contentLayout
            // that is not a RelativeLayout fails with ClassCastException rather than the
            // missing-view error.
            id = R.id.head_contentLayout;
            RelativeLayout headContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (headContentLayout == null) {
                break missingId;
            }

            id = R.id.head_progressBar;
            ProgressBar headProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (headProgressBar == null) {
                break missingId;
            }

            id = R.id.head_tipsTextView;
            TextView headTipsTextView = ViewBindings.findChildViewById(rootView, id);
            if (headTipsTextView == null) {
                break missingId;
            }

            return new ListviewHeadBinding((LinearLayout) rootView, headArrowImageView,
                    headContentLayout, headProgressBar, headTipsTextView);
        }
        // Example: with head_progressBar and head_tipsTextView both absent, id still holds
        // head_progressBar, so that is the name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
