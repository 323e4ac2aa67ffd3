/*
 * Wraps the item_fixed_assets_list_detail layout, exposing its LinearLayoutCompat root, a
 * TextureMapView and three text views. Inflation runs through the inflate overloads into bind.
 * bind checks the four children in the order map, tv_inventory, tv_supplier, tv_warehouse before
 * constructing the binding. A root lacking any of them yields a NullPointerException whose message
 * carries the resource name of the first missing id, rather than a binding with null fields.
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

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

public final class ItemFixedAssetsListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The map view is held only as a reference here; nothing in this class drives its lifecycle.
   */
  @NonNull
  public final TextureMapView map;

  @NonNull
  public final AppCompatTextView tvInventory;

  @NonNull
  public final AppCompatTextView tvSupplier;

  @NonNull
  public final AppCompatTextView tvWarehouse;

  private ItemFixedAssetsListDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextureMapView map, @NonNull AppCompatTextView tvInventory,
      @NonNull AppCompatTextView tvSupplier, @NonNull AppCompatTextView tvWarehouse) {
    this.rootView = rootView;
    this.map = map;
    this.tvInventory = tvInventory;
    this.tvSupplier = tvSupplier;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedAssetsListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedAssetsListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // left to the branch below, keeping the returned root the item itself.
    View root = inflater.inflate(R.layout.item_fixed_assets_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedAssetsListDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // The labelled block exits early on the first absent child, and id keeps that child's id for
    // the message built after the block.
    missingId: {
      id = R.id.map;
      TextureMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      AppCompatTextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      AppCompatTextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      AppCompatTextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      return new ItemFixedAssetsListDetailBinding((LinearLayoutCompat) rootView, map, tvInventory,
          tvSupplier, tvWarehouse);
    }
    // Reached only through a break, so id is always the id of a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
