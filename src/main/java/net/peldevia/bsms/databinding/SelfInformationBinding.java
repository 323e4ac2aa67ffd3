/*
 * Wraps the views of the self_information layout in one object whose 23 public fields give typed
 * access to them. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or call bind on a view tree they already hold. bind looks up each id under the
 * root in a fixed order. It builds the object through the private constructor only when every
 * lookup succeeds, and otherwise throws an exception naming the first id it could not find. The
 * root is kept privately and returned by getRoot; it is also exposed a second time as
 * llPersonalBox.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.RoundImageView;

import net.peldevia.bsms.R;

public final class SelfInformationBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same object that is stored in
     * llPersonalBox.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final TextView etUserName;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivShowWechat;

    @NonNull
    public final RoundImageView ivUserAvatar;

    @NonNull
    public final LinearLayout llAccessManagment;

    @NonNull
    public final LinearLayout llEmployeesScanCodeToJoin;

    @NonNull
    public final LinearLayout llMobile;

    /**
     * Not looked up by id: bind fills it by casting the root itself, so it always equals rootView
     * and can never be the view reported as missing.
     */
    @NonNull
    public final LinearLayout llPersonalBox;

    @NonNull
    public final LinearLayout llPwd;

    @NonNull
    public final LinearLayout llTicket;

    @NonNull
    public final LinearLayout llUserAvatarUpdate;

    @NonNull
    public final LinearLayout llUserName;

    @NonNull
    public final RelativeLayout rlBindWechat;

    @NonNull
    public final TextView tvAccessManagment;

    @NonNull
    public final TextView tvBindWechat;

    @NonNull
    public final TextView tvCurrentCompany;

    @NonNull
    public final TextView tvIsBindWechat;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvMobileNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPwd;

    @NonNull
    public final TextView tvUserName;

    private SelfInformationBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView avatar,
            @NonNull TextView etUserName, @NonNull ImageView ivArrow, @NonNull ImageView ivShowWechat,
            @NonNull RoundImageView ivUserAvatar, @NonNull LinearLayout llAccessManagment,
            @NonNull LinearLayout llEmployeesScanCodeToJoin, @NonNull LinearLayout llMobile,
            @NonNull LinearLayout llPersonalBox, @NonNull LinearLayout llPwd, @NonNull LinearLayout llTicket,
            @NonNull LinearLayout llUserAvatarUpdate, @NonNull LinearLayout llUserName,
            @NonNull RelativeLayout rlBindWechat, @NonNull TextView tvAccessManagment,
            @NonNull TextView tvBindWechat, @NonNull TextView tvCurrentCompany, @NonNull TextView tvIsBindWechat,
            @NonNull TextView tvMobile, @NonNull TextView tvMobileNum, @NonNull TextView tvName,
            @NonNull TextView tvPwd, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.etUserName = etUserName;
        this.ivArrow = ivArrow;
        this.ivShowWechat = ivShowWechat;
        this.ivUserAvatar = ivUserAvatar;
        this.llAccessManagment = llAccessManagment;
        this.llEmployeesScanCodeToJoin = llEmployeesScanCodeToJoin;
        this.llMobile = llMobile;
        this.llPersonalBox = llPersonalBox;
        this.llPwd = llPwd;
        this.llTicket = llTicket;
        this.llUserAvatarUpdate = llUserAvatarUpdate;
        this.llUserName = llUserName;
        this.rlBindWechat = rlBindWechat;
        this.tvAccessManagment = tvAccessManagment;
        this.tvBindWechat = tvBindWechat;
        this.tvCurrentCompany = tvCurrentCompany;
        this.tvIsBindWechat = tvIsBindWechat;
        this.tvMobile = tvMobile;
        this.tvMobileNum = tvMobileNum;
        this.tvName = tvName;
        this.tvPwd = tvPwd;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Typed as LinearLayout rather than View, because bind casts the root to that class before
        // storing it.
        return rootView;
    }

    @NonNull
    public static SelfInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the new root gets no layout params from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelfInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, because with true the inflater returns the
        // parent rather than the new root, and bind would then search the wrong tree; the parent
        // is still passed so the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.self_information, parent, false);
        // Attaching happens here, after inflation; a true flag therefore needs a non-null parent,
        // since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Can throw if the layout lacks any of the ids bind expects, even though the view was
        // already added to the parent above.
        return bind(root);
    }

    /**
     * Works on any view tree that carries these ids, not only one made by inflate; rootView must
     * be a LinearLayout, or the casts near the end throw ClassCastException.
     */
    @NonNull
    public static SelfInformationBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Each lookup stores its id before searching, so a break always leaves id on the view that
        // failed. Example: if avatar is found but et_user_name is not, id is R.id.et_user_name,
        // the remaining lookups are skipped, and only that one id is reported.
        missingId: {
            id = R.id.avatar;
            // The lookup returns null when no view under rootView has the id; its generic result
            // is cast to the declared type here, so a view of the wrong class would throw
            // ClassCastException instead of breaking out.
            RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.et_user_name;
            TextView etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_show_wechat;
            ImageView ivShowWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivShowWechat == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
            RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.ll_access_managment;
            LinearLayout llAccessManagment = ViewBindings.findChildViewById(rootView, id);
            if (llAccessManagment == null) {
                break missingId;
            }

            id = R.id.ll_employees_scan_code_to_join;
            LinearLayout llEmployeesScanCodeToJoin = ViewBindings.findChildViewById(rootView, id);
            if (llEmployeesScanCodeToJoin == null) {
                break missingId;
            }

            id = R.id.ll_mobile;
            LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
            if (llMobile == null) {
                break missingId;
            }

            // Taken from the root by a cast with no id check, which is why it is the only field
            // that never sets id.
            LinearLayout llPersonalBox = (LinearLayout) rootView;

            id = R.id.ll_pwd;
            LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
            if (llPwd == null) {
                break missingId;
            }

            id = R.id.ll_ticket;
            LinearLayout llTicket = ViewBindings.findChildViewById(rootView, id);
            if (llTicket == null) {
                break missingId;
            }

            id = R.id.ll_user_avatar_update;
            LinearLayout llUserAvatarUpdate = ViewBindings.findChildViewById(rootView, id);
            if (llUserAvatarUpdate == null) {
                break missingId;
            }

            id = R.id.ll_user_name;
            LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
            if (llUserName == null) {
                break missingId;
            }

            id = R.id.rl_bind_wechat;
            RelativeLayout rlBindWechat = ViewBindings.findChildViewById(rootView, id);
            if (rlBindWechat == null) {
                break missingId;
            }

            id = R.id.tv_access_managment;
            TextView tvAccessManagment = ViewBindings.findChildViewById(rootView, id);
            if (tvAccessManagment == null) {
                break missingId;
            }

            id = R.id.tv_bind_wechat;
            TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvBindWechat == null) {
                break missingId;
            }

            id = R.id.tv_current_company;
            TextView tvCurrentCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentCompany == null) {
                break missingId;
            }

            id = R.id.tv_is_bind_wechat;
            TextView tvIsBindWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvIsBindWechat == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_mobile_num;
            TextView tvMobileNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pwd;
            TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvPwd == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all 22 lookups have succeeded; the arguments must stay in the
            // constructor's parameter order, because several share a type and a swap would still
            // compile.
            return new SelfInformationBinding((LinearLayout) rootView, avatar, etUserName, ivArrow, ivShowWechat,
                    ivUserAvatar, llAccessManagment, llEmployeesScanCodeToJoin, llMobile, llPersonalBox, llPwd,
                    llTicket, llUserAvatarUpdate, llUserName, rlBindWechat, tvAccessManagment, tvBindWechat,
                    tvCurrentCompany, tvIsBindWechat, tvMobile, tvMobileNum, tvName, tvPwd, tvUserName);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable name
        // of the form package:id/entry, for example net.peldevia.bsms:id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first missing id as a NullPointerException rather than returning a binding
        // with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
