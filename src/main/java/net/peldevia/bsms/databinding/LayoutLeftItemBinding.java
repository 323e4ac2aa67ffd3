/*
 * Wraps the layout_left_item row by inflating it or accepting an existing view, looking up its
 * text view and its select image once, and keeping them in public final fields. Both inflate
 * overloads end in bind, so every entry point applies the same lookups and the same root cast.
 * bind either returns a binding with every field set or throws, so a built instance never holds a
 * null view.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class LayoutLeftItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView leftContainerTextview0;

    @NonNull
    public final ImageView select;

    private LayoutLeftItemBinding(@NonNull LinearLayout rootView, @NonNull TextView leftContainerTextview0,
            @NonNull ImageView select) {
        this.rootView = rootView;
        this.leftContainerTextview0 = leftContainerTextview0;
        this.select = select;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLeftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the row's layout parameters are resolved against it.
        // attachToRoot stays false, so inflate returns the row itself rather than the parent.
        // Attaching is done by hand below only when asked, and attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_left_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLeftItemBinding bind(@NonNull View rootView) {
        // Breaking out of missingId reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.left_container_textview0;
            TextView leftContainerTextview0 = ViewBindings.findChildViewById(rootView, id);
            if (leftContainerTextview0 == null) {
                break missingId;
            }

            id = R.id.select;
            ImageView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new LayoutLeftItemBinding((LinearLayout) rootView, leftContainerTextview0, select);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
