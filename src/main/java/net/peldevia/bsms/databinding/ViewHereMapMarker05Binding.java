/*
 * Binds the view_here_map_marker_05 layout, whose root LinearLayoutCompat holds one required text
 * view, tvArea. inflate creates the tree and hands it to bind, which finds tv_area and returns the
 * binding, or throws a NullPointerException naming that id when it is missing.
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

public final class ViewHereMapMarker05Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvArea;

  /**
   * Only bind calls this, after checking that tvArea is non-null.
   */
  private ViewHereMapMarker05Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvArea) {
    this.rootView = rootView;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHereMapMarker05Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHereMapMarker05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_here_map_marker_05, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHereMapMarker05Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayoutCompat.
      return new ViewHereMapMarker05Binding((LinearLayoutCompat) rootView, tvArea);
    }
    // A single lookup means this always reports tv_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
