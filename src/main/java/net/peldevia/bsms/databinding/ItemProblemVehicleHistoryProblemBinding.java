/*
 * Holds typed references to the item_problem_vehicle_history_problem layout's root, a plain view
 * and six text views. The inflate overloads inflate the layout and pass its root to bind, which
 * finds each child under the root in a fixed order. It builds the holder only when every child is
 * present and otherwise throws naming the first missing ID. All fields are final and assigned once
 * in the private constructor, so callers can read them without null checks.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemProblemVehicleHistoryProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusTips;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemProblemVehicleHistoryProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvFinishTime,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStatusTips,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.tvCarNum = tvCarNum;
    this.tvCreateTime = tvCreateTime;
    this.tvFinishTime = tvFinishTime;
    this.tvStatus = tvStatus;
    this.tvStatusTips = tvStatusTips;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemVehicleHistoryProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching. The new view is returned
    // detached and its root layout attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemVehicleHistoryProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the new item rather than the
    // parent. The manual addView below handles attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_problem_vehicle_history_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemVehicleHistoryProblemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in sequence, and the first null breaks out with id still holding that
    // child's ID. If tv_create_time is absent, for example, the error names it and the remaining
    // four children are never checked.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      AppCompatTextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTips == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException instead of the missing-ID error.
      return new ItemProblemVehicleHistoryProblemBinding((ConstraintLayout) rootView, line, tvCarNum,
          tvCreateTime, tvFinishTime, tvStatus, tvStatusTips, tvTime);
    }
    // Only reachable via a break. getResourceName turns the failing ID into its package:type/entry
    // name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
