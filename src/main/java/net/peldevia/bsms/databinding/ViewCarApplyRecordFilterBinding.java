/*
 * Exposes the view_car_apply_record_filter layout as typed fields: two AppCompatTextView buttons,
 * btnReset and btnSure, and the RecyclerView rvFilter, all under a LinearLayoutCompat root. Both
 * inflate overloads end in bind, which finds each child by ID and either builds the holder or
 * throws, so a returned instance has every field set. Fields are final and assigned once in the
 * private constructor, so the references do not change after bind returns.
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

public final class ViewCarApplyRecordFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnReset;

    @NonNull
    public final AppCompatTextView btnSure;

    @NonNull
    public final RecyclerView rvFilter;

    private ViewCarApplyRecordFilterBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
            @NonNull RecyclerView rvFilter) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.btnSure = btnSure;
        this.rvFilter = rvFilter;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCarApplyRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCarApplyRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so the inflater returns the layout
        // root rather than parent, while parent still supplies the root's layout params. Attaching
        // is done by hand below so that bind receives root.
        View root = inflater.inflate(R.layout.view_car_apply_record_filter, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCarApplyRecordFilterBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and the first null breaks out of this block; the return is
        // reached only when all three views exist.
        missingId: {
            id = R.id.btn_reset;
            AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.btn_sure;
            AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.rv_filter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayoutCompat; any other
            // root type throws ClassCastException.
            return new ViewCarApplyRecordFilterBinding((LinearLayoutCompat) rootView, btnReset,
                    btnSure, rvFilter);
        }
        // id still holds the first ID that was not found, so the message names the view that
        // failed. An example name is net.peldevia.bsms:id/btn_sure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
