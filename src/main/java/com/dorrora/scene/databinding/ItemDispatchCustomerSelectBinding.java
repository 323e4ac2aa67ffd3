/*
 * Binds the item_dispatch_customer_select layout, a LinearLayoutCompat root with one required text
 * view, tv_customer_name.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemDispatchCustomerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  /**
   * Sets the two final fields once; the constructor is private, so bind is the only source of
   * instances.
   */
  private ItemDispatchCustomerSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCustomerName) {
    this.rootView = rootView;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchCustomerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchCustomerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params from the
    // parent without being added yet.
    View root = inflater.inflate(R.layout.item_dispatch_customer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchCustomerSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that isn't a ViewGroup, or has no child with this id, yields null here and ends in
      // the NullPointerException below.
      id = R.id.tv_customer_name;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of another type fails here with
      // ClassCastException.
      return new ItemDispatchCustomerSelectBinding((LinearLayoutCompat) rootView, tvCustomerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
