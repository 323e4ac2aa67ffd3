/*
 * Wraps the activity_enclosure_select layout so callers get its root LinearLayoutCompat, the
 * TabLayout tbl and the ViewPager vp as typed fields instead of looking them up by id. Both
 * inflate overloads end in bind, which resolves each required child once and either returns a
 * fully populated instance or throws, so a successfully built object never holds a null view. The
 * instance keeps no other state.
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

public final class ActivityEnclosureSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TabLayout tbl;

    @NonNull
    public final ViewPager vp;

    /**
     * Private so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ActivityEnclosureSelectBinding(@NonNull LinearLayoutCompat rootView,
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
    public static ActivityEnclosureSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnclosureSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because inflate would otherwise return the parent, and bind
        // would then cast the parent instead of the layout's own root; attaching by hand
        // afterwards avoids that.
        View root = inflater.inflate(R.layout.activity_enclosure_select, parent, false);
        // Passing true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnclosureSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the last id tried, so a break leaves it naming the absent view; for
        // example, tbl found but vp null yields a message ending in the resource name of R.id.vp.
        missingId:
        {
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

            // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
            return new ActivityEnclosureSelectBinding((LinearLayoutCompat) rootView, tbl, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
