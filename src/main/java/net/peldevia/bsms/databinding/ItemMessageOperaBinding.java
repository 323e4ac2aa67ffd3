/*
 * Binds the item_message_opera layout, a LinearLayoutCompat root with a single tv_name text view.
 * Both inflate overloads pass the inflated root to bind. bind looks up that one view and throws a
 * NullPointerException with its resource name if it is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemMessageOperaBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvName;

    private ItemMessageOperaBinding(@NonNull LinearLayoutCompat rootView,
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
    public static ItemMessageOperaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageOperaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches only through the addView below and only when asked, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_message_opera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageOperaBinding bind(@NonNull View rootView) {
        // With just one view there is no labelled block, and the single check below covers the
        // failure path.
        int id = R.id.tv_name;
        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the root to be a LinearLayoutCompat.
        return new ItemMessageOperaBinding((LinearLayoutCompat) rootView, tvName);
    }
}
