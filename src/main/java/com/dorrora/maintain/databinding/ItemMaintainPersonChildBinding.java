/*
 * Binds the item_maintain_person_child layout, a LinearLayoutCompat root holding two
 * AppCompatImageViews and two AppCompatTextViews. The inflate methods build the tree and pass its
 * root to bind, which may also be given a root inflated elsewhere. bind resolves each of the four
 * children by R.id in field order and creates the object only if every one is found. Otherwise it
 * throws with the name of the first missing ID.
 */
package com.dorrora.maintain.databinding;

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

import com.dorrora.maintain.R;

public final class ItemMaintainPersonChildBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The field types must match the classes the layout uses for these IDs, because bind assigns
     * each lookup result to a variable of the same type.
     */
    @NonNull
    public final AppCompatImageView imgAvatar;

    @NonNull
    public final AppCompatImageView imgStatus;

    @NonNull
    public final AppCompatTextView tvMobile;

    @NonNull
    public final AppCompatTextView tvUserName;

    private ItemMaintainPersonChildBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView imgAvatar, @NonNull AppCompatImageView imgStatus,
            @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvUserName) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.imgStatus = imgStatus;
        this.tvMobile = tvMobile;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaintainPersonChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and without attaching, so the root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaintainPersonChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only supplies the root's layout params. Attaching happens
        // below and requires a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.item_maintain_person_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaintainPersonChildBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every break, and the block ends in a return, so id always holds a
        // value where it is read. Only the first absent child is reported: if img_status and
        // tv_mobile are both missing, the message names img_status.
        missingId: {
            AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, R.id.img_avatar);
            if (imgAvatar == null) {
                id = R.id.img_avatar;
                break missingId;
            }
            AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, R.id.img_status);
            if (imgStatus == null) {
                id = R.id.img_status;
                break missingId;
            }
            AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, R.id.tv_mobile);
            if (tvMobile == null) {
                id = R.id.tv_mobile;
                break missingId;
            }
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
            if (tvUserName == null) {
                id = R.id.tv_user_name;
                break missingId;
            }
            // All four references are non-null here. The cast requires the root to be a
            // LinearLayoutCompat.
            return new ItemMaintainPersonChildBinding((LinearLayoutCompat) rootView, imgAvatar,
                    imgStatus, tvMobile, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name of the first missing ID, taken from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
