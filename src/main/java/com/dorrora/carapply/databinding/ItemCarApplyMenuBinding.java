/*
 * Binds the item_car_apply_menu layout, whose LinearLayoutCompat root contains an image view img
 * and a text view tv_menu_name. inflate produces the view tree and passes it to bind, which
 * fetches img and then tv_menu_name and throws a NullPointerException naming whichever it finds
 * missing first.
 */
package com.dorrora.carapply.databinding;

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

import com.dorrora.carapply.R;

public final class ItemCarApplyMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatTextView tvMenuName;

    private ItemCarApplyMenuBinding(@NonNull LinearLayoutCompat rootView,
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
    public static ItemCarApplyMenuBinding inflate(@NonNull LayoutInflater inflater) {
      // Without a parent the root is created detached, with no container layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarApplyMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // false is passed so inflate returns the new layout root; attaching is then done separately.
      View root = inflater.inflate(R.layout.item_car_apply_menu, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCarApplyMenuBinding bind(@NonNull View rootView) {
      // id holds the view being looked up, so a missing one can be named below.
      int id;
      // If img is absent the block exits before tv_menu_name is looked up, so only img appears in
      // the error.
      missingId: {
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

        // Requires the root to be a LinearLayoutCompat; otherwise ClassCastException.
        return new ItemCarApplyMenuBinding((LinearLayoutCompat) rootView, img, tvMenuName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
