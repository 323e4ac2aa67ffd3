/*
 * Binds the activity_user_submit layout. inflate inflates it and passes the root to bind, which
 * finds topBar, tvName and tvSuer beneath the root and builds the binding only when all three
 * exist. A missing view stops bind with a NullPointerException that names its id.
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

import net.peldevia.bsms.R;

public final class ActivityUserSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSuer;

  private ActivityUserSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout topBar, @NonNull TextView tvName, @NonNull TextView tvSuer) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.tvName = tvName;
    this.tvSuer = tvSuer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Attaches to no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added with addView only afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and the first null result breaks out, leaving id set to that
    // view's id for the message below.
    missingId: {
      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_suer;
      TextView tvSuer = ViewBindings.findChildViewById(rootView, id);
      if (tvSuer == null) {
        break missingId;
      }

      // This cast is the only check on the root itself, and it requires the layout's root to be a
      // LinearLayout.
      return new ActivityUserSubmitBinding((LinearLayout) rootView, topBar, tvName, tvSuer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
