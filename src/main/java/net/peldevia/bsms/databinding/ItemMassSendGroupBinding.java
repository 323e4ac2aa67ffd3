/*
 * Gives typed handles to the item_mass_send_group layout, a LinearLayout root with two image views
 * and a text view. bind, reached from both inflate overloads, finds img_status, iv_state and
 * tv_group_car in that order. It throws on the first one absent, so a returned binding never holds
 * a null view.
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

public final class ItemMassSendGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView tvGroupCar;

    private ItemMassSendGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
            @NonNull ImageView ivState, @NonNull TextView tvGroupCar) {
        this.rootView = rootView;
        this.imgStatus = imgStatus;
        this.ivState = ivState;
        this.tvGroupCar = tvGroupCar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMassSendGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMassSendGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the root; the explicit addView below attaches it,
        // so a null parent must come with attachToParent false.
        View root = inflater.inflate(R.layout.item_mass_send_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMassSendGroupBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so the error can name the missing one.
        int id;
        // Stops at the first missing view, so later ids are not searched.
        missingId: {
            id = R.id.img_status;
            ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_group_car;
            TextView tvGroupCar = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupCar == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root, otherwise it throws ClassCastException.
            return new ItemMassSendGroupBinding((LinearLayout) rootView, imgStatus, ivState,
                    tvGroupCar);
        }
        // id names the failed lookup, for example R.id.iv_state when img_status exists but
        // iv_state does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
