/*
 * Inflates or wraps the item_spot_check_car_list layout and holds five required children, covering
 * a set button, a selection image with its container, and car-number and project text views.
 * Either inflate overload funnels into bind. bind finds each child once in a fixed order, fails
 * fast on the first absent one, and builds the binding only when all are found under a
 * ConstraintLayout root.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemSpotCheckCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so the layout must back btn_set with a text view. An ordinary
   * button class would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvProjectName;

  /**
   * Private; every instance is built by bind with all five views already resolved.
   */
  private ItemSpotCheckCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSet, @NonNull AppCompatImageView imgSelect,
      @NonNull LinearLayoutCompat llSelect, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvProjectName) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.imgSelect = imgSelect;
    this.llSelect = llSelect;
    this.tvCarNum = tvCarNum;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotCheckCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without layout params until it
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotCheckCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below when the flag is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_spot_check_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotCheckCarListBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // Lookups stop at the first miss. If ll_select and tv_project_name are both absent, only
    // ll_select is reported, since it is checked first.
    missingId: {
      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayoutCompat llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      // The same ID name as in the step-product item; each binding resolves it within its own root
      // only.
      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSpotCheckCarListBinding((ConstraintLayout) rootView, btnSet, imgSelect,
          llSelect, tvCarNum, tvProjectName);
    }
    // Builds the error text from the package:id/entry form of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
