/*
 * Inflates or wraps the item_task_cycle layout and keeps its LinearLayoutCompat root plus the two
 * text views found under tv_name and tv_tips. Both inflate overloads end in bind, which builds the
 * binding only when both children exist.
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

import net.peldevia.bsms.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemTaskCycleBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTips;

    /**
     * Only bind calls this, and only after both views were checked against null.
     */
    private ItemTaskCycleBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTips) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskCycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskCycleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so root stays the item view. addView then attaches it only on
        // request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_task_cycle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskCycleBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. If tv_name is missing, tv_tips is never searched
        // and the error names tv_name.
        int id;
        missingId: {
            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayoutCompat.
            return new ItemTaskCycleBinding((LinearLayoutCompat) rootView, tvName, tvTips);
        }
        // Reached only by a break. Converts the saved int id into its resource name, of the form
        // package:id/entry, so the NullPointerException message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
