/*
 * Binds the adapter_purpose_select layout, whose LinearLayout root holds a single TextView.
 * inflate creates the tree and passes its root to bind. bind looks up tv_user_group and either
 * wraps it with the root or throws a NullPointerException naming the id.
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

public final class AdapterPurposeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserGroup;

  private AdapterPurposeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUserGroup) {
    this.rootView = rootView;
    this.tvUserGroup = tvUserGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPurposeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPurposeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_purpose_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPurposeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one required view, the only id that can reach the throw below is tv_user_group.
    missingId: {
      id = R.id.tv_user_group;
      TextView tvUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new AdapterPurposeSelectBinding((LinearLayout) rootView, tvUserGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
