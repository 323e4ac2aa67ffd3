/*
 * Binds the text views of the view_tasks_car_detail_head layout to typed fields whose root is a
 * LinearLayoutCompat. The inflate overloads create the layout and pass its root to bind. bind
 * checks each required id in order, throws with the resource name of the first missing view, and
 * otherwise calls the private constructor. Fields are set once and never changed afterwards.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ViewTasksCarDetailHeadBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayoutCompat, so a layout with another root class
   * fails at that cast, after all lookups succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnPreview;

  /**
   * Unlike the other layout, tvCarNum here has no Tips companion. tvCreatePerson, tvCycle, tvDays,
   * tvRunFenceNum and tvTime each have one, bound from the same id plus _tips.
   */
  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCreatePerson;

  @NonNull
  public final AppCompatTextView tvCreatePersonTips;

  @NonNull
  public final AppCompatTextView tvCycle;

  @NonNull
  public final AppCompatTextView tvCycleTips;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvDaysTips;

  @NonNull
  public final AppCompatTextView tvRunFenceNum;

  @NonNull
  public final AppCompatTextView tvRunFenceNumTips;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTaskName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeTips;

  /**
   * All parameters after the first share one type, so their order must match the call in bind; a
   * swap still compiles and binds the wrong view.
   */
  private ViewTasksCarDetailHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnPreview, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCreatePerson, @NonNull AppCompatTextView tvCreatePersonTips,
      @NonNull AppCompatTextView tvCycle, @NonNull AppCompatTextView tvCycleTips,
      @NonNull AppCompatTextView tvDays, @NonNull AppCompatTextView tvDaysTips,
      @NonNull AppCompatTextView tvRunFenceNum, @NonNull AppCompatTextView tvRunFenceNumTips,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTaskName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTimeTips) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.tvCarNum = tvCarNum;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreatePersonTips = tvCreatePersonTips;
    this.tvCycle = tvCycle;
    this.tvCycleTips = tvCycleTips;
    this.tvDays = tvDays;
    this.tvDaysTips = tvDaysTips;
    this.tvRunFenceNum = tvRunFenceNum;
    this.tvRunFenceNumTips = tvRunFenceNumTips;
    this.tvStatus = tvStatus;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
  }

  /**
   * Returns the same LinearLayoutCompat that bind was given.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTasksCarDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters, with attachToRoot false, so
   * the returned view is the layout root that bind expects.
   */
  @NonNull
  public static ViewTasksCarDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tasks_car_detail_head, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id with no matching view, so one missing view is reported even if several
   * are absent.
   */
  @NonNull
  public static ViewTasksCarDetailHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the missing id. If
      // tv_status were absent, the first nine lookups succeed and id ends as R.id.tv_status.
      id = R.id.btn_preview;
      AppCompatTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_create_person;
      AppCompatTextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_create_person_tips;
      AppCompatTextView tvCreatePersonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePersonTips == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      AppCompatTextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_cycle_tips;
      AppCompatTextView tvCycleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleTips == null) {
        break missingId;
      }

      id = R.id.tv_days;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_tips;
      AppCompatTextView tvDaysTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysTips == null) {
        break missingId;
      }

      id = R.id.tv_run_fence_num;
      AppCompatTextView tvRunFenceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRunFenceNum == null) {
        break missingId;
      }

      id = R.id.tv_run_fence_num_tips;
      AppCompatTextView tvRunFenceNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRunFenceNumTips == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      AppCompatTextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last required id. Past this check all fourteen views are non-null.
      id = R.id.tv_time_tips;
      AppCompatTextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block.
      return new ViewTasksCarDetailHeadBinding((LinearLayoutCompat) rootView, btnPreview, tvCarNum,
          tvCreatePerson, tvCreatePersonTips, tvCycle, tvCycleTips, tvDays, tvDaysTips,
          tvRunFenceNum, tvRunFenceNumTips, tvStatus, tvTaskName, tvTime, tvTimeTips);
    }
    // Resolves the numeric id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
