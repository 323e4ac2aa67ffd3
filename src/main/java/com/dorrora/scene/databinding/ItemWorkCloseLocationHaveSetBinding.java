/*
 * Gives typed access to the item_work_close_location_have_set layout: a LinearLayoutCompat and six
 * text views under a ConstraintLayout root. Compared with the close-location item, this binding
 * has a tv_status_tips view and no image view. Both inflate methods pass the inflated root to
 * bind, which can also be called directly. bind resolves the seven ids in a fixed order and builds
 * the binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemWorkCloseLocationHaveSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusTips;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so only bind creates instances, after each lookup has returned a non-null view.
   */
  private ItemWorkCloseLocationHaveSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ll, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStatusTips,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvCarNum = tvCarNum;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvStatusTips = tvStatusTips;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkCloseLocationHaveSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkCloseLocationHaveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root and not the parent. The root
    // is added to parent below only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_close_location_have_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkCloseLocationHaveSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll;
      // Searches only the descendants of rootView and yields null when none carries the id, which
      // sends control past the labeled block.
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // tv_status_tips is checked after tv_status. With tv_status missing, this lookup never runs
      // and the message names tv_status.
      id = R.id.tv_status_tips;
      AppCompatTextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTips == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root other than a
      // ConstraintLayout.
      return new ItemWorkCloseLocationHaveSetBinding((ConstraintLayout) rootView, ll, tvCarNum,
          tvDes, tvName, tvStatus, tvStatusTips, tvTime);
    }
    // id is the last one tried, so the resource name in the message always belongs to the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
