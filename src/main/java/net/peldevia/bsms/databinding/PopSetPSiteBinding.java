/*
 * Binds the pop_set_p_site layout to its LinearLayout root and two text views. inflate inflates
 * and optionally attaches the layout, then bind finds tv_stop and tv_time by ID and builds the
 * binding. If either is missing, bind throws instead of returning, so a binding never holds a null
 * view.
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

import net.peldevia.bsms.R;

public final class PopSetPSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTime;

  private PopSetPSiteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStop,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetPSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetPSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the root is added to the parent only afterwards and only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_set_p_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetPSiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_stop is looked up before tv_time, and id is set ahead of each lookup, so the view
    // reported is the first missing one in that order.
    missingId: {
      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PopSetPSiteBinding((LinearLayout) rootView, tvStop, tvTime);
    }
    // Example: with tv_stop present and tv_time absent, id equals R.id.tv_time, and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
