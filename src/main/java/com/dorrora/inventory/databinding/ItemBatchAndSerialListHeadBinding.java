/*
 * Wraps the item_batch_and_serial_list_head layout, holding only its LinearLayoutCompat root
 * because no child views are referenced. Both inflate overloads go through bind, which does the
 * single null and type check.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorrora.inventory.R;

public final class ItemBatchAndSerialListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemBatchAndSerialListHeadBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchAndSerialListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchAndSerialListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent supplies only layout params; addView then attaches
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_batch_and_serial_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchAndSerialListHeadBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, a null root is the one case reported by name here; a
    // root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBatchAndSerialListHeadBinding((LinearLayoutCompat) rootView);
  }
}
