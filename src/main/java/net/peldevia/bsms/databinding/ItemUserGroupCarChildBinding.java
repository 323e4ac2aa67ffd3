/*
 * Wraps the inflated item_user_group_car_child layout, whose root must be a RelativeLayout. The
 * binding holds no child views, so getRoot is its only accessor. Both inflate overloads end in
 * bind, which checks the view and casts it.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.peldevia.bsms.R;

public final class ItemUserGroupCarChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemUserGroupCarChildBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGroupCarChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGroupCarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built for that container, while false
    // stops the inflater from attaching it. Attaching is done below instead, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.item_user_group_car_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGroupCarChildBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ItemUserGroupCarChildBinding((RelativeLayout) rootView);
  }
}
