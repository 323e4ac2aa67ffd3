/*
 * Binds the dialog_map layout, a FrameLayout root with five required TextView children, into a
 * holder with public final fields. inflate produces the root, and bind checks each child id in
 * turn. bind then either returns the holder or throws a NullPointerException that names the
 * missing id.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class DialogMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All five view fields are plain TextViews, so any TextView subclass in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final TextView btnBaidu;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGaode;

  @NonNull
  public final TextView btnGoogle;

  @NonNull
  public final TextView tvTotal;

  private DialogMapBinding(@NonNull FrameLayout rootView, @NonNull TextView btnBaidu,
      @NonNull TextView btnCancel, @NonNull TextView btnGaode, @NonNull TextView btnGoogle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnBaidu = btnBaidu;
    this.btnCancel = btnCancel;
    this.btnGaode = btnGaode;
    this.btnGoogle = btnGoogle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached; the caller places getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_map, parent, false);
    // When attaching, parent must be non-null. addView runs after inflation with parent's default
    // add behaviour.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapBinding bind(@NonNull View rootView) {
    int id;
    // Each check falls through to the next only on success. Any null breaks out of the labeled
    // block, past the return, to the throw below.
    missingId: {
      id = R.id.btn_baidu;
      TextView btnBaidu = ViewBindings.findChildViewById(rootView, id);
      if (btnBaidu == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_gaode;
      TextView btnGaode = ViewBindings.findChildViewById(rootView, id);
      if (btnGaode == null) {
        break missingId;
      }

      id = R.id.btn_google;
      TextView btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root cast fails with
      // ClassCastException if the layout's top element is not a FrameLayout.
      return new DialogMapBinding((FrameLayout) rootView, btnBaidu, btnCancel, btnGaode, btnGoogle,
          tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a checked exception, so callers that
    // want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
