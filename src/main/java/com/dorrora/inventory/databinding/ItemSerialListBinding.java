/*
 * Binds the item_serial_list layout, whose LinearLayoutCompat root holds one tv_serial_num text
 * view. inflate and bind share the same single lookup, which either yields a complete binding or
 * throws NullPointerException naming tv_serial_num.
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

public final class ItemSerialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvSerialNum;

  private ItemSerialListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvSerialNum) {
    this.rootView = rootView;
    this.tvSerialNum = tvSerialNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attaching is left to addView below so the
    // inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_serial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerialListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_serial_num;
      AppCompatTextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNum == null) {
        break missingId;
      }

      return new ItemSerialListBinding((LinearLayoutCompat) rootView, tvSerialNum);
    }
    // id can only be tv_serial_num at this point, the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
