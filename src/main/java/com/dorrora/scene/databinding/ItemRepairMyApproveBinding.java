/*
 * Binds the item_repair_my_approve layout, holding thirteen views found by id beneath a
 * ConstraintLayout root. Inflate builds the tree from that layout and passes the root to bind,
 * which checks each view in turn and builds the binding only when none is missing. The first
 * failed lookup ends binding with a NullPointerException naming that view. The field set matches
 * the apply item except that btnPass and btnRefuse take the place of btnModify and btnRevoke.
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

public final class ItemRepairMyApproveBinding implements ViewBinding {
  /**
   * The bound layout root, exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The btn fields are text views, not buttons; all three must exist under the root.
   */
  @NonNull
  public final AppCompatTextView btnDetail;

  @NonNull
  public final AppCompatTextView btnPass;

  @NonNull
  public final AppCompatTextView btnRefuse;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgStatus;

  /**
   * The three ll fields are LinearLayoutCompat views, resolved by id like the rest.
   */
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

  /**
   * Only bind constructs this, so every field it receives has already passed a null check.
   */
  private ItemRepairMyApproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDetail, @NonNull AppCompatTextView btnPass,
      @NonNull AppCompatTextView btnRefuse, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView imgStatus, @NonNull LinearLayoutCompat llBtn,
      @NonNull LinearLayoutCompat llEnd, @NonNull LinearLayoutCompat llStart,
      @NonNull AppCompatTextView tvApplyTime, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnPass = btnPass;
    this.btnRefuse = btnRefuse;
    this.img = img;
    this.imgStatus = imgStatus;
    this.llBtn = llBtn;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.tvApplyTime = tvApplyTime;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairMyApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left without layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairMyApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.item_repair_my_approve, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairMyApproveBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // Checks run from btn_detail to tv_type. The first null result breaks out with id still set,
      // so a later missing view goes unreported until earlier ones are present.
      id = R.id.btn_detail;
      AppCompatTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      // The value is cast to AppCompatTextView on assignment; a view of another class under
      // btn_pass throws ClassCastException rather than a missing-view error.
      AppCompatTextView btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      AppCompatTextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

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

      // All thirteen views were found; the root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ItemRepairMyApproveBinding((ConstraintLayout) rootView, btnDetail, btnPass,
          btnRefuse, img, imgStatus, llBtn, llEnd, llStart, tvApplyTime, tvEndTime, tvName,
          tvStartTime, tvType);
    }
    // Converts the id of the failed lookup into its package:id/entry name, such as
    // package:id/btn_refuse, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
