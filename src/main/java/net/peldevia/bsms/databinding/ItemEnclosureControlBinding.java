/*
 * Holds typed references to the views of the item_enclosure_control layout, whose root is a
 * LinearLayoutCompat with ten required descendants. Callers either inflate the layout through one
 * of the two inflate methods or hand an already inflated root to bind. Both inflate methods end in
 * bind, which looks up every child by id and is the only caller of the private constructor. All
 * fields are final, so once built a binding keeps pointing at the same views for as long as it is
 * held, and getRoot returns the view that was bound.
 */
package net.peldevia.bsms.databinding;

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

import net.peldevia.bsms.R;

public final class ItemEnclosureControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnExpand;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView imgMap;

  @NonNull
  public final LinearLayoutCompat llMap;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvControlNum;

  @NonNull
  public final AppCompatTextView tvInNum;

  @NonNull
  public final AppCompatTextView tvShape;

  @NonNull
  public final AppCompatTextView tvSpeed;

  /**
   * Private, so any instance comes from bind, and all ten references come from lookups under the
   * same root.
   */
  private ItemEnclosureControlBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnExpand, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView imgMap, @NonNull LinearLayoutCompat llMap,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvControlNum, @NonNull AppCompatTextView tvInNum,
      @NonNull AppCompatTextView tvShape, @NonNull AppCompatTextView tvSpeed) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.icon = icon;
    this.imgMap = imgMap;
    this.llMap = llMap;
    this.tvAddress = tvAddress;
    this.tvCarNum = tvCarNum;
    this.tvControlNum = tvControlNum;
    this.tvInNum = tvInNum;
    this.tvShape = tvShape;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnclosureControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnclosureControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still lets the root take layout
    // params suited to that container. Attaching is done separately below. When attachToParent is
    // true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_enclosure_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnclosureControlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.btn_expand;
      AppCompatTextView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_map;
      AppCompatImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayoutCompat llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_control_num;
      AppCompatTextView tvControlNum = ViewBindings.findChildViewById(rootView, id);
      if (tvControlNum == null) {
        break missingId;
      }

      id = R.id.tv_in_num;
      AppCompatTextView tvInNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInNum == null) {
        break missingId;
      }

      id = R.id.tv_shape;
      AppCompatTextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups have succeeded, so a root of another type ends in
      // ClassCastException rather than the missing-view error.
      return new ItemEnclosureControlBinding((LinearLayoutCompat) rootView, btnExpand, icon,
          imgMap, llMap, tvAddress, tvCarNum, tvControlNum, tvInNum, tvShape, tvSpeed);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // the full package:type/entry name, so a missing tv_speed is reported by that name and not by
    // its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
