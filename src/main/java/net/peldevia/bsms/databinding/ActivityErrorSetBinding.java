/*
 * Binds the activity_error_set layout, exposing a status image and text views for a name, a job
 * date and an unloading site as typed fields over the root LinearLayoutCompat. Both inflate
 * overloads create the view tree and pass its root to bind, which finds the four children in a
 * fixed order. bind returns a complete binding only when all four exist; otherwise it throws a
 * NullPointerException naming the first id it could not find. Apart from these view references the
 * object keeps no state.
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

public final class ActivityErrorSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivStatus;

    @NonNull
    public final AppCompatTextView tvBsName;

    @NonNull
    public final AppCompatTextView tvJobDate;

    @NonNull
    public final AppCompatTextView tvUnloadingSite;

    /**
     * Kept private so that only bind, after its null checks, can create an instance.
     */
    private ActivityErrorSetBinding(@NonNull LinearLayoutCompat rootView,
                                    @NonNull AppCompatImageView ivStatus, @NonNull AppCompatTextView tvBsName,
                                    @NonNull AppCompatTextView tvJobDate, @NonNull AppCompatTextView tvUnloadingSite) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvBsName = tvBsName;
        this.tvJobDate = tvJobDate;
        this.tvUnloadingSite = tvUnloadingSite;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityErrorSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching; the caller decides where the
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErrorSetBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is deferred so root is always the
        // layout's root, as bind's cast requires.
        View root = inflater.inflate(R.layout.activity_error_set, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityErrorSetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookup order is iv_status, tv_bs_name, tv_job_date, tv_unloading_site; id is reassigned
        // before each, so a break carries the id of the first absent view. With tv_job_date
        // missing, the message names tv_job_date.
        missingId:
        {
            id = R.id.iv_status;
            AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_bs_name;
            AppCompatTextView tvBsName = ViewBindings.findChildViewById(rootView, id);
            if (tvBsName == null) {
                break missingId;
            }

            id = R.id.tv_job_date;
            AppCompatTextView tvJobDate = ViewBindings.findChildViewById(rootView, id);
            if (tvJobDate == null) {
                break missingId;
            }

            id = R.id.tv_unloading_site;
            AppCompatTextView tvUnloadingSite = ViewBindings.findChildViewById(rootView, id);
            if (tvUnloadingSite == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayoutCompat.
            return new ActivityErrorSetBinding((LinearLayoutCompat) rootView, ivStatus, tvBsName,
                    tvJobDate, tvUnloadingSite);
        }
        // Only reached by a break, so id is the id whose lookup just returned null, and its
        // resource name is placed in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
