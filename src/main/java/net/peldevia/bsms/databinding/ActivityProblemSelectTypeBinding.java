/*
 * Binds the activity_problem_select_type layout to typed view references. inflate builds the view
 * tree, and bind finds the save button and the type list beneath its root and wraps them in an
 * instance with final fields. bind is the only caller of the private constructor, so an instance
 * either holds every view or is never created.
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

public final class ActivityProblemSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final RecyclerView rvType;

  private ActivityProblemSelectTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so parent only supplies layout parameters. addView does
   * the attaching afterwards and needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityProblemSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_problem_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemSelectTypeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Setting id before each lookup makes a break report the view that failed. If btn_save
      // exists but rv_type does not, the message names rv_type.
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a LinearLayoutCompat.
      return new ActivityProblemSelectTypeBinding((LinearLayoutCompat) rootView, btnSave, rvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
