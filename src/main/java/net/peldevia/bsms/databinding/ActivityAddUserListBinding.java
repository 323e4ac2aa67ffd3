/*
 * Binds the activity_add_user_list layout to typed fields for its list, its title container and
 * its title text, under a LinearLayout root. It follows the same inflate-then-bind path as the
 * join binding: inflate never lets the inflater attach, and bind looks up the three children in
 * order, then throws a NullPointerException naming the first missing id.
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

import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

public final class ActivityAddUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoExpandableListView list;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddUserListBinding(@NonNull LinearLayout rootView,
      @NonNull AutoExpandableListView list, @NonNull RelativeLayout title,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.list;
      // The assignment casts the found view to AutoExpandableListView, so the layout must declare
      // that class, or a subclass of it, under the list id.
      AutoExpandableListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the RelativeLayout root of the join binding,
      // or this cast throws ClassCastException.
      return new ActivityAddUserListBinding((LinearLayout) rootView, list, title, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
