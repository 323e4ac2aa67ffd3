/*
 * Binds the item_data_management_menu layout, a ConstraintLayout root with one name text view, to
 * a typed field. Inflation ends in bind, which requires tv_name below the root and throws naming
 * that ID if it is absent.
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

public final class ItemDataManagementMenuBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView tvName;

    private ItemDataManagementMenuBinding(ConstraintLayout rootView, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment; getRoot() must be added to a container by the caller.
     */
    public static ItemDataManagementMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDataManagementMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the root's layout params here. The later addView attaches it, and
        // fails if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.item_data_management_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDataManagementMenuBinding bind(View rootView) {
        int id;
        // The single check means a break always reports R.id.tv_name. The search skips rootView
        // and looks only among its children.
        missingId: {
            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast expects the layout's top element to be a ConstraintLayout; any other type
            // throws ClassCastException.
            return new ItemDataManagementMenuBinding((ConstraintLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
