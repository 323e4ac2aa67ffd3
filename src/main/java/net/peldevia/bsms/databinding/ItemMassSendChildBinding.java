/*
 * Exposes the four child views of the item_mass_send_child layout, two images and two text views
 * under a LinearLayoutCompat root. The inflate overloads build the tree and call bind, which finds
 * img_avatar, img_status, tv_online and tv_user_name in that order. All four must exist; otherwise
 * bind throws with the first missing id's resource name and no binding is made.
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

public final class ItemMassSendChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView imgAvatar;

    @NonNull
    public final AppCompatImageView imgStatus;

    @NonNull
    public final AppCompatTextView tvOnline;

    @NonNull
    public final AppCompatTextView tvUserName;

    /**
     * Private, so instances come only from bind after every view was found non-null.
     */
    private ItemMassSendChildBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView imgAvatar, @NonNull AppCompatImageView imgStatus,
            @NonNull AppCompatTextView tvOnline, @NonNull AppCompatTextView tvUserName) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.imgStatus = imgStatus;
        this.tvOnline = tvOnline;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMassSendChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMassSendChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the addView below does when asked, and then parent must not
        // be null.
        View root = inflater.inflate(R.layout.item_mass_send_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMassSendChildBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so the error can name the missing one.
        int id;
        // Four lookups in a row, and the first null breaks out, so a missing img_status, for
        // example, skips tv_online and tv_user_name.
        missingId: {
            id = R.id.img_avatar;
            AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.img_status;
            AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.tv_online;
            AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a LinearLayoutCompat.
            return new ItemMassSendChildBinding((LinearLayoutCompat) rootView, imgAvatar, imgStatus,
                    tvOnline, tvUserName);
        }
        // id is the one that broke the block, turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
