/*
 * Maps the adapter_all_job_confirm_1 layout, a LinearLayout holding five text views and one image
 * view, to final fields. Creation goes through inflate and then bind. bind checks the six IDs in
 * declaration order and builds the instance only when all are found; otherwise it throws with the
 * first missing ID's resource name. AdapterAllJobConfirmBinding uses five of the same IDs, but
 * here the root and children are typed as the platform LinearLayout, TextView and ImageView.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterAllJobConfirm1Binding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's root must be that class or a subclass
     * of it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView carNum;

    @NonNull
    public final ImageView ivArr;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvMil;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so only bind constructs instances, after confirming all six children are present.
     */
    private AdapterAllJobConfirm1Binding(@NonNull LinearLayout rootView, @NonNull TextView carNum,
            @NonNull ImageView ivArr, @NonNull TextView tvFinish, @NonNull TextView tvMil, @NonNull TextView tvTimer,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.carNum = carNum;
        this.ivArr = ivArr;
        this.tvFinish = tvFinish;
        this.tvMil = tvMil;
        this.tvTimer = tvTimer;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAllJobConfirm1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToParent false gives the root layout params from the container
     * while leaving attachment to the caller.
     */
    @NonNull
    public static AdapterAllJobConfirm1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches here, so the returned view is the layout root that bind expects rather
        // than the parent.
        View root = inflater.inflate(R.layout.adapter_all_job_confirm_1, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAllJobConfirm1Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // Leaving this block early skips the return, and id then holds the ID of the first view
        // that was not found.
        missingId: {
            id = R.id.car_num;
            TextView carNum = ViewBindings.findChildViewById(rootView, id);
            if (carNum == null) {
                break missingId;
            }

            id = R.id.iv_arr;
            // The only image view; its match must be an ImageView or a subclass, or this
            // assignment throws ClassCastException.
            ImageView ivArr = ViewBindings.findChildViewById(rootView, id);
            if (ivArr == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_mil;
            TextView tvMil = ViewBindings.findChildViewById(rootView, id);
            if (tvMil == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // All six locals are non-null here; the root cast is the last check.
            return new AdapterAllJobConfirm1Binding((LinearLayout) rootView, carNum, ivArr, tvFinish, tvMil, tvTimer,
                    tvUserName);
        }
        // For example, a missing iv_arr yields a message ending in id/iv_arr; getResourceName
        // throws instead if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
