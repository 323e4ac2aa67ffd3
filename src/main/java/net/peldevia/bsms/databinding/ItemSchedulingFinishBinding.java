/*
 * Gives typed, final references to the thirteen required child views of the item_scheduling_finish
 * layout, rooted in a FrameLayout. It has btn_edit but no btn_cancel, btn_finish or btn_modify, so
 * this layout need not contain those three. inflate builds the layout and calls bind. bind looks
 * up each child by id and either constructs the binding with all of them or throws, naming the
 * first absent id.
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

public final class ItemSchedulingFinishBinding implements ViewBinding {
  /**
   * Exposed only as the return of getRoot; this is the view to add to a container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnEdit;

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
   * tv_place is declared as a plain TextView, so any view stored under that id must be a TextView
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ItemSchedulingFinishBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnEdit, @NonNull LinearLayoutCompat llApplyPerson,
      @NonNull LinearLayoutCompat llReason, @NonNull LinearLayoutCompat llStartTime,
      @NonNull LinearLayoutCompat llUsePerson, @NonNull LinearLayoutCompat llUseWhere,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvOrderNum,
      @NonNull AppCompatTextView tvOrderPersonNum, @NonNull TextView tvPlace,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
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
  public static ItemSchedulingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root; a non-null
    // parent only supplies matching LayoutParams here.
    View root = inflater.inflate(R.layout.item_scheduling_finish, parent, false);
    // attachToParent true assumes a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent when bind runs, so a missing child throws after attachment.
    return bind(root);
  }

  @NonNull
  public static ItemSchedulingFinishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Every break jumps over the return to the throw below, with id left at the lookup that found
    // nothing.
    missingId: {
      // btn_edit is the first lookup, so it is named ahead of any later missing id.
      id = R.id.btn_edit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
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

      // Only reached when all thirteen lookups returned views; the cast requires the layout root
      // to be a FrameLayout.
      return new ItemSchedulingFinishBinding((FrameLayout) rootView, btnEdit, llApplyPerson,
          llReason, llStartTime, llUsePerson, llUseWhere, tvEndTime, tvOrderNum, tvOrderPersonNum,
          tvPlace, tvReason, tvStartTime, tvStatus);
    }
    // Turns the numeric id into its full resource name, package:id/entry, e.g. the package
    // followed by :id/tv_status when tv_status is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so inflate and bind declare nothing even though any missing child aborts
    // them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
