/*
 * Binds fifteen views of the add-company layout: six EditTexts, three CheckBoxes, two TextViews, a
 * RoundImageView, a LinearLayout and two RelativeLayouts. inflate loads
 * R.layout.activity_add_company and delegates to bind. bind resolves ids in field-declaration
 * order and constructs the binding only when all fifteen are found. Any absent id aborts with a
 * NullPointerException naming it, so a returned instance has no null field and the lookups after
 * the missing one never run.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.RoundImageView;

import net.peldevia.bsms.R;

public final class ActivityAddCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CheckBox cbRenewalCall;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final CheckBox cbWorkTask;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etLoadingTime;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etUnloadingTime;

  /**
   * Typed TextView while the other et-prefixed fields are EditText, so code expecting an editable
   * field must not assume one here.
   */
  @NonNull
  public final TextView etUserName;

  @NonNull
  public final EditText etWorkHourSet;

  /**
   * RoundImageView comes from the brameTra.widget package and is bound like the platform views.
   */
  @NonNull
  public final RoundImageView ivCompanyAvatar;

  @NonNull
  public final LinearLayout llCompanyAvatar;

  @NonNull
  public final RelativeLayout rlStatus;

  /**
   * Looked up by R.id.title, the same id that ActivityAboutBinding binds as its title
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout title;

  /**
   * Fifteen views plus the root, in field order; only bind calls it, with every view already
   * null-checked.
   */
  private ActivityAddCompanyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull CheckBox cbRenewalCall, @NonNull CheckBox cbStatus, @NonNull CheckBox cbWorkTask,
      @NonNull EditText etAddress, @NonNull EditText etCompany, @NonNull EditText etLoadingTime,
      @NonNull EditText etMobile, @NonNull EditText etUnloadingTime, @NonNull TextView etUserName,
      @NonNull EditText etWorkHourSet, @NonNull RoundImageView ivCompanyAvatar,
      @NonNull LinearLayout llCompanyAvatar, @NonNull RelativeLayout rlStatus,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbRenewalCall = cbRenewalCall;
    this.cbStatus = cbStatus;
    this.cbWorkTask = cbWorkTask;
    this.etAddress = etAddress;
    this.etCompany = etCompany;
    this.etLoadingTime = etLoadingTime;
    this.etMobile = etMobile;
    this.etUnloadingTime = etUnloadingTime;
    this.etUserName = etUserName;
    this.etWorkHourSet = etWorkHourSet;
    this.ivCompanyAvatar = ivCompanyAvatar;
    this.llCompanyAvatar = llCompanyAvatar;
    this.rlStatus = rlStatus;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, not parent; parent lends layout
    // params.
    View root = inflater.inflate(R.layout.activity_add_company, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCompanyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each lookup is generic, so a view with the right id but a different class throws
    // ClassCastException on assignment instead of breaking out to the missing-id path.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_renewal_call;
      CheckBox cbRenewalCall = ViewBindings.findChildViewById(rootView, id);
      if (cbRenewalCall == null) {
        break missingId;
      }

      id = R.id.cb_status;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.cb_work_task;
      CheckBox cbWorkTask = ViewBindings.findChildViewById(rootView, id);
      if (cbWorkTask == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_loading_time;
      EditText etLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (etLoadingTime == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_unloading_time;
      EditText etUnloadingTime = ViewBindings.findChildViewById(rootView, id);
      if (etUnloadingTime == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TextView etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_work_hour_set;
      EditText etWorkHourSet = ViewBindings.findChildViewById(rootView, id);
      if (etWorkHourSet == null) {
        break missingId;
      }

      id = R.id.iv_company_avatar;
      RoundImageView ivCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.ll_company_avatar;
      LinearLayout llCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout, or it throws
      // ClassCastException.
      return new ActivityAddCompanyBinding((LinearLayout) rootView, btnSave, cbRenewalCall, cbStatus,
          cbWorkTask, etAddress, etCompany, etLoadingTime, etMobile, etUnloadingTime, etUserName,
          etWorkHourSet, ivCompanyAvatar, llCompanyAvatar, rlStatus, title);
    }
    // For example, if cb_status is the first absent id, the message ends with its resource name,
    // one ending in id/cb_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
