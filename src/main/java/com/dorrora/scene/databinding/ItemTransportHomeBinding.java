/*
 * Binds the item_transport_home layout: a LinearLayoutCompat root with one AppCompatImageView and
 * one AppCompatTextView child. Callers reach it through either inflate overload or, for an
 * existing view, through bind. bind checks img first and then tv_menu_name, and builds the
 * instance only when both exist, so neither public field is ever null.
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

public final class ItemTransportHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvMenuName;

  private ItemTransportHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView tvMenuName) {
    this.rootView = rootView;
    this.img = img;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes get no LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attachment is left to addView; attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_transport_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportHomeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id left in "id".
    int id;
    missingId: {
      // If both children are missing, only img is reported, because it is checked first.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      AppCompatTextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ItemTransportHomeBinding((LinearLayoutCompat) rootView, img, tvMenuName);
    }
    // id still holds the failed lookup's value here, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
