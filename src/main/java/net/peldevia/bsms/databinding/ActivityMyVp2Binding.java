/*
 * Gives typed access to a text view, a TabLayout and a ViewPager2 in the activity_my_vp2 layout,
 * whose root is a LinearLayoutCompat. inflate creates the tree and hands its root to bind. bind
 * finds the three ids in order and throws a NullPointerException naming the first absent one;
 * otherwise it builds the binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

@SuppressWarnings("unused")
public final class ActivityMyVp2Binding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnAdd;

    @NonNull
    public final TabLayout tbl;

    @NonNull
    public final ViewPager2 vp2;

    /**
     * Private; bind passes views only after their null checks, so the three fields are never null.
     */
    private ActivityMyVp2Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnAdd, @NonNull TabLayout tbl, @NonNull ViewPager2 vp2) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.tbl = tbl;
        this.vp2 = vp2;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyVp2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so LayoutParams for the root are not built from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyVp2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only; with attachToRoot false, inflate returns the new root
        // for bind.
        View root = inflater.inflate(R.layout.activity_my_vp2, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyVp2Binding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // If vp2 is missing, btn_add and tbl are found first, and the message names vp2 via the id
        // left by the break.
        missingId: {
            id = R.id.btn_add;
            AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {break missingId;}

            id = R.id.tbl;
            TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
            if (tbl == null) {break missingId;}

            id = R.id.vp2;
            ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
            if (vp2 == null) {break missingId;}

            // The cast requires the layout root to be a LinearLayoutCompat; a root of another
            // class throws ClassCastException.
            return new ActivityMyVp2Binding((LinearLayoutCompat) rootView, btnAdd, tbl, vp2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
