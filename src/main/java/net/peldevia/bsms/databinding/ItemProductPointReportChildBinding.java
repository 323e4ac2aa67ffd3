/*
 * Binds the item_product_point_report_child layout to two text views, tvNum and tvUnloadPoint,
 * under a LinearLayoutCompat root. Both inflate overloads end in bind, which finds the two
 * children in that order and builds the binding through the private constructor only when both
 * exist. If either is missing, bind throws a NullPointerException that names the first absent id.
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

public final class ItemProductPointReportChildBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvUnloadPoint;

  /**
   * Only bind calls this, once both views are found.
   */
  private ItemProductPointReportChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvUnloadPoint) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvUnloadPoint = tvUnloadPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPointReportChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPointReportChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_product_point_report_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPointReportChildBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // tv_num is checked before tv_unload_point, so if both are absent, tv_num is the one
      // reported.
      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_unload_point;
      AppCompatTextView tvUnloadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPoint == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new ItemProductPointReportChildBinding((LinearLayoutCompat) rootView, tvNum,
          tvUnloadPoint);
    }
    // id is the lookup that broke out of the block, named in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
