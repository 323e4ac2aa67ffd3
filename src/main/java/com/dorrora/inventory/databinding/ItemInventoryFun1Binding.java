/*
 * Binds the item_inventory_fun_1 layout, a LinearLayoutCompat root holding one image view, img,
 * and one text view, name. inflate creates the tree and delegates to bind. bind resolves img, then
 * name. It either builds the holder or throws a NullPointerException carrying the resource name of
 * the first id it cannot find. Both references are final and set once.
 */
package com.dorrora.inventory.databinding;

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

import com.dorrora.inventory.R;

public final class ItemInventoryFun1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView name;

  private ItemInventoryFun1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryFun1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryFun1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only informs layout params at this step. The flag below decides whether the
    // root is added, and bind runs on it either way.
    View root = inflater.inflate(R.layout.item_inventory_fun_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryFun1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // img is resolved first, so a layout missing both children reports img.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root element must be a LinearLayoutCompat for this cast to succeed.
      return new ItemInventoryFun1Binding((LinearLayoutCompat) rootView, img, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and the message ends with the resource name of
    // the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
