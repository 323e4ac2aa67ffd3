/*
 * Gives typed access to the four child views of the activity_cancel_company_code layout, whose
 * root is a LinearLayoutCompat. inflate creates the view tree and hands its root to bind, and bind
 * can also wrap a tree inflated elsewhere. bind resolves every view by id before calling the
 * private constructor, so a returned binding never holds a null field, and the fields never change
 * after construction.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityCancelCompanyCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView btnCode;

    @NonNull
    public final AppCompatTextView btnSure;

    @NonNull
    public final AppCompatEditText etCode;

    @NonNull
    public final AppCompatTextView tvPhone;

    private ActivityCancelCompanyCodeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView btnCode, @NonNull AppCompatTextView btnSure,
            @NonNull AppCompatEditText etCode, @NonNull AppCompatTextView tvPhone) {
        this.rootView = rootView;
        this.btnCode = btnCode;
        this.btnSure = btnSure;
        this.etCode = etCode;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCancelCompanyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCancelCompanyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false matters because inflating with attach set returns the parent instead of
        // the layout root, and bind must receive the layout root to find its children and cast it.
        View root = inflater.inflate(R.layout.activity_cancel_company_code, parent, false);
        // A true attachToParent needs a non-null parent; the one-argument inflate always passes
        // false, so it never reaches this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCancelCompanyCodeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and the first null breaks out with id still set to that
        // view's id. For example, if btn_code exists but btn_sure does not, id equals
        // R.id.btn_sure and the message names it.
        missingId: {
            id = R.id.btn_code;
            TextView btnCode = ViewBindings.findChildViewById(rootView, id);
            if (btnCode == null) {
                break missingId;
            }

            id = R.id.btn_sure;
            AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.et_code;
            AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a LinearLayoutCompat; any other root throws
            // ClassCastException even after all four children are found.
            return new ActivityCancelCompanyCodeBinding((LinearLayoutCompat) rootView, btnCode,
                    btnSure, etCode, tvPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
