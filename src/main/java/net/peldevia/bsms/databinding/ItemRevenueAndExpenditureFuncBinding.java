/*
 * Binds the item_revenue_and_expenditure_func layout, a LinearLayoutCompat root with a line view
 * and one text view. Inflating and binding both end in bind, which fails with an exception naming
 * the first child it cannot find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemRevenueAndExpenditureFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held as a plain View, so any view type under the line ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvFuncName;

  private ItemRevenueAndExpenditureFuncBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View line, @NonNull AppCompatTextView tvFuncName) {
    this.rootView = rootView;
    this.line = line;
    this.tvFuncName = tvFuncName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevenueAndExpenditureFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevenueAndExpenditureFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_revenue_and_expenditure_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevenueAndExpenditureFuncBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups record their ID first, so a missing line reports line and skips tv_func_name,
    // while a found line and a missing tv_func_name reports tv_func_name.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_func_name;
      AppCompatTextView tvFuncName = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat throws ClassCastException here.
      return new ItemRevenueAndExpenditureFuncBinding((LinearLayoutCompat) rootView, line,
          tvFuncName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
