/*
 * Wraps the root and nine child views of the activity_bill_in layout in one object. Both inflate
 * overloads end in bind, and bind can also be called on an already inflated root. bind resolves
 * each id in a fixed order and stops at the first one that is absent, turning that id into its
 * resource name for the exception. Only a fully resolved set of views reaches the private
 * constructor, so every public field is non-null once an instance exists.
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

public final class ActivityBillInBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnBuy;

  /**
   * One of two editable children, together with etTicketNum; the other seven are
   * AppCompatTextView, so code that reads or sets input should use these two.
   */
  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatEditText etTicketNum;

  @NonNull
  public final AppCompatTextView tvCustomer;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  @NonNull
  public final AppCompatTextView tvTimes;

  @NonNull
  public final AppCompatTextView tvUnloadNum;

  @NonNull
  public final AppCompatTextView tvUnloadPoint;

  /**
   * Stores the views exactly as bind found them; nothing else calls it, because it is private.
   */
  private ActivityBillInBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnBuy, @NonNull AppCompatEditText etRemark,
      @NonNull AppCompatEditText etTicketNum, @NonNull AppCompatTextView tvCustomer,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTicketNum,
      @NonNull AppCompatTextView tvTimes, @NonNull AppCompatTextView tvUnloadNum,
      @NonNull AppCompatTextView tvUnloadPoint) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.etRemark = etRemark;
    this.etTicketNum = etTicketNum;
    this.tvCustomer = tvCustomer;
    this.tvDate = tvDate;
    this.tvTicketNum = tvTicketNum;
    this.tvTimes = tvTimes;
    this.tvUnloadNum = tvUnloadNum;
    this.tvUnloadPoint = tvUnloadPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillInBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is returned unattached, and any layout params
    // declared on its top element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching is handled only by the addView below, and
    // only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.activity_bill_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. Because id
    // is assigned before each search, a missing et_ticket_num, with btn_buy and et_remark present,
    // leaves id equal to R.id.et_ticket_num.
    missingId: {
      id = R.id.btn_buy;
      AppCompatTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_ticket_num;
      AppCompatEditText etTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (etTicketNum == null) {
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

      id = R.id.tv_times;
      AppCompatTextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_unload_num;
      AppCompatTextView tvUnloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadNum == null) {
        break missingId;
      }

      id = R.id.tv_unload_point;
      AppCompatTextView tvUnloadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPoint == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat assumes the layout's top element is that type; any other
      // root throws here instead of at the lookups.
      return new ActivityBillInBinding((LinearLayoutCompat) rootView, btnBuy, etRemark, etTicketNum,
          tvCustomer, tvDate, tvTicketNum, tvTimes, tvUnloadNum, tvUnloadPoint);
    }
    // Converts the failing id to its full resource name, so the exception text names the missing
    // view, such as one ending in id/tv_times, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
