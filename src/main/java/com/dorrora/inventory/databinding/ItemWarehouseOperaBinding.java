/*
 * Binds the item_warehouse_opera layout: a LinearLayoutCompat root holding a nested
 * LinearLayoutCompat group, a MyFlowLayout and a checkbox. inflate creates the tree detached,
 * attaches it to the parent only when requested, and always ends in bind. bind resolves btn_group,
 * flowlayout and tv_text in that order. It stops at the first missing one and throws a
 * NullPointerException with its resource name.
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

import com.dorrora.common.widget.MyFlowLayout;
import com.dorrora.inventory.R;

public final class ItemWarehouseOperaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnGroup;

  @NonNull
  public final MyFlowLayout flowlayout;

  @NonNull
  public final AppCompatCheckBox tvText;

  private ItemWarehouseOperaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnGroup, @NonNull MyFlowLayout flowlayout,
      @NonNull AppCompatCheckBox tvText) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.flowlayout = flowlayout;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseOperaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseOperaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params. Attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_warehouse_opera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseOperaBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.btn_group;
      // The search covers all descendants, so btn_group may sit at any depth below the root. A
      // view with this id that is not a LinearLayoutCompat fails the unchecked cast.
      LinearLayoutCompat btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      // flowlayout must be a MyFlowLayout instance, or this assignment throws a
      // ClassCastException.
      MyFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatCheckBox tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat, or a ClassCastException is thrown.
      return new ItemWarehouseOperaBinding((LinearLayoutCompat) rootView, btnGroup, flowlayout,
          tvText);
    }
    // id identifies the first lookup that returned null. For example, a layout lacking flowlayout
    // reports flowlayout even when tv_text is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
