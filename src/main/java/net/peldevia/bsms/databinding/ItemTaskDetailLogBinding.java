/*
 * Inflates or wraps the item_task_detail_log layout and holds its ConstraintLayout root and three
 * text views, found under tv_des, tv_name and tv_time. Both inflate overloads pass the inflated
 * root to bind, which looks the three children up in that order and builds the binding only if
 * none is missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemTaskDetailLogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvDes;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Private; reached only from bind once all three views are known to be non-null.
     */
    private ItemTaskDetailLogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskDetailLogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskDetailLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflater returns the item view rather than the
        // parent. The later addView does the attaching, and it throws NullPointerException when
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_task_detail_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskDetailLogBinding bind(@NonNull View rootView) {
        // Tracks the id being searched so that, after a break, it names the first child that was
        // not found.
        int id;
        missingId: {
            id = R.id.tv_des;
            AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The first cast on the root; a root of any type other than ConstraintLayout fails
            // here with ClassCastException.
            return new ItemTaskDetailLogBinding((ConstraintLayout) rootView, tvDes, tvName, tvTime);
        }
        // Reached only by a break. For example, if tv_name is absent, tv_des was found, tv_time is
        // never searched, and the message names tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
