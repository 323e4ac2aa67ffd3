/*
 * Wraps the item_ticket_head_char layout, whose root is itself a single AppCompatTextView. Because
 * the only view is the root, bind does no child lookups: it checks for null and casts. tvName and
 * getRoot() return the same object.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.peldevia.bsms.R;

public final class ItemTicketHeadCharBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvName;

    private ItemTicketHeadCharBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        // Same AppCompatTextView that is also stored in tvName.
        return rootView;
    }

    @NonNull
    public static ItemTicketHeadCharBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketHeadCharBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done below by addView rather than by the inflater, so a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_ticket_head_char, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketHeadCharBinding bind(@NonNull View rootView) {
        // This is the only failure check besides the casts, since there is no child id to look up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the name view, so it is cast rather than searched; a root of another type
        // throws ClassCastException.
        AppCompatTextView tvName = (AppCompatTextView) rootView;

        return new ItemTicketHeadCharBinding((AppCompatTextView) rootView, tvName);
    }
}
