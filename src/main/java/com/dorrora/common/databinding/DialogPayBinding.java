/*
 * Binds the dialog_pay layout, a LinearLayoutCompat root holding an image view, a text view and a
 * RecyclerView, all required. Each inflate overload creates the tree and delegates to bind. bind
 * resolves the three ids in order and either constructs the holder or throws with the first
 * missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * A RecyclerView reference only; this holder sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvPayType;

  private DialogPayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull AppCompatTextView btnSure,
      @NonNull RecyclerView rvPayType) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnSure = btnSure;
    this.rvPayType = rvPayType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is hard-wired to false, and attaching is done manually below. This
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the three lookups, so after a break it identifies the view that was
    // null. For example, if rv_pay_type is the only one absent, the message ends with
    // id/rv_pay_type.
    missingId: {
      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rv_pay_type;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // LinearLayoutCompat.
      return new DialogPayBinding((LinearLayoutCompat) rootView, btnDismiss, btnSure, rvPayType);
    }
    // Runs only after a break. getResourceName converts the saved id to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
