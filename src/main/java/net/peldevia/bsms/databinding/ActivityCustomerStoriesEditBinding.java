/*
 * Wraps the activity_customer_stories_edit layout, which holds a TabLayout and a ViewPager as its
 * only required children. inflate builds the tree and calls bind. bind looks up tbl before vp and
 * throws at the first one that is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

public final class ActivityCustomerStoriesEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TabLayout tbl;

    @NonNull
    public final ViewPager vp;

    /**
     * Reached only from bind, so both arguments have already been checked as non-null.
     */
    private ActivityCustomerStoriesEditBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TabLayout tbl, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.tbl = tbl;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerStoriesEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerStoriesEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters; the root is added below only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_customer_stories_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerStoriesEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The lookup checks the class: a view with this ID that is not a TabLayout throws
            // ClassCastException rather than returning null.
            id = R.id.tbl;
            TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
            if (tbl == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The cast to LinearLayoutCompat comes last, so a root of another class fails only
            // after both children were found.
            return new ActivityCustomerStoriesEditBinding((LinearLayoutCompat) rootView, tbl, vp);
        }
        // If both lookups would fail, only tbl is reported, because the first break ends the
        // search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
