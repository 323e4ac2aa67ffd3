/*
 * Holds typed references to the views of the view_tasks_all_detail_head layout, so callers read
 * them as fields instead of looking each one up. Either inflate overload creates the layout and
 * passes its root to bind. bind finds each required text view by id, stops at the first one that
 * is absent and throws with that view's resource name. Otherwise it builds the object through the
 * private constructor. The root must be a ConstraintLayout, and every field is assigned once and
 * never changed.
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

public final class ViewTasksAllDetailHeadBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it receives to this type, so a
   * layout whose root is another class fails at that cast with a ClassCastException, after all the
   * id lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from btn_preview and typed as a text view like the other fields. findChildViewById
   * returns whatever type the assignment asks for, so a layout that declares a different widget
   * class under this id fails with a ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatTextView btnPreview;

  /**
   * From here to tvTotalMilTips the fields come in pairs, each bound from two ids that differ only
   * by a _tips suffix. Renaming one of those ids in the layout needs the same change in bind.
   */
  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCarNumTips;

  @NonNull
  public final AppCompatTextView tvCreateName;

  @NonNull
  public final AppCompatTextView tvCreateNameTips;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvCreateTimeTips;

  @NonNull
  public final AppCompatTextView tvCycle;

  @NonNull
  public final AppCompatTextView tvCycleTips;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvDaysTips;

  @NonNull
  public final AppCompatTextView tvEditTime;

  @NonNull
  public final AppCompatTextView tvEditTimeTips;

  @NonNull
  public final AppCompatTextView tvHaveFinishNum;

  @NonNull
  public final AppCompatTextView tvHaveFinishNumTips;

  @NonNull
  public final AppCompatTextView tvHaveNotFinishNum;

  @NonNull
  public final AppCompatTextView tvHaveNotFinishNumTips;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvRemarkTips;

  @NonNull
  public final AppCompatTextView tvRunFenceNum;

  @NonNull
  public final AppCompatTextView tvRunFenceNumTips;

  @NonNull
  public final AppCompatTextView tvRunTime;

  @NonNull
  public final AppCompatTextView tvRunTimeTips;

  /**
   * Unlike the fields around them, tvStatus and tvTaskName have no Tips companion.
   */
  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTaskName;

  @NonNull
  public final AppCompatTextView tvTotalMil;

  @NonNull
  public final AppCompatTextView tvTotalMilTips;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * All parameters after the first share one type, so a swapped pair here or at the call in bind
   * would still compile and silently bind the wrong view.
   */
  private ViewTasksAllDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnPreview, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCarNumTips, @NonNull AppCompatTextView tvCreateName,
      @NonNull AppCompatTextView tvCreateNameTips, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvCreateTimeTips, @NonNull AppCompatTextView tvCycle,
      @NonNull AppCompatTextView tvCycleTips, @NonNull AppCompatTextView tvDays,
      @NonNull AppCompatTextView tvDaysTips, @NonNull AppCompatTextView tvEditTime,
      @NonNull AppCompatTextView tvEditTimeTips, @NonNull AppCompatTextView tvHaveFinishNum,
      @NonNull AppCompatTextView tvHaveFinishNumTips,
      @NonNull AppCompatTextView tvHaveNotFinishNum,
      @NonNull AppCompatTextView tvHaveNotFinishNumTips, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvRemarkTips, @NonNull AppCompatTextView tvRunFenceNum,
      @NonNull AppCompatTextView tvRunFenceNumTips, @NonNull AppCompatTextView tvRunTime,
      @NonNull AppCompatTextView tvRunTimeTips, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTaskName, @NonNull AppCompatTextView tvTotalMil,
      @NonNull AppCompatTextView tvTotalMilTips) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.tvCarNum = tvCarNum;
    this.tvCarNumTips = tvCarNumTips;
    this.tvCreateName = tvCreateName;
    this.tvCreateNameTips = tvCreateNameTips;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTips = tvCreateTimeTips;
    this.tvCycle = tvCycle;
    this.tvCycleTips = tvCycleTips;
    this.tvDays = tvDays;
    this.tvDaysTips = tvDaysTips;
    this.tvEditTime = tvEditTime;
    this.tvEditTimeTips = tvEditTimeTips;
    this.tvHaveFinishNum = tvHaveFinishNum;
    this.tvHaveFinishNumTips = tvHaveFinishNumTips;
    this.tvHaveNotFinishNum = tvHaveNotFinishNum;
    this.tvHaveNotFinishNumTips = tvHaveNotFinishNumTips;
    this.tvRemark = tvRemark;
    this.tvRemarkTips = tvRemarkTips;
    this.tvRunFenceNum = tvRunFenceNum;
    this.tvRunFenceNumTips = tvRunFenceNumTips;
    this.tvRunTime = tvRunTime;
    this.tvRunTimeTips = tvRunTimeTips;
    this.tvStatus = tvStatus;
    this.tvTaskName = tvTaskName;
    this.tvTotalMil = tvTotalMil;
    this.tvTotalMilTips = tvTotalMilTips;
  }

  /**
   * Returns the exact ConstraintLayout that bind was given. Callers that used the one-argument
   * inflate must add it to a container themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce layout
   * parameters from until the caller attaches getRoot().
   */
  @NonNull
  public static ViewTasksAllDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
   * from the parent and still return the layout's own root, which bind needs. Attaching is then
   * done by hand below.
   */
  @NonNull
  public static ViewTasksAllDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tasks_all_detail_head, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point when requested, so a missing id still throws from
    // bind after the root has joined the parent.
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order, and the first null ends the search, so later ids are
   * never looked up. Any missing child leads to an exception, so a returned binding always has
   * every field set.
   */
  @NonNull
  public static ViewTasksAllDetailHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only way out of this block without returning is a break, which leads straight to the
    // error path below.
    missingId: {
      // id is updated before each lookup, so after a break it names the view that was not found.
      // For example, a layout lacking tv_cycle exits with id equal to R.id.tv_cycle, after the
      // seven views before it were found.
      id = R.id.btn_preview;
      // findChildViewById returns null when no view with this id exists under rootView, and that
      // null is the signal each check below tests.
      AppCompatTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_num_tips;
      AppCompatTextView tvCarNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumTips == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      AppCompatTextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_create_name_tips;
      AppCompatTextView tvCreateNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNameTips == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_tips;
      AppCompatTextView tvCreateTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeTips == null) {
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

      id = R.id.tv_edit_time;
      AppCompatTextView tvEditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTime == null) {
        break missingId;
      }

      id = R.id.tv_edit_time_tips;
      AppCompatTextView tvEditTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTimeTips == null) {
        break missingId;
      }

      // The checks for tv_have_finish_num and tv_have_not_finish_num use distinct ids, so these
      // two similarly named views cannot bind to the same view.
      id = R.id.tv_have_finish_num;
      AppCompatTextView tvHaveFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_have_finish_num_tips;
      AppCompatTextView tvHaveFinishNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveFinishNumTips == null) {
        break missingId;
      }

      id = R.id.tv_have_not_finish_num;
      AppCompatTextView tvHaveNotFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNotFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_have_not_finish_num_tips;
      AppCompatTextView tvHaveNotFinishNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNotFinishNumTips == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_tips;
      AppCompatTextView tvRemarkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTips == null) {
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

      id = R.id.tv_run_time;
      AppCompatTextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_run_time_tips;
      AppCompatTextView tvRunTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTimeTips == null) {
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

      id = R.id.tv_total_mil;
      AppCompatTextView tvTotalMil = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMil == null) {
        break missingId;
      }

      // Last required id. Passing this check means every field for the constructor is non-null.
      id = R.id.tv_total_mil_tips;
      AppCompatTextView tvTotalMilTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMilTips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast is the one remaining way for bind to
      // fail.
      return new ViewTasksAllDetailHeadBinding((ConstraintLayout) rootView, btnPreview, tvCarNum,
          tvCarNumTips, tvCreateName, tvCreateNameTips, tvCreateTime, tvCreateTimeTips, tvCycle,
          tvCycleTips, tvDays, tvDaysTips, tvEditTime, tvEditTimeTips, tvHaveFinishNum,
          tvHaveFinishNumTips, tvHaveNotFinishNum, tvHaveNotFinishNumTips, tvRemark, tvRemarkTips,
          tvRunFenceNum, tvRunFenceNumTips, tvRunTime, tvRunTimeTips, tvStatus, tvTaskName,
          tvTotalMil, tvTotalMilTips);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, for
    // example ending in id/tv_cycle for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, so a crash log shows which id the layout lacks rather
    // than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
