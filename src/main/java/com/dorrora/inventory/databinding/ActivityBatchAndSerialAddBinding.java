/*
 * Holds typed references to the views of the activity_batch_and_serial_add layout, whose root is a
 * LinearLayoutCompat. Both inflate methods inflate the layout and hand its root to bind. bind
 * looks up the five required child ids in turn and builds the binding only when all of them exist.
 * The first missing id ends the lookup and is reported by resource name in a NullPointerException.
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

public final class ActivityBatchAndSerialAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAddBatch;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView btnLook;

  @NonNull
  public final RecyclerView rvBatchAndSerial;

  @NonNull
  public final AppCompatTextView tvNums;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityBatchAndSerialAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAddBatch, @NonNull AppCompatTextView btnCommit,
      @NonNull AppCompatTextView btnLook, @NonNull RecyclerView rvBatchAndSerial,
      @NonNull AppCompatTextView tvNums) {
    this.rootView = rootView;
    this.btnAddBatch = btnAddBatch;
    this.btnCommit = btnCommit;
    this.btnLook = btnLook;
    this.rvBatchAndSerial = rvBatchAndSerial;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchAndSerialAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchAndSerialAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs; the root is added by hand afterwards. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_batch_and_serial_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchAndSerialAddBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so the break leaves the missing one for the message
    // below.
    missingId: {
      id = R.id.btn_add_batch;
      LinearLayoutCompat btnAddBatch = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (btnAddBatch == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatTextView btnCommit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_look;
      AppCompatTextView btnLook = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.rv_batch_and_serial;
      RecyclerView rvBatchAndSerial = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBatchAndSerial == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      AppCompatTextView tvNums = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; any other root type throws ClassCastException.
      return new ActivityBatchAndSerialAddBinding((LinearLayoutCompat) rootView, btnAddBatch,
          btnCommit, btnLook, rvBatchAndSerial, tvNums);
    }
    // Reached only through a break; the resource name makes the failing id readable in the crash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
