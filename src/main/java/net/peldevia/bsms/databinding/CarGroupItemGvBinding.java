/*
 * Binds the car_group_item_gv layout: the root LinearLayout, which is also exposed as llAuthGroup,
 * and a TextView tvGvCarGroup inside it. Both inflate overloads end in bind, which needs only one
 * id lookup because the root is taken as it is.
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

public final class CarGroupItemGvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAuthGroup;

  @NonNull
  public final TextView tvGvCarGroup;

  private CarGroupItemGvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAuthGroup,
      @NonNull TextView tvGvCarGroup) {
    this.rootView = rootView;
    this.llAuthGroup = llAuthGroup;
    this.tvGvCarGroup = tvGvCarGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarGroupItemGvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarGroupItemGvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_group_item_gv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarGroupItemGvBinding bind(@NonNull View rootView) {
    // id is set only for tv_gv_car_group, so that is the only name the error path can report.
    int id;
    missingId: {
      // The root layout itself is the llAuthGroup view.
      LinearLayout llAuthGroup = (LinearLayout) rootView;
      // The cast above runs before this lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when tv_gv_car_group exists.
      id = R.id.tv_gv_car_group;
      TextView tvGvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGvCarGroup == null) {
        break missingId;
      }

      // rootView and llAuthGroup are one object, so getRoot() and llAuthGroup return the same
      // view.
      return new CarGroupItemGvBinding((LinearLayout) rootView, llAuthGroup, tvGvCarGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
