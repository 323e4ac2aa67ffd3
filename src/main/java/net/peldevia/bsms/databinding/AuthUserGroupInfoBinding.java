/*
 * Binds the auth_user_group_info layout to sixteen typed child views under a LinearLayout root: an
 * edit text, a grid view, three image views, five linear layouts, a title, a top bar and four text
 * views. Callers get a binding from inflate, which inflates the layout and passes its root to
 * bind, or by calling bind directly on an existing tree. bind resolves the sixteen child IDs one
 * by one in a fixed sequence, and the private constructor then stores them all. The fields are
 * therefore either all non-null or the binding is never created.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AuthUserGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCompany;

  @NonNull
  public final GridView gvCarGroup;

  @NonNull
  public final ImageView ivAdminSwitch;

  @NonNull
  public final ImageView ivHideKm;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llIsAdmin;

  @NonNull
  public final LinearLayout llMileage;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPowerUpdate;

  @NonNull
  public final TextView tvRestoreDefault;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Parameter order must match the argument order in bind's return statement. Several parameters
   * share a type, so a swap would still compile but bind the wrong views, for example llPower to
   * llRule.
   */
  private AuthUserGroupInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edCompany,
      @NonNull GridView gvCarGroup, @NonNull ImageView ivAdminSwitch,
      @NonNull ImageView ivHideKm, @NonNull ImageView ivSwitch, @NonNull LinearLayout llIsAdmin,
      @NonNull LinearLayout llMileage, @NonNull LinearLayout llPower, @NonNull LinearLayout llRule,
      @NonNull LinearLayout llStatus, @NonNull TextView name, @NonNull RelativeLayout topBar,
      @NonNull TextView tvPower, @NonNull TextView tvPowerUpdate,
      @NonNull TextView tvRestoreDefault, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.edCompany = edCompany;
    this.gvCarGroup = gvCarGroup;
    this.ivAdminSwitch = ivAdminSwitch;
    this.ivHideKm = ivHideKm;
    this.ivSwitch = ivSwitch;
    this.llIsAdmin = llIsAdmin;
    this.llMileage = llMileage;
    this.llPower = llPower;
    this.llRule = llRule;
    this.llStatus = llStatus;
    this.name = name;
    this.topBar = topBar;
    this.tvPower = tvPower;
    this.tvPowerUpdate = tvPowerUpdate;
    this.tvRestoreDefault = tvRestoreDefault;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthUserGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthUserGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, so bind receives the
    // LinearLayout it casts whether or not the caller attaches it.
    View root = inflater.inflate(R.layout.auth_user_group_info, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthUserGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups share this block. Each sets id first, so when one returns null the break
    // carries that ID to the error message, and views after it are never searched.
    missingId: {
      id = R.id.ed_company;
      // The lookup's generic result is cast to the local variable's type. A view with this ID of
      // another type fails with ClassCastException rather than the missing-view error, and the
      // same holds for every lookup below.
      EditText edCompany = ViewBindings.findChildViewById(rootView, id);
      if (edCompany == null) {
        break missingId;
      }

      id = R.id.gv_car_group;
      GridView gvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (gvCarGroup == null) {
        break missingId;
      }

      id = R.id.iv_admin_switch;
      ImageView ivAdminSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminSwitch == null) {
        break missingId;
      }

      id = R.id.iv_hide_km;
      ImageView ivHideKm = ViewBindings.findChildViewById(rootView, id);
      if (ivHideKm == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_is_admin;
      LinearLayout llIsAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llIsAdmin == null) {
        break missingId;
      }

      id = R.id.ll_mileage;
      LinearLayout llMileage = ViewBindings.findChildViewById(rootView, id);
      if (llMileage == null) {
        break missingId;
      }

      id = R.id.ll_power;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_power_update;
      TextView tvPowerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerUpdate == null) {
        break missingId;
      }

      id = R.id.tv_restore_default;
      TextView tvRestoreDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreDefault == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new AuthUserGroupInfoBinding((LinearLayout) rootView, edCompany, gvCarGroup,
          ivAdminSwitch, ivHideKm, ivSwitch, llIsAdmin, llMileage, llPower, llRule, llStatus,
          name, topBar, tvPower, tvPowerUpdate, tvRestoreDefault, tvUpdate);
    }
    // getResourceName yields the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
