/*
 * Binds the item_batch_select layout, holding its LinearLayoutCompat root and one required
 * batch-number text view. The no-parent inflate delegates to the three-argument form, which
 * inflates, optionally attaches, and hands the view to bind for the lookup.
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

public final class ItemBatchSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBatchNum;

  private ItemBatchSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBatchNum) {
    this.rootView = rootView;
    this.tvBatchNum = tvBatchNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflater with no container to build the root's layout
    // params from, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_batch_select, parent, false);
    // Attaching is done here rather than by the inflater; a null parent with attachToParent true
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchSelectBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_batch_num;
      AppCompatTextView tvBatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchNum == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is changed to another view type.
      return new ItemBatchSelectBinding((LinearLayoutCompat) rootView, tvBatchNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
