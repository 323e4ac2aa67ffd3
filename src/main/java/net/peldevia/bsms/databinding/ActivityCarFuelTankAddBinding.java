/*
 * Gives typed access to the twenty views of the activity_car_fuel_tank_add layout, which has a
 * LinearLayout root. Inflating passes the new tree to bind, which searches for each view by id in
 * a fixed order. bind stops and throws at the first view it cannot find; otherwise it passes all
 * of them, with the root, to the private constructor. A returned instance therefore never holds a
 * null field, and its references stay fixed for its lifetime. Some ids, such as top_bar and
 * tv_qty, also appear in the other bindings here, but each class checks them only against its own
 * layout.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityCarFuelTankAddBinding implements ViewBinding {
  /**
   * Private root of the tree; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the btn_delete view in the layout may be any TextView subclass, a
   * Button included.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final CheckBox cbOil;

  @NonNull
  public final EditText etFilterOil;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etIdleOil;

  @NonNull
  public final EditText etLength;

  @NonNull
  public final EditText etLostOil;

  @NonNull
  public final EditText etTotalLitre;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final FrameLayout flCylinder;

  @NonNull
  public final FrameLayout flDRectangle;

  @NonNull
  public final FrameLayout flRectangle;

  /**
   * A LinearLayout here, while top_bar in the fuel-consume layout is bound as a RelativeLayout;
   * the class required depends on this layout alone.
   */
  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLength;

  /**
   * Bound as AppCompatTextView, so a plain TextView with id tv_oil_type would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final AppCompatTextView tvOilType;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShape;

  @NonNull
  public final TextView tvWidth;

  /**
   * Only bind calls this, after all twenty lookups succeed, so every argument is non-null.
   */
  private ActivityCarFuelTankAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDelete, @NonNull CheckBox cbOil, @NonNull EditText etFilterOil,
      @NonNull EditText etHeight, @NonNull EditText etIdleOil, @NonNull EditText etLength,
      @NonNull EditText etLostOil, @NonNull EditText etTotalLitre, @NonNull EditText etWidth,
      @NonNull FrameLayout flCylinder, @NonNull FrameLayout flDRectangle,
      @NonNull FrameLayout flRectangle, @NonNull LinearLayout topBar, @NonNull TextView tvHeight,
      @NonNull TextView tvLength, @NonNull AppCompatTextView tvOilType, @NonNull TextView tvQty,
      @NonNull TextView tvSave, @NonNull TextView tvShape, @NonNull TextView tvWidth) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cbOil = cbOil;
    this.etFilterOil = etFilterOil;
    this.etHeight = etHeight;
    this.etIdleOil = etIdleOil;
    this.etLength = etLength;
    this.etLostOil = etLostOil;
    this.etTotalLitre = etTotalLitre;
    this.etWidth = etWidth;
    this.flCylinder = flCylinder;
    this.flDRectangle = flDRectangle;
    this.flRectangle = flRectangle;
    this.topBar = topBar;
    this.tvHeight = tvHeight;
    this.tvLength = tvLength;
    this.tvOilType = tvOilType;
    this.tvQty = tvQty;
    this.tvSave = tvSave;
    this.tvShape = tvShape;
    this.tvWidth = tvWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityCarFuelTankAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarFuelTankAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; any attaching happens below,
    // under the caller's flag.
    View root = inflater.inflate(R.layout.activity_car_fuel_tank_add, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarFuelTankAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup exits the block with id still holding the id that failed. Example: if
    // et_idle_oil is absent, the first four lookups succeed and id becomes R.id.et_idle_oil. The
    // exception thrown after the block names it, and et_length and every later view are never
    // searched.
    missingId: {
      id = R.id.btn_delete;
      // Each local has the field's type, so a view that is found but is of a different class
      // throws ClassCastException at the assignment.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cb_oil;
      CheckBox cbOil = ViewBindings.findChildViewById(rootView, id);
      if (cbOil == null) {
        break missingId;
      }

      id = R.id.et_filter_oil;
      EditText etFilterOil = ViewBindings.findChildViewById(rootView, id);
      if (etFilterOil == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_idle_oil;
      EditText etIdleOil = ViewBindings.findChildViewById(rootView, id);
      if (etIdleOil == null) {
        break missingId;
      }

      id = R.id.et_length;
      EditText etLength = ViewBindings.findChildViewById(rootView, id);
      if (etLength == null) {
        break missingId;
      }

      id = R.id.et_lost_oil;
      EditText etLostOil = ViewBindings.findChildViewById(rootView, id);
      if (etLostOil == null) {
        break missingId;
      }

      id = R.id.et_total_litre;
      EditText etTotalLitre = ViewBindings.findChildViewById(rootView, id);
      if (etTotalLitre == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText etWidth = ViewBindings.findChildViewById(rootView, id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.fl_cylinder;
      FrameLayout flCylinder = ViewBindings.findChildViewById(rootView, id);
      if (flCylinder == null) {
        break missingId;
      }

      id = R.id.fl_d_rectangle;
      FrameLayout flDRectangle = ViewBindings.findChildViewById(rootView, id);
      if (flDRectangle == null) {
        break missingId;
      }

      id = R.id.fl_rectangle;
      FrameLayout flRectangle = ViewBindings.findChildViewById(rootView, id);
      if (flRectangle == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_oil_type;
      AppCompatTextView tvOilType = ViewBindings.findChildViewById(rootView, id);
      if (tvOilType == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_shape;
      TextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      id = R.id.tv_width;
      TextView tvWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvWidth == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException instead of the missing-view message.
      return new ActivityCarFuelTankAddBinding((LinearLayout) rootView, btnDelete, cbOil,
          etFilterOil, etHeight, etIdleOil, etLength, etLostOil, etTotalLitre, etWidth, flCylinder,
          flDRectangle, flRectangle, topBar, tvHeight, tvLength, tvOilType, tvQty, tvSave, tvShape,
          tvWidth);
    }
    // Only breaks reach this point; the id of the first absent view becomes its full resource name
    // and is appended to a fixed prefix in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
