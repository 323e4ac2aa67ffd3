/*
 * Gives typed access to five child views of the activity_my_company layout, whose root is a
 * RelativeLayout. inflate creates the tree and hands its root to bind. bind finds each id in order
 * and throws a NullPointerException naming the first absent one; otherwise it builds the binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

/**
 * Only bind creates instances, so the root and all five fields are non-null in any binding a
 * caller holds.
 */
@SuppressWarnings("unused")
public final class ActivityMyCompanyBinding implements ViewBinding {

    /**
     * Cast to RelativeLayout in bind; a layout with another root class makes bind fail with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final AutoExpandableListView list;

    /**
     * The id title here resolves to a LinearLayout, while ActivityMonthKilDetailsBinding binds the
     * same id as a RelativeLayout; each cast follows its own layout.
     */
    @NonNull
    public final LinearLayout title;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvTitle;

    private ActivityMyCompanyBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivSwitch,
            @NonNull AutoExpandableListView list,
            @NonNull LinearLayout title,
            @NonNull TextView tvAdd,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivSwitch = ivSwitch;
        this.list = list;
        this.title = title;
        this.tvAdd = tvAdd;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the inflated root, which bind needs, while
        // parent still shapes its LayoutParams.
        View root = inflater.inflate(R.layout.activity_my_company, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCompanyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // If tv_add is absent, iv_switch, list and title are found, id is left as R.id.tv_add, and
        // tv_title is never searched.
        missingId: {
            id = R.id.iv_switch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {break missingId;}

            id = R.id.list;
            AutoExpandableListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {break missingId;}

            id = R.id.title;
            LinearLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {break missingId;}

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {break missingId;}

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {break missingId;}

            return new ActivityMyCompanyBinding((RelativeLayout) rootView, ivSwitch, list, title,
                    tvAdd, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
