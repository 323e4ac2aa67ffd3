/*
 * Binds the item_batch_list layout and exposes its two required text views next to the
 * LinearLayoutCompat root. Callers reach it through either inflate overload or through bind on an
 * existing view. Every path ends in bind, which finds tv_batch_num and then tv_num and fails fast
 * if either is absent.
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

public final class ItemBatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBatchNum;

  @NonNull
  public final AppCompatTextView tvNum;

  private ItemBatchListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBatchNum, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.tvBatchNum = tvBatchNum;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_batch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchListBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_batch_num;
      AppCompatTextView tvBatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchNum == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so on a break it names the view that was missing.
      // For example, if tv_batch_num is found but tv_num is not, the error names tv_num.
      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemBatchListBinding((LinearLayoutCompat) rootView, tvBatchNum, tvNum);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
