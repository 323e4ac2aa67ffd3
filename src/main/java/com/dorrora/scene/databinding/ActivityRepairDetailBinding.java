/*
 * Wraps one inflated activity_repair_detail layout, holding typed references to its root and
 * twenty child views so callers reach them without their own lookups. Instances come only from
 * bind. Callers either call bind on an existing view tree or use the inflate overloads, which
 * inflate the layout and hand its root to bind. bind resolves every child by ID in a fixed order
 * and builds the object only when all are present; otherwise it throws, naming the first absent
 * ID. All fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ActivityRepairDetailBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. Its type matches the cast in bind, so bind fails with
   * ClassCastException when the layout's root is not a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every public view field here, it is set once in the constructor and is never null,
   * because bind constructs only after each lookup has succeeded.
   */
  @NonNull
  public final AppCompatTextView btnModify;

  @NonNull
  public final AppCompatTextView btnPass;

  @NonNull
  public final AppCompatTextView btnRefuse;

  @NonNull
  public final AppCompatTextView btnRevoke;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayoutCompat llModify;

  @NonNull
  public final LinearLayoutCompat llOriginOffTime;

  @NonNull
  public final LinearLayoutCompat llOriginWorkTime;

  @NonNull
  public final LinearLayoutCompat llRefuse;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvApprovedName;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOriginOffWorkTime;

  @NonNull
  public final AppCompatTextView tvOriginWorkTime;

  @NonNull
  public final AppCompatTextView tvRefuseReason;

  @NonNull
  public final AppCompatTextView tvRepairReason;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * Private, so bind is the single way to create a binding. It only stores views that bind has
   * already checked and does no lookups of its own.
   */
  private ActivityRepairDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnModify, @NonNull AppCompatTextView btnPass,
      @NonNull AppCompatTextView btnRefuse, @NonNull AppCompatTextView btnRevoke,
      @NonNull AppCompatImageView imgStatus, @NonNull LinearLayoutCompat llBtn,
      @NonNull LinearLayoutCompat llModify, @NonNull LinearLayoutCompat llOriginOffTime,
      @NonNull LinearLayoutCompat llOriginWorkTime, @NonNull LinearLayoutCompat llRefuse,
      @NonNull RecyclerView rvPic, @NonNull AppCompatTextView tvApplyTime,
      @NonNull AppCompatTextView tvApprovedName, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOriginOffWorkTime,
      @NonNull AppCompatTextView tvOriginWorkTime, @NonNull AppCompatTextView tvRefuseReason,
      @NonNull AppCompatTextView tvRepairReason, @NonNull AppCompatTextView tvStartTime) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.btnPass = btnPass;
    this.btnRefuse = btnRefuse;
    this.btnRevoke = btnRevoke;
    this.imgStatus = imgStatus;
    this.llBtn = llBtn;
    this.llModify = llModify;
    this.llOriginOffTime = llOriginOffTime;
    this.llOriginWorkTime = llOriginWorkTime;
    this.llRefuse = llRefuse;
    this.rvPic = rvPic;
    this.tvApplyTime = tvApplyTime;
    this.tvApprovedName = tvApprovedName;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvOriginOffWorkTime = tvOriginOffWorkTime;
    this.tvOriginWorkTime = tvOriginWorkTime;
    this.tvRefuseReason = tvRefuseReason;
    this.tvRepairReason = tvRepairReason;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the root that bind received, typed as LinearLayoutCompat rather than the plain View
   * the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes from the XML are not resolved against any
   * container, and the returned root is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so it returns the layout's own root rather than
   * parent, while still using parent to build matching layout params. A true attachToParent is
   * then honoured by addView, which requires a non-null parent.
   */
  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repair_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the exception is thrown while the
    // root already sits inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds this layout's children, not only one from inflate. rootView
   * itself must be a LinearLayoutCompat for the final cast.
   */
  @NonNull
  public static ActivityRepairDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // A failed check breaks out of this labelled block, skipping the return and landing on the
    // error path below. id still holds the ID being tried, because it is reassigned just before
    // each lookup.
    missingId: {
      // Lookups run in this order, so if several views are absent, only the first in the sequence
      // is reported.
      id = R.id.btn_modify;
      AppCompatTextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      AppCompatTextView btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      AppCompatTextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      AppCompatTextView btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_modify;
      LinearLayoutCompat llModify = ViewBindings.findChildViewById(rootView, id);
      if (llModify == null) {
        break missingId;
      }

      id = R.id.ll_origin_off_time;
      LinearLayoutCompat llOriginOffTime = ViewBindings.findChildViewById(rootView, id);
      if (llOriginOffTime == null) {
        break missingId;
      }

      id = R.id.ll_origin_work_time;
      LinearLayoutCompat llOriginWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (llOriginWorkTime == null) {
        break missingId;
      }

      id = R.id.ll_refuse;
      LinearLayoutCompat llRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llRefuse == null) {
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

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origin_off_work_time;
      AppCompatTextView tvOriginOffWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginOffWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_origin_work_time;
      AppCompatTextView tvOriginWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      AppCompatTextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_repair_reason;
      AppCompatTextView tvRepairReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairReason == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded.
      return new ActivityRepairDetailBinding((LinearLayoutCompat) rootView, btnModify, btnPass,
          btnRefuse, btnRevoke, imgStatus, llBtn, llModify, llOriginOffTime, llOriginWorkTime,
          llRefuse, rvPic, tvApplyTime, tvApprovedName, tvEndTime, tvName, tvOriginOffWorkTime,
          tvOriginWorkTime, tvRefuseReason, tvRepairReason, tvStartTime);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, a
    // tree that has every earlier view but lacks tv_name yields a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives no partially filled binding; the exception replaces it entirely.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
