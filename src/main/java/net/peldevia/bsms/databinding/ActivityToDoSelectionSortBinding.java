/*
 * Binds the activity_to_do_selection_sort layout, holding its LinearLayout root, an AutoListView
 * and two TextViews as final fields. Both inflate overloads end in bind, which finds list,
 * tv_cancel and tv_no_data in that order below the root. The constructor is private, so bind is
 * the only way an instance is built, and each field is set once there.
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

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityToDoSelectionSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoData;

  /**
   * tvCancel and tvNoData share a type, so swapping them in the call from bind would compile but
   * cross the two fields.
   */
  private ActivityToDoSelectionSortBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView list, @NonNull TextView tvCancel, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.list = list;
    this.tvCancel = tvCancel;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToDoSelectionSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToDoSelectionSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own top view; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_to_do_selection_sort, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToDoSelectionSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null result breaks out with id naming that view; for example, with no tv_no_data
    // view present, the exception message is built from R.id.tv_no_data.
    missingId: {
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a LinearLayout.
      return new ActivityToDoSelectionSortBinding((LinearLayout) rootView, list, tvCancel, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
