/*
 * Wraps the car_details layout, whose LinearLayout root holds an AutoListView list, a
 * RelativeLayout title and a TextView tvTitle. Inflating and binding are split, so a view that
 * already exists can be bound without inflating it again. bind resolves the three ids in turn and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class CarDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTitle;

  private CarDetailsBinding(@NonNull LinearLayout rootView, @NonNull AutoListView list,
      @NonNull RelativeLayout title, @NonNull TextView tvTitle) {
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
  public static CarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the addView below attaches the root when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.car_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      // The lookup result is cast to the variable's type, so a view with this id but a different
      // class fails with ClassCastException rather than yielding null.
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // tv_title is searched only after list and title have both been found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CarDetailsBinding((LinearLayout) rootView, list, title, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
