/*
 * Gives typed access to the nine TextViews inside the item_maintain_detail_2 layout, whose root is
 * a LinearLayout. inflate builds the layout from its resource and passes the root to bind, and
 * bind can also be given a root built elsewhere. bind finds each TextView by ID in the order the
 * fields are declared and returns the binding once all are found. Otherwise it throws, naming the
 * first ID it could not find.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class ItemMaintainDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvMaintainTime;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRunTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalRun;

  private ItemMaintainDetail2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvLeft,
      @NonNull TextView tvLeftTime, @NonNull TextView tvMaintainTime, @NonNull TextView tvProject,
      @NonNull TextView tvRate, @NonNull TextView tvRunTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvTime, @NonNull TextView tvTotalRun) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvLeftTime = tvLeftTime;
    this.tvMaintainTime = tvMaintainTime;
    this.tvProject = tvProject;
    this.tvRate = tvRate;
    this.tvRunTime = tvRunTime;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTotalRun = tvTotalRun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from one and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintainDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because parent only lets it create layout
    // parameters and addView does the attach, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_maintain_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintainDetail2Binding bind(@NonNull View rootView) {
    // Assigned before every lookup so the error path can report which ID broke the block.
    int id;
    missingId: {
      id = R.id.tv_left;
      // Returns null if no view below rootView carries the ID, and a view with the ID that is not
      // a TextView makes the assignment throw ClassCastException.
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_maintain_time;
      TextView tvMaintainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainTime == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_run_time;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_run;
      TextView tvTotalRun = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRun == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, and rootView must be a LinearLayout for the
      // cast to hold.
      return new ItemMaintainDetail2Binding((LinearLayout) rootView, tvLeft, tvLeftTime,
          tvMaintainTime, tvProject, tvRate, tvRunTime, tvStartTime, tvTime, tvTotalRun);
    }
    // For example, if only tv_total_run is missing, the first eight lookups pass and the ninth
    // breaks, so the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
