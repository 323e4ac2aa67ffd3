/*
 * Binds the dialog_month_picker_double layout, a LinearLayoutCompat root with six required
 * children: five text views and one image view. The two inflate overloads differ only in whether a
 * parent is supplied. Both end in bind, which resolves every child id in sequence. bind builds the
 * holder only when every child is present and otherwise throws with the missing id's resource
 * name.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class DialogMonthPickerDoubleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows ViewBinding's View return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

  /**
   * The one image view in this binding; all the other children are AppCompatTextView.
   */
  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvTimeEnd;

  @NonNull
  public final AppCompatTextView tvTimeStart;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogMonthPickerDoubleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatImageView btnDismiss,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatTextView tvTimeEnd,
      @NonNull AppCompatTextView tvTimeStart, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDismiss = btnDismiss;
    this.btnSure = btnSure;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthPickerDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the returned root has no parent
    // layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthPickerDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_month_picker_double, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthPickerDoubleBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order: btn_delete, btn_dismiss, btn_sure, tv_time_end,
    // tv_time_start, tv_title. Only the first missing one is reported; for example, with both
    // tv_time_end and tv_title absent, the message names tv_time_end.
    missingId: {
      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      // The lookup is generic and typed by this local, so a non-image view with this id causes
      // ClassCastException rather than a break.
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvTimeEnd precedes tvTimeStart in the constructor's parameter list. Arguments are matched
      // by position, so their order must follow the constructor's.
      return new DialogMonthPickerDoubleBinding((LinearLayoutCompat) rootView, btnDelete, btnDismiss,
          btnSure, tvTimeEnd, tvTimeStart, tvTitle);
    }
    // Reached only through a break. It turns the failed id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
