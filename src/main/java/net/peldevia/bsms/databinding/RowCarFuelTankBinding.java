/*
 * Binds the row_car_fuel_tank layout's five TextViews and its LinearLayout root to typed final
 * fields. The inflate overloads inflate that layout, attach it when asked, and pass the root to
 * bind; bind can also be called on a root inflated by other means. The five ids are searched in a
 * fixed order, and the first one not found ends the search with a NullPointerException naming it.
 * Otherwise every field of the returned object is non-null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class RowCarFuelTankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvLitre;

  @NonNull
  public final TextView tvWidth;

  private RowCarFuelTankBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCarNum,
      @NonNull TextView tvHeight, @NonNull TextView tvLength, @NonNull TextView tvLitre,
      @NonNull TextView tvWidth) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvHeight = tvHeight;
    this.tvLength = tvLength;
    this.tvLitre = tvLitre;
    this.tvWidth = tvWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCarFuelTankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached until the caller adds getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCarFuelTankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets layout parameters come from it; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.row_car_fuel_tank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCarFuelTankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written to id before its search, so the exception path after this block reports
    // whichever view was missing first.
    missingId: {
      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_litre;
      TextView tvLitre = ViewBindings.findChildViewById(rootView, id);
      if (tvLitre == null) {
        break missingId;
      }

      id = R.id.tv_width;
      // Example: if tv_car_num through tv_litre are found but tv_width is not, the block breaks
      // with id equal to R.id.tv_width.
      TextView tvWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvWidth == null) {
        break missingId;
      }

      // The cast needs row_car_fuel_tank's root to be a LinearLayout.
      return new RowCarFuelTankBinding((LinearLayout) rootView, tvCarNum, tvHeight, tvLength,
          tvLitre, tvWidth);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
