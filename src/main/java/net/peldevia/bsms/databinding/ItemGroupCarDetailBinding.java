/*
 * Binds the item_group_car_detail layout, whose root view is itself the AppCompatCheckBox, so bind
 * makes no child lookups and only checks and casts the given view.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import net.peldevia.bsms.R;

public final class ItemGroupCarDetailBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  /**
   * Refers to the same object as rootView; the layout's single view is exposed under both names.
   */
  @NonNull
  public final AppCompatCheckBox tvText;

  private ItemGroupCarDetailBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCarDetailBinding bind(@NonNull View rootView) {
    // Explicit null guard, since no id lookup would otherwise surface a bad argument; a root that
    // is not an AppCompatCheckBox fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatCheckBox tvText = (AppCompatCheckBox) rootView;

    return new ItemGroupCarDetailBinding((AppCompatCheckBox) rootView, tvText);
  }
}
