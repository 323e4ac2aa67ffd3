/*
 * Binds the item_product_point layout to nine AppCompatTextView fields under a LinearLayoutCompat
 * root. Inflating goes through the three-argument inflate and ends in bind, which finds each child
 * by id and builds the binding through the private constructor only after all nine are found. The
 * fields are final, so a binding always points at the views it was built from, and a layout that
 * lacks a child yields an exception instead of a binding.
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

public final class ItemProductPointBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvFeePrice;

  @NonNull
  public final AppCompatTextView tvGetPrice;

  @NonNull
  public final AppCompatTextView tvLoadPoint;

  @NonNull
  public final AppCompatTextView tvLoadPrice;

  @NonNull
  public final AppCompatTextView tvLoadTon;

  @NonNull
  public final AppCompatTextView tvOutput;

  @NonNull
  public final AppCompatTextView tvUnloadPoint;

  @NonNull
  public final AppCompatTextView tvUnloadPrice;

  @NonNull
  public final AppCompatTextView tvUnloadTon;

  /**
   * Private, so bind is the only way to build a binding, and it passes only non-null views.
   */
  private ItemProductPointBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvFeePrice, @NonNull AppCompatTextView tvGetPrice,
      @NonNull AppCompatTextView tvLoadPoint, @NonNull AppCompatTextView tvLoadPrice,
      @NonNull AppCompatTextView tvLoadTon, @NonNull AppCompatTextView tvOutput,
      @NonNull AppCompatTextView tvUnloadPoint, @NonNull AppCompatTextView tvUnloadPrice,
      @NonNull AppCompatTextView tvUnloadTon) {
    this.rootView = rootView;
    this.tvFeePrice = tvFeePrice;
    this.tvGetPrice = tvGetPrice;
    this.tvLoadPoint = tvLoadPoint;
    this.tvLoadPrice = tvLoadPrice;
    this.tvLoadTon = tvLoadTon;
    this.tvOutput = tvOutput;
    this.tvUnloadPoint = tvUnloadPoint;
    this.tvUnloadPrice = tvUnloadPrice;
    this.tvUnloadTon = tvUnloadTon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false leaves the root without layout params from a container and
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so the root gets layout params that fit it; attaching
    // is left to the check below, so inflate never attaches on its own.
    View root = inflater.inflate(R.layout.item_product_point, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPointBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // The nine lookups run in this order; the first id that is not found ends the block and is
      // the only one reported.
      id = R.id.tv_fee_price;
      AppCompatTextView tvFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePrice == null) {
        break missingId;
      }

      id = R.id.tv_get_price;
      AppCompatTextView tvGetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPrice == null) {
        break missingId;
      }

      id = R.id.tv_load_point;
      AppCompatTextView tvLoadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPoint == null) {
        break missingId;
      }

      id = R.id.tv_load_price;
      AppCompatTextView tvLoadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPrice == null) {
        break missingId;
      }

      id = R.id.tv_load_ton;
      AppCompatTextView tvLoadTon = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTon == null) {
        break missingId;
      }

      id = R.id.tv_output;
      AppCompatTextView tvOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvOutput == null) {
        break missingId;
      }

      id = R.id.tv_unload_point;
      AppCompatTextView tvUnloadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPoint == null) {
        break missingId;
      }

      id = R.id.tv_unload_price;
      AppCompatTextView tvUnloadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPrice == null) {
        break missingId;
      }

      id = R.id.tv_unload_ton;
      AppCompatTextView tvUnloadTon = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTon == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, and any other root type throws
      // ClassCastException here.
      return new ItemProductPointBinding((LinearLayoutCompat) rootView, tvFeePrice, tvGetPrice,
          tvLoadPoint, tvLoadPrice, tvLoadTon, tvOutput, tvUnloadPoint, tvUnloadPrice, tvUnloadTon);
    }
    // Only a break reaches here, with id set to the failed lookup. For example, if tv_output is
    // absent, the five ids before it are found, the sixth breaks, and the message names tv_output
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
