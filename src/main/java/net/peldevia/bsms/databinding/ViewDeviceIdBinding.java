/*
 * Gives typed access to the view_device_id layout: a LinearLayoutCompat root, the
 * AppCompatTextView btnSearch and the AppCompatEditText etDeviceId. The inflate overloads inflate
 * the layout detached, optionally add it to parent, and pass the root to bind. bind resolves both
 * children by ID and throws NullPointerException with the resource name of the first one not
 * found.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ViewDeviceIdBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnSearch;

    @NonNull
    public final AppCompatEditText etDeviceId;

    private ViewDeviceIdBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etDeviceId) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.etDeviceId = etDeviceId;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeviceIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDeviceIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot keeps the return value the layout root. With
        // attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.view_device_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDeviceIdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_search;
            AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.et_device_id;
            // findChildViewById takes its result type from the variable, so a view under
            // et_device_id that is not an AppCompatEditText throws ClassCastException here instead
            // of giving null.
            AppCompatEditText etDeviceId = ViewBindings.findChildViewById(rootView, id);
            if (etDeviceId == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast needs a LinearLayoutCompat root.
            return new ViewDeviceIdBinding((LinearLayoutCompat) rootView, btnSearch, etDeviceId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
