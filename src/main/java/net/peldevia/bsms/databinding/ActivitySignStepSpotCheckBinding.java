/*
 * Binds the activity_sign_step_spot_check layout, made up of a button and two RecyclerViews, to
 * typed fields. inflate builds the tree, and bind resolves btn_sure, rv_list and rv_open_project
 * in that order. Callers get either a complete binding or an exception naming the first missing
 * id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivitySignStepSpotCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvOpenProject;

  private ActivitySignStepSpotCheckBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSure, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvOpenProject) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.rvList = rvList;
    this.rvOpenProject = rvOpenProject;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignStepSpotCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where getRoot() ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignStepSpotCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_step_spot_check, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignStepSpotCheckBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each search so that on a break it identifies the missing view. For
    // example, if rv_open_project is absent, btn_sure and rv_list are found first and the message
    // names rv_open_project.
    missingId: {
      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_open_project;
      RecyclerView rvOpenProject = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenProject == null) {
        break missingId;
      }

      return new ActivitySignStepSpotCheckBinding((LinearLayoutCompat) rootView, btnSure, rvList,
          rvOpenProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
