/*
 * Wraps the item_customer_select_bill layout, whose only required child is tv_customer_name under
 * a LinearLayoutCompat root.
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

public final class ItemCustomerSelectBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  /**
   * Private, so instances come only from bind after the lookup has succeeded.
   */
  private ItemCustomerSelectBillBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemCustomerSelectBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSelectBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps root as the inflated layout rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_customer_select_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSelectBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast only at the return, so a missing tv_customer_name is reported with
      // NullPointerException even when the root is also of the wrong type.
      id = R.id.tv_customer_name;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      return new ItemCustomerSelectBillBinding((LinearLayoutCompat) rootView, tvCustomerName);
    }
    // With a single lookup, id here is always tv_customer_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
