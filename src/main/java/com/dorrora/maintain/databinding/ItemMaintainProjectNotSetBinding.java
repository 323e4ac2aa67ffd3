/*
 * Binds item_maintain_project_not_set, a LinearLayoutCompat with AppCompatImageView imgSelect and
 * AppCompatTextView tvCarNum. It carries the first two fields of ItemMaintainProjectHaveSetBinding
 * with the same ids, but none of that class's other three text views. Both inflate overloads go
 * through bind, which returns an instance only if both children exist and otherwise throws.
 */
package com.dorrora.maintain.databinding;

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

import com.dorrora.maintain.R;

public final class ItemMaintainProjectNotSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatTextView tvCarNum;

  private ItemMaintainProjectNotSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgSelect, @NonNull AppCompatTextView tvCarNum) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvCarNum = tvCarNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainProjectNotSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated unattached, so bind receives the row and not parent. addView attaches it
   * only on request, and in that case parent must be non-null.
   */
  @NonNull
  public static ItemMaintainProjectNotSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_maintain_project_not_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintainProjectNotSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed; the cast requires the layout root to be a
      // LinearLayoutCompat.
      return new ItemMaintainProjectNotSetBinding((LinearLayoutCompat) rootView, imgSelect,
          tvCarNum);
    }
    // id holds R.id.img_select if that lookup failed, and otherwise R.id.tv_car_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
