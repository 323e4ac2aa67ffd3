/*
 * Wraps one inflated item_group_car_detail_2 layout whose root is a LinearLayoutCompat, keeping
 * typed references to its btn_group container, flowlayout and tv_text check box. Either inflate
 * overload builds the view tree and hands it to bind, which looks up each child by id once and
 * fails at the first one absent; callers then read the public final fields instead of searching
 * the tree again.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.MyFlowLayout;

import net.peldevia.bsms.R;

public final class ItemGroupCarDetail2Binding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; kept private so callers reach it only through the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnGroup;

  @NonNull
  public final MyFlowLayout flowlayout;

  @NonNull
  public final AppCompatCheckBox tvText;

  private ItemGroupCarDetail2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnGroup, @NonNull MyFlowLayout flowlayout,
      @NonNull AppCompatCheckBox tvText) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.flowlayout = flowlayout;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupCarDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own root rather than
   * parent, while parent still supplies layout params; with attachToParent true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ItemGroupCarDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_car_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCarDetail2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found; a layout lacking only tv_text passes btn_group and flowlayout and then reports
    // tv_text.
    missingId: {
      id = R.id.btn_group;
      LinearLayoutCompat btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      MyFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatCheckBox tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed; a root of another class
      // throws ClassCastException.
      return new ItemGroupCarDetail2Binding((LinearLayoutCompat) rootView, btnGroup, flowlayout,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
