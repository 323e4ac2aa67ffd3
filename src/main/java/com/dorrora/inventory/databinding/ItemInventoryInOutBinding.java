/*
 * Binds the item_inventory_in_out layout to two nested LinearLayoutCompat groups and five text
 * views for a goods name and inbound and outbound counts and totals. The root is also a
 * LinearLayoutCompat. inflate creates the hierarchy and passes it to bind, which finds all seven
 * children by ID before building the binding, so every public field is non-null. getRoot exposes
 * the root so it can be placed in a parent.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ItemInventoryInOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * llIn and llOut are child containers found by ID inside the root, separate from the root object
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat llIn;

  @NonNull
  public final LinearLayoutCompat llOut;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvInTimes;

  @NonNull
  public final AppCompatTextView tvInTotal;

  @NonNull
  public final AppCompatTextView tvOutTimes;

  @NonNull
  public final AppCompatTextView tvOutTotal;

  private ItemInventoryInOutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llIn, @NonNull LinearLayoutCompat llOut,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvInTimes,
      @NonNull AppCompatTextView tvInTotal, @NonNull AppCompatTextView tvOutTimes,
      @NonNull AppCompatTextView tvOutTotal) {
    this.rootView = rootView;
    this.llIn = llIn;
    this.llOut = llOut;
    this.tvGoodsName = tvGoodsName;
    this.tvInTimes = tvInTimes;
    this.tvInTotal = tvInTotal;
    this.tvOutTimes = tvOutTimes;
    this.tvOutTotal = tvOutTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryInOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent, if given, only supplies layout
    // params. The root is added by hand below only when attachToParent is true, and attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_inventory_in_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryInOutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: the two groups first, then the five text views. The first missing
    // ID breaks out of the block with id still set to it. For example, if ll_in and ll_out are
    // found but tv_goods_name is missing, the exception names tv_goods_name and the remaining four
    // IDs are never searched.
    missingId: {
      id = R.id.ll_in;
      // findChildViewById searches only under rootView, so an ID with the same name in another
      // layout does not affect this lookup.
      LinearLayoutCompat llIn = ViewBindings.findChildViewById(rootView, id);
      if (llIn == null) {
        break missingId;
      }

      id = R.id.ll_out;
      LinearLayoutCompat llOut = ViewBindings.findChildViewById(rootView, id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_in_times;
      AppCompatTextView tvInTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvInTimes == null) {
        break missingId;
      }

      id = R.id.tv_in_total;
      AppCompatTextView tvInTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInTotal == null) {
        break missingId;
      }

      id = R.id.tv_out_times;
      AppCompatTextView tvOutTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTimes == null) {
        break missingId;
      }

      id = R.id.tv_out_total;
      AppCompatTextView tvOutTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTotal == null) {
        break missingId;
      }

      // Runs only after all seven children are found. The cast throws ClassCastException if the
      // root passed in is not a LinearLayoutCompat.
      return new ItemInventoryInOutBinding((LinearLayoutCompat) rootView, llIn, llOut, tvGoodsName,
          tvInTimes, tvInTotal, tvOutTimes, tvOutTotal);
    }
    // The failed ID is turned into its full resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
