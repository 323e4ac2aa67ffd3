/*
 * Holds typed references to the dialog_storage_detail layout: a LinearLayoutCompat root with a
 * dismiss AppCompatTextView and a MaxHeightRecyclerView list. inflate builds the tree, and bind
 * finds both children by id and throws on the first absent one. Only complete lookups reach the
 * private constructor.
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
import com.dorrora.common.widget.MaxHeightRecyclerView;

public final class DialogStorageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnDismiss;

  /**
   * Typed as the project's MaxHeightRecyclerView, so the layout must declare that class for
   * rv_list; any other view type there would fail the implicit cast when bind assigns the lookup
   * result.
   */
  @NonNull
  public final MaxHeightRecyclerView rvList;

  private DialogStorageDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnDismiss, @NonNull MaxHeightRecyclerView rvList) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStorageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStorageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_storage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStorageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_dismiss is checked before rv_list, so when both are absent the exception names
      // btn_dismiss.
      id = R.id.btn_dismiss;
      AppCompatTextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.rv_list;
      MaxHeightRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new DialogStorageDetailBinding((LinearLayoutCompat) rootView, btnDismiss, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
