/*
 * Binds the assistant_car_log screen: a LinearLayout root holding an AutoListView, a
 * RelativeLayout title bar and a car-number TextView. Either inflate overload builds the tree and
 * hands the root to bind. bind resolves list, rl_title and tv_top_car_num in that order and stops
 * at the first child that is absent, reporting its resource name in a NullPointerException.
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

public final class AssistantCarLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTopCarNum;

  private AssistantCarLogBinding(@NonNull LinearLayout rootView, @NonNull AutoListView list,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTopCarNum) {
    this.rootView = rootView;
    this.list = list;
    this.rlTitle = rlTitle;
    this.tvTopCarNum = tvTopCarNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistantCarLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistantCarLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. It is added to the parent below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.assistant_car_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistantCarLogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. If, say, list and rl_title are found but tv_top_car_num is
    // not, the break leaves id equal to R.id.tv_top_car_num for the message.
    missingId: {
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_car_num;
      TextView tvTopCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCarNum == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is assumed to be a LinearLayout,
      // and any other type makes this cast throw ClassCastException.
      return new AssistantCarLogBinding((LinearLayout) rootView, list, rlTitle, tvTopCarNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
