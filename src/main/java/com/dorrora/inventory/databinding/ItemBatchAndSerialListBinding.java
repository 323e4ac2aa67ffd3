/*
 * Binds the batch-and-serial list item layout: a LinearLayoutCompat root holding an rv_child
 * RecyclerView and a tv_batch_num text view. Either inflate overload or a direct bind call leads
 * to the same checks. An instance is built only when both children are found; otherwise bind
 * throws with the missing id's resource name.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ItemBatchAndSerialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final AppCompatTextView tvBatchNum;

  /**
   * Called only by bind, after both lookups returned views, so neither field is null.
   */
  private ItemBatchAndSerialListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvChild, @NonNull AppCompatTextView tvBatchNum) {
    this.rootView = rootView;
    this.rvChild = rvChild;
    this.tvBatchNum = tvBatchNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchAndSerialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_batch_and_serial_list against parent without attaching, then appends the root to
   * parent only if attachToParent is true.
   */
  @NonNull
  public static ItemBatchAndSerialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_batch_and_serial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchAndSerialListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.rv_child;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tv_batch_num;
      AppCompatTextView tvBatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchNum == null) {
        break missingId;
      }

      return new ItemBatchAndSerialListBinding((LinearLayoutCompat) rootView, rvChild, tvBatchNum);
    }
    // If rv_child is missing, the first break fires with id still equal to R.id.rv_child, so
    // tv_batch_num is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
