/*
 * Wraps the item_ticket_home_1 layout: a LinearLayoutCompat root containing one RecyclerView.
 * inflate creates the tree and calls bind. bind either finds rv_list and returns the binding or
 * throws, naming rv_list.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTicketHome1Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView rvList;

    private ItemTicketHome1Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the LinearLayoutCompat root holding the list.
        return rootView;
    }

    @NonNull
    public static ItemTicketHome1Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketHome1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is handled by addView below, not by the inflater; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_ticket_home_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketHome1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // With one lookup, a break can only leave id equal to R.id.rv_list.
        missingId: {
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // LinearLayoutCompat.
            return new ItemTicketHome1Binding((LinearLayoutCompat) rootView, rvList);
        }
        // getResourceName converts the id to its name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
