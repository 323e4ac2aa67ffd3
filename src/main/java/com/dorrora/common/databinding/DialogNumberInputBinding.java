/*
 * Binds the dialog_number_input layout, a LinearLayoutCompat root with four required children: two
 * text views, an edit text and another text view. inflate creates the tree and bind checks that
 * each child exists. bind then wraps the children in a holder with non-null public final fields,
 * or throws a NullPointerException naming the absent id.
 */
package com.dorrora.common.databinding;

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

import com.dorrora.common.R;

public final class DialogNumberInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogNumberInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatTextView tvTips) {
    // Fields are final and set once, so a holder always refers to the same views for its lifetime.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etContent = etContent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent; the view is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The root is added manually below only when
    // requested, and bind runs in either case.
    View root = inflater.inflate(R.layout.dialog_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberInputBinding bind(@NonNull View rootView) {
    int id;
    // Once a break fires, the remaining lookups are skipped and the return below is never reached.
    // id keeps the value set just before the failing lookup.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_content;
      // Typed as AppCompatEditText. A view of another class with this id throws ClassCastException
      // at this assignment.
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast requires the layout's top
      // element to be a LinearLayoutCompat.
      return new DialogNumberInputBinding((LinearLayoutCompat) rootView, btnCancel, btnSure,
          etContent, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by a package:id/entry name, such as one ending in
    // id/tv_tips when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
