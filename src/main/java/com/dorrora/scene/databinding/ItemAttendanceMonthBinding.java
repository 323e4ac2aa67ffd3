/*
 * Binds the item_attendance_month layout: a LinearLayoutCompat root with one image view and six
 * text views. The inflate overloads create the tree and pass its root to bind. bind finds the
 * seven views in order and builds the binding only if every lookup succeeds. If any is missing, it
 * throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

/**
 * The private constructor and final fields mean each instance comes from inflate or bind and keeps
 * the same view references for its lifetime.
 */
public final class ItemAttendanceMonthBinding implements ViewBinding {
  /**
   * Taken from the bind argument cast to LinearLayoutCompat, so the layout's top view has to be
   * that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvAttendance;

  @NonNull
  public final AppCompatTextView tvLeaveNum;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvShould;

  private ItemAttendanceMonthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView tvAttendance,
      @NonNull AppCompatTextView tvLeaveNum, @NonNull AppCompatTextView tvMobile,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRate,
      @NonNull AppCompatTextView tvShould) {
    this.rootView = rootView;
    this.img = img;
    this.tvAttendance = tvAttendance;
    this.tvLeaveNum = tvLeaveNum;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvShould = tvShould;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and its XML layout parameters are not measured
   * against any container.
   */
  @NonNull
  public static ItemAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the inflated root itself; returning parent instead would
    // break the cast and lookups in bind.
    View root = inflater.inflate(R.layout.item_attendance_month, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view already inflated from this layout; lookups cover the views inside rootView,
   * in field order.
   */
  @NonNull
  public static ItemAttendanceMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup first records its id, so a break leaves id naming the failing view: with img
      // present but tv_attendance missing, id ends as R.id.tv_attendance.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_attendance;
      AppCompatTextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tv_leave_num;
      AppCompatTextView tvLeaveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveNum == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_should;
      AppCompatTextView tvShould = ViewBindings.findChildViewById(rootView, id);
      if (tvShould == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new ItemAttendanceMonthBinding((LinearLayoutCompat) rootView, img, tvAttendance,
          tvLeaveNum, tvMobile, tvName, tvRate, tvShould);
    }
    // getResourceName gives the package:type/name form of the id, which the message shows in place
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
