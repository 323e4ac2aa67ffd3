/*
 * Holds typed references to the activity_work_card_edit layout's root and its four required
 * children: a save text view, a share container, a TabLayout and a ViewPager. inflate builds the
 * view tree and passes it to bind, which looks up each child and throws naming the first absent
 * ID. Only a complete set reaches the private constructor. The TabLayout and ViewPager are exposed
 * as separate fields, and nothing here links them to each other.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

public final class ActivityWorkCardEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final TabLayout tbl;

    @NonNull
    public final ViewPager vp;

    /**
     * Private, so every instance comes from bind with all four children present.
     */
    private ActivityWorkCardEditBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnSave,
            @NonNull LinearLayout llShare, @NonNull TabLayout tbl, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.llShare = llShare;
        this.tbl = tbl;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWorkCardEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkCardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that bind gets the layout root rather than parent; parent
        // only informs the root's layout params.
        View root = inflater.inflate(R.layout.activity_work_card_edit, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWorkCardEditBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // id keeps the last attempted ID, which is the missing one when the block is left early.
        missingId: {
            id = R.id.btn_save;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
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

            // rootView must be a LinearLayoutCompat; the cast runs only after all four lookups
            // succeed.
            return new ActivityWorkCardEditBinding((LinearLayoutCompat) rootView, btnSave, llShare, tbl, vp);
        }
        // For example, a missing ViewPager produces a message ending in id/vp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
