/*
 * Holds typed references to the item_enclosure_report layout: a ConstraintLayout root holding
 * three text views. Both inflate methods create the root and pass it to bind, which is also the
 * entry point for an existing root. bind looks up tv_car_num, tv_in_num and tv_out_num in that
 * order. It either returns a binding with all three set or throws for the first one that is
 * absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemEnclosureReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvInNum;

  @NonNull
  public final AppCompatTextView tvOutNum;

  /**
   * Private, so the only way to build an instance is through bind with all three views found.
   */
  private ItemEnclosureReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvInNum,
      @NonNull AppCompatTextView tvOutNum) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvInNum = tvInNum;
    this.tvOutNum = tvOutNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnclosureReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so the caller is responsible for layout params and for adding
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnclosureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_enclosure_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnclosureReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_in_num;
      AppCompatTextView tvInNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInNum == null) {
        break missingId;
      }

      id = R.id.tv_out_num;
      AppCompatTextView tvOutNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOutNum == null) {
        break missingId;
      }

      // The cast follows the three lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after every child was found.
      return new ItemEnclosureReportBinding((ConstraintLayout) rootView, tvCarNum, tvInNum,
          tvOutNum);
    }
    // Only reachable through a break. If both tv_car_num and tv_out_num were missing, only
    // tv_car_num is named, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
