/*
 * Exposes the views of the item_message_car_child layout, an image view and two text views under a
 * LinearLayoutCompat root. Inflation always ends in bind, which looks up img_select, tv_car_name
 * and tv_current_value in order. A binding is built only when all three are found, and the first
 * absent one is reported by resource name in a NullPointerException.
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

public final class ItemMessageCarChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView imgSelect;

    @NonNull
    public final AppCompatTextView tvCarName;

    @NonNull
    public final AppCompatTextView tvCurrentValue;

    /**
     * Private, reached only from bind with non-null views.
     */
    private ItemMessageCarChildBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView imgSelect, @NonNull AppCompatTextView tvCarName,
            @NonNull AppCompatTextView tvCurrentValue) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.tvCarName = tvCarName;
        this.tvCurrentValue = tvCurrentValue;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageCarChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and attaching off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageCarChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; the addView below does it when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_message_car_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageCarChildBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so the error can name the missing one.
        int id;
        // The first null lookup breaks out, and later ids stay unsearched.
        missingId: {
            id = R.id.img_select;
            AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.tv_car_name;
            AppCompatTextView tvCarName = ViewBindings.findChildViewById(rootView, id);
            if (tvCarName == null) {
                break missingId;
            }

            id = R.id.tv_current_value;
            AppCompatTextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentValue == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayoutCompat.
            return new ItemMessageCarChildBinding((LinearLayoutCompat) rootView, imgSelect,
                    tvCarName, tvCurrentValue);
        }
        // id still holds the failed lookup, for example R.id.tv_car_name if only img_select was
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
