/*
 * Binds the item_product_point_report layout under a LinearLayoutCompat root to a RecyclerView and
 * two text views. The inflate overloads both end in bind, which finds the three children in order
 * and builds the binding through the private constructor only when all are present. bind only
 * finds the RecyclerView and sets no adapter or layout manager, so it shows no items until the
 * caller sets them.
 */
package net.peldevia.bsms.databinding;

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

import net.peldevia.bsms.R;

public final class ItemProductPointReportBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayoutCompat and not otherwise exposed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvUnload;

  @NonNull
  public final AppCompatTextView tvLoadPoint;

  @NonNull
  public final AppCompatTextView tvUnloadNum;

  /**
   * Called only from bind, after all three children have been found.
   */
  private ItemProductPointReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvUnload, @NonNull AppCompatTextView tvLoadPoint,
      @NonNull AppCompatTextView tvUnloadNum) {
    this.rootView = rootView;
    this.rvUnload = rvUnload;
    this.tvLoadPoint = tvLoadPoint;
    this.tvUnloadNum = tvUnloadNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPointReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPointReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_point_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPointReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // rv_unload is looked up first, so if it and a text view are both missing, rv_unload is the
      // one named.
      id = R.id.rv_unload;
      RecyclerView rvUnload = ViewBindings.findChildViewById(rootView, id);
      if (rvUnload == null) {
        break missingId;
      }

      id = R.id.tv_load_point;
      AppCompatTextView tvLoadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPoint == null) {
        break missingId;
      }

      id = R.id.tv_unload_num;
      AppCompatTextView tvUnloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadNum == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemProductPointReportBinding((LinearLayoutCompat) rootView, rvUnload, tvLoadPoint,
          tvUnloadNum);
    }
    // id holds the failed lookup, shown in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
