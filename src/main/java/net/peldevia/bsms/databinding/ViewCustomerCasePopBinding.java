/*
 * Binds the view_customer_case_pop layout, a LinearLayoutCompat root with the text views
 * btnAccount and btnKeyword, to final typed fields. Callers go through one of the inflate
 * overloads or call bind on an existing view. Every path ends in bind, which checks both IDs in
 * turn and throws if either is absent, so a built instance never holds a null field.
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

public final class ViewCustomerCasePopBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnAccount;

    @NonNull
    public final AppCompatTextView btnKeyword;

    private ViewCustomerCasePopBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnAccount, @NonNull AppCompatTextView btnKeyword) {
        this.rootView = rootView;
        this.btnAccount = btnAccount;
        this.btnKeyword = btnKeyword;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, leaving the root detached for the caller to place.
     */
    @NonNull
    public static ViewCustomerCasePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomerCasePopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is handed to the inflater only for layout params. attachToRoot stays false so the
        // returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.view_customer_case_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomerCasePopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup. If btn_account is missing, the break leaves id at
            // R.id.btn_account and btn_keyword is never looked up.
            id = R.id.btn_account;
            AppCompatTextView btnAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnAccount == null) {
                break missingId;
            }

            id = R.id.btn_keyword;
            AppCompatTextView btnKeyword = ViewBindings.findChildViewById(rootView, id);
            if (btnKeyword == null) {
                break missingId;
            }

            return new ViewCustomerCasePopBinding((LinearLayoutCompat) rootView, btnAccount,
                    btnKeyword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
