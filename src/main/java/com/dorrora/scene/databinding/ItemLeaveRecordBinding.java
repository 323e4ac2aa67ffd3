/*
 * Holds typed references to the views of the item_leave_record layout: ten children under a
 * ConstraintLayout root, among them two images, img and imgStatus. Both inflate overloads turn the
 * layout into a view tree and pass its root to bind. bind finds every child, throws on the first
 * one absent, and is the only caller of the private constructor. The references are final, so a
 * binding always describes the tree it was built from.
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

/**
 * Implements ViewBinding, whose getRoot is the only way out to the private root view.
 */
public final class ItemLeaveRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDetail;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgStatus;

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
   * Private, so bind is the only way to create an instance; every argument it receives has already
   * been checked for null.
   */
  private ItemLeaveRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDetail, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView imgStatus, @NonNull LinearLayoutCompat llEnd,
      @NonNull LinearLayoutCompat llStart, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvTypeDes) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.img = img;
    this.imgStatus = imgStatus;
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
    return rootView;
  }

  @NonNull
  public static ItemLeaveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes have no container to become
    // LayoutParams against until the view is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added by hand below, and the parent is still given so
    // the root receives matching LayoutParams. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_leave_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, from btn_detail to tv_type_des, and stop at the first absent
    // view: if the first two are found but img_status is missing, id holds R.id.img_status and the
    // message ends in id/img_status.
    missingId: {
      id = R.id.btn_detail;
      AppCompatTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_status;
      // The result is cast to the declared type, so a view with this id that is not an
      // AppCompatImageView fails with ClassCastException rather than being skipped.
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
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

      // Reached only after all ten views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemLeaveRecordBinding((ConstraintLayout) rootView, btnDetail, img, imgStatus,
          llEnd, llStart, tvEndTime, tvName, tvStartTime, tvType, tvTypeDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
