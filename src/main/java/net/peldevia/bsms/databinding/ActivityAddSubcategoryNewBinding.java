/*
 * Gives typed access to the three views of the activity_add_subcategory_new layout: a
 * LinearLayoutCompat container, a TabLayout and a ViewPager. Inflate passes the inflated root to
 * bind, which requires each id in turn and throws a NullPointerException naming the first missing
 * one. Bind only finds the TabLayout and ViewPager; linking them or giving the pager an adapter is
 * not done here.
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

public final class ActivityAddSubcategoryNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llTab;

    @NonNull
    public final TabLayout tbl;

    @NonNull
    public final ViewPager vp;

    /**
     * Private, so bind is the only path that creates an instance and all three fields are
     * non-null.
     */
    private ActivityAddSubcategoryNewBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llTab, @NonNull TabLayout tbl, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.llTab = llTab;
        this.tbl = tbl;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddSubcategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddSubcategoryNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. When attachToParent is true, it must be
        // non-null for the addView that follows.
        View root = inflater.inflate(R.layout.activity_add_subcategory_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddSubcategoryNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // ll_tab is checked before tbl and vp, so if several are missing, ll_tab is the one
        // reported.
        missingId: {
            id = R.id.ll_tab;
            LinearLayoutCompat llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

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

            // Fails with ClassCastException if the root is not a LinearLayoutCompat.
            return new ActivityAddSubcategoryNewBinding((LinearLayoutCompat) rootView, llTab, tbl, vp);
        }
        // id is the first lookup that returned null, named in its package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
