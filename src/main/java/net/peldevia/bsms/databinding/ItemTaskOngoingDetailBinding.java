/*
 * Holds typed references to the twelve child views of an inflated item_task_ongoing_detail layout
 * under a ConstraintLayout root, one of them a CircleProgress widget. Either inflate overload
 * hands the new root to bind, which checks each child in turn and constructs the holder only if
 * none is missing. Otherwise it throws, naming the first absent ID. The object keeps no other
 * state.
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

import com.dorrora.common.widget.CircleProgress;

import net.peldevia.bsms.R;

/**
 * Instances exist only through bind, since the constructor is private, so every field is
 * guaranteed to have been found before the object is seen.
 */
public final class ItemTaskOngoingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * Declared as the concrete CircleProgress class, so callers can use its own methods without
   * casting.
   */
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final LinearLayoutCompat llReason;

  @NonNull
  public final AppCompatTextView tvArriveFence;

  @NonNull
  public final AppCompatTextView tvArriveFenceNot;

  @NonNull
  public final AppCompatTextView tvArriveFenceNotTips;

  @NonNull
  public final AppCompatTextView tvArriveFenceTips;

  @NonNull
  public final AppCompatTextView tvCancelReason;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCycle;

  @NonNull
  public final AppCompatTextView tvCycleTips;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Only assigns the already-checked references. Keeping it private means no caller can build a
   * binding with null fields.
   */
  private ItemTaskOngoingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull CircleProgress circleProgress,
      @NonNull LinearLayoutCompat llReason, @NonNull AppCompatTextView tvArriveFence,
      @NonNull AppCompatTextView tvArriveFenceNot,
      @NonNull AppCompatTextView tvArriveFenceNotTips,
      @NonNull AppCompatTextView tvArriveFenceTips,
      @NonNull AppCompatTextView tvCancelReason, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCycle, @NonNull AppCompatTextView tvCycleTips,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.circleProgress = circleProgress;
    this.llReason = llReason;
    this.tvArriveFence = tvArriveFence;
    this.tvArriveFenceNot = tvArriveFenceNot;
    this.tvArriveFenceNotTips = tvArriveFenceNotTips;
    this.tvArriveFenceTips = tvArriveFenceTips;
    this.tvCancelReason = tvCancelReason;
    this.tvCarNum = tvCarNum;
    this.tvCycle = tvCycle;
    this.tvCycleTips = tvCycleTips;
    this.tvName = tvName;
  }

  /**
   * Returns the root handed to bind, narrowed to ConstraintLayout for callers that need its layout
   * methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskOngoingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is invoked on it without
   * a check.
   */
  @NonNull
  public static ItemTaskOngoingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but without attaching, so the result is the
    // item root that bind casts and searches.
    View root = inflater.inflate(R.layout.item_task_ongoing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskOngoingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view is named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the exception code below. Only the final
    // return avoids it.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      // The found view is assigned to a CircleProgress variable, so a view of another class under
      // circle_progress fails here with ClassCastException instead of returning null.
      CircleProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayoutCompat llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tv_arrive_fence;
      AppCompatTextView tvArriveFence = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveFence == null) {
        break missingId;
      }

      id = R.id.tv_arrive_fence_not;
      AppCompatTextView tvArriveFenceNot = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveFenceNot == null) {
        break missingId;
      }

      id = R.id.tv_arrive_fence_not_tips;
      AppCompatTextView tvArriveFenceNotTips = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveFenceNotTips == null) {
        break missingId;
      }

      id = R.id.tv_arrive_fence_tips;
      AppCompatTextView tvArriveFenceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveFenceTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      AppCompatTextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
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

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The root cast is the last
      // check made.
      return new ItemTaskOngoingDetailBinding((ConstraintLayout) rootView, btnCancel,
          circleProgress, llReason, tvArriveFence, tvArriveFenceNot, tvArriveFenceNotTips,
          tvArriveFenceTips, tvCancelReason, tvCarNum, tvCycle, tvCycleTips, tvName);
    }
    // id holds the ID set just before the failing lookup. If tv_cycle were the first absent view,
    // the message would end in id/tv_cycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
