/*
 * Binds the item_customer_select layout. The root LinearLayoutCompat and its one text view,
 * tv_customer_name, are found once and kept in final fields, so callers do not repeat the lookups.
 * Both inflate overloads end in bind, which is the only place an instance is created.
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

public final class ItemCustomerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  private ItemCustomerSelectBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemCustomerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens in the next step, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_customer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_customer_name;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat. If tv_customer_name is not
      // found, id still holds its value and that id's name goes into the exception text.
      return new ItemCustomerSelectBinding((LinearLayoutCompat) rootView, tvCustomerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
