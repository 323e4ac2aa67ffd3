/*
 * Wraps the view_point_drag_add layout, a LinearLayout root holding one LinearLayout under
 * btn_add_point, exposed as a typed final field. inflate builds the tree and passes the root to
 * bind, which finds that child by id and returns a binding or throws naming the id when it is
 * absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ViewPointDragAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under btn_add_point must be a LinearLayout; any other class throws ClassCastException
   * during bind.
   */
  @NonNull
  public final LinearLayout btnAddPoint;

  private ViewPointDragAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddPoint) {
    this.rootView = rootView;
    this.btnAddPoint = btnAddPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPointDragAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPointDragAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_point_drag_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPointDragAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Single lookup: if it returns null, id still holds R.id.btn_add_point and the break leads
      // to the exception naming it.
      id = R.id.btn_add_point;
      LinearLayout btnAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ViewPointDragAddBinding((LinearLayout) rootView, btnAddPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
