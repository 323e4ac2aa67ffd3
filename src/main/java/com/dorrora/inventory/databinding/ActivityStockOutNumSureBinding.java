/*
 * Gives typed access to the four child views of the activity_stock_out_num_sure layout and to its
 * LinearLayoutCompat root. inflate builds the layout and hands the root to bind. bind looks up
 * btn_add_batch, btn_commit, rv_batch and tv_nums in that order and constructs the binding only
 * once all four are found; otherwise it throws, naming the first missing id.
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

public final class ActivityStockOutNumSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAddBatch;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final RecyclerView rvBatch;

  @NonNull
  public final AppCompatTextView tvNums;

  /**
   * Private; bind is its only caller and passes views it has already checked.
   */
  private ActivityStockOutNumSureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAddBatch, @NonNull AppCompatTextView btnCommit,
      @NonNull RecyclerView rvBatch, @NonNull AppCompatTextView tvNums) {
    this.rootView = rootView;
    this.btnAddBatch = btnAddBatch;
    this.btnCommit = btnCommit;
    this.rvBatch = rvBatch;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockOutNumSureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the returned root is detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockOutNumSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned value is the layout root that
    // bind needs. Attaching follows only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_stock_out_num_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockOutNumSureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If btn_add_batch and btn_commit are present but rv_batch is missing, the third check breaks
    // with id holding rv_batch, and tv_nums is never searched.
    missingId: {
      id = R.id.btn_add_batch;
      LinearLayoutCompat btnAddBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBatch == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.rv_batch;
      RecyclerView rvBatch = ViewBindings.findChildViewById(rootView, id);
      if (rvBatch == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      AppCompatTextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayoutCompat, even after
      // every lookup has passed.
      return new ActivityStockOutNumSureBinding((LinearLayoutCompat) rootView, btnAddBatch,
          btnCommit, rvBatch, tvNums);
    }
    // Converts the id to its resource name for the message, then fails instead of returning a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
