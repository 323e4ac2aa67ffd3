/*
 * Binds the activity_maintain_detail layout, whose LinearLayout root holds two required views, a
 * button view and a RecyclerView. inflate loads the layout and hands it to bind. bind returns an
 * instance only when both children are found, and otherwise throws a NullPointerException naming
 * the missing id.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class ActivityMaintainDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the inflated root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnRepair;

  @NonNull
  public final RecyclerView rvDetail;

  private ActivityMaintainDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnRepair, @NonNull RecyclerView rvDetail) {
    this.rootView = rootView;
    this.btnRepair = btnRepair;
    this.rvDetail = rvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually afterwards means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintain_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // btn_repair is checked before rv_detail. If both are absent, only btn_repair is reported,
    // because the first failure leaves the block.
    missingId: {
      id = R.id.btn_repair;
      AppCompatTextView btnRepair = ViewBindings.findChildViewById(rootView, id);
      if (btnRepair == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new ActivityMaintainDetailBinding((LinearLayout) rootView, btnRepair, rvDetail);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
