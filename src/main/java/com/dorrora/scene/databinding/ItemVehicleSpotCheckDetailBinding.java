/*
 * Gives typed access to the views of the item_vehicle_spot_check_detail layout, so callers avoid
 * repeated lookups by id. Both inflate methods end in bind, and a caller holding an already
 * inflated root can call bind directly. bind looks up seven child views in a fixed order and
 * builds the binding only when all of them are found. Otherwise it throws, naming the first id
 * that was missing. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemVehicleSpotCheckDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvWorkTime;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null
   * before calling here.
   */
  private ItemVehicleSpotCheckDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgStatus, @NonNull View line, @NonNull RecyclerView rvPic,
      @NonNull AppCompatTextView tvProjectName, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvWorkTime) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.line = line;
    this.rvPic = rvPic;
    this.tvProjectName = tvProjectName;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received and cast, so it is the inflated layout itself,
    // never the parent it was added to.
    return rootView;
  }

  @NonNull
  public static ItemVehicleSpotCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleSpotCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, so bind receives the inflated root and not the parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_vehicle_spot_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleSpotCheckDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_status;
      // findChildViewById searches only the views beneath rootView, so the root carrying this id
      // itself would not count.
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      AppCompatTextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemVehicleSpotCheckDetailBinding((ConstraintLayout) rootView, imgStatus, line,
          rvPic, tvProjectName, tvRemark, tvStatus, tvWorkTime);
    }
    // id still holds the value assigned just before the failed lookup. For example, if img_status
    // and line are found but rv_pic is not, the message ends with the resource name for rv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
