/*
 * Binds the dialog_tips_15 layout: a LinearLayoutCompat root whose tree holds five
 * AppCompatTextView children and a nested LinearLayoutCompat, ll_date. inflate creates the tree
 * and passes it to bind, which resolves all seven children before the constructor runs, so a
 * DialogTips15Binding exists only when every one was found. The fields are final and never
 * reassigned.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class DialogTips15Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnCustom;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * llDate is a container inside the tree, distinct from the root returned by getRoot; tvTimeStart
   * and tvTimeEnd are looked up from the root like every other view, not from llDate.
   */
  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final AppCompatTextView tvTimeEnd;

  @NonNull
  public final AppCompatTextView tvTimeStart;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogTips15Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnCustom,
      @NonNull AppCompatTextView btnSure, @NonNull LinearLayoutCompat llDate,
      @NonNull AppCompatTextView tvTimeEnd, @NonNull AppCompatTextView tvTimeStart,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCustom = btnCustom;
    this.btnSure = btnSure;
    this.llDate = llDate;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTips15Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTips15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; adding is done by hand below, once,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tips_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTips15Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Seven lookups run in the order btn_cancel, btn_custom, btn_sure, ll_date, tv_time_end,
    // tv_time_start, tv_tips. For example, if only tv_time_end is missing, the first four succeed,
    // the fifth breaks out with id = R.id.tv_time_end, and the error names that ID even if later
    // views are missing too.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_custom;
      AppCompatTextView btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      AppCompatTextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      AppCompatTextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogTips15Binding((LinearLayoutCompat) rootView, btnCancel, btnCustom, btnSure,
          llDate, tvTimeEnd, tvTimeStart, tvTips);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry; it
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
