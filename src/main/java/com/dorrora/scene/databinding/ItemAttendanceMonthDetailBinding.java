/*
 * Binds the item_attendance_month_detail layout, a LinearLayoutCompat root containing two image
 * views, one plain View and seven text views. inflate creates the tree and hands it to bind. bind
 * resolves all ten ids in turn and creates the binding only if every one is found. Otherwise it
 * throws a NullPointerException naming the first id that was not found, so a returned binding
 * never has an unset field.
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
 * Because the constructor is private and each field is final, a binding is obtained only through
 * inflate or bind, and its references do not change once created.
 */
public final class ItemAttendanceMonthDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView endPoint;

  /**
   * Held as a plain View, so any view type under R.id.line satisfies bind, and callers must cast
   * to use widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView startPoint;

  @NonNull
  public final AppCompatTextView tvDate;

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
   * Called only from bind, after each of the ten arguments has been checked as non-null.
   */
  private ItemAttendanceMonthDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView endPoint, @NonNull View line,
      @NonNull AppCompatImageView startPoint, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvNotWorkAddress, @NonNull AppCompatTextView tvNotWorkTime,
      @NonNull AppCompatTextView tvWork, @NonNull AppCompatTextView tvWorkAddress,
      @NonNull AppCompatTextView tvWorkLength, @NonNull AppCompatTextView tvWorkTime) {
    this.rootView = rootView;
    this.endPoint = endPoint;
    this.line = line;
    this.startPoint = startPoint;
    this.tvDate = tvDate;
    this.tvNotWorkAddress = tvNotWorkAddress;
    this.tvNotWorkTime = tvNotWorkTime;
    this.tvWork = tvWork;
    this.tvWorkAddress = tvWorkAddress;
    this.tvWorkLength = tvWorkLength;
    this.tvWorkTime = tvWorkTime;
  }

  /**
   * Returns the stored root typed as LinearLayoutCompat, the type bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attachment; the root's XML layout parameters are then not
   * resolved against any container.
   */
  @NonNull
  public static ItemAttendanceMonthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceMonthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the call return the layout's own root, while parent still lets the
    // inflater produce fitting layout parameters.
    View root = inflater.inflate(R.layout.item_attendance_month_detail, parent, false);
    // parent must be non-null whenever this flag is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap an item view that was already inflated; ids are searched among the views inside
   * rootView in the order of the fields.
   */
  @NonNull
  public static ItemAttendanceMonthDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The first lookup sets the order of reporting: if end_point and tv_work_time are both
      // missing, the exception names end_point and the later lookups never run.
      id = R.id.end_point;
      AppCompatImageView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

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

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // Reached only when all ten views were found; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayoutCompat.
      return new ItemAttendanceMonthDetailBinding((LinearLayoutCompat) rootView, endPoint, line,
          startPoint, tvDate, tvNotWorkAddress, tvNotWorkTime, tvWork, tvWorkAddress, tvWorkLength,
          tvWorkTime);
    }
    // id here is the one whose lookup returned null, converted to its package:type/name resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
