/*
 * Binds the dialog_maintain_project layout, whose root is a FrameLayout, exposing an image view, a
 * LinearLayoutCompat, a text view, an edit text and a RecyclerView as final fields. Both inflate
 * overloads end in bind, and bind can also wrap a root inflated by other code. bind resolves the
 * five ids in a fixed order and stops at the first one that is absent. It constructs the binding
 * only after all five are found, so no field is ever null.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class DialogMaintainProjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat btnManager;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etProject;

  @NonNull
  public final RecyclerView rvProject;

  private DialogMaintainProjectBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayoutCompat btnManager,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etProject,
      @NonNull RecyclerView rvProject) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnManager = btnManager;
    this.btnSearch = btnSearch;
    this.etProject = etProject;
    this.rvProject = rvProject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaintainProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent returns a detached tree whose root carries no layout params
    // generated from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaintainProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params to the inflater; the view is added below just when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_maintain_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaintainProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_manager;
      LinearLayoutCompat btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_project;
      // The lookup result is assigned as AppCompatEditText, so et_project must be declared with
      // that type or a subclass, or a ClassCastException is thrown here.
      AppCompatEditText etProject = ViewBindings.findChildViewById(rootView, id);
      if (etProject == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeeded. The cast requires the root passed
      // to bind to be a FrameLayout.
      return new DialogMaintainProjectBinding((FrameLayout) rootView, btnClose, btnManager,
          btnSearch, etProject, rvProject);
    }
    // If btn_search is missing, id still holds R.id.btn_search when the break jumps here, so the
    // message names it even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
