/*
 * Binds the activity_task_fence_filter layout, whose LinearLayoutCompat root contains a confirm
 * text view and a RecyclerView. inflate builds the tree and calls bind, which looks up both
 * children by ID and throws if either is missing.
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

public final class ActivityTaskFenceFilterBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnConfirm;

    @NonNull
    public final RecyclerView rvList;

    private ActivityTaskFenceFilterBinding(@NonNull LinearLayoutCompat rootView,
                                           @NonNull AppCompatTextView btnConfirm, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskFenceFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskFenceFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; attaching is manual, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_task_fence_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskFenceFilterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each search so that a break leaves the missing view's ID in it; if
        // btn_confirm is absent, rv_list is not looked up.
        missingId:
        {
            id = R.id.btn_confirm;
            AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // Both views were found at this point; the root must be a LinearLayoutCompat for the
            // cast to succeed.
            return new ActivityTaskFenceFilterBinding((LinearLayoutCompat) rootView, btnConfirm,
                    rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
