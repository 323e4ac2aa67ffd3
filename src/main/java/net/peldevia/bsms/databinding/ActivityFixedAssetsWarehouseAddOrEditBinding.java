/*
 * Generates typed access to the views of layout activity_fixed_assets_warehouse_add_or_edit, whose
 * root is a FrameLayout. inflate builds the tree and passes the root to bind. bind resolves six
 * child views by ID in a fixed order and throws with the resource name of the first one that is
 * absent. A successful bind yields an object with final references to the root and those six
 * views.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Instances exist only through bind, so all six view fields are guaranteed non-null once
 * constructed.
 */
public final class ActivityFixedAssetsWarehouseAddOrEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnLocation;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etGroup;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final AppCompatTextView tvLocation;

  private ActivityFixedAssetsWarehouseAddOrEditBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnLocation, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatEditText etGroup, @NonNull AppCompatEditText etName,
      @NonNull RecyclerView rvGroup, @NonNull AppCompatTextView tvLocation) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnSave = btnSave;
    this.etGroup = etGroup;
    this.etName = etName;
    this.rvGroup = rvGroup;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsWarehouseAddOrEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsWarehouseAddOrEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that inflate returns the inflated root, not the parent.
    // Attaching happens below only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fixed_assets_warehouse_add_or_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsWarehouseAddOrEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    // The order here decides which ID is named when several are absent: btn_location is checked
    // first and tv_location last.
    missingId: {
      id = R.id.btn_location;
      AppCompatTextView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_group;
      AppCompatEditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The FrameLayout cast throws a ClassCastException if the layout's root is of another type.
      return new ActivityFixedAssetsWarehouseAddOrEditBinding((FrameLayout) rootView, btnLocation,
          btnSave, etGroup, etName, rvGroup, tvLocation);
    }
    // id still holds the ID whose lookup returned null, and it is converted to a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
