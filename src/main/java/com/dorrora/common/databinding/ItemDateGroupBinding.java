/*
 * Binds the item_date_group layout, a LinearLayoutCompat root holding a required RecyclerView
 * rvDay and two text views, tvMonth and tvYear. Inflating goes through bind, which resolves the
 * three children in the order rvDay, tvMonth, tvYear. The first absent child stops the search and
 * is reported by name in a NullPointerException. An instance is built around the root and children
 * only when all three exist.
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

public final class ItemDateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvYear;

  private ItemDateGroupBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvDay,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.rvDay = rvDay;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the shared throw below; for example, with rv_day and tv_month
    // found but tv_year absent, id equals R.id.tv_year when the break happens.
    missingId: {
      id = R.id.rv_day;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayoutCompat fails
      // here with ClassCastException.
      return new ItemDateGroupBinding((LinearLayoutCompat) rootView, rvDay, tvMonth, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
