/*
 * Binds the item_dispatch_detail_route_list layout. Its LinearLayoutCompat root is exposed both
 * through getRoot and as llPassPlace, alongside the text view tv_pass_place. Either inflate
 * overload ends in bind, which returns a binding only when tv_pass_place is found.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

/**
 * 调度详情-路线列表
 */
public final class ItemDispatchDetailRouteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same view as rootView, so changing its visibility or layout affects the whole item.
   */
  @NonNull
  public final LinearLayoutCompat llPassPlace;

  @NonNull
  public final AppCompatTextView tvPassPlace;

  private ItemDispatchDetailRouteListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llPassPlace, @NonNull AppCompatTextView tvPassPlace) {
    this.rootView = rootView;
    this.llPassPlace = llPassPlace;
    this.tvPassPlace = tvPassPlace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchDetailRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchDetailRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dispatch_detail_route_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchDetailRouteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast rather than lookup because it is the root itself; a root of another type
      // fails here before tv_pass_place is looked up.
      LinearLayoutCompat llPassPlace = (LinearLayoutCompat) rootView;

      id = R.id.tv_pass_place;
      AppCompatTextView tvPassPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPassPlace == null) {
        break missingId;
      }

      return new ItemDispatchDetailRouteListBinding((LinearLayoutCompat) rootView, llPassPlace,
          tvPassPlace);
    }
    // Only tv_pass_place can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
