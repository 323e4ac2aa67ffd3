/*
 * Binds the views of the item_task_all layout to typed fields so callers can reach each one
 * without doing their own lookups. Either inflate overload creates the layout and hands its root
 * to bind, while bind alone can wrap a root that already exists. bind looks up every required
 * child by id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it, so a returned binding never holds a null view. All references
 * are final and set once in the private constructor, which only bind calls.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Holds one root ConstraintLayout and nineteen child views, and the fields can't be repointed, so
 * each inflated root needs its own instance.
 */
public final class ItemTaskAllBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final AppCompatTextView btnFinish;

  /**
   * llModify is the only child typed as a LinearLayoutCompat, so a widget of another type under
   * that id raises a ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayoutCompat llModify;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCarNumTips;

  @NonNull
  public final AppCompatTextView tvCycle;

  @NonNull
  public final AppCompatTextView tvCycleTips;

  @NonNull
  public final AppCompatTextView tvHaveFinishNum;

  @NonNull
  public final AppCompatTextView tvHaveFinishNumTips;

  @NonNull
  public final AppCompatTextView tvHaveNotFinishNum;

  @NonNull
  public final AppCompatTextView tvHaveNotFinishNumTips;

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

  @NonNull
  public final AppCompatTextView tvTotalMil;

  @NonNull
  public final AppCompatTextView tvTotalMilTips;

  /**
   * Does no checking of its own and relies on bind having found every view. Almost every parameter
   * is an AppCompatTextView, so reordering two of them would still compile but attach views to the
   * wrong fields.
   */
  private ItemTaskAllBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnEdit,
      @NonNull AppCompatTextView btnFinish, @NonNull LinearLayoutCompat llModify,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCarNumTips,
      @NonNull AppCompatTextView tvCycle, @NonNull AppCompatTextView tvCycleTips,
      @NonNull AppCompatTextView tvHaveFinishNum, @NonNull AppCompatTextView tvHaveFinishNumTips,
      @NonNull AppCompatTextView tvHaveNotFinishNum,
      @NonNull AppCompatTextView tvHaveNotFinishNumTips, @NonNull AppCompatTextView tvRunFenceNum,
      @NonNull AppCompatTextView tvRunFenceNumTips, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTaskName, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTimeTips, @NonNull AppCompatTextView tvTotalMil,
      @NonNull AppCompatTextView tvTotalMilTips) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnFinish = btnFinish;
    this.llModify = llModify;
    this.tvCarNum = tvCarNum;
    this.tvCarNumTips = tvCarNumTips;
    this.tvCycle = tvCycle;
    this.tvCycleTips = tvCycleTips;
    this.tvHaveFinishNum = tvHaveFinishNum;
    this.tvHaveFinishNumTips = tvHaveFinishNumTips;
    this.tvHaveNotFinishNum = tvHaveNotFinishNum;
    this.tvHaveNotFinishNumTips = tvHaveNotFinishNumTips;
    this.tvRunFenceNum = tvRunFenceNum;
    this.tvRunFenceNumTips = tvRunFenceNumTips;
    this.tvStatus = tvStatus;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.tvTotalMil = tvTotalMil;
    this.tvTotalMilTips = tvTotalMilTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root's layout_ attributes
   * from the XML are not turned into layout params.
   */
  @NonNull
  public static ItemTaskAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the inflated root comes back rather than the parent. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_task_all, parent, false);
    // Attaching is done by hand after inflating. With attachToParent true the parent must be
    // non-null, or this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. A root of another type passes all nineteen lookups and
   * then fails the cast with a ClassCastException.
   */
  @NonNull
  public static ItemTaskAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, and only a
    // run with every view found returns normally. The lookups search the root's descendants, not
    // the root itself.
    missingId: {
      id = R.id.btn_edit;
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      AppCompatTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.ll_modify;
      LinearLayoutCompat llModify = ViewBindings.findChildViewById(rootView, id);
      if (llModify == null) {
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

      id = R.id.tv_time_tips;
      AppCompatTextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_total_mil;
      AppCompatTextView tvTotalMil = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMil == null) {
        break missingId;
      }

      id = R.id.tv_total_mil_tips;
      AppCompatTextView tvTotalMilTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMilTips == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ItemTaskAllBinding((ConstraintLayout) rootView, btnEdit, btnFinish, llModify,
          tvCarNum, tvCarNumTips, tvCycle, tvCycleTips, tvHaveFinishNum, tvHaveFinishNumTips,
          tvHaveNotFinishNum, tvHaveNotFinishNumTips, tvRunFenceNum, tvRunFenceNumTips, tvStatus,
          tvTaskName, tvTime, tvTimeTips, tvTotalMil, tvTotalMilTips);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name.
    // For example, if btn_edit and btn_finish are found but ll_modify is not, id still holds
    // R.id.ll_modify and the message ends in id/ll_modify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
