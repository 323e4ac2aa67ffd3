/*
 * Binds the item_oil_type layout, a plain LinearLayout root with one required TextView, tvOilType.
 * Both inflate overloads end in bind, which finds tv_oil_type and returns an instance holding it
 * and the root. When the view is missing, bind throws a NullPointerException naming that id.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class ItemOilTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOilType;

  private ItemOilTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOilType) {
    this.rootView = rootView;
    this.tvOilType = tvOilType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOilTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOilTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching is left to the addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_oil_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOilTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_oil_type;
      TextView tvOilType = ViewBindings.findChildViewById(rootView, id);
      if (tvOilType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException.
      return new ItemOilTypeBinding((LinearLayout) rootView, tvOilType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
