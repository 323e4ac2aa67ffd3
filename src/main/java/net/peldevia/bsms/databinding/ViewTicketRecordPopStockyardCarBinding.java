/*
 * Wires the view_ticket_record_pop_stockyard_car layout to typed view references. The two inflate
 * overloads build the view tree from the layout and both finish in bind. bind looks up seven
 * AppCompatTextView children by id and hands them, with the LinearLayoutCompat root, to the
 * private constructor. Every instance therefore holds a full set of views; if any child is
 * missing, bind throws rather than return a partly filled binding.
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

public final class ViewTicketRecordPopStockyardCarBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to this type, so a root of any other class
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This and the other public view fields are set once in the constructor and are non-null because
   * bind calls the constructor only after every lookup has succeeded.
   */
  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvMaterial;

  @NonNull
  public final AppCompatTextView tvStockyardName;

  @NonNull
  public final AppCompatTextView tvTicketCarGroup;

  @NonNull
  public final AppCompatTextView tvTicketUser;

  /**
   * Private, so instances come only from bind, which passes views it has already checked; the
   * constructor stores them without checking them again.
   */
  private ViewTicketRecordPopStockyardCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvCarModel, @NonNull AppCompatTextView tvMaterial,
      @NonNull AppCompatTextView tvStockyardName, @NonNull AppCompatTextView tvTicketCarGroup,
      @NonNull AppCompatTextView tvTicketUser) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.tvCarModel = tvCarModel;
    this.tvMaterial = tvMaterial;
    this.tvStockyardName = tvStockyardName;
    this.tvTicketCarGroup = tvTicketCarGroup;
    this.tvTicketUser = tvTicketUser;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayoutCompat, so callers get the root's
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-made layout params and stays detached until a caller
   * adds it somewhere.
   */
  @NonNull
  public static ViewTicketRecordPopStockyardCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketRecordPopStockyardCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the inflated
    // root, not the parent, is returned; addView then attaches it, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ticket_record_pop_stockyard_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and returns a binding only when all seven are found.
   */
  @NonNull
  public static ViewTicketRecordPopStockyardCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_reset;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and yields null when no view carries the id.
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

      id = R.id.tv_material;
      AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_stockyard_name;
      AppCompatTextView tvStockyardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockyardName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_car_group;
      AppCompatTextView tvTicketCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_ticket_user;
      AppCompatTextView tvTicketUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketUser == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new ViewTicketRecordPopStockyardCarBinding((LinearLayoutCompat) rootView, btnReset,
          btnSure, tvCarModel, tvMaterial, tvStockyardName, tvTicketCarGroup, tvTicketUser);
    }
    // Converts the numeric id into its full resource name for the message; if tv_material and
    // tv_ticket_user are both absent, the search stopped at tv_material, so only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
