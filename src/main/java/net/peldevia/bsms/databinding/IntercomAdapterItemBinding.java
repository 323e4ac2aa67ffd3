/*
 * Holds references to the views of one row of the intercom_adapter_item layout. The row has two
 * parallel sets of views, "Mine" and "Other", each with a background frame, a round avatar, a
 * container and car-number, length, name and time text. It also has two ImageViews and a bottom
 * view. All seventeen child views are required, so the row layout must contain both sets at once
 * or bind throws. inflate creates the row and delegates to bind, which looks the views up in a
 * fixed order and stops at the first one missing. Once built, an instance never changes which
 * views it points to.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.RoundImageView;

import net.peldevia.bsms.R;

public final class IntercomAdapterItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, matching the cast bind applies to the root it
   * receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMineBg;

  @NonNull
  public final FrameLayout flOtherBg;

  @NonNull
  public final RoundImageView ivMineUserAvatar;

  @NonNull
  public final RoundImageView ivOtherUserAvatar;

  @NonNull
  public final ImageView ivSingerL;

  @NonNull
  public final ImageView ivSingerR;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvMineCarNum;

  @NonNull
  public final TextView tvMineLen;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineTime;

  @NonNull
  public final TextView tvOtherCarNum;

  @NonNull
  public final TextView tvOtherLen;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvOtherTime;

  @NonNull
  public final View vBottom;

  /**
   * Arguments are positional and many share a type, so the order bind passes them in must match
   * this list exactly. Swapping two TextViews, such as tvMineLen and tvMineName, would still
   * compile and would quietly bind each field to the other's view.
   */
  private IntercomAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMineBg, @NonNull FrameLayout flOtherBg,
      @NonNull RoundImageView ivMineUserAvatar, @NonNull RoundImageView ivOtherUserAvatar,
      @NonNull ImageView ivSingerL, @NonNull ImageView ivSingerR, @NonNull LinearLayout llMine,
      @NonNull LinearLayout llOther, @NonNull TextView tvMineCarNum, @NonNull TextView tvMineLen,
      @NonNull TextView tvMineName, @NonNull TextView tvMineTime, @NonNull TextView tvOtherCarNum,
      @NonNull TextView tvOtherLen, @NonNull TextView tvOtherName, @NonNull TextView tvOtherTime,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.flMineBg = flMineBg;
    this.flOtherBg = flOtherBg;
    this.ivMineUserAvatar = ivMineUserAvatar;
    this.ivOtherUserAvatar = ivOtherUserAvatar;
    this.ivSingerL = ivSingerL;
    this.ivSingerR = ivSingerR;
    this.llMine = llMine;
    this.llOther = llOther;
    this.tvMineCarNum = tvMineCarNum;
    this.tvMineLen = tvMineLen;
    this.tvMineName = tvMineName;
    this.tvMineTime = tvMineTime;
    this.tvOtherCarNum = tvOtherCarNum;
    this.tvOtherLen = tvOtherLen;
    this.tvOtherName = tvOtherName;
    this.tvOtherTime = tvOtherTime;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntercomAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides later where the row
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntercomAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the root take layout parameters from the parent without
    // being added yet. The manual addView that follows means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.intercom_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntercomAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. For example, if fl_mine_bg and fl_other_bg are found but
    // iv_mine_user_avatar is not, id still holds R.id.iv_mine_user_avatar at the break, the
    // message names that ID, and the remaining fourteen lookups are skipped.
    missingId: {
      id = R.id.fl_mine_bg;
      FrameLayout flMineBg = ViewBindings.findChildViewById(rootView, id);
      if (flMineBg == null) {
        break missingId;
      }

      id = R.id.fl_other_bg;
      FrameLayout flOtherBg = ViewBindings.findChildViewById(rootView, id);
      if (flOtherBg == null) {
        break missingId;
      }

      id = R.id.iv_mine_user_avatar;
      RoundImageView ivMineUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMineUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_other_user_avatar;
      RoundImageView ivOtherUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_singer_l;
      ImageView ivSingerL = ViewBindings.findChildViewById(rootView, id);
      if (ivSingerL == null) {
        break missingId;
      }

      id = R.id.iv_singer_r;
      ImageView ivSingerR = ViewBindings.findChildViewById(rootView, id);
      if (ivSingerR == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.tv_mine_car_num;
      TextView tvMineCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCarNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_len;
      TextView tvMineLen = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLen == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_mine_time;
      TextView tvMineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTime == null) {
        break missingId;
      }

      id = R.id.tv_other_car_num;
      TextView tvOtherCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCarNum == null) {
        break missingId;
      }

      id = R.id.tv_other_len;
      TextView tvOtherLen = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLen == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_other_time;
      TextView tvOtherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTime == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      // vBottom is typed as a plain View, so a widget of any class with this ID satisfies the
      // lookup; only a missing ID fails.
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // All seventeen lookups succeeded here; the root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new IntercomAdapterItemBinding((LinearLayout) rootView, flMineBg, flOtherBg,
          ivMineUserAvatar, ivOtherUserAvatar, ivSingerL, ivSingerR, llMine, llOther, tvMineCarNum,
          tvMineLen, tvMineName, tvMineTime, tvOtherCarNum, tvOtherLen, tvOtherName, tvOtherTime,
          vBottom);
    }
    // The readable resource name of the failed ID goes into the NullPointerException message, so a
    // layout lacking, say, tv_mine_len is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
