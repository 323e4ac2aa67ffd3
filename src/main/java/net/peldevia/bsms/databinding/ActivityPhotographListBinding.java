/*
 * Binds the activity_photograph_list layout, a LinearLayout root holding an AutoListView and two
 * TextViews, each kept in a final field. inflate builds the tree and passes its root to bind. bind
 * looks the three children up by id in order and throws a NullPointerException naming the first
 * one absent, so a returned instance never holds a null view.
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

public final class ActivityPhotographListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AutoListView; the view with the list id must be of that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AutoListView list;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvPhoto;

  private ActivityPhotographListBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView list, @NonNull TextView tvCarNum, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.list = list;
    this.tvCarNum = tvCarNum;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotographListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotographListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and the inflater never attaches; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_photograph_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotographListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      // The cast of the root assumes the layout's top element is a LinearLayout.
      return new ActivityPhotographListBinding((LinearLayout) rootView, list, tvCarNum, tvPhoto);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
