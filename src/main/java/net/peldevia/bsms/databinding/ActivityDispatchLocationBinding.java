/*
 * Binds the activity_dispatch_location layout, a LinearLayoutCompat root that holds btnSure,
 * etAddress and rvList, to three typed fields. Both inflate methods finish in bind, which looks up
 * the three children in order and throws naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * The fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityDispatchLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnSure;

    @NonNull
    public final AppCompatEditText etAddress;

    @NonNull
    public final RecyclerView rvList;

    private ActivityDispatchLocationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnSure, @NonNull AppCompatEditText etAddress,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.etAddress = etAddress;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and false, so the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static ActivityDispatchLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDispatchLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; the addView below attaches only when asked and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_dispatch_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayoutCompat, because it is cast when the binding is built.
     */
    @NonNull
    public static ActivityDispatchLocationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Lookups run btn_sure, then et_address, then rv_list; if two are missing, only the first
        // in that order is reported.
        missingId: {
            id = R.id.btn_sure;
            AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.et_address;
            AppCompatEditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The three views have three different types, so an argument put out of order would
            // not compile.
            return new ActivityDispatchLocationBinding((LinearLayoutCompat) rootView, btnSure,
                    etAddress, rvList);
        }
        // Converts the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
