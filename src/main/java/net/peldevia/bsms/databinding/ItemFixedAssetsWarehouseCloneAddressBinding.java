/*
 * Holds typed references to a status image and a text view inside one row layout whose root is a
 * LinearLayoutCompat. The inflate methods build the view tree and hand it to bind, which can also
 * take an existing view. bind finds both children by id and throws a NullPointerException naming
 * the first missing one.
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

public final class ItemFixedAssetsWarehouseCloneAddressBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayoutCompat, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvPoint;

  private ItemFixedAssetsWarehouseCloneAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStatus, @NonNull AppCompatTextView tvPoint) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedAssetsWarehouseCloneAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedAssetsWarehouseCloneAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.item_fixed_assets_warehouse_clone_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedAssetsWarehouseCloneAddressBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so a break reports img_status if it is absent, and
    // otherwise tv_point.
    missingId: {
      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_point;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new ItemFixedAssetsWarehouseCloneAddressBinding((LinearLayoutCompat) rootView, imgStatus,
          tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
