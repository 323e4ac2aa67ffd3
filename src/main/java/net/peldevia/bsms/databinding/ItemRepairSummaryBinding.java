/*
 * Holds typed references to the views of the item_repair_summary layout: a LinearLayoutCompat
 * root, a header LinearLayoutCompat, a RecyclerView and three text views. Callers get an instance
 * from one of the inflate overloads or by passing an existing view to bind. Both paths end in
 * bind, which looks up every child by ID before it calls the private constructor, so every public
 * field of a returned instance is non-null.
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

public final class ItemRepairSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llHead;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvDeviceNum;

  @NonNull
  public final AppCompatTextView tvDistName;

  private ItemRepairSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llHead, @NonNull RecyclerView rvProject,
      @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView tvDeviceNum,
      @NonNull AppCompatTextView tvDistName) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.rvProject = rvProject;
    this.tvCompanyName = tvCompanyName;
    this.tvDeviceNum = tvDeviceNum;
    this.tvDistName = tvDistName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is built without any parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for. The parent then only supplies
    // layout params, and the explicit addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_repair_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view, and later views are not looked up. For example, if tv_device_num is absent,
    // the message names tv_device_num, as in package:id/tv_device_num, and tv_dist_name is never
    // searched for.
    missingId: {
      id = R.id.ll_head;
      LinearLayoutCompat llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      AppCompatTextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_dist_name;
      AppCompatTextView tvDistName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      return new ItemRepairSummaryBinding((LinearLayoutCompat) rootView, llHead, rvProject,
          tvCompanyName, tvDeviceNum, tvDistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
