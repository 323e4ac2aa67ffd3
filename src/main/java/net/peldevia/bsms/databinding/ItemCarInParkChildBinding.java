/*
 * Binds a RelativeLayout-rooted child row holding a status image, five text views and one plain
 * status view. inflate builds item_car_in_park_child and passes its root to bind. bind resolves
 * the seven children in a fixed order and builds the binding only once all are found. On the first
 * failed lookup it throws a NullPointerException carrying that view's resource name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemCarInParkChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvArr;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCarStatus;

  @NonNull
  public final AppCompatTextView tvItemDesc;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Typed as plain View, so the layout may use any view class under v_car_status and callers get
   * no widget-specific methods.
   */
  @NonNull
  public final View vCarStatus;

  private ItemCarInParkChildBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivStatus, @NonNull AppCompatTextView tvArr,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCarStatus,
      @NonNull AppCompatTextView tvItemDesc, @NonNull AppCompatTextView tvTime,
      @NonNull View vCarStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvArr = tvArr;
    this.tvCarNum = tvCarNum;
    this.tvCarStatus = tvCarStatus;
    this.tvItemDesc = tvItemDesc;
    this.tvTime = tvTime;
    this.vCarStatus = vCarStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarInParkChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInParkChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row root that bind needs. The manual addView
    // covers attachToParent and fails on a null parent.
    View root = inflater.inflate(R.layout.item_car_in_park_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInParkChildBinding bind(@NonNull View rootView) {
    // Holds whichever ID is being looked up, so after a break it identifies the first missing
    // child.
    int id;
    missingId: {
      // Seven lookups follow in this order; if several children are absent, only the first in this
      // sequence is named.
      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_arr;
      AppCompatTextView tvArr = ViewBindings.findChildViewById(rootView, id);
      if (tvArr == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_status;
      AppCompatTextView tvCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      AppCompatTextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_car_status;
      // Declared as View, so this lookup succeeds for any view type carrying v_car_status.
      View vCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (vCarStatus == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root throws ClassCastException after
      // all seven lookups succeed.
      return new ItemCarInParkChildBinding((RelativeLayout) rootView, ivStatus, tvArr, tvCarNum,
          tvCarStatus, tvItemDesc, tvTime, vCarStatus);
    }
    // Reached only by a break from one of the seven checks. The resource name of that ID goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
