/*
 * Gives typed access to the view_expenditure_filter_oil_pop layout: a LinearLayoutCompat root, a
 * plain View btnDismiss, and the AppCompatTextView fields btnReset, btnSure, tvCustomer and
 * tvPartner. Every way in, whether either inflate overload or a direct bind call on an existing
 * view, goes through bind, which checks the five IDs in turn. The first absent one stops the
 * checks and is reported by resource name; otherwise all fields are set once in the private
 * constructor.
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

public final class ViewExpenditureFilterOilPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Kept as View, so no particular widget class is required under btn_dismiss.
     */
    @NonNull
    public final View btnDismiss;

    @NonNull
    public final AppCompatTextView btnReset;

    @NonNull
    public final AppCompatTextView btnSure;

    @NonNull
    public final AppCompatTextView tvCustomer;

    @NonNull
    public final AppCompatTextView tvPartner;

    private ViewExpenditureFilterOilPopBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull View btnDismiss, @NonNull AppCompatTextView btnReset,
            @NonNull AppCompatTextView btnSure, @NonNull AppCompatTextView tvCustomer,
            @NonNull AppCompatTextView tvPartner) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.btnReset = btnReset;
        this.btnSure = btnSure;
        this.tvCustomer = tvCustomer;
        this.tvPartner = tvPartner;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so the returned root is
     * not in any container until the caller adds it.
     */
    @NonNull
    public static ViewExpenditureFilterOilPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewExpenditureFilterOilPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root; parent, if any, supplies only
        // layout params here.
        View root = inflater.inflate(R.layout.view_expenditure_filter_oil_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewExpenditureFilterOilPopBinding bind(@NonNull View rootView) {
        int id;
        // Worked case: with btn_sure missing, btn_dismiss and btn_reset are found and the break
        // leaves id at R.id.btn_sure. tv_customer and tv_partner are not checked.
        missingId: {
            id = R.id.btn_dismiss;
            View btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }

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

            id = R.id.tv_customer;
            AppCompatTextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomer == null) {
                break missingId;
            }

            id = R.id.tv_partner;
            AppCompatTextView tvPartner = ViewBindings.findChildViewById(rootView, id);
            if (tvPartner == null) {
                break missingId;
            }

            // The cast needs a LinearLayoutCompat root.
            return new ViewExpenditureFilterOilPopBinding((LinearLayoutCompat) rootView, btnDismiss,
                    btnReset, btnSure, tvCustomer, tvPartner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
