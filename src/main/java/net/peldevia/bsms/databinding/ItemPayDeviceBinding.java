/*
 * Binds the item_pay_device layout, whose root is a ConstraintLayout, exposing eleven required
 * child views as final fields. inflate creates the tree and hands it to bind. bind finds each
 * child by id in a fixed order and constructs the binding only once all are present. A missing id
 * ends the lookups at once and throws a NullPointerException with that id's resource name. The
 * private constructor means every instance comes from bind.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemPayDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAdd and btnDel are text views rather than Buttons, so the caller must set click handling on
   * them.
   */
  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnDel;

  /**
   * checkItem is an AppCompatImageView, not a CheckBox, so it keeps no checked state of its own;
   * any selection state has to be tracked and shown by the caller.
   */
  @NonNull
  public final AppCompatImageView checkItem;

  @NonNull
  public final AppCompatImageView imgArea;

  @NonNull
  public final AppCompatTextView tv2g;

  /**
   * Despite the tv prefix this field is an AppCompatImageView, so it takes drawables, not text.
   */
  @NonNull
  public final AppCompatImageView tvBei;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDeviceId;

  @NonNull
  public final AppCompatTextView tvNumChange;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemPayDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnDel,
      @NonNull AppCompatImageView checkItem, @NonNull AppCompatImageView imgArea,
      @NonNull AppCompatTextView tv2g, @NonNull AppCompatImageView tvBei,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDeviceId,
      @NonNull AppCompatTextView tvNumChange, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.checkItem = checkItem;
    this.imgArea = imgArea;
    this.tv2g = tv2g;
    this.tvBei = tvBei;
    this.tvCarNum = tvCarNum;
    this.tvDeviceId = tvDeviceId;
    this.tvNumChange = tvNumChange;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only, since attachToRoot is false. addView then attaches the
    // root if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break exits this block to the error path, with id holding the view that was not found.
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_del;
      AppCompatTextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.check_item;
      AppCompatImageView checkItem = ViewBindings.findChildViewById(rootView, id);
      if (checkItem == null) {
        break missingId;
      }

      id = R.id.img_area;
      AppCompatImageView imgArea = ViewBindings.findChildViewById(rootView, id);
      if (imgArea == null) {
        break missingId;
      }

      // Checks follow this order. If btn_add through img_area are found but tv_2g is not, id is
      // R.id.tv_2g at the break, and that is the name reported, even if later ids are also absent.
      id = R.id.tv_2g;
      AppCompatTextView tv2g = ViewBindings.findChildViewById(rootView, id);
      if (tv2g == null) {
        break missingId;
      }

      id = R.id.tv_bei;
      AppCompatImageView tvBei = ViewBindings.findChildViewById(rootView, id);
      if (tvBei == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      AppCompatTextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_num_change;
      AppCompatTextView tvNumChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNumChange == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new ItemPayDeviceBinding((ConstraintLayout) rootView, btnAdd, btnDel, checkItem,
          imgArea, tv2g, tvBei, tvCarNum, tvDeviceId, tvNumChange, tvPrice, tvTime);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout missing any required id fail at bind time, not at first use of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
