/*
 * Holds the views of the item_map_style layout, whose root is a LinearLayoutCompat with children
 * img, select and tv_name. The inflate overloads create the tree and hand it to bind. bind
 * resolves the three children in order and returns a binding only when all exist, else it throws
 * with the first missing id's name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemMapStyleBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Both image fields are typed AppCompatImageView, and bind's assignment casts to that type, so
     * a different view class under img or select throws.
     */
    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatImageView select;

    @NonNull
    public final AppCompatTextView tvName;

    private ItemMapStyleBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView img,
            @NonNull AppCompatImageView select, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.img = img;
        this.select = select;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMapStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false whatever the flag says, then adds the root to parent only
        // when attachToParent is true; a null parent is allowed only with false.
        View root = inflater.inflate(R.layout.item_map_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMapStyleBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so the error can name the missing one.
        int id;
        // Every failed lookup breaks here, leaving id at the one that was absent.
        missingId: {
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.select;
            AppCompatImageView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Only reached when all three lookups succeeded.
            return new ItemMapStyleBinding((LinearLayoutCompat) rootView, img, select, tvName);
        }
        // Example: a tree lacking tv_name ends with id = R.id.tv_name, so the NullPointerException
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
