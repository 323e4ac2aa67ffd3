/*
 * Binds the item_maintain_opear_child layout: a LinearLayoutCompat root holding one checkbox with
 * the ID tv_text. Callers inflate it through the inflate methods or pass an existing root to bind.
 * bind throws if that single child is absent.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class ItemMaintainOpearChildBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Declared as AppCompatCheckBox. The view with ID tv_text in this layout must be a checkbox,
     * or bind fails with ClassCastException when assigning the lookup result.
     */
    @NonNull
    public final AppCompatCheckBox tvText;

    private ItemMaintainOpearChildBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatCheckBox tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaintainOpearChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaintainOpearChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back. When attachToParent is true,
        // the parent must be non-null because it is added by hand.
        View root = inflater.inflate(R.layout.item_maintain_opear_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaintainOpearChildBinding bind(@NonNull View rootView) {
        int id;
        // With only one child there is one possible break, so id is either tv_text or never read.
        missingId: {
            AppCompatCheckBox tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
            if (tvText == null) {
                id = R.id.tv_text;
                break missingId;
            }
            // The cast requires the bound root to be a LinearLayoutCompat. Any other root type
            // fails here.
            return new ItemMaintainOpearChildBinding((LinearLayoutCompat) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full resource name of tv_text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
