/*
 * Binds the activity_expend_list layout to five typed fields. inflate inflates the layout and
 * hands its root to bind, which looks up list, name, top_bar, tv_all and tv_no_data in that order
 * and throws, naming the first id it cannot find. The root must be a LinearLayout, since bind
 * casts to it after all lookups succeed.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityExpendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvNoData;

  private ActivityExpendListBinding(@NonNull LinearLayout rootView, @NonNull AutoListView list,
      @NonNull TextView name, @NonNull RelativeLayout topBar, @NonNull TextView tvAll,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.list = list;
    this.name = name;
    this.topBar = topBar;
    this.tvAll = tvAll;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpendListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent layout params and the caller attaches it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expend_list, parent, false);
    // parent must be non-null here. Because inflate was called with attachToRoot false, bind
    // receives the layout root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpendListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null breaks out here with id left at the missing view. For example, a layout
    // without tv_no_data passes four lookups and then reports R.id.tv_no_data.
    missingId: {
      id = R.id.list;
      // The result is cast to AutoListView on assignment, so a view of another class under list
      // throws ClassCastException instead of the missing-id error.
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityExpendListBinding((LinearLayout) rootView, list, name, topBar, tvAll,
          tvNoData);
    }
    // Reached only after a break; converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
