/*
 * Gives typed access to the three TextViews of an inflated row_salary_list_info row, whose root is
 * a RelativeLayout. Both inflate overloads end in bind, which finds each view by id and builds the
 * instance only after all three are found, so every field is non-null. A missing id stops binding
 * with a NullPointerException naming that resource.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class RowSalaryListInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final TextView tvUserCharge;

  private RowSalaryListInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPrice,
      @NonNull TextView tvTitleInfo, @NonNull TextView tvUserCharge) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTitleInfo = tvTitleInfo;
    this.tvUserCharge = tvUserCharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSalaryListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSalaryListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent for layout params but never attached by the inflater;
    // attachToParent drives the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_salary_list_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSalaryListInfoBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order price, title info, user charge, and id holds the one being
    // searched, so the error names the first missing view.
    missingId: {
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      TextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_charge;
      TextView tvUserCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCharge == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new RowSalaryListInfoBinding((RelativeLayout) rootView, tvPrice, tvTitleInfo,
          tvUserCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
