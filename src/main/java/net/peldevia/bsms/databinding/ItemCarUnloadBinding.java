/*
 * Keeps references to the five AppCompatTextView children of the item_car_unload layout together
 * with its ConstraintLayout root. inflate creates the tree and calls bind, which checks the five
 * ids in order and either builds the binding or throws, naming the first id not found. The fields
 * are final, so each binding stays tied to the tree it was made from.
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

public final class ItemCarUnloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnGoHere is looked up and stored as an AppCompatTextView. The layout must declare a view of
   * that class under btn_go_here, or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatTextView btnGoHere;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvLoadNum;

  @NonNull
  public final AppCompatTextView tvPointName;

  @NonNull
  public final AppCompatTextView tvTodayNum;

  private ItemCarUnloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGoHere, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvLoadNum, @NonNull AppCompatTextView tvPointName,
      @NonNull AppCompatTextView tvTodayNum) {
    this.rootView = rootView;
    this.btnGoHere = btnGoHere;
    this.tvDistance = tvDistance;
    this.tvLoadNum = tvLoadNum;
    this.tvPointName = tvPointName;
    this.tvTodayNum = tvTodayNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarUnloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarUnloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root equal to the inflated ConstraintLayout. addView
    // then attaches it only if asked, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_car_unload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarUnloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_go_here;
      AppCompatTextView btnGoHere = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHere == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_load_num;
      AppCompatTextView tvLoadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadNum == null) {
        break missingId;
      }

      id = R.id.tv_point_name;
      AppCompatTextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.tv_today_num;
      AppCompatTextView tvTodayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNum == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, which the layout's root must be, or a ClassCastException is
      // thrown.
      return new ItemCarUnloadBinding((ConstraintLayout) rootView, btnGoHere, tvDistance,
          tvLoadNum, tvPointName, tvTodayNum);
    }
    // id is whichever id was set just before the break, e.g. R.id.tv_load_num when btn_go_here and
    // tv_distance exist but tv_load_num does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
