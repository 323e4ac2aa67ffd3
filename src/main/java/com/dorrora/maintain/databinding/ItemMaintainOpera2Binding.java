/*
 * Binds the item_maintain_opera_2 layout, a LinearLayoutCompat root with one AppCompatTextView
 * whose ID is tv_name. inflate creates the tree and passes its root to bind, or bind can be called
 * on a root built elsewhere. bind throws if tv_name cannot be found.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class ItemMaintainOpera2Binding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Set once by the constructor, which is called only from bind after the lookup of tv_name
     * succeeds.
     */
    @NonNull
    public final AppCompatTextView tvName;

    private ItemMaintainOpera2Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaintainOpera2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no layout params until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaintainOpera2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent when one is given. Attaching is done separately below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_maintain_opera_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaintainOpera2Binding bind(@NonNull View rootView) {
        int id;
        // A null lookup result records tv_name in id and jumps past the return to the exception.
        missingId: {
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                id = R.id.tv_name;
                break missingId;
            }
            // The cast requires the root of the bound tree to be a LinearLayoutCompat.
            return new ItemMaintainOpera2Binding((LinearLayoutCompat) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message includes the full resource name of tv_name as returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
