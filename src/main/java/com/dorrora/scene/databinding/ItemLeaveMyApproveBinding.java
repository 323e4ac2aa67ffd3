/*
 * Binds the leave-approval item layout to sixteen typed, non-null fields: ten text views, two
 * image views and four LinearLayoutCompat containers under a ConstraintLayout root. inflate builds
 * the tree and passes it to bind. bind resolves the ids in a fixed order and constructs the
 * binding only when all sixteen were found; otherwise it throws, naming the first missing id.
 * Apart from llApply and tvApplyTime, and btnPass and btnRefuse in place of btnModify and
 * btnRevoke2, the fields mirror the leave-application binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemLeaveMyApproveBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as ConstraintLayout because bind casts the root view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDetail;

  @NonNull
  public final AppCompatTextView btnPass;

  @NonNull
  public final AppCompatTextView btnRefuse;

  @NonNull
  public final AppCompatTextView btnRevoke;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgStatus;

  /**
   * llApply and the other three LinearLayoutCompat fields are containers, so a caller can change a
   * whole group, such as its visibility, through one reference.
   */
  @NonNull
  public final LinearLayoutCompat llApply;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayoutCompat llEnd;

  @NonNull
  public final LinearLayoutCompat llStart;

  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvTypeDes;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null.
   */
  private ItemLeaveMyApproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDetail, @NonNull AppCompatTextView btnPass,
      @NonNull AppCompatTextView btnRefuse, @NonNull AppCompatTextView btnRevoke,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgStatus,
      @NonNull LinearLayoutCompat llApply, @NonNull LinearLayoutCompat llBtn,
      @NonNull LinearLayoutCompat llEnd, @NonNull LinearLayoutCompat llStart,
      @NonNull AppCompatTextView tvApplyTime, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvTypeDes) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnPass = btnPass;
    this.btnRefuse = btnRefuse;
    this.btnRevoke = btnRevoke;
    this.img = img;
    this.imgStatus = imgStatus;
    this.llApply = llApply;
    this.llBtn = llBtn;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.tvApplyTime = tvApplyTime;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
    this.tvTypeDes = tvTypeDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, so a caller that adds it to a container works on this item's
    // live tree.
    return rootView;
  }

  @NonNull
  public static ItemLeaveMyApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater builds no layout params for the root; use the three-argument
    // overload when the item goes into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveMyApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout attributes become layout params; attaching is left
    // to the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_leave_my_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Checks the sixteen ids in declaration order and stops at the first one not found: if
   * btn_refuse and tv_apply_time are both absent, the message names btn_refuse and nothing after
   * it is looked up.
   */
  @NonNull
  public static ItemLeaveMyApproveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      id = R.id.btn_detail;
      AppCompatTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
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

      // img, btn_detail and tv_name are ids this layout shares with others; each lookup searches
      // only below rootView, so it finds this item's own view.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayoutCompat llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayoutCompat llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayoutCompat llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      AppCompatTextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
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

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_des;
      AppCompatTextView tvTypeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDes == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires rootView to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ItemLeaveMyApproveBinding((ConstraintLayout) rootView, btnDetail, btnPass,
          btnRefuse, btnRevoke, img, imgStatus, llApply, llBtn, llEnd, llStart, tvApplyTime,
          tvEndTime, tvName, tvStartTime, tvType, tvTypeDes);
    }
    // Reached only through a break; getResourceName turns the failing int id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a checked exception, so a caller that
    // guards binding must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
