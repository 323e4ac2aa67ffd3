/*
 * Binds the item_maintain_opera layout, whose root is a LinearLayoutCompat, to three children: a
 * LinearLayoutCompat container, a MyFlowLayout from the common widget package and a checkbox.
 * inflate builds the tree and calls bind, and bind may also be used on an existing root. Lookups
 * run in field order. The object is created only if all three succeed; otherwise an exception
 * names the first missing ID.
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

import com.dorrora.common.widget.MyFlowLayout;
import com.dorrora.maintain.R;

public final class ItemMaintainOperaBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat btnGroup;

    /**
     * Typed as MyFlowLayout, so the view with ID flowlayout in this layout must be that class or a
     * subclass of it, or bind fails with ClassCastException.
     */
    @NonNull
    public final MyFlowLayout flowlayout;

    @NonNull
    public final AppCompatCheckBox tvText;

    private ItemMaintainOperaBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat btnGroup, @NonNull MyFlowLayout flowlayout,
            @NonNull AppCompatCheckBox tvText) {
        this.rootView = rootView;
        this.btnGroup = btnGroup;
        this.flowlayout = flowlayout;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaintainOperaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaintainOperaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. addView below performs attaching
        // and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_maintain_opera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaintainOperaBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup records its ID and leaves the block. For example, if btn_group is
        // present but flowlayout is absent, tv_text is never looked up and the message names
        // flowlayout.
        missingId: {
            LinearLayoutCompat btnGroup = ViewBindings.findChildViewById(rootView, R.id.btn_group);
            if (btnGroup == null) {
                id = R.id.btn_group;
                break missingId;
            }
            MyFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, R.id.flowlayout);
            if (flowlayout == null) {
                id = R.id.flowlayout;
                break missingId;
            }
            // The same tv_text ID is used in other layouts. The lookup is limited to this
            // rootView, so it resolves only within this tree.
            AppCompatCheckBox tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
            if (tvText == null) {
                id = R.id.tv_text;
                break missingId;
            }
            // Reached only when all three lookups returned non-null. The cast requires a
            // LinearLayoutCompat root.
            return new ItemMaintainOperaBinding((LinearLayoutCompat) rootView, btnGroup, flowlayout,
                    tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName supplies the full resource name of the recorded ID for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
