/*
 * Binds a modification-log item: a ConstraintLayout root holding nine text views and a
 * RecyclerView. Callers inflate through either overload, both of which end in bind, or bind an
 * existing view. bind resolves the ten children in a fixed order and returns a holder with final
 * fields only when every one is present. The RecyclerView is exposed as rvList for the caller to
 * configure; this class only locates it.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTicketModifyLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvCarGroupName;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDjInfo;

  @NonNull
  public final AppCompatTextView tvModifyInfo;

  @NonNull
  public final AppCompatTextView tvModifyReason;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTicketName;

  private ItemTicketModifyLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvCarGroupName,
      @NonNull AppCompatTextView tvCarModel, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvDjInfo, @NonNull AppCompatTextView tvModifyInfo,
      @NonNull AppCompatTextView tvModifyReason, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTicketName) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCarGroupName = tvCarGroupName;
    this.tvCarModel = tvCarModel;
    this.tvCarNum = tvCarNum;
    this.tvDjInfo = tvDjInfo;
    this.tvModifyInfo = tvModifyInfo;
    this.tvModifyReason = tvModifyReason;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvTicketName = tvTicketName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated with no parent to supply layout parameters and
   * is never attached.
   */
  @NonNull
  public static ItemTicketModifyLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketModifyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does it when asked, so
    // attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.item_ticket_modify_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketModifyLogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // Ten lookups follow in the order the fields are declared; a layout missing tv_dj_info and
    // tv_status reports tv_dj_info, the fifth lookup, since the first break ends the block before
    // the rest run.
    missingId: {
      id = R.id.rv_list;
      // The result type comes from the assignment: if rv_list names a view that is not a
      // RecyclerView, this line throws ClassCastException rather than reaching the
      // NullPointerException below.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_car_group_name;
      AppCompatTextView tvCarGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroupName == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      AppCompatTextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_dj_info;
      AppCompatTextView tvDjInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDjInfo == null) {
        break missingId;
      }

      id = R.id.tv_modify_info;
      AppCompatTextView tvModifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyInfo == null) {
        break missingId;
      }

      id = R.id.tv_modify_reason;
      AppCompatTextView tvModifyReason = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyReason == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      AppCompatTextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and runs only after all ten children were found.
      return new ItemTicketModifyLogBinding((ConstraintLayout) rootView, rvList, tvCarGroupName,
          tvCarModel, tvCarNum, tvDjInfo, tvModifyInfo, tvModifyReason, tvNumber, tvStatus,
          tvTicketName);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
