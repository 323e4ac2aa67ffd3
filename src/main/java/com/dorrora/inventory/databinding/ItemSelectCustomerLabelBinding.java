/*
 * Binds the item_select_customer_label layout: inflate builds the view tree and hands its root to
 * bind, which finds the tv_text checkbox and keeps it with the root in final fields. A missing
 * child makes bind throw a NullPointerException naming that id instead of returning a partial
 * binding.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ItemSelectCustomerLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox tvText;

  private ItemSelectCustomerLabelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCustomerLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCustomerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching here as well would make the following
    // addView fail, since the view would already have a parent.
    View root = inflater.inflate(R.layout.item_select_customer_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCustomerLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      AppCompatCheckBox tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root view throws
      // ClassCastException.
      return new ItemSelectCustomerLabelBinding((LinearLayoutCompat) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
