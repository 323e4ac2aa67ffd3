/*
 * Binds R.layout.custompopwin_list, whose LinearLayout root holds a single AutoListView with id
 * list. inflate inflates without attaching, optionally adds the root to the parent, and hands it
 * to bind, which returns a binding only when the list view is found.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class CustompopwinListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoListView list;

    private CustompopwinListBinding(@NonNull LinearLayout rootView, @NonNull AutoListView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustompopwinListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustompopwinListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custompopwin_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustompopwinListBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block: the null check throws directly
        // and names R.id.list in the message.
        AutoListView list = ViewBindings.findChildViewById(rootView, R.id.list);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(R.id.list)));
        }

        // The cast requires the layout's root to be a LinearLayout; otherwise it throws
        // ClassCastException.
        return new CustompopwinListBinding((LinearLayout) rootView, list);
    }
}
