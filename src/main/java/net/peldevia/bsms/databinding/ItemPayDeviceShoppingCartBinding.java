/*
 * Binds the ten child views of item_pay_device_shopping_cart, whose root is a ConstraintLayout, to
 * public final fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up the children in declaration order and constructs the binding only once all have been
 * found. On the first missing child bind throws a NullPointerException naming that id, so no
 * partially filled instance is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemPayDeviceShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkItem;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgArea;

  @NonNull
  public final LinearLayoutCompat llCart;

  @NonNull
  public final AppCompatTextView tv2g;

  /**
   * Typed as AppCompatImageView, unlike the AppCompatTextView fields beside it, so text setters
   * are not available on it.
   */
  @NonNull
  public final AppCompatImageView tvBei;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvDeviceId;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemPayDeviceShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkItem, @NonNull AppCompatImageView imgAdd,
      @NonNull AppCompatImageView imgArea, @NonNull LinearLayoutCompat llCart,
      @NonNull AppCompatTextView tv2g, @NonNull AppCompatImageView tvBei,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvDeviceId, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.checkItem = checkItem;
    this.imgAdd = imgAdd;
    this.imgArea = imgArea;
    this.llCart = llCart;
    this.tv2g = tv2g;
    this.tvBei = tvBei;
    this.tvCarNum = tvCarNum;
    this.tvDes = tvDes;
    this.tvDeviceId = tvDeviceId;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayDeviceShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayDeviceShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_device_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayDeviceShoppingCartBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step sets it before searching, so after a break
    // it names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.check_item;
      AppCompatImageView checkItem = ViewBindings.findChildViewById(rootView, id);
      if (checkItem == null) {
        break missingId;
      }

      id = R.id.img_add;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_area;
      AppCompatImageView imgArea = ViewBindings.findChildViewById(rootView, id);
      if (imgArea == null) {
        break missingId;
      }

      id = R.id.ll_cart;
      LinearLayoutCompat llCart = ViewBindings.findChildViewById(rootView, id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.tv_2g;
      AppCompatTextView tv2g = ViewBindings.findChildViewById(rootView, id);
      if (tv2g == null) {
        break missingId;
      }

      id = R.id.tv_bei;
      AppCompatImageView tvBei = ViewBindings.findChildViewById(rootView, id);
      if (tvBei == null) {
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

      id = R.id.tv_device_id;
      AppCompatTextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups passed. A root that is not a ConstraintLayout
      // then fails with ClassCastException instead of the missing-view error.
      return new ItemPayDeviceShoppingCartBinding((ConstraintLayout) rootView, checkItem, imgAdd,
          imgArea, llCart, tv2g, tvBei, tvCarNum, tvDes, tvDeviceId, tvPrice);
    }
    // Example: if tv_des is absent but the six earlier lookups succeeded, id equals R.id.tv_des.
    // getResourceName then yields a name of the form package:id/tv_des, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
