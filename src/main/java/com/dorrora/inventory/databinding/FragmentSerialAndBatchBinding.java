/*
 * Binds the serial-and-batch layout, whose LinearLayoutCompat root must contain a btn_add_batch
 * container, the rv_batch_and_serial list and a tv_nums text view. Inflation and binding run as
 * one path: inflate creates the views, and bind looks up the three children. bind builds the
 * instance only if all three are present, and otherwise throws with the missing view's resource
 * name.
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

public final class FragmentSerialAndBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAddBatch;

  @NonNull
  public final RecyclerView rvBatchAndSerial;

  @NonNull
  public final AppCompatTextView tvNums;

  /**
   * Takes views that bind has already verified; it does no checking of its own.
   */
  private FragmentSerialAndBatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAddBatch, @NonNull RecyclerView rvBatchAndSerial,
      @NonNull AppCompatTextView tvNums) {
    this.rootView = rootView;
    this.btnAddBatch = btnAddBatch;
    this.rvBatchAndSerial = rvBatchAndSerial;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSerialAndBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_serial_and_batch, optionally appends the root to parent, and hands the root
   * to bind; a missing child therefore surfaces here as the same exception bind throws.
   */
  @NonNull
  public static FragmentSerialAndBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_serial_and_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSerialAndBatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.btn_add_batch;
      LinearLayoutCompat btnAddBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBatch == null) {
        break missingId;
      }

      id = R.id.rv_batch_and_serial;
      RecyclerView rvBatchAndSerial = ViewBindings.findChildViewById(rootView, id);
      if (rvBatchAndSerial == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      AppCompatTextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      return new FragmentSerialAndBatchBinding((LinearLayoutCompat) rootView, btnAddBatch,
          rvBatchAndSerial, tvNums);
    }
    // If rv_batch_and_serial is absent, btn_add_batch was found first, so id holds
    // R.id.rv_batch_and_serial at this point and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
