/*
 * Exposes the view_device_phone layout as a LinearLayoutCompat root plus two children, the
 * AppCompatTextView btnSearch and the AppCompatEditText etPhone. It has the same shape as the
 * device ID holder, differing only in the layout resource and in looking up et_phone in place of
 * et_device_id. bind is the single place that checks IDs and builds the instance.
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

public final class ViewDevicePhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnSearch;

    @NonNull
    public final AppCompatEditText etPhone;

    private ViewDevicePhoneBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etPhone) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.etPhone = etPhone;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDevicePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDevicePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so the inflater returns its root. parent, when
        // given, only shapes the root's layout params until addView runs.
        View root = inflater.inflate(R.layout.view_device_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDevicePhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // btn_search is checked first, so when both children are missing the exception names
            // btn_search.
            id = R.id.btn_search;
            AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.et_phone;
            // The result type comes from the assignment, so a view with this ID that is not an
            // AppCompatEditText throws ClassCastException.
            AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            return new ViewDevicePhoneBinding((LinearLayoutCompat) rootView, btnSearch, etPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
