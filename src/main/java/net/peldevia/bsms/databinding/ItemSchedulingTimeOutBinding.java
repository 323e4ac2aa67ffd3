/*
 * Gives typed, final references to the sixteen required child views of the
 * item_scheduling_time_out layout, whose root must be a FrameLayout. It exposes the same field set
 * as ItemSchedulingBinding but reads a different layout resource. Inflation goes through inflate
 * into bind, which resolves each child by id in a fixed order. bind either builds the binding with
 * all of them or throws with the first id it could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemSchedulingTimeOutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the child fields all refer to views found inside this FrameLayout's
   * hierarchy.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final AppCompatTextView btnFinish;

  @NonNull
  public final AppCompatTextView btnModify;

  @NonNull
  public final LinearLayoutCompat llApplyPerson;

  @NonNull
  public final LinearLayoutCompat llReason;

  @NonNull
  public final LinearLayoutCompat llStartTime;

  @NonNull
  public final LinearLayoutCompat llUsePerson;

  @NonNull
  public final LinearLayoutCompat llUseWhere;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvOrderPersonNum;

  /**
   * The only text field not typed as AppCompatTextView; bind assigns whatever tv_place resolves
   * to, so that view must be a TextView.
   */
  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private: bind is the only caller and passes only non-null views.
   */
  private ItemSchedulingTimeOutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatImageView btnEdit,
      @NonNull AppCompatTextView btnFinish, @NonNull AppCompatTextView btnModify,
      @NonNull LinearLayoutCompat llApplyPerson, @NonNull LinearLayoutCompat llReason,
      @NonNull LinearLayoutCompat llStartTime, @NonNull LinearLayoutCompat llUsePerson,
      @NonNull LinearLayoutCompat llUseWhere, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvOrderNum, @NonNull AppCompatTextView tvOrderPersonNum,
      @NonNull TextView tvPlace, @NonNull AppCompatTextView tvReason,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.btnFinish = btnFinish;
    this.btnModify = btnModify;
    this.llApplyPerson = llApplyPerson;
    this.llReason = llReason;
    this.llStartTime = llStartTime;
    this.llUsePerson = llUsePerson;
    this.llUseWhere = llUseWhere;
    this.tvEndTime = tvEndTime;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPersonNum = tvOrderPersonNum;
    this.tvPlace = tvPlace;
    this.tvReason = tvReason;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulingTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment, so no container-derived LayoutParams are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulingTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; the parent, when given,
    // is used only to generate LayoutParams, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_scheduling_time_out, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing child the root stays attached to parent when the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static ItemSchedulingTimeOutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A labeled block lets every failed lookup share one exit: break skips the return and reaches
    // the throw with id naming that lookup.
    missingId: {
      // Lookups run in field order starting at btn_cancel; with btn_modify and tv_reason both
      // missing, btn_modify is the one reported.
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      AppCompatTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      AppCompatTextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.ll_apply_person;
      LinearLayoutCompat llApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (llApplyPerson == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayoutCompat llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayoutCompat llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.ll_use_person;
      LinearLayoutCompat llUsePerson = ViewBindings.findChildViewById(rootView, id);
      if (llUsePerson == null) {
        break missingId;
      }

      id = R.id.ll_use_where;
      LinearLayoutCompat llUseWhere = ViewBindings.findChildViewById(rootView, id);
      if (llUseWhere == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      AppCompatTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_person_num;
      AppCompatTextView tvOrderPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only when all sixteen children were found; casting the root throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new ItemSchedulingTimeOutBinding((FrameLayout) rootView, btnCancel, btnEdit, btnFinish,
          btnModify, llApplyPerson, llReason, llStartTime, llUsePerson, llUseWhere, tvEndTime,
          tvOrderNum, tvOrderPersonNum, tvPlace, tvReason, tvStartTime, tvStatus);
    }
    // Resources.getResourceName formats the id as package:type/entry, e.g. the package followed by
    // :id/btn_modify for a missing btn_modify.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and inflate to their caller without any throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
