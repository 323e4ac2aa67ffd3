/*
 * Gives typed, final references to the sixteen required child views of the item_scheduling layout,
 * whose root must be a FrameLayout. Both inflate overloads build the layout from resources and
 * pass the root to bind, and bind can also be called on a view inflated elsewhere. bind finds
 * every child by id and stops at the first one that is absent. Otherwise it hands all of them to
 * the private constructor, so a binding never exists with a missing field.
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

public final class ItemSchedulingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns this same FrameLayout on every call,
   * so the caller places this view, not any child, into its hierarchy.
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
   * Unlike the other text fields this is typed as a plain TextView; whatever class the layout uses
   * under tv_place must be assignable to it, or the assignment in bind throws ClassCastException.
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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemSchedulingBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatImageView btnEdit, @NonNull AppCompatTextView btnFinish,
      @NonNull AppCompatTextView btnModify, @NonNull LinearLayoutCompat llApplyPerson,
      @NonNull LinearLayoutCompat llReason, @NonNull LinearLayoutCompat llStartTime,
      @NonNull LinearLayoutCompat llUsePerson, @NonNull LinearLayoutCompat llUseWhere,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvOrderNum,
      @NonNull AppCompatTextView tvOrderPersonNum, @NonNull TextView tvPlace,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvStatus) {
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
  public static ItemSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive LayoutParams from, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because passing true would make inflate return the parent
    // instead of the layout root; the parent is still used to build fitting LayoutParams, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_scheduling, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so if a child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemSchedulingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // break leaves this block past the return, with id still holding the id that failed, so the
    // code after the block knows which view to name.
    missingId: {
      // btn_cancel is tried first; if both it and tv_status are missing, only btn_cancel is
      // reported.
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

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ItemSchedulingBinding((FrameLayout) rootView, btnCancel, btnEdit, btnFinish,
          btnModify, llApplyPerson, llReason, llStartTime, llUsePerson, llUseWhere, tvEndTime,
          tvOrderNum, tvOrderPersonNum, tvPlace, tvReason, tvStartTime, tvStatus);
    }
    // getResourceName returns the name as package:type/entry, so a missing btn_edit becomes the
    // package followed by :id/btn_edit; it throws Resources.NotFoundException if id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked NullPointerException, so callers of inflate and bind
    // are not forced to declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
