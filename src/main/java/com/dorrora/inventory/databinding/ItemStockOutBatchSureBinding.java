/*
 * Wraps the item_stock_out_batch_sure layout and exposes six text views, including btn_add and
 * btn_del, which are bound as AppCompatTextView rather than button classes. Both inflate overloads
 * inflate the layout and hand the root to bind. bind finds each view by id in order and either
 * builds the binding or throws, naming the first id it could not find. Click handling and text
 * content are left to the code that holds the binding.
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

public final class ItemStockOutBatchSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as AppCompatTextView, so bind's lookup expects the btn_add view in the layout to be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnDel;

  @NonNull
  public final AppCompatTextView tvBatchNum;

  @NonNull
  public final AppCompatTextView tvHaveNum;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvNumChange;

  /**
   * Private, so only bind creates instances, and only with every argument already checked for
   * null.
   */
  private ItemStockOutBatchSureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnDel,
      @NonNull AppCompatTextView tvBatchNum, @NonNull AppCompatTextView tvHaveNum,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvNumChange) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.tvBatchNum = tvBatchNum;
    this.tvHaveNum = tvHaveNum;
    this.tvNum = tvNum;
    this.tvNumChange = tvNumChange;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockOutBatchSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockOutBatchSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done after inflation, if requested.
    View root = inflater.inflate(R.layout.item_stock_out_batch_sure, parent, false);
    if (attachToParent) {
      // A true attachToParent with no parent cannot reach addView successfully, so callers must
      // supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockOutBatchSureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order starts with the two buttons, so a layout missing both reports btn_add.
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_del;
      AppCompatTextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.tv_batch_num;
      AppCompatTextView tvBatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchNum == null) {
        break missingId;
      }

      id = R.id.tv_have_num;
      AppCompatTextView tvHaveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_change;
      AppCompatTextView tvNumChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNumChange == null) {
        break missingId;
      }

      // Runs only when all six views are found; the root must be a LinearLayoutCompat for this
      // cast.
      return new ItemStockOutBatchSureBinding((LinearLayoutCompat) rootView, btnAdd, btnDel,
          tvBatchNum, tvHaveNum, tvNum, tvNumChange);
    }
    // For example, if btn_add, btn_del and tv_batch_num resolve but tv_have_num does not, id is
    // R.id.tv_have_num here and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
