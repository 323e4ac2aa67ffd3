/*
 * Binds the view_fixed_assets_map_marker layout, whose root LinearLayoutCompat holds a single
 * required text view, tvWarehouse. inflate builds the tree and passes it to bind, which looks up
 * tvWarehouse and fails with a NullPointerException naming that id if it is absent.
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

public final class ViewFixedAssetsMapMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvWarehouse;

  /**
   * Private; bind is the only caller and passes a child it has already checked for null.
   */
  private ViewFixedAssetsMapMarkerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvWarehouse) {
    this.rootView = rootView;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFixedAssetsMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFixedAssetsMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root view is returned even when a parent is supplied for
    // layout params.
    View root = inflater.inflate(R.layout.view_fixed_assets_map_marker, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFixedAssetsMapMarkerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_warehouse;
      AppCompatTextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed in is a LinearLayoutCompat.
      return new ViewFixedAssetsMapMarkerBinding((LinearLayoutCompat) rootView, tvWarehouse);
    }
    // With one lookup, this is reached only when tv_warehouse is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
