/*
 * Holds typed references to the views of the item_enclosure_list layout: a ConstraintLayout root
 * and thirteen required descendants, three of them LinearLayoutCompat containers and one a plain
 * View. Both inflate methods produce the root and pass it to bind, and callers that already own an
 * inflated row can call bind directly. bind checks each id in a fixed order and either returns a
 * complete binding or throws for the first id it cannot find, so a binding with a null field is
 * never returned. The fields are final and public, so callers read and change the bound views
 * directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemEnclosureListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnAddDevice;

  @NonNull
  public final LinearLayoutCompat btnDelete;

  @NonNull
  public final LinearLayoutCompat btnEdit;

  @NonNull
  public final AppCompatImageView imgFence;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvFenceName;

  @NonNull
  public final AppCompatTextView tvIn;

  @NonNull
  public final AppCompatTextView tvOut;

  @NonNull
  public final AppCompatTextView tvSelectCar;

  @NonNull
  public final AppCompatTextView tvShape;

  @NonNull
  public final AppCompatTextView tvSpeed;

  /**
   * Private, so every instance comes from bind with all thirteen children already found under the
   * same root.
   */
  private ItemEnclosureListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnAddDevice, @NonNull LinearLayoutCompat btnDelete,
      @NonNull LinearLayoutCompat btnEdit, @NonNull AppCompatImageView imgFence,
      @NonNull View line, @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvFenceName, @NonNull AppCompatTextView tvIn,
      @NonNull AppCompatTextView tvOut, @NonNull AppCompatTextView tvSelectCar,
      @NonNull AppCompatTextView tvShape, @NonNull AppCompatTextView tvSpeed) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.imgFence = imgFence;
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvClose = tvClose;
    this.tvFenceName = tvFenceName;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvSelectCar = tvSelectCar;
    this.tvShape = tvShape;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnclosureListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the row is built without any container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnclosureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent, when given, only shapes the root's
    // layout params, and the root is added to it below. A true attachToParent therefore needs a
    // non-null parent, since parent.addView is called.
    View root = inflater.inflate(R.layout.item_enclosure_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnclosureListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.btn_add_device;
      LinearLayoutCompat btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      LinearLayoutCompat btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      LinearLayoutCompat btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.img_fence;
      AppCompatImageView imgFence = ViewBindings.findChildViewById(rootView, id);
      if (imgFence == null) {
        break missingId;
      }

      id = R.id.line;
      // The lookup is typed only as View, so a view of any class with the line id passes; only its
      // absence stops binding.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_fence_name;
      AppCompatTextView tvFenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvFenceName == null) {
        break missingId;
      }

      id = R.id.tv_in;
      AppCompatTextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_out;
      AppCompatTextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_select_car;
      AppCompatTextView tvSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCar == null) {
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

      // The cast to ConstraintLayout is done only after every lookup has passed, so a root of
      // another class fails with ClassCastException, not with the missing-view message.
      return new ItemEnclosureListBinding((ConstraintLayout) rootView, btnAddDevice, btnDelete,
          btnEdit, imgFence, line, tvAddress, tvClose, tvFenceName, tvIn, tvOut, tvSelectCar,
          tvShape, tvSpeed);
    }
    // Only a break reaches here, and id still names the failed lookup. getResourceName turns it
    // into the package:type/entry form, so an absent btn_edit is reported by that readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
