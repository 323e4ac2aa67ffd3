/*
 * Binds the activity_approval_batch layout. inflate creates the layout and passes its root to
 * bind. bind looks up the btn_reset text view and the rv_batch list by id and builds the binding
 * only when both exist; otherwise it throws with the missing id's resource name. Callers then
 * reach the two children through final fields and the LinearLayoutCompat root through getRoot.
 */
package net.peldevia.bsms.databinding;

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

import net.peldevia.bsms.R;

/**
 * View binding for {@link LinearLayoutCompat} layout resource file {@code activity_approval_batch.xml}.
 */
public final class ActivityApprovalBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Binding field for {@link AppCompatTextView} with id {@code btn_reset} in {@code activity_approval_batch.xml}.
   */
  @NonNull
  public final AppCompatTextView btnReset;

  /**
   * Binding field for {@link RecyclerView} with id {@code rv_batch} in {@code activity_approval_batch.xml}.
   */
  @NonNull
  public final RecyclerView rvBatch;

  /**
   * Private, so every instance has first passed bind's checks for both views.
   */
  private ActivityApprovalBatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull RecyclerView rvBatch) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.rvBatch = rvBatch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params, and attaching happens separately, so bind always
    // gets this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_approval_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalBatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If btn_reset is absent, the break fires before rv_batch is tried, so only btn_reset is named
    // in the error.
    missingId: {
      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.rv_batch;
      RecyclerView rvBatch = ViewBindings.findChildViewById(rootView, id);
      if (rvBatch == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ActivityApprovalBatchBinding((LinearLayoutCompat) rootView, btnReset, rvBatch);
    }
    // Runs only after a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
