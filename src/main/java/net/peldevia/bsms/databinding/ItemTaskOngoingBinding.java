/*
 * Wraps one inflated item_task_ongoing layout and exposes its twenty child views as typed public
 * final fields under a ConstraintLayout root. Both inflate overloads hand the new root to bind,
 * which looks up each required child by ID in a fixed order and builds the holder only when every
 * lookup succeeds. Otherwise it throws, naming the first absent view. The binding holds no state
 * beyond these references and never searches the view tree again after construction.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class ItemTaskOngoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnPreview;

  @NonNull
  public final LinearLayoutCompat llModify;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCancelReason;

  @NonNull
  public final AppCompatTextView tvCancelReasonTips;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCarNumFinish;

  @NonNull
  public final AppCompatTextView tvCarNumTips;

  @NonNull
  public final AppCompatTextView tvCarNumTipsFinish;

  @NonNull
  public final AppCompatTextView tvCycle;

  @NonNull
  public final AppCompatTextView tvCycleTips;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvRunFenceNum;

  @NonNull
  public final AppCompatTextView tvRunFenceNumTips;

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
   * Stores references only and does no lookup or null check itself, so the non-null promise on
   * every field rests on bind having checked each view before calling it.
   */
  private ItemTaskOngoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnPreview,
      @NonNull LinearLayoutCompat llModify, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvCancelReason, @NonNull AppCompatTextView tvCancelReasonTips,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCarNumFinish,
      @NonNull AppCompatTextView tvCarNumTips, @NonNull AppCompatTextView tvCarNumTipsFinish,
      @NonNull AppCompatTextView tvCycle, @NonNull AppCompatTextView tvCycleTips,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvRunFenceNum,
      @NonNull AppCompatTextView tvRunFenceNumTips, @NonNull AppCompatTextView tvTaskName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTimeTips,
      @NonNull AppCompatTextView tvTotalMil, @NonNull AppCompatTextView tvTotalMilTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPreview = btnPreview;
    this.llModify = llModify;
    this.progressBar = progressBar;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelReasonTips = tvCancelReasonTips;
    this.tvCarNum = tvCarNum;
    this.tvCarNumFinish = tvCarNumFinish;
    this.tvCarNumTips = tvCarNumTips;
    this.tvCarNumTipsFinish = tvCarNumTipsFinish;
    this.tvCycle = tvCycle;
    this.tvCycleTips = tvCycleTips;
    this.tvProgress = tvProgress;
    this.tvRunFenceNum = tvRunFenceNum;
    this.tvRunFenceNumTips = tvRunFenceNumTips;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.tvTotalMil = tvTotalMil;
    this.tvTotalMilTips = tvTotalMilTips;
  }

  /**
   * Returns the same root object bind received, so changes made through it affect the displayed
   * item directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Use this when there is no parent. The layout is inflated detached, so the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static ItemTaskOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. A null parent is fine only with false.
   */
  @NonNull
  public static ItemTaskOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters from the XML's layout
    // attributes. It still returns the inflated root rather than the parent, which is the view
    // bind must cast and search.
    View root = inflater.inflate(R.layout.item_task_ongoing, parent, false);
    // Attaching here, after inflation, keeps the returned view the item root whether or not it is
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTaskOngoingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view is named in the exception.
    int id;
    // The labelled block lets every failed lookup break straight to the exception code after it.
    // The only normal exit from the method is the return inside the block.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so if both btn_cancel and tv_time are absent, only
      // btn_cancel is reported.
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      AppCompatTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.ll_modify;
      LinearLayoutCompat llModify = ViewBindings.findChildViewById(rootView, id);
      if (llModify == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      AppCompatTextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason_tips;
      AppCompatTextView tvCancelReasonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReasonTips == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_num_finish;
      AppCompatTextView tvCarNumFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumFinish == null) {
        break missingId;
      }

      id = R.id.tv_car_num_tips;
      AppCompatTextView tvCarNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumTips == null) {
        break missingId;
      }

      id = R.id.tv_car_num_tips_finish;
      AppCompatTextView tvCarNumTipsFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumTipsFinish == null) {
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

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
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

      // Reached only after all twenty lookups succeed. The cast comes last, so a root of the wrong
      // type surfaces as ClassCastException only once every child was found.
      return new ItemTaskOngoingBinding((ConstraintLayout) rootView, btnCancel, btnPreview,
          llModify, progressBar, tvCancelReason, tvCancelReasonTips, tvCarNum, tvCarNumFinish,
          tvCarNumTips, tvCarNumTipsFinish, tvCycle, tvCycleTips, tvProgress, tvRunFenceNum,
          tvRunFenceNumTips, tvTaskName, tvTime, tvTimeTips, tvTotalMil, tvTotalMilTips);
    }
    // id still holds the last ID assigned before the break. If tv_time were the first absent view,
    // getResourceName would yield a name ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this here, so the failure propagates to whoever called bind or either
    // inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
