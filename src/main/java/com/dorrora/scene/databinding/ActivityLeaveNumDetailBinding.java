/*
 * Binds the activity_leave_num_detail layout, whose LinearLayoutCompat root holds thirteen
 * required children: two LinearLayoutCompat containers, one RecyclerView and ten
 * AppCompatTextViews. bind looks each up by the id whose snake-case name matches the field. It
 * stops at the first one missing and throws with that id's resource name. If all are found, it
 * passes the root and the thirteen views to the private constructor. The inflate overloads only
 * inflate the layout, optionally attach it, and then call bind.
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

public final class ActivityLeaveNumDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound from R.id.ll_refuse; like every public view field here, it is non-null for any
   * constructed instance because bind rejects a missing view first.
   */
  @NonNull
  public final LinearLayoutCompat llRefuse;

  @NonNull
  public final LinearLayoutCompat llRevoke;

  /**
   * The single RecyclerView in this layout, bound from R.id.rv_pic.
   */
  @NonNull
  public final RecyclerView rvPic;

  /**
   * Ten AppCompatTextViews follow, checked in bind in the same order they are declared here.
   */
  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvApprovedName;

  @NonNull
  public final AppCompatTextView tvCalculateDes;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvLeaveReason;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRefuseReason;

  @NonNull
  public final AppCompatTextView tvRevokeReason;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTypeDes;

  /**
   * Parameters follow the order of the lookups in bind, root first. All fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  private ActivityLeaveNumDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRefuse, @NonNull LinearLayoutCompat llRevoke,
      @NonNull RecyclerView rvPic, @NonNull AppCompatTextView tvApplyTime,
      @NonNull AppCompatTextView tvApprovedName, @NonNull AppCompatTextView tvCalculateDes,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvLeaveReason,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRefuseReason,
      @NonNull AppCompatTextView tvRevokeReason, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvTypeDes) {
    this.rootView = rootView;
    this.llRefuse = llRefuse;
    this.llRevoke = llRevoke;
    this.rvPic = rvPic;
    this.tvApplyTime = tvApplyTime;
    this.tvApprovedName = tvApprovedName;
    this.tvCalculateDes = tvCalculateDes;
    this.tvEndTime = tvEndTime;
    this.tvLeaveReason = tvLeaveReason;
    this.tvName = tvName;
    this.tvRefuseReason = tvRefuseReason;
    this.tvRevokeReason = tvRevokeReason;
    this.tvStartTime = tvStartTime;
    this.tvTypeDes = tvTypeDes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveNumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveNumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself; attaching happens once, below, only
    // when asked. In that case a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_leave_num_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveNumDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Thirteen lookups share this block. Any miss breaks out with id still naming the failed view,
    // and the code after the block turns that id into an exception.
    missingId: {
      id = R.id.ll_refuse;
      LinearLayoutCompat llRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llRefuse == null) {
        break missingId;
      }

      id = R.id.ll_revoke;
      LinearLayoutCompat llRevoke = ViewBindings.findChildViewById(rootView, id);
      if (llRevoke == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      AppCompatTextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_approved_name;
      AppCompatTextView tvApprovedName = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedName == null) {
        break missingId;
      }

      id = R.id.tv_calculate_des;
      AppCompatTextView tvCalculateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateDes == null) {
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

      id = R.id.tv_refuse_reason;
      AppCompatTextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_revoke_reason;
      AppCompatTextView tvRevokeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeReason == null) {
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

      // Reached only after all thirteen checks pass; casting the root throws ClassCastException if
      // it is not a LinearLayoutCompat.
      return new ActivityLeaveNumDetailBinding((LinearLayoutCompat) rootView, llRefuse, llRevoke,
          rvPic, tvApplyTime, tvApprovedName, tvCalculateDes, tvEndTime, tvLeaveReason, tvName,
          tvRefuseReason, tvRevokeReason, tvStartTime, tvTypeDes);
    }
    // For example, with tv_refuse_reason absent but every earlier view present, id still holds
    // R.id.tv_refuse_reason, and the message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
