/*
 * Wires the view_ticket_total_by_car layout to typed view references. Both inflate overloads
 * create the view tree and finish in bind. bind finds seven AppCompatTextView children by id,
 * among them tvCarGroup and tvTicketType, and passes them with the LinearLayoutCompat root to the
 * private constructor. A missing child makes bind throw, so a binding always holds all seven
 * views.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ViewTicketTotalByCarBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to this type, so any other root class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like the other public view fields, assigned once in the constructor and non-null because bind
   * constructs only after every lookup succeeds.
   */
  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvCarGroup;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvMaterial;

  @NonNull
  public final AppCompatTextView tvTicketType;

  @NonNull
  public final AppCompatTextView tvTicketUser;

  /**
   * Private, so instances exist only through bind, which has already checked each view passed in.
   */
  private ViewTicketTotalByCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvCarGroup, @NonNull AppCompatTextView tvCarModel,
      @NonNull AppCompatTextView tvMaterial, @NonNull AppCompatTextView tvTicketType,
      @NonNull AppCompatTextView tvTicketUser) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.tvCarGroup = tvCarGroup;
    this.tvCarModel = tvCarModel;
    this.tvMaterial = tvMaterial;
    this.tvTicketType = tvTicketType;
    this.tvTicketUser = tvTicketUser;
  }

  /**
   * Gives the root as LinearLayoutCompat rather than the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static ViewTicketTotalByCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketTotalByCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the root itself and the parent only supplies layout
    // params; addView attaches it later, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_ticket_total_by_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven required children in a fixed order and returns a binding only when all are
   * found.
   */
  @NonNull
  public static ViewTicketTotalByCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_reset;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // returning null when no view has the id.
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_car_group;
      AppCompatTextView tvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      AppCompatTextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_material;
      AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      AppCompatTextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_ticket_user;
      AppCompatTextView tvTicketUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketUser == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new ViewTicketTotalByCarBinding((LinearLayoutCompat) rootView, btnReset, btnSure,
          tvCarGroup, tvCarModel, tvMaterial, tvTicketType, tvTicketUser);
    }
    // Converts the stored id into its full resource name for the message; if tv_car_group and
    // tv_material are both absent, the search stopped at tv_car_group, so only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
