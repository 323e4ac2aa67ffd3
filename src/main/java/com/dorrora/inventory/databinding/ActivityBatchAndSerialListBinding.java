/*
 * Holds a typed reference to the single RecyclerView of the activity_batch_and_serial_list layout,
 * along with its LinearLayoutCompat root. inflate inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind throws a NullPointerException naming rv_batch if that
 * view is absent.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ActivityBatchAndSerialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvBatch;

  private ActivityBatchAndSerialListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvBatch) {
    this.rootView = rootView;
    this.rvBatch = rvBatch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchAndSerialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchAndSerialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_batch_and_serial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchAndSerialListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_batch is the only required id, so it is the only name the error can report.
      id = R.id.rv_batch;
      RecyclerView rvBatch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBatch == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ActivityBatchAndSerialListBinding((LinearLayoutCompat) rootView, rvBatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
