/*
 * Wraps the activity_cycle_setting layout, a list screen whose required children are an add image
 * view, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and passes it to bind.
 * bind finds the three views by ID in that order, throws naming the first one missing, and
 * otherwise returns a binding around the root.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityCycleSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * An AppCompatImageView here, while the field of the same name in
     * ActivityCustomerStoriesBinding is an AppCompatTextView. Both use the single R.id.btn_add
     * constant, so each binding depends on its own layout giving that ID the matching class.
     */
    @NonNull
    public final AppCompatImageView btnAdd;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private, so instances exist only after bind has checked all three lookups.
     */
    private ActivityCycleSettingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView btnAdd, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCycleSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCycleSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the root itself; the parent, if any, only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_cycle_setting, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCycleSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Searches the children of rootView; if the view with this ID is not an
            // AppCompatImageView, this throws ClassCastException instead of returning null.
            id = R.id.btn_add;
            AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws after every child was
            // found.
            return new ActivityCycleSettingBinding((LinearLayoutCompat) rootView, btnAdd,
                    recyclerView, refreshLayout);
        }
        // Names the failed view, ending in id/refreshLayout when only that lookup failed; an ID
        // unknown to these resources throws Resources.NotFoundException here.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on failure, so every field of a returned instance is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
