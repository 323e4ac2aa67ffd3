/*
 * Binds the item_attendance_child layout, a LinearLayoutCompat root containing three image views,
 * a plain View and eight text views. inflate creates the tree and hands its root to bind. bind
 * checks all twelve ids in turn and builds the binding only when every lookup returns a view. If
 * even one is absent, a NullPointerException naming the first absent id is thrown, so callers
 * never see a binding with unset fields.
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
 * Instances are created only through inflate or bind, since the constructor is private, and each
 * public field is final and non-null once construction finishes.
 */
public final class ItemAttendanceChildBinding implements ViewBinding {
  /**
   * Holds the bind argument after its cast to LinearLayoutCompat, so the layout's top view must be
   * of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView endPoint;

  /**
   * Declared only as View, so bind accepts any view type under R.id.line and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView startPoint;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNotWorkAddress;

  @NonNull
  public final AppCompatTextView tvNotWorkTime;

  @NonNull
  public final AppCompatTextView tvWork;

  @NonNull
  public final AppCompatTextView tvWorkAddress;

  @NonNull
  public final AppCompatTextView tvWorkLength;

  @NonNull
  public final AppCompatTextView tvWorkTime;

  /**
   * Only called from bind, after all twelve arguments have been checked as non-null.
   */
  private ItemAttendanceChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView endPoint, @NonNull View line,
      @NonNull AppCompatImageView startPoint, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNotWorkAddress,
      @NonNull AppCompatTextView tvNotWorkTime, @NonNull AppCompatTextView tvWork,
      @NonNull AppCompatTextView tvWorkAddress, @NonNull AppCompatTextView tvWorkLength,
      @NonNull AppCompatTextView tvWorkTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.endPoint = endPoint;
    this.line = line;
    this.startPoint = startPoint;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvNotWorkAddress = tvNotWorkAddress;
    this.tvNotWorkTime = tvNotWorkTime;
    this.tvWork = tvWork;
    this.tvWorkAddress = tvWorkAddress;
    this.tvWorkLength = tvWorkLength;
    this.tvWorkTime = tvWorkTime;
  }

  /**
   * Returns the root stored at construction, typed as LinearLayoutCompat instead of plain View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is left detached and its XML layout
   * parameters are not resolved against a container.
   */
  @NonNull
  public static ItemAttendanceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the layout's own root view; passing parent still
    // lets the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.item_attendance_child, parent, false);
    // A true flag with a null parent throws at addView, so callers asking for attachment must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap an already inflated item view; ids are searched among the views inside rootView, in
   * the same order as the fields.
   */
  @NonNull
  public static ItemAttendanceChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break leaves it naming the failing view; if
      // avatar is found but end_point is missing, id ends as R.id.end_point.
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.end_point;
      AppCompatImageView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

      // The result is kept as a plain View, so this check only fails when no view with this id
      // exists at all.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.start_point;
      AppCompatImageView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_work_address;
      AppCompatTextView tvNotWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNotWorkAddress == null) {
        break missingId;
      }

      id = R.id.tv_not_work_time;
      AppCompatTextView tvNotWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_work;
      AppCompatTextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_work_address;
      AppCompatTextView tvWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAddress == null) {
        break missingId;
      }

      id = R.id.tv_work_length;
      AppCompatTextView tvWorkLength = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkLength == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      AppCompatTextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; a top view that is not a
      // LinearLayoutCompat makes the cast throw ClassCastException.
      return new ItemAttendanceChildBinding((LinearLayoutCompat) rootView, avatar, endPoint, line,
          startPoint, tvCode, tvName, tvNotWorkAddress, tvNotWorkTime, tvWork, tvWorkAddress,
          tvWorkLength, tvWorkTime);
    }
    // Converts the numeric id into its full package:type/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
