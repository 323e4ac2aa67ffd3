/*
 * Wraps the item_storage_all layout. inflate builds the view tree, optionally adds it to a parent,
 * and passes the root to bind, which resolves seven text views by id in a fixed order. The result
 * holds the LinearLayoutCompat root and the seven views as final public fields, so callers set
 * text through them without any further lookup. A missing view stops bind with a
 * NullPointerException carrying the resource name of the first id not found.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemStorageAllBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayoutCompat, which meets the ViewBinding
   * contract with a narrower return type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTimeDes;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  private ItemStorageAllBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTimeDes,
      @NonNull AppCompatTextView tvUpdateTime) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvEndTime = tvEndTime;
    this.tvPrice = tvPrice;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTimeDes = tvTimeDes;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorageAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is inflated without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorageAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to create layout params. Attaching is done separately by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_storage_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorageAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in declaration order and id is set before each search. If both tv_price and
    // tv_status were absent, the exception would name tv_price, the earlier one.
    missingId: {
      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_des;
      AppCompatTextView tvTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDes == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      AppCompatTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // rootView must be the LinearLayoutCompat root of this layout, or the cast throws
      // ClassCastException.
      return new ItemStorageAllBinding((LinearLayoutCompat) rootView, tvCarNum, tvEndTime, tvPrice,
          tvStartTime, tvStatus, tvTimeDes, tvUpdateTime);
    }
    // The numeric id becomes its full resource name here, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
