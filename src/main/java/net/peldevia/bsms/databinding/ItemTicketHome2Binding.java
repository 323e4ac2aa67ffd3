/*
 * Wraps the item_ticket_home_2 layout, a LinearLayoutCompat root holding a RecyclerView and a text
 * view for a type name. inflate builds the tree and passes it to bind. bind looks up rv_list first
 * and then tv_type_name, and throws a NullPointerException naming whichever id it fails on first.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTicketHome2Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvTypeName;

    private ItemTicketHome2Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvTypeName) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Same LinearLayoutCompat that bind cast for this binding.
        return rootView;
    }

    @NonNull
    public static ItemTicketHome2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketHome2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a true attachToParent relies on a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.item_ticket_home_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketHome2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // If rv_list is absent, the break happens before tv_type_name is searched, so the message
        // names rv_list even if both are missing.
        missingId: {
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            AppCompatTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            // The cast of the root to LinearLayoutCompat happens only after both lookups succeed.
            return new ItemTicketHome2Binding((LinearLayoutCompat) rootView, rvList, tvTypeName);
        }
        // The failing id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
