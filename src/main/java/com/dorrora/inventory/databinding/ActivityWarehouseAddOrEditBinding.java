/*
 * Wraps the warehouse add-or-edit layout, whose root is a FrameLayout rather than the
 * LinearLayoutCompat used by the other layouts in this document, together with six required
 * children: three AppCompatTextView fields, two edit fields and a RecyclerView. inflate builds the
 * tree and passes its root to bind; bind resolves each id in turn and either returns a binding
 * with every field set or throws on the first absent id.
 */
package com.dorrora.inventory.databinding;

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

import com.dorrora.inventory.R;

/**
 * A view binding for the layout file "activity_warehouse_add_or_edit.xml". An instance of this
 * class
 * containing references to views in inflated layout is returned by the static "inflate" methods.
 */
public final class ActivityWarehouseAddOrEditBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, so getRoot returns FrameLayout and bind casts to it; a layout whose
   * top view is of another type would fail that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnLocation;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * etGroup and rvGroup are found independently; bind links them in no way, so any relation
   * between the field and the list is up to the caller.
   */
  @NonNull
  public final AppCompatEditText etGroup;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final AppCompatTextView tvLocation;

  private ActivityWarehouseAddOrEditBinding(@NonNull FrameLayout rootView,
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
  public static ActivityWarehouseAddOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToRoot stays false so the
    // returned view is the FrameLayout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.activity_warehouse_add_or_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a tree with every view except tv_location passes five checks, leaves the block on the
   * sixth with id equal to R.id.tv_location, and throws naming it.
   */
  @NonNull
  public static ActivityWarehouseAddOrEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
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

      return new ActivityWarehouseAddOrEditBinding((FrameLayout) rootView, btnLocation, btnSave,
          etGroup, etName, rvGroup, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
