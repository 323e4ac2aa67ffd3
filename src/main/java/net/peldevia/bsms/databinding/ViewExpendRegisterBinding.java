/*
 * Binds the view_expend_register layout, a LinearLayoutCompat root holding the AppCompatTextView
 * fields btnDelete and btnEdit and the AppCompatImageView imgArrow. The inflate overloads inflate
 * the layout detached, attach it on request, and defer to bind. bind checks the three IDs in order
 * and either calls the private constructor or throws NullPointerException naming the first missing
 * ID.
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

public final class ViewExpendRegisterBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnDelete;

    @NonNull
    public final AppCompatTextView btnEdit;

    /**
     * Typed as AppCompatImageView, so the view under img_arrow must be that class or the lookup in
     * bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView imgArrow;

    private ViewExpendRegisterBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnEdit,
            @NonNull AppCompatImageView imgArrow) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.imgArrow = imgArrow;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewExpendRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewExpendRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root, letting bind see the root
        // rather than parent. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_expend_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewExpendRegisterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_delete;
            AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_edit;
            AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            // Reached only after btn_delete and btn_edit are found. If img_arrow alone is missing,
            // id stays R.id.img_arrow for the message.
            id = R.id.img_arrow;
            AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat, which the layout's root element must be.
            return new ViewExpendRegisterBinding((LinearLayoutCompat) rootView, btnDelete, btnEdit,
                    imgArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
