/*
 * Inflates the activity_stock_batch_add layout and holds typed references to four of its views:
 * btn_add_batch, btn_commit, the rv_batch list and the tv_nums text. Both inflate overloads feed
 * the root to bind, which finds the four views in declaration order and builds the binding through
 * the private constructor. If it cannot find a view, it throws a NullPointerException naming the
 * first one missing.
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

public final class ActivityStockBatchAddBinding implements ViewBinding {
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

  private ActivityStockBatchAddBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityStockBatchAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the returned view is the layout root
    // that bind expects. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_stock_batch_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockBatchAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, on a break, it names the view that failed. For
    // example, a layout lacking rv_batch exits with id equal to R.id.rv_batch after btn_add_batch
    // and btn_commit were found.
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

      return new ActivityStockBatchAddBinding((LinearLayoutCompat) rootView, btnAddBatch, btnCommit,
          rvBatch, tvNums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
