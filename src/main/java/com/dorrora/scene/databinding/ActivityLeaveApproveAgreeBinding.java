/*
 * Binds the views of the activity_leave_approve_agree layout to typed public fields, so callers
 * reach them without their own findViewById calls. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each required child by id in a fixed order and calls the
 * private constructor only when all seven are found. A missing child stops the lookups and throws
 * a NullPointerException naming its id, so any returned binding holds only non-null views.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ActivityLeaveApproveAgreeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvLeaveReason;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTypeDes;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * its null check.
   */
  private ActivityLeaveApproveAgreeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull RecyclerView rvPic,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvLeaveReason,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvTypeDes) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvPic = rvPic;
    this.tvEndTime = tvEndTime;
    this.tvLeaveReason = tvLeaveReason;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvTypeDes = tvTypeDes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveApproveAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and any layout parameters it declares for a
    // parent are dropped; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveApproveAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, so bind
    // gets the right view; attaching happens only afterwards.
    View root = inflater.inflate(R.layout.activity_leave_approve_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveApproveAgreeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Order matters only for the error: if tv_name and tv_type_des are both absent, the block
      // stops at tv_name and that name is reported.
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_reason;
      AppCompatTextView tvLeaveReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveReason == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_type_des;
      AppCompatTextView tvTypeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDes == null) {
        break missingId;
      }

      return new ActivityLeaveApproveAgreeBinding((LinearLayoutCompat) rootView, btnSave, rvPic,
          tvEndTime, tvLeaveReason, tvName, tvStartTime, tvTypeDes);
    }
    // getResourceName returns the full name in package:type/entry form, for example one ending in
    // id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
