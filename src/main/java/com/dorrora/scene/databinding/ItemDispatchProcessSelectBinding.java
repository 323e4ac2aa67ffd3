/*
 * Maps the item_dispatch_process_select layout, a LinearLayoutCompat root with a status image, a
 * nested RecyclerView and a name text view, onto typed fields. inflate creates the tree and passes
 * it to bind, which either fills all three fields or throws naming the first id it could not find.
 * The RecyclerView is returned without an adapter or layout manager set here.
 */
package com.dorrora.scene.databinding;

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

import com.dorrora.scene.R;

public final class ItemDispatchProcessSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final AppCompatTextView tvProcessName;

  private ItemDispatchProcessSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStatus, @NonNull RecyclerView rvProcess,
      @NonNull AppCompatTextView tvProcessName) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.rvProcess = rvProcess;
    this.tvProcessName = tvProcessName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchProcessSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchProcessSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dispatch_process_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchProcessSelectBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Checks run as img_status, rv_process, tv_process_name. Because id is updated before each
    // lookup, a layout missing both rv_process and tv_process_name reports rv_process.
    missingId: {
      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.rv_process;
      // Assigning to RecyclerView makes a child with this id of another type fail with a
      // ClassCastException instead of a missing-view error.
      RecyclerView rvProcess = ViewBindings.findChildViewById(rootView, id);
      if (rvProcess == null) {
        break missingId;
      }

      id = R.id.tv_process_name;
      AppCompatTextView tvProcessName = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessName == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all children are found; any other root
      // type fails here.
      return new ItemDispatchProcessSelectBinding((LinearLayoutCompat) rootView, imgStatus,
          rvProcess, tvProcessName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
