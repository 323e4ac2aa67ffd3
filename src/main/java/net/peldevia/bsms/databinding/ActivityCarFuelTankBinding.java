/*
 * Binds the eleven views of the activity_car_fuel_tank layout, which is rooted in a LinearLayout.
 * Inflation feeds the root to bind, which looks up views by id in order: three frames, ll_car_num,
 * three radio buttons and four other views. bind passes them to the private constructor, or throws
 * on the first one missing. The fields are final, so an instance keeps the views it was built
 * with.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityCarFuelTankBinding implements ViewBinding {
  /**
   * Root view; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCylinder;

  @NonNull
  public final FrameLayout flDRectangle;

  @NonNull
  public final FrameLayout flRectangle;

  @NonNull
  public final LinearLayout llCarNum;

  @NonNull
  public final RadioButton rbCylinder;

  @NonNull
  public final RadioButton rbDRectangle;

  @NonNull
  public final RadioButton rbRectangle;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSave;

  /**
   * Reached only from bind, with each argument already checked for null.
   */
  private ActivityCarFuelTankBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCylinder, @NonNull FrameLayout flDRectangle,
      @NonNull FrameLayout flRectangle, @NonNull LinearLayout llCarNum,
      @NonNull RadioButton rbCylinder, @NonNull RadioButton rbDRectangle,
      @NonNull RadioButton rbRectangle, @NonNull LinearLayout topBar, @NonNull TextView tvCarNum,
      @NonNull TextView tvQty, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.flCylinder = flCylinder;
    this.flDRectangle = flDRectangle;
    this.flRectangle = flRectangle;
    this.llCarNum = llCarNum;
    this.rbCylinder = rbCylinder;
    this.rbDRectangle = rbDRectangle;
    this.rbRectangle = rbRectangle;
    this.topBar = topBar;
    this.tvCarNum = tvCarNum;
    this.tvQty = tvQty;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // No lookup happens here; it returns the stored root.
    return rootView;
  }

  @NonNull
  public static ActivityCarFuelTankBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarFuelTankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs; passing true would
    // make the inflater return parent.
    View root = inflater.inflate(R.layout.activity_car_fuel_tank, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarFuelTankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first null lookup breaks out with id set to that view's id. Example: a layout without
    // rb_d_rectangle gets through the first five lookups, id becomes R.id.rb_d_rectangle, and the
    // error names it.
    missingId: {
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

      id = R.id.ll_car_num;
      LinearLayout llCarNum = ViewBindings.findChildViewById(rootView, id);
      if (llCarNum == null) {
        break missingId;
      }

      id = R.id.rb_cylinder;
      // Typed as RadioButton, so the view with this id must be a RadioButton or a subclass, or the
      // assignment throws ClassCastException.
      RadioButton rbCylinder = ViewBindings.findChildViewById(rootView, id);
      if (rbCylinder == null) {
        break missingId;
      }

      id = R.id.rb_d_rectangle;
      RadioButton rbDRectangle = ViewBindings.findChildViewById(rootView, id);
      if (rbDRectangle == null) {
        break missingId;
      }

      id = R.id.rb_rectangle;
      RadioButton rbRectangle = ViewBindings.findChildViewById(rootView, id);
      if (rbRectangle == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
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

      // The cast comes last, so a missing view is reported before a wrong root type can raise
      // ClassCastException.
      return new ActivityCarFuelTankBinding((LinearLayout) rootView, flCylinder, flDRectangle,
          flRectangle, llCarNum, rbCylinder, rbDRectangle, rbRectangle, topBar, tvCarNum, tvQty,
          tvSave);
    }
    // Builds the NullPointerException message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
