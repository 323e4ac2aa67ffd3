/*
 * Gives typed access to the root and six children of the activity_bill_in_edit layout. The inflate
 * overloads inflate that layout and pass the root to bind; bind checks the six ids one after
 * another and creates the instance only if none is missing. Otherwise it throws a
 * NullPointerException that carries the resource name of the first absent id.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ActivityBillInEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatTextView tvCustomer;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  @NonNull
  public final AppCompatTextView tvUnloadPoint;

  /**
   * Private constructor; bind is its only caller, so the six children are always non-null here.
   */
  private ActivityBillInEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etRemark,
      @NonNull AppCompatTextView tvCustomer, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvTicketNum, @NonNull AppCompatTextView tvUnloadPoint) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    // etRemark is the only editable child in this binding; every other child is an
    // AppCompatTextView.
    this.etRemark = etRemark;
    this.tvCustomer = tvCustomer;
    this.tvDate = tvDate;
    this.tvTicketNum = tvTicketNum;
    this.tvUnloadPoint = tvUnloadPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillInEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the caller receives a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillInEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true, the root is added by the
    // next lines, which require a non-null parent.
    View root = inflater.inflate(R.layout.activity_bill_in_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillInEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go from btn_save to tv_unload_point; id always holds the id currently being
    // searched, so the break leaves the first missing id for the error message.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      AppCompatTextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      AppCompatTextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      id = R.id.tv_unload_point;
      AppCompatTextView tvUnloadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPoint == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root is cast, not searched, so it must
      // itself be a LinearLayoutCompat.
      return new ActivityBillInEditBinding((LinearLayoutCompat) rootView, btnSave, etRemark,
          tvCustomer, tvDate, tvTicketNum, tvUnloadPoint);
    }
    // getResourceName maps the int id back to its entry name, so a missing tv_date produces a
    // message ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
