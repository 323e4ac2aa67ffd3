/*
 * Wraps the activity_car_overspeed layout in an object that holds its root and two required
 * children, a TabLayout and a ViewPager. Both inflate overloads create the view tree and end in
 * bind, and bind can also wrap a tree inflated elsewhere. bind looks each child up by id and fails
 * with a NullPointerException naming the first id it cannot find. Otherwise it returns a binding
 * whose final fields keep those same views for its whole life.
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

public final class ActivityCarOverspeedBinding implements ViewBinding {
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    @NonNull
    public final TabLayout tbl;

    @NonNull
    public final ViewPager vp;

    private ActivityCarOverspeedBinding(@NonNull LinearLayoutCompat rootView, @NonNull TabLayout tbl,
                                        @NonNull ViewPager vp) {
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
    public static ActivityCarOverspeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarOverspeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout parameters from parent without
        // adding the view, so bind still receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_car_overspeed, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarOverspeedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            return new ActivityCarOverspeedBinding((LinearLayoutCompat) rootView, tbl, vp);
        }
        // Resource names read as package:type/entry, for example "net.peldevia.bsms:id/vp".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
