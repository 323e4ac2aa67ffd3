/*
 * Gives typed handles to the views of the item_order_center_storage layout: the LinearLayoutCompat
 * root, kept twice as rootView and bg, plus an expand control, an image and six text views.
 * Inflation produces a detached root first, optionally adds it to the supplied parent, and then
 * calls bind. bind checks eight ids one at a time, stops at the first missing one and throws a
 * NullPointerException carrying that id's resource name. Only a complete set reaches the private
 * constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemOrderCenterStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root; there is no separate bg view in the lookup sequence.
   */
  @NonNull
  public final LinearLayoutCompat bg;

  @NonNull
  public final LinearLayoutCompat btnExpand;

  /**
   * Must be an AppCompatImageView or a subclass in the layout; otherwise the typed assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgHill;

  @NonNull
  public final AppCompatTextView tvNums;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusDeal;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * Stores references only; bind ensures they are non-null, and nothing is checked here.
   */
  private ItemOrderCenterStorageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bg, @NonNull LinearLayoutCompat btnExpand,
      @NonNull AppCompatImageView imgHill, @NonNull AppCompatTextView tvNums,
      @NonNull AppCompatTextView tvOrder, @NonNull AppCompatTextView tvOrderTime,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStatusDeal,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnExpand = btnExpand;
    this.imgHill = imgHill;
    this.tvNums = tvNums;
    this.tvOrder = tvOrder;
    this.tvOrderTime = tvOrderTime;
    this.tvStatus = tvStatus;
    this.tvStatusDeal = tvStatusDeal;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCenterStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCenterStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the item root; with true it would return
    // the parent, which bind would then treat as the item root.
    View root = inflater.inflate(R.layout.item_order_center_storage, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCenterStorageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step overwrites id before its lookup, so at the break id holds exactly the id whose
    // lookup returned null.
    missingId: {
      LinearLayoutCompat bg = (LinearLayoutCompat) rootView;

      id = R.id.btn_expand;
      LinearLayoutCompat btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.img_hill;
      AppCompatImageView imgHill = ViewBindings.findChildViewById(rootView, id);
      if (imgHill == null) {
        break missingId;
      }

      // tv_nums is the third id checked, right after the image.
      id = R.id.tv_nums;
      AppCompatTextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppCompatTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      AppCompatTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_deal;
      AppCompatTextView tvStatusDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDeal == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // bg and rootView are the same LinearLayoutCompat.
      return new ItemOrderCenterStorageBinding((LinearLayoutCompat) rootView, bg, btnExpand, imgHill,
          tvNums, tvOrder, tvOrderTime, tvStatus, tvStatusDeal, tvTotalPrice);
    }
    // Example: with tv_total_price missing, all seven earlier lookups succeed, id is
    // R.id.tv_total_price at the break, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
