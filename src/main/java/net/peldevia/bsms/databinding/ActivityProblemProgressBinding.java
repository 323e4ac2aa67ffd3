/*
 * Binds the activity_problem_progress layout, whose root is a LinearLayoutCompat, to a progress
 * RecyclerView and a title text view. inflate creates the layout unattached, optionally adds it to
 * a parent, then calls bind, which looks up rv_progress and then tv_title and throws naming the
 * first one missing.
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

public final class ActivityProblemProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvProgress;

  /**
   * Declared AppCompatTextView, so the tv_title element must be that type or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityProblemProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvProgress, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvProgress = rvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.activity_problem_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_progress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayoutCompat for the
      // cast to succeed.
      return new ActivityProblemProgressBinding((LinearLayoutCompat) rootView, rvProgress, tvTitle);
    }
    // If rv_progress is missing, tv_title is never looked up and only rv_progress is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
