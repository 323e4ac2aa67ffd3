/*
 * Binds the car_group_list_activity layout, whose RelativeLayout root holds an AutoListView,
 * cancel and edit Buttons, a RelativeLayout rlTitle, two TextViews and a plain View vEdit. Because
 * the root is a RelativeLayout, getRoot and the cast in bind use that type. The inflate overloads
 * create the tree and pass it to bind, which resolves seven child ids in order and builds the
 * binding only when each is found.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class CarGroupListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoListView alvCarGroup;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vEdit;

  private CarGroupListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoListView alvCarGroup, @NonNull Button btnCancel, @NonNull Button btnEdit,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAdd, @NonNull TextView tvTitle,
      @NonNull View vEdit) {
    this.rootView = rootView;
    this.alvCarGroup = alvCarGroup;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.rlTitle = rlTitle;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
    this.vEdit = vEdit;
  }

  /**
   * Returns the same view that bind received, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarGroupListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarGroupListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the addView below uses it;
    // with false, the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.car_group_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarGroupListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run alv_car_group, btn_cancel, btn_edit, rl_title, tv_add, tv_title, v_edit; the
      // first one that yields null ends the search, and the rest are not tried.
      id = R.id.alv_car_group;
      AutoListView alvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (alvCarGroup == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vEdit is declared as a plain View, so this lookup succeeds for a view of any class that
      // carries v_edit.
      id = R.id.v_edit;
      View vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a RelativeLayout throws
      // ClassCastException here, after all seven children were found.
      return new CarGroupListActivityBinding((RelativeLayout) rootView, alvCarGroup, btnCancel,
          btnEdit, rlTitle, tvAdd, tvTitle, vEdit);
    }
    // Example: if tv_add is missing, id holds R.id.tv_add and the message is Missing required view
    // with ID: followed by a name ending in id/tv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
