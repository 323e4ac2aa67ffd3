/*
 * Binds the row_user layout to typed final fields, one for each of its eleven child views, plus
 * the LinearLayout root. Both inflate overloads build the tree from R.layout.row_user and pass it
 * to bind. bind looks up every child by id in a fixed order. It either returns an instance with
 * all fields set or throws, so callers never see a half-filled binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.RoundImageView;

import net.peldevia.bsms.R;

public final class RowUserBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundImageView bsImage;

  public final TextView btnTransfer;

  public final ImageView imageSwitch;

  public final LinearLayout llName;

  public final TextView tvCarNum;

  public final TextView tvDisableLogin;

  public final TextView tvMobile;

  public final TextView tvNotActive;

  public final TextView tvPrimaryAccountNumber;

  public final TextView tvUserName;

  public final ImageView unreadMsgNumber;

  /**
   * Private so instances come only from bind. bind passes in only child views that its lookups
   * actually found.
   */
  private RowUserBinding(LinearLayout rootView, RoundImageView bsImage, TextView btnTransfer,
      ImageView imageSwitch, LinearLayout llName, TextView tvCarNum, TextView tvDisableLogin,
      TextView tvMobile, TextView tvNotActive, TextView tvPrimaryAccountNumber, TextView tvUserName,
      ImageView unreadMsgNumber) {
    this.rootView = rootView;
    this.bsImage = bsImage;
    this.btnTransfer = btnTransfer;
    this.imageSwitch = imageSwitch;
    this.llName = llName;
    this.tvCarNum = tvCarNum;
    this.tvDisableLogin = tvDisableLogin;
    this.tvMobile = tvMobile;
    this.tvNotActive = tvNotActive;
    this.tvPrimaryAccountNumber = tvPrimaryAccountNumber;
    this.tvUserName = tvUserName;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are dropped. Use the three-argument form for rows placed in a list or
   * ViewGroup.
   */
  public static RowUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply layout params for the root.
    // Any attaching is done by hand below, so the root handed to bind is always the row itself,
    // never the parent.
    View root = inflater.inflate(R.layout.row_user, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowUserBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out with id still holding the id that failed. For example, if
    // tv_car_num is absent, the four earlier lookups succeed and the message names tv_car_num.
    missingId: {
      id = R.id.bs_image;
      RoundImageView bsImage = ViewBindings.findChildViewById(rootView, id);
      if (bsImage == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      TextView btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_disable_login;
      TextView tvDisableLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvDisableLogin == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_not_active;
      TextView tvNotActive = ViewBindings.findChildViewById(rootView, id);
      if (tvNotActive == null) {
        break missingId;
      }

      id = R.id.tv_primary_account_number;
      TextView tvPrimaryAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      ImageView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is cast rather than looked up, so
      // a root that is not a LinearLayout fails here with ClassCastException.
      return new RowUserBinding((LinearLayout) rootView, bsImage, btnTransfer, imageSwitch, llName,
          tvCarNum, tvDisableLogin, tvMobile, tvNotActive, tvPrimaryAccountNumber, tvUserName,
          unreadMsgNumber);
    }
    // getResourceName turns the int id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
