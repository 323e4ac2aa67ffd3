/*
 * Wraps the item_map_type layout for typed use: the LinearLayoutCompat root plus two image views
 * and a name text view. Creation always funnels through bind, which searches the ids img, select
 * and tv_name one after another. It fails fast with a NullPointerException naming the first id it
 * cannot find.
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

public final class ItemMapTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatImageView select;

    @NonNull
    public final AppCompatTextView tvName;

    private ItemMapTypeBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView img,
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
    public static ItemMapTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that neither sets a parent nor attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMapTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, shapes only the root's layout params, and the view is added to it
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_map_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMapTypeBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so the error can name the missing one.
        int id;
        // Labelled block used as a single exit, where any null lookup breaks to the throw after
        // it.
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

            // The root must be a LinearLayoutCompat for this cast to succeed.
            return new ItemMapTypeBinding((LinearLayoutCompat) rootView, img, select, tvName);
        }
        // If img is missing, the first break leaves id = R.id.img and neither select nor tv_name
        // is looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
