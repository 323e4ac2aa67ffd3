/*
 * Binds the view_transport_detail_pop layout to typed view references. Inflate creates the view
 * tree and passes the root to bind, which looks up seven children under it. These are the reset
 * and sure text views, one editable type field, and the driver, load, shift and unload text views.
 * They are stored with the root in an immutable object, so callers work with them through the
 * public final fields and getRoot without any further ID search.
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

public final class ViewTransportDetailPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * This is the only editable child; bind expects the et_type view to be an AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText etType;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvLoad;

  @NonNull
  public final AppCompatTextView tvShift;

  @NonNull
  public final AppCompatTextView tvUnload;

  private ViewTransportDetailPopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatEditText etType, @NonNull AppCompatTextView tvDriver,
      @NonNull AppCompatTextView tvLoad, @NonNull AppCompatTextView tvShift,
      @NonNull AppCompatTextView tvUnload) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.etType = etType;
    this.tvDriver = tvDriver;
    this.tvLoad = tvLoad;
    this.tvShift = tvShift;
    this.tvUnload = tvUnload;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransportDetailPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransportDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added to parent by hand, and
    // only when the flag is true.
    View root = inflater.inflate(R.layout.view_transport_detail_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransportDetailPopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in declaration order and id tracks the current one. If et_type and tv_shift are
    // both missing, the break fires at et_type and tv_shift is never checked.
    missingId: {
      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_type;
      // The result is cast to AppCompatEditText on assignment. An et_type view of another type
      // therefore throws ClassCastException before reaching the null check.
      AppCompatEditText etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_load;
      AppCompatTextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_shift;
      AppCompatTextView tvShift = ViewBindings.findChildViewById(rootView, id);
      if (tvShift == null) {
        break missingId;
      }

      id = R.id.tv_unload;
      AppCompatTextView tvUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnload == null) {
        break missingId;
      }

      return new ViewTransportDetailPopBinding((LinearLayoutCompat) rootView, btnReset, btnSure,
          etType, tvDriver, tvLoad, tvShift, tvUnload);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
