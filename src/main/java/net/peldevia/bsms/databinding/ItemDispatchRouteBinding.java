/*
 * Binds the item_dispatch_route layout, exposing its LinearLayoutCompat root and three child views
 * as final fields. The inflate overloads create the tree and hand it to bind. bind looks up
 * btn_location, btn_remove and et_route_location in that order and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ItemDispatchRouteBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnLocation;

    @NonNull
    public final AppCompatImageView btnRemove;

    @NonNull
    public final AppCompatTextView etRouteLocation;

    private ItemDispatchRouteBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnLocation, @NonNull AppCompatImageView btnRemove,
            @NonNull AppCompatTextView etRouteLocation) {
        this.rootView = rootView;
        this.btnLocation = btnLocation;
        this.btnRemove = btnRemove;
        this.etRouteLocation = etRouteLocation;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDispatchRouteBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root is created without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDispatchRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new root instead of the parent;
        // attaching, when requested, is done by the next step.
        View root = inflater.inflate(R.layout.item_dispatch_route, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDispatchRouteBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup in progress, so a break leaves it at the first missing view.
        missingId: {
            id = R.id.btn_location;
            AppCompatTextView btnLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnLocation == null) {
                break missingId;
            }

            id = R.id.btn_remove;
            AppCompatImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
            if (btnRemove == null) {
                break missingId;
            }

            id = R.id.et_route_location;
            AppCompatTextView etRouteLocation = ViewBindings.findChildViewById(rootView, id);
            if (etRouteLocation == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat; any other root
            // throws ClassCastException.
            return new ItemDispatchRouteBinding((LinearLayoutCompat) rootView, btnLocation, btnRemove,
                    etRouteLocation);
        }
        // Converts the int id that failed into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
