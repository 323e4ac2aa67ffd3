/*
 * Binds the item_bill_home_func_02 layout, whose root is a LinearLayoutCompat. inflate creates the
 * tree and calls bind, which fetches two required children by id in order and throws on the first
 * absent one, naming it. The holder keeps the root under two references, getRoot and bg.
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

public final class ItemBillHomeFunc02Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bg;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemBillHomeFunc02Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bg, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.bg = bg;
    this.icon = icon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillHomeFunc02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillHomeFunc02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and only when asked, so true with
    // a null parent fails.
    View root = inflater.inflate(R.layout.item_bill_home_func_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillHomeFunc02Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The root layout itself is the bg view.
      LinearLayoutCompat bg = (LinearLayoutCompat) rootView;

      // bg needs no lookup, so icon is the first id that can fail, and id is only ever set for the
      // two children.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // bg and rootView are the same object, so getRoot() and bg point to one view, and changing
      // the background or padding of one changes the other.
      return new ItemBillHomeFunc02Binding((LinearLayoutCompat) rootView, bg, icon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
