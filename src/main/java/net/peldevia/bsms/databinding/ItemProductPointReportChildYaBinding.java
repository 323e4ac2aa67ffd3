/*
 * Binds the item_product_point_report_child_ya layout to the same pair of ids, tv_num and
 * tv_unload_point, under a LinearLayoutCompat root. Both inflate overloads end in bind, which
 * looks up the two text views in order and builds the binding through the private constructor only
 * when both are found. A missing child makes bind throw a NullPointerException naming it, so no
 * binding exists with a null field.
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

public final class ItemProductPointReportChildYaBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvUnloadPoint;

  /**
   * Called only by bind, after both lookups succeed.
   */
  private ItemProductPointReportChildYaBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemProductPointReportChildYaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPointReportChildYaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; the parent only shapes the layout params, and
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_point_report_child_ya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPointReportChildYaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // Because tv_num is looked up first, it is the id reported when both children are absent.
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

      // This cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemProductPointReportChildYaBinding((LinearLayoutCompat) rootView, tvNum,
          tvUnloadPoint);
    }
    // Only a break reaches here, so id is the missing child, shown as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
