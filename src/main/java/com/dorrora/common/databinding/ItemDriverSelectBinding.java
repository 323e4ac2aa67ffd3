/*
 * Binds the item_driver_select layout, a LinearLayoutCompat root with one required text view,
 * tvDriver. Both inflate overloads finish in bind, which finds tvDriver by id and returns an
 * instance holding it and the root. When the view is missing, bind throws a NullPointerException
 * naming its id.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class ItemDriverSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDriver;

  private ItemDriverSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDriver) {
    this.rootView = rootView;
    this.tvDriver = tvDriver;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching; attachToParent is honored by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_driver_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayoutCompat.
      return new ItemDriverSelectBinding((LinearLayoutCompat) rootView, tvDriver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
