/*
 * Binds the item_cycle_setting layout to two text views, a name and a tips line, under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * checks tv_name and then tv_tips, and throws at the first that is missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemCycleSettingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvTips;

    private ItemCycleSettingBinding(ConstraintLayout rootView, AppCompatTextView tvName,
            AppCompatTextView tvTips) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvTips = tvTips;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached; no container params are applied and the caller must add the root itself.
     */
    public static ItemCycleSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCycleSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is consulted for layout params, but attachment is left to the addView below.
        // Passing true with a null parent fails there.
        View root = inflater.inflate(R.layout.item_cycle_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCycleSettingBinding bind(View rootView) {
        int id;
        // The lookup order decides what is reported. If both views are absent, id is still
        // R.id.tv_name when the break fires, because tv_tips is never searched.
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

            // Reached only with both views found. The cast requires a ConstraintLayout root.
            return new ItemCycleSettingBinding((ConstraintLayout) rootView, tvName, tvTips);
        }
        // The package-qualified resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
