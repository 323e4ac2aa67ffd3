/*
 * Binds the TabLayout and ViewPager of activity_problem_vehicle_list to fields, under a
 * LinearLayoutCompat root. inflate inflates the layout and delegates to bind. bind looks up tbl,
 * then vp, throws a NullPointerException naming the first one missing, and otherwise builds the
 * binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

public final class ActivityProblemVehicleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final ViewPager vp;

  /**
   * Private and reached only from bind once both lookups succeed, so tbl and vp are never null.
   */
  private ActivityProblemVehicleListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tbl, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root and not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_problem_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemVehicleListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // tbl is checked before vp, so if both are missing, the message names tbl.
      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, even though
      // both child views were found.
      return new ActivityProblemVehicleListBinding((LinearLayoutCompat) rootView, tbl, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
