/*
 * Binds the activity_personal_center layout: a LinearLayout root holding nine required children.
 * The children are text views, a RoundImageView, a LinearLayout and two RelativeLayouts. inflate
 * parses the layout and may add it to a parent, then defers to bind. bind finds each child by ID
 * in a fixed order and fills the holder's final public fields. A layout missing any of the nine
 * IDs stops binding with an exception naming the first absent one. A successful holder therefore
 * never has a null child field.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.RoundImageView;

import net.peldevia.bsms.R;

public final class ActivityPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView etUserName;

  @NonNull
  public final RoundImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llCarNum;

  @NonNull
  public final RelativeLayout rlUserAvatarUpdate;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarSetting;

  @NonNull
  public final TextView tvMobile;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityPersonalCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCall,
      @NonNull TextView etUserName, @NonNull RoundImageView ivUserAvatar,
      @NonNull LinearLayout llCarNum, @NonNull RelativeLayout rlUserAvatarUpdate,
      @NonNull RelativeLayout title, @NonNull TextView tvCarNum, @NonNull TextView tvCarSetting,
      @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.etUserName = etUserName;
    this.ivUserAvatar = ivUserAvatar;
    this.llCarNum = llCarNum;
    this.rlUserAvatarUpdate = rlUserAvatarUpdate;
    this.title = title;
    this.tvCarNum = tvCarNum;
    this.tvCarSetting = tvCarSetting;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the parent's layout params; the explicit addView below needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups share one failure exit; id is reassigned before each, so it names the first
    // miss. For example, with btn_call, et_user_name and iv_user_avatar found but ll_car_num
    // absent, the exception reports ll_car_num, and later IDs are not searched.
    missingId: {
      id = R.id.btn_call;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TextView etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      // The generic result is cast on assignment, so if iv_user_avatar names a view that is not a
      // RoundImageView this throws ClassCastException, not the missing-ID error.
      RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_car_num;
      LinearLayout llCarNum = ViewBindings.findChildViewById(rootView, id);
      if (llCarNum == null) {
        break missingId;
      }

      id = R.id.rl_user_avatar_update;
      RelativeLayout rlUserAvatarUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAvatarUpdate == null) {
        break missingId;
      }

      id = R.id.title;
      // The same ID-to-type rule holds here: the view under title must be a RelativeLayout.
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws here even
      // when all children exist.
      return new ActivityPersonalCenterBinding((LinearLayout) rootView, btnCall, etUserName,
          ivUserAvatar, llCarNum, rlUserAvatarUpdate, title, tvCarNum, tvCarSetting, tvMobile);
    }
    // getResourceName gives the package:type/entry form of the failing ID, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
