/*
 * Wires the view_ticket_total_by_group layout to typed view references. The inflate overloads
 * build the view tree and pass its root to bind. bind resolves seven AppCompatTextView children by
 * id, among them tvCarNum, and hands them with the LinearLayoutCompat root to the private
 * constructor. A missing child makes bind throw, so every binding holds all seven views.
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

public final class ViewTicketTotalByGroupBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to LinearLayoutCompat, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every public view field here, set once in the constructor and non-null because bind
   * constructs only after all seven lookups succeed.
   */
  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvMaterial;

  @NonNull
  public final AppCompatTextView tvTicketType;

  @NonNull
  public final AppCompatTextView tvTicketUser;

  /**
   * Private, so instances come only through bind, which has already checked every view it passes.
   */
  private ViewTicketTotalByGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvCarModel, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvMaterial, @NonNull AppCompatTextView tvTicketType,
      @NonNull AppCompatTextView tvTicketUser) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.tvCarModel = tvCarModel;
    this.tvCarNum = tvCarNum;
    this.tvMaterial = tvMaterial;
    this.tvTicketType = tvTicketType;
    this.tvTicketUser = tvTicketUser;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayoutCompat so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root receives no parent-made layout params and stays detached.
   */
  @NonNull
  public static ViewTicketTotalByGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketTotalByGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation: the parent only shapes layout params, and the root comes
    // back itself. addView attaches it afterwards, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_ticket_total_by_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven required children in a fixed order and builds the binding only if every one
   * is found.
   */
  @NonNull
  public static ViewTicketTotalByGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_reset;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null for an id no view carries.
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      AppCompatTextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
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

      // Reached only after all seven lookups returned non-null.
      return new ViewTicketTotalByGroupBinding((LinearLayoutCompat) rootView, btnReset, btnSure,
          tvCarModel, tvCarNum, tvMaterial, tvTicketType, tvTicketUser);
    }
    // Turns the stored id into its full resource name for the message; if only tv_car_num is
    // absent, the search passes btn_reset, btn_sure and tv_car_model and reports tv_car_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
