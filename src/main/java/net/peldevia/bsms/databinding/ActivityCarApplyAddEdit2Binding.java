/*
 * Binds the two views of the activity_car_apply_add_edit_2 layout under a LinearLayoutCompat root.
 * inflate creates the tree and delegates to bind, which resolves both views by id and only then
 * builds the immutable binding.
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

public final class ActivityCarApplyAddEdit2Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnSave;

    @NonNull
    public final RecyclerView rvContent;

    private ActivityCarApplyAddEdit2Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnSave, @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarApplyAddEdit2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarApplyAddEdit2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here, so that the returned view is the layout root; inflating with attach
        // set would return the parent instead.
        View root = inflater.inflate(R.layout.activity_car_apply_add_edit_2, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarApplyAddEdit2Binding bind(@NonNull View rootView) {
        int id;
        // btn_save is checked before rv_content, so if both are absent the exception names
        // btn_save.
        missingId: {
            id = R.id.btn_save;
            AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // rootView must be a LinearLayoutCompat, or the cast fails even after both views are
            // found.
            return new ActivityCarApplyAddEdit2Binding((LinearLayoutCompat) rootView, btnSave,
                    rvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
