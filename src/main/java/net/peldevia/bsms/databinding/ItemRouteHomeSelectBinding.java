/*
 * Binds the item_route_home_select layout, whose root is a LinearLayoutCompat, to typed references
 * for a route-name text view and a plain View with id view_color. Both inflate overloads end in
 * bind, which looks up the two child ids in order and throws naming the first one it cannot find.
 * The public root field and the private rootView hold the same object.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemRouteHomeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView tvRouteName;

  @NonNull
  public final View viewColor;

  private ItemRouteHomeSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat root, @NonNull AppCompatTextView tvRouteName,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.root = root;
    this.tvRouteName = tvRouteName;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteHomeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached separately, so the returned
    // view is the item and not the parent.
    View root = inflater.inflate(R.layout.item_route_home_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteHomeSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // root needs no id lookup: it is the bound view itself cast to LinearLayoutCompat. A root of
      // another type throws ClassCastException before any child is checked.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tv_route_name;
      AppCompatTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.view_color;
      // view_color is kept as a plain View, so any view class with this id passes the lookup.
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      return new ItemRouteHomeSelectBinding((LinearLayoutCompat) rootView, root, tvRouteName,
          viewColor);
    }
    // id still holds whichever of tv_route_name or view_color was being searched when the break
    // ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
