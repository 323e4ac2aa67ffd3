/*
 * Holds the one text view of the item_goods_unit row together with its LinearLayoutCompat root.
 * inflate creates the row and passes it to bind. bind looks up tv_goods_unit under the root and
 * throws a NullPointerException carrying its resource name if it is absent.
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

public final class ItemGoodsUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvGoodsUnit;

  private ItemGoodsUnitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvGoodsUnit) {
    this.rootView = rootView;
    this.tvGoodsUnit = tvGoodsUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params. Attaching happens below, so the same
    // root reaches bind either way.
    View root = inflater.inflate(R.layout.item_goods_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsUnitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_goods_unit;
      AppCompatTextView tvGoodsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsUnit == null) {
        break missingId;
      }

      // With one required child, the break path can only ever report tv_goods_unit.
      return new ItemGoodsUnitBinding((LinearLayoutCompat) rootView, tvGoodsUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch by exception type should expect a NullPointerException when the layout
    // lacks this id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
