/*
 * Inflates or binds the item_shopping_cart_device row, a ConstraintLayout whose eleven children
 * become public final fields: three image views and eight text views. The inflate overloads build
 * the tree and hand its root to bind. bind checks the ids one after another and constructs the
 * holder only when every one resolves; otherwise it throws a NullPointerException naming the first
 * id that did not resolve.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemShoppingCartDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAdd and btnDel are declared as AppCompatTextView, so any listener a caller sets on them is
   * attached to a text view.
   */
  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnDel;

  @NonNull
  public final AppCompatImageView checkItem;

  @NonNull
  public final AppCompatImageView imgArea;

  @NonNull
  public final AppCompatTextView tv2g;

  /**
   * tvBei is held as an AppCompatImageView, so callers set its drawable, not its text.
   */
  @NonNull
  public final AppCompatImageView tvBei;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDeviceId;

  @NonNull
  public final AppCompatTextView tvNumChange;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Parameter order must match the call in bind. Adjacent parameters of the same type, such as
   * tvCarNum and tvDeviceId, would still compile if swapped and would then bind the wrong views.
   */
  private ItemShoppingCartDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnDel,
      @NonNull AppCompatImageView checkItem, @NonNull AppCompatImageView imgArea,
      @NonNull AppCompatTextView tv2g, @NonNull AppCompatImageView tvBei,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDeviceId,
      @NonNull AppCompatTextView tvNumChange, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.checkItem = checkItem;
    this.imgArea = imgArea;
    this.tv2g = tv2g;
    this.tvBei = tvBei;
    this.tvCarNum = tvCarNum;
    this.tvDeviceId = tvDeviceId;
    this.tvNumChange = tvNumChange;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters; attachToParent set to true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_shopping_cart_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartDeviceBinding bind(@NonNull View rootView) {
    int id;
    // For example, if check_item is missing, btn_add and btn_del have already been found. id
    // equals R.id.check_item at the break, and img_area and the ids after it are never searched.
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_del;
      AppCompatTextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.check_item;
      AppCompatImageView checkItem = ViewBindings.findChildViewById(rootView, id);
      if (checkItem == null) {
        break missingId;
      }

      id = R.id.img_area;
      AppCompatImageView imgArea = ViewBindings.findChildViewById(rootView, id);
      if (imgArea == null) {
        break missingId;
      }

      id = R.id.tv_2g;
      AppCompatTextView tv2g = ViewBindings.findChildViewById(rootView, id);
      if (tv2g == null) {
        break missingId;
      }

      id = R.id.tv_bei;
      // The assignment casts to AppCompatImageView. If the view found under tv_bei is not one,
      // this throws ClassCastException instead of the missing-view exception.
      AppCompatImageView tvBei = ViewBindings.findChildViewById(rootView, id);
      if (tvBei == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      AppCompatTextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_num_change;
      AppCompatTextView tvNumChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNumChange == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast only after all eleven lookups have
      // succeeded.
      return new ItemShoppingCartDeviceBinding((ConstraintLayout) rootView, btnAdd, btnDel,
          checkItem, imgArea, tv2g, tvBei, tvCarNum, tvDeviceId, tvNumChange, tvPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
