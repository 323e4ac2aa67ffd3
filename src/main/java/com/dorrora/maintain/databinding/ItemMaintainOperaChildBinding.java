/*
 * Wraps the root of the item_maintain_opera_child layout, a ConstraintLayout, with no child
 * references. inflate creates the tree and hands its root to bind, which only checks for null and
 * casts.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrora.maintain.R;

public final class ItemMaintainOperaChildBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stores only the root, so callers reach any children through getRoot.
     */
    private ItemMaintainOperaChildBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaintainOperaChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaintainOperaChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root itself is returned. When attachToParent is
        // true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_maintain_opera_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaintainOperaChildBinding bind(@NonNull View rootView) {
        // Without child lookups, this explicit check is the only place a null root is reported
        // with a clear message. Otherwise the cast below would pass null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the bound root to be a ConstraintLayout. Any other view type fails
        // with ClassCastException.
        return new ItemMaintainOperaChildBinding((ConstraintLayout) rootView);
    }
}
