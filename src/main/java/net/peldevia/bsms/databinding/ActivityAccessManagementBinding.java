/*
 * Binds the four views of the access-management layout: an AutoListView, two TextViews and an
 * ImageView. inflate builds the tree from R.layout.activity_access_management and passes it to
 * bind. bind checks each id in turn and either returns a fully populated binding or throws a
 * NullPointerException naming the first absent id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityAccessManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed ImageView, unlike the TextView fields beside it, so callers get image methods here, not
   * text ones.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvNoData;

  private ActivityAccessManagementBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView list, @NonNull TextView tvCancel, @NonNull ImageView tvClose,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.list = list;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root and not
    // parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_access_management, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.list;
      // Lookup order decides which id is reported when several are missing; list is checked first,
      // then tv_cancel, tv_close, tv_no_data.
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown even though all lookups passed.
      return new ActivityAccessManagementBinding((LinearLayout) rootView, list, tvCancel, tvClose,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
