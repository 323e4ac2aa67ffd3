/*
 * Binds the leave-application item layout to fourteen typed, non-null fields: nine text views, two
 * image views and three LinearLayoutCompat containers under a ConstraintLayout root. inflate
 * builds the tree and passes it to bind. bind resolves the ids in a fixed order and calls the
 * private constructor only when all fourteen were found; otherwise it throws, naming the first
 * missing id. Each instance refers only to the tree it was bound to.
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

public final class ItemLeaveMyApplyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as ConstraintLayout because bind casts the root view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDetail;

  @NonNull
  public final AppCompatTextView btnModify;

  @NonNull
  public final AppCompatTextView btnRevoke;

  /**
   * Bound from btn_revoke_2, an id separate from btn_revoke, so the two fields are distinct views.
   */
  @NonNull
  public final AppCompatTextView btnRevoke2;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgStatus;

  /**
   * The three LinearLayoutCompat fields are containers, so a caller can change a whole group, such
   * as its visibility, through one reference.
   */
  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayoutCompat llEnd;

  @NonNull
  public final LinearLayoutCompat llStart;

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
  private ItemLeaveMyApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDetail, @NonNull AppCompatTextView btnModify,
      @NonNull AppCompatTextView btnRevoke, @NonNull AppCompatTextView btnRevoke2,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgStatus,
      @NonNull LinearLayoutCompat llBtn, @NonNull LinearLayoutCompat llEnd,
      @NonNull LinearLayoutCompat llStart, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvTypeDes) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnModify = btnModify;
    this.btnRevoke = btnRevoke;
    this.btnRevoke2 = btnRevoke2;
    this.img = img;
    this.imgStatus = imgStatus;
    this.llBtn = llBtn;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
    this.tvTypeDes = tvTypeDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, so the caller places this exact tree in a container.
    return rootView;
  }

  @NonNull
  public static ItemLeaveMyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveMyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout attributes become layout params; attaching is left
    // to the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_leave_my_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Checks the fourteen ids in declaration order and stops at the first one not found: if
   * btn_modify and tv_type_des are both absent, the message names btn_modify and the ids after it
   * are never looked up.
   */
  @NonNull
  public static ItemLeaveMyApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_detail;
      AppCompatTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      AppCompatTextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      AppCompatTextView btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.btn_revoke_2;
      AppCompatTextView btnRevoke2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke2 == null) {
        break missingId;
      }

      // img is an id this layout shares with others; the lookup searches only below rootView, so
      // it finds this item's own image.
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

      // Reached only when all fourteen lookups succeeded; the cast requires rootView to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ItemLeaveMyApplyBinding((ConstraintLayout) rootView, btnDetail, btnModify,
          btnRevoke, btnRevoke2, img, imgStatus, llBtn, llEnd, llStart, tvEndTime, tvName,
          tvStartTime, tvType, tvTypeDes);
    }
    // Reached only through a break; getResourceName turns the failing int id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that guards binding must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
