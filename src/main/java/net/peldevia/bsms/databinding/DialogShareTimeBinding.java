/*
 * Binds the dialog_share_time layout's views to typed final fields: a close image, a share button
 * text, two agreement check boxes and several texts. Either inflate overload creates the layout
 * and hands its root to bind, which looks up all nine required ids in order and throws at the
 * first missing one. The two check boxes are separate fields with no link between them in this
 * class, so any syncing of their checked state is left to callers.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogShareTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView even though it is looked up as bt_sure_share; the field type is what
     * bind casts to, so the layout element must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView btSureShare;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final CheckBox checkReadAgree;

    @NonNull
    public final CheckBox checkReadAgreeEnglish;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvShareTime;

    @NonNull
    public final TextView tvText;

    /**
     * Typed AppCompatTextView, unlike the plain TextView fields, so the tv_title element must be
     * that class or a subclass of it.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogShareTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView btSureShare,
            @NonNull AppCompatImageView btnClose, @NonNull CheckBox checkReadAgree,
            @NonNull CheckBox checkReadAgreeEnglish, @NonNull TextView tvAgree,
            @NonNull TextView tvPrivacy, @NonNull TextView tvShareTime, @NonNull TextView tvText,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btSureShare = btSureShare;
        this.btnClose = btnClose;
        this.checkReadAgree = checkReadAgree;
        this.checkReadAgreeEnglish = checkReadAgreeEnglish;
        this.tvAgree = tvAgree;
        this.tvPrivacy = tvPrivacy;
        this.tvShareTime = tvShareTime;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater shape the root's layout params
        // while attachment follows the flag, and a true flag needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_share_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareTimeBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        // Each null lookup breaks to the throw below, so the return is reached only when all nine
        // views exist. For example, if check_read_agree_english is absent, bind stops there and
        // tv_agree through tv_title are not searched.
        missingId: {
            id = R.id.bt_sure_share;
            TextView btSureShare = ViewBindings.findChildViewById(rootView, id);
            if (btSureShare == null) {
                break missingId;
            }

            id = R.id.btn_close;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.check_read_agree;
            CheckBox checkReadAgree = ViewBindings.findChildViewById(rootView, id);
            if (checkReadAgree == null) {
                break missingId;
            }

            id = R.id.check_read_agree_english;
            CheckBox checkReadAgreeEnglish = ViewBindings.findChildViewById(rootView, id);
            if (checkReadAgreeEnglish == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_share_time;
            TextView tvShareTime = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTime == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting rootView requires the layout's top element to be a LinearLayout, and happens
            // only after every child was found.
            return new DialogShareTimeBinding((LinearLayout) rootView, btSureShare, btnClose,
                    checkReadAgree, checkReadAgreeEnglish, tvAgree, tvPrivacy, tvShareTime, tvText,
                    tvTitle);
        }
        // id still holds the lookup that broke out, and getResourceName converts it to
        // package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
