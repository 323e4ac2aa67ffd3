/*
 * Binds the item_transportation_output_value layout: a LinearLayoutCompat root holding an
 * AppCompatImageView with id img_func and an AppCompatTextView with id tv_func_name. Both inflate
 * overloads inflate the layout and pass the root to bind. bind requires both children, checked in
 * that order, and builds the instance only if both are found.
 */
package com.dorrora.scene.databinding;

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

import com.dorrora.scene.R;

public final class ItemTransportationOutputValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgFunc;

  @NonNull
  public final AppCompatTextView tvFuncName;

  private ItemTransportationOutputValueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgFunc, @NonNull AppCompatTextView tvFuncName) {
    this.rootView = rootView;
    this.imgFunc = imgFunc;
    this.tvFuncName = tvFuncName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportationOutputValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes are not turned into
    // LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportationOutputValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView does that instead, and it
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_transportation_output_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportationOutputValueBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id left in "id".
    int id;
    missingId: {
      id = R.id.img_func;
      // A view with id img_func that is not an AppCompatImageView throws ClassCastException at
      // this assignment, before the null check.
      AppCompatImageView imgFunc = ViewBindings.findChildViewById(rootView, id);
      if (imgFunc == null) {
        break missingId;
      }

      id = R.id.tv_func_name;
      AppCompatTextView tvFuncName = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast can still throw ClassCastException
      // if the layout root is not a LinearLayoutCompat.
      return new ItemTransportationOutputValueBinding((LinearLayoutCompat) rootView, imgFunc,
          tvFuncName);
    }
    // If img_func is missing, id equals R.id.img_func here, and the message shows its resource
    // name, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
