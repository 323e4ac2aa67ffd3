/*
 * Gives typed access to the two child views of the item_work_close_location_not layout, an image
 * and a text view, under a LinearLayoutCompat root. Both inflate overloads end in bind. bind looks
 * up each child by id and builds the binding only if every child exists. Otherwise it throws and
 * names the first id it could not find, so a returned binding never holds a null field.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemWorkCloseLocationNotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatTextView tvCarName;

  private ItemWorkCloseLocationNotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgSelect, @NonNull AppCompatTextView tvCarName) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvCarName = tvCarName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkCloseLocationNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkCloseLocationNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the inflater take layout params from
    // parent without adding the view. The adding is done by hand below, so bind always receives
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_work_close_location_not, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so that case needs a non-null parent. The
      // one-argument inflate passes null with false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkCloseLocationNotBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the block is left at the first null. For example, if
    // img_select is found but tv_car_name is not, id still holds R.id.tv_car_name when control
    // reaches the throw.
    missingId: {
      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      AppCompatTextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException.
      return new ItemWorkCloseLocationNotBinding((LinearLayoutCompat) rootView, imgSelect,
          tvCarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
