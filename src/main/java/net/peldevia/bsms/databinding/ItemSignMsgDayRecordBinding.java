/*
 * Gives typed access to the 11 child views of the item_sign_msg_day_record layout: two images, one
 * plain View and eight text views. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each required id under the root, in a fixed order. It builds the object only
 * when all are found, and otherwise throws a NullPointerException naming the first id that is
 * missing. Nothing changes after construction, because every field is final.
 */
package net.peldevia.bsms.databinding;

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

import net.peldevia.bsms.R;

public final class ItemSignMsgDayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * end_point, line, start_point, tv_car_num, tv_not_work_time and tv_work_time are the same R.id
   * constants that ItemSignBinding uses. Each binding searches only under its own root, so the two
   * never pick up each other's views.
   */
  @NonNull
  public final AppCompatImageView endPoint;

  /**
   * line is typed as View, so any view type with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView startPoint;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvNotWorkTime;

  @NonNull
  public final AppCompatTextView tvNotWorkTimeTips;

  @NonNull
  public final AppCompatTextView tvShiftType;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvWorkTime;

  @NonNull
  public final AppCompatTextView tvWorkTimeTips;

  /**
   * Being private keeps construction inside bind, where each argument has already been checked for
   * null.
   */
  private ItemSignMsgDayRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView endPoint, @NonNull View line,
      @NonNull AppCompatImageView startPoint, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvKm, @NonNull AppCompatTextView tvNotWorkTime,
      @NonNull AppCompatTextView tvNotWorkTimeTips, @NonNull AppCompatTextView tvShiftType,
      @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView tvWorkTime,
      @NonNull AppCompatTextView tvWorkTimeTips) {
    this.rootView = rootView;
    this.endPoint = endPoint;
    this.line = line;
    this.startPoint = startPoint;
    this.tvCarNum = tvCarNum;
    this.tvKm = tvKm;
    this.tvNotWorkTime = tvNotWorkTime;
    this.tvNotWorkTimeTips = tvNotWorkTimeTips;
    this.tvShiftType = tvShiftType;
    this.tvUserName = tvUserName;
    this.tvWorkTime = tvWorkTime;
    this.tvWorkTimeTips = tvWorkTimeTips;
  }

  /**
   * Returns the same LinearLayoutCompat object on every call. This is what a caller attaches after
   * using the single-argument inflate.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignMsgDayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignMsgDayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach. This makes root the inflated item
    // rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_sign_msg_day_record, parent, false);
    // Attaching calls addView on parent, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after attaching, so a missing view throws while the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemSignMsgDayRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow this order, from end_point down to tv_work_time_tips. If tv_km and
      // tv_user_name are both missing, the error names tv_km.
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

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_km;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_not_work_time;
      AppCompatTextView tvNotWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotWorkTime == null) {
        break missingId;
      }

      // tv_not_work_time_tips has an id separate from tv_not_work_time, so each must be present on
      // its own.
      id = R.id.tv_not_work_time_tips;
      AppCompatTextView tvNotWorkTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNotWorkTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_shift_type;
      AppCompatTextView tvShiftType = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      AppCompatTextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_work_time_tips;
      AppCompatTextView tvWorkTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every child is found. A root of another
      // type fails here with a ClassCastException.
      return new ItemSignMsgDayRecordBinding((LinearLayoutCompat) rootView, endPoint, line,
          startPoint, tvCarNum, tvKm, tvNotWorkTime, tvNotWorkTimeTips, tvShiftType, tvUserName,
          tvWorkTime, tvWorkTimeTips);
    }
    // This line is reached only through a break. getResourceName turns the stored int into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
