/*
 * Binds the item_warehouse_opear_child layout, a LinearLayoutCompat root with one checkbox child,
 * tv_text. inflate builds the tree without attaching, adds it to the parent only when asked, then
 * calls bind. bind returns the binding when tv_text is found below the root and otherwise throws
 * with that id's resource name.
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

public final class ItemWarehouseOpearChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox tvText;

  private ItemWarehouseOpearChildBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemWarehouseOpearChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseOpearChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, so the parent only contributes layout params. A
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_warehouse_opear_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseOpearChildBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.tv_text;
      // The child must be an AppCompatCheckBox; a view of another class with this id causes a
      // ClassCastException at this assignment.
      AppCompatCheckBox tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat, or a ClassCastException is thrown.
      return new ItemWarehouseOpearChildBinding((LinearLayoutCompat) rootView, tvText);
    }
    // Only tv_text is looked up, so this message always names tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
