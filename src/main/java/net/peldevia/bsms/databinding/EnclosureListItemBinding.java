/*
 * Gives typed references to the 13 child views of the enclosure_list_item layout, whose root must
 * be a LinearLayout. inflate builds the layout and may attach it to a parent, then passes the root
 * to bind. bind finds each view by ID in a fixed order and either returns a binding holding all of
 * them or throws a NullPointerException naming the first ID it could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Fields are final and set only by the constructor, so a binding stays tied to the row it was
 * built from. Calling bind again on the same row repeats all thirteen lookups and returns a new
 * object.
 */
public final class EnclosureListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout crlName;

  @NonNull
  public final TextView enDesc;

  @NonNull
  public final LinearLayout enItemAddDevice;

  @NonNull
  public final LinearLayout enItemDelete;

  @NonNull
  public final LinearLayout enItemEdit;

  @NonNull
  public final TextView enName;

  @NonNull
  public final TextView enRange;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView ivIn;

  @NonNull
  public final TextView ivOut;

  @NonNull
  public final TextView tvSelectCar;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Private, and called only from bind once all thirteen views are found. Several parameters share
   * the TextView or LinearLayout type, so the order here must match the call in bind.
   */
  private EnclosureListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout crlName, @NonNull TextView enDesc,
      @NonNull LinearLayout enItemAddDevice, @NonNull LinearLayout enItemDelete,
      @NonNull LinearLayout enItemEdit, @NonNull TextView enName, @NonNull TextView enRange,
      @NonNull ImageView image, @NonNull TextView ivClose, @NonNull TextView ivIn,
      @NonNull TextView ivOut, @NonNull TextView tvSelectCar, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.crlName = crlName;
    this.enDesc = enDesc;
    this.enItemAddDevice = enItemAddDevice;
    this.enItemDelete = enItemDelete;
    this.enItemEdit = enItemEdit;
    this.enName = enName;
    this.enRange = enRange;
    this.image = image;
    this.ivClose = ivClose;
    this.ivIn = ivIn;
    this.ivOut = ivOut;
    this.tvSelectCar = tvSelectCar;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnclosureListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnclosureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params, and attaching is
    // left to the next step. attachToParent set to true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.enclosure_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent ID ends the search through a break out of the labeled block. rootView must
   * also be a LinearLayout, or the final cast throws a ClassCastException.
   */
  @NonNull
  public static EnclosureListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crl_name;
      ConstraintLayout crlName = ViewBindings.findChildViewById(rootView, id);
      if (crlName == null) {
        break missingId;
      }

      id = R.id.en_desc;
      TextView enDesc = ViewBindings.findChildViewById(rootView, id);
      if (enDesc == null) {
        break missingId;
      }

      id = R.id.en_item_add_device;
      LinearLayout enItemAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (enItemAddDevice == null) {
        break missingId;
      }

      id = R.id.en_item_delete;
      LinearLayout enItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (enItemDelete == null) {
        break missingId;
      }

      id = R.id.en_item_edit;
      LinearLayout enItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (enItemEdit == null) {
        break missingId;
      }

      id = R.id.en_name;
      TextView enName = ViewBindings.findChildViewById(rootView, id);
      if (enName == null) {
        break missingId;
      }

      id = R.id.en_range;
      TextView enRange = ViewBindings.findChildViewById(rootView, id);
      if (enRange == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_in;
      TextView ivIn = ViewBindings.findChildViewById(rootView, id);
      if (ivIn == null) {
        break missingId;
      }

      id = R.id.iv_out;
      TextView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.tv_select_car;
      TextView tvSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCar == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      return new EnclosureListItemBinding((LinearLayout) rootView, crlName, enDesc, enItemAddDevice,
          enItemDelete, enItemEdit, enName, enRange, image, ivClose, ivIn, ivOut, tvSelectCar,
          tvSpeed);
    }
    // Reached only through a break. The ID still held in id is turned into its resource name, so a
    // missing en_range view produces a message ending in id/en_range.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
