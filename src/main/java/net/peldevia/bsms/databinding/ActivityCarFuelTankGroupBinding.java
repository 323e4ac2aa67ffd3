/*
 * Binds the two views of the activity_car_fuel_tank_group layout, an AutoExpandableListView with
 * id list and a TextView with id tv_add, under a LinearLayout root; inflate builds the tree and
 * bind looks both up, throwing if either is absent.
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

import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

public final class ActivityCarFuelTankGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoExpandableListView list;

  @NonNull
  public final TextView tvAdd;

  private ActivityCarFuelTankGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AutoExpandableListView list, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.list = list;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarFuelTankGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarFuelTankGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_fuel_tank_group, parent, false);
    // A true flag requires a non-null parent; the inflater itself never attaches, so the root it
    // returns is the layout's own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarFuelTankGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If list is missing, id keeps R.id.list and tv_add is never searched, so the error names
    // list.
    missingId: {
      id = R.id.list;
      AutoExpandableListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a missing view is reported before a wrong
      // root type.
      return new ActivityCarFuelTankGroupBinding((LinearLayout) rootView, list, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
