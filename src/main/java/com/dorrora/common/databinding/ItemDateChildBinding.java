/*
 * Binds the item_date_child layout: a LinearLayoutCompat root with a required RecyclerView rvDay
 * and text view tvYear. Both inflate overloads inflate the layout and then pass the root to bind.
 * bind looks up the two children in order, rvDay then tvYear. It returns an instance holding final
 * references to them, or throws a NullPointerException naming the first id it could not find.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class ItemDateChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final AppCompatTextView tvYear;

  private ItemDateChildBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvDay,
      @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.rvDay = rvDay;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater uses parent only for layout params, and
    // attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_date_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateChildBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the missing one; if both
    // children were absent, the message names rv_day because that lookup runs first.
    missingId: {
      id = R.id.rv_day;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new ItemDateChildBinding((LinearLayoutCompat) rootView, rvDay, tvYear);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
