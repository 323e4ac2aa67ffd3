/*
 * Gives typed access to the dialog_bill_in layout: five AppCompatTextViews under a
 * LinearLayoutCompat root. Both inflate overloads inflate the layout and hand its root to bind,
 * which can also be used alone on an existing tree. Because bind is the only route to the private
 * constructor, every public field of a returned instance refers to a view that was found.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class DialogBillInBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  @NonNull
  public final AppCompatTextView tvUnloadPoint;

  private DialogBillInBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTicketNum,
      @NonNull AppCompatTextView tvUnloadPoint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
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
  public static DialogBillInBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root without a parent and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the layout's root
    // rather than the container. When parent is non-null, it still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_bill_in, parent, false);
    // A true flag with a null parent fails at parent.addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The search covers descendants of rootView. A match of the wrong class fails the implied
      // cast with a ClassCastException.
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // Checks stop at the first miss. If btn_sure is absent, tv_date and the views after it are
      // never looked up, and btn_sure is the id reported.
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

      // The root is cast only after all five lookups succeed, so a root that is not a
      // LinearLayoutCompat throws a ClassCastException at this point.
      return new DialogBillInBinding((LinearLayoutCompat) rootView, btnCancel, btnSure, tvDate,
          tvTicketNum, tvUnloadPoint);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
