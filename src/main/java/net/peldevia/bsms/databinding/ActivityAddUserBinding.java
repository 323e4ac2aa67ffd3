/*
 * Gives typed, non-null references to the twenty-two views the activity_add_user layout must
 * contain: text fields, radio buttons, an avatar image of the RoundImageView type, a ScrollView
 * and several row containers. Inflate builds the tree and hands its root to bind. Bind looks up
 * each id in a fixed order, throws a NullPointerException naming the first one absent, and
 * otherwise passes everything to the private constructor. The binding only holds these references;
 * nothing here reads input or sets listeners.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.RoundImageView;

import net.peldevia.bsms.R;

public final class ActivityAddUserBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, enforced by the cast in bind, and is not itself one of the
     * twenty-two id lookups.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnMore;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final EditText etUserName;

    /**
     * RoundImageView comes from the brameTra.widget package, and bind requires the view under this
     * id to be that class or a subclass.
     */
    @NonNull
    public final RoundImageView ivUserAvatar;

    @NonNull
    public final ImageView ivUserAvatarUpdate;

    @NonNull
    public final LinearLayout llAccessManagment;

    @NonNull
    public final LinearLayout llApproval;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llUserAvatarUpdate;

    @NonNull
    public final RadioButton rbMan;

    @NonNull
    public final RadioButton rbWoman;

    @NonNull
    public final RelativeLayout rlCarNum;

    @NonNull
    public final RelativeLayout rlMobile;

    @NonNull
    public final RelativeLayout rlPwd;

    /**
     * Because lookups search the whole subtree under each child of the root, any required view
     * nested inside this ScrollView is found the same way as a top-level one.
     */
    @NonNull
    public final ScrollView slData;

    /**
     * Despite the name, this is bound as a RelativeLayout, so it is a container rather than a text
     * view; its id is R.id.title.
     */
    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvAccessManagment;

    @NonNull
    public final TextView tvCarNum;

    @NonNull
    public final TextView tvCarSetting;

    @NonNull
    public final TextView tvFilledIn;

    @NonNull
    public final TextView tvSaveBs;

    /**
     * Private so that only bind, after all twenty-two null checks, can create an instance.
     */
    private ActivityAddUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMore,
            @NonNull EditText etMobile, @NonNull EditText etPwd, @NonNull EditText etUserName,
            @NonNull RoundImageView ivUserAvatar, @NonNull ImageView ivUserAvatarUpdate,
            @NonNull LinearLayout llAccessManagment, @NonNull LinearLayout llApproval,
            @NonNull LinearLayout llShare, @NonNull LinearLayout llUserAvatarUpdate, @NonNull RadioButton rbMan,
            @NonNull RadioButton rbWoman, @NonNull RelativeLayout rlCarNum, @NonNull RelativeLayout rlMobile,
            @NonNull RelativeLayout rlPwd, @NonNull ScrollView slData, @NonNull RelativeLayout title,
            @NonNull TextView tvAccessManagment, @NonNull TextView tvCarNum, @NonNull TextView tvCarSetting,
            @NonNull TextView tvFilledIn, @NonNull TextView tvSaveBs) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.etMobile = etMobile;
        this.etPwd = etPwd;
        this.etUserName = etUserName;
        this.ivUserAvatar = ivUserAvatar;
        this.ivUserAvatarUpdate = ivUserAvatarUpdate;
        this.llAccessManagment = llAccessManagment;
        this.llApproval = llApproval;
        this.llShare = llShare;
        this.llUserAvatarUpdate = llUserAvatarUpdate;
        this.rbMan = rbMan;
        this.rbWoman = rbWoman;
        this.rlCarNum = rlCarNum;
        this.rlMobile = rlMobile;
        this.rlPwd = rlPwd;
        this.slData = slData;
        this.title = title;
        this.tvAccessManagment = tvAccessManagment;
        this.tvCarNum = tvCarNum;
        this.tvCarSetting = tvCarSetting;
        this.tvFilledIn = tvFilledIn;
        this.tvSaveBs = tvSaveBs;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a container
        // until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind casts. Parent,
        // when given, only supplies layout params here, and it must be non-null if attachToParent
        // is true because addView follows.
        View root = inflater.inflate(R.layout.activity_add_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddUserBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Lookups run in field order from btn_more to tv_save_bs. If, say, et_pwd and tv_car_num
        // are both missing, the break at et_pwd ends the block and only et_pwd is reported.
        missingId: {
            id = R.id.btn_more;
            // findChildViewById walks each child of the root and calls findViewById on it. As a
            // result, the root itself is never matched, and with duplicate ids the copy under the
            // earlier child wins.
            TextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            EditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            EditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.et_user_name;
            EditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
            // The generic result is cast to RoundImageView on assignment, so a view of another
            // class under this id throws ClassCastException rather than the missing-view error.
            RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar_update;
            ImageView ivUserAvatarUpdate = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatarUpdate == null) {
                break missingId;
            }

            id = R.id.ll_access_managment;
            LinearLayout llAccessManagment = ViewBindings.findChildViewById(rootView, id);
            if (llAccessManagment == null) {
                break missingId;
            }

            id = R.id.ll_approval;
            LinearLayout llApproval = ViewBindings.findChildViewById(rootView, id);
            if (llApproval == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.ll_user_avatar_update;
            LinearLayout llUserAvatarUpdate = ViewBindings.findChildViewById(rootView, id);
            if (llUserAvatarUpdate == null) {
                break missingId;
            }

            // rbMan and rbWoman are required as two separate views; bind does not check how they
            // relate.
            id = R.id.rb_man;
            RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
            if (rbMan == null) {
                break missingId;
            }

            id = R.id.rb_woman;
            RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
            if (rbWoman == null) {
                break missingId;
            }

            id = R.id.rl_car_num;
            RelativeLayout rlCarNum = ViewBindings.findChildViewById(rootView, id);
            if (rlCarNum == null) {
                break missingId;
            }

            id = R.id.rl_mobile;
            RelativeLayout rlMobile = ViewBindings.findChildViewById(rootView, id);
            if (rlMobile == null) {
                break missingId;
            }

            id = R.id.rl_pwd;
            RelativeLayout rlPwd = ViewBindings.findChildViewById(rootView, id);
            if (rlPwd == null) {
                break missingId;
            }

            id = R.id.sl_data;
            ScrollView slData = ViewBindings.findChildViewById(rootView, id);
            if (slData == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_access_managment;
            TextView tvAccessManagment = ViewBindings.findChildViewById(rootView, id);
            if (tvAccessManagment == null) {
                break missingId;
            }

            id = R.id.tv_car_num;
            TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNum == null) {
                break missingId;
            }

            id = R.id.tv_car_setting;
            TextView tvCarSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvCarSetting == null) {
                break missingId;
            }

            id = R.id.tv_filled_in;
            TextView tvFilledIn = ViewBindings.findChildViewById(rootView, id);
            if (tvFilledIn == null) {
                break missingId;
            }

            id = R.id.tv_save_bs;
            TextView tvSaveBs = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveBs == null) {
                break missingId;
            }

            // This is reached only when all twenty-two lookups returned views. The RelativeLayout
            // cast fails with ClassCastException for any other root type.
            return new ActivityAddUserBinding((RelativeLayout) rootView, btnMore, etMobile, etPwd, etUserName,
                    ivUserAvatar, ivUserAvatarUpdate, llAccessManagment, llApproval, llShare, llUserAvatarUpdate,
                    rbMan, rbWoman, rlCarNum, rlMobile, rlPwd, slData, title, tvAccessManagment, tvCarNum,
                    tvCarSetting, tvFilledIn, tvSaveBs);
        }
        // id still holds the failing lookup, and getResourceName gives its package:id/name form,
        // so the example above yields a message ending in id/et_pwd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
