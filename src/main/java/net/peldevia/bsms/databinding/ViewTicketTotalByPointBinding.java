/*
 * Binds the view_ticket_total_by_point layout to eleven required children, one of which,
 * llFreight, is a LinearLayoutCompat container rather than a text view. inflate builds the tree
 * detached, optionally adds it to a parent, and passes the root to bind. bind resolves the ids in
 * alphabetical field order and builds the binding only when all are found. Otherwise it reports
 * the first missing id through a NullPointerException carrying the resource name. The root, also a
 * LinearLayoutCompat, is what getRoot returns and what callers add to or remove from a container.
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

public final class ViewTicketTotalByPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * A layout group rather than a text view, so callers can change it as a whole, for example its
   * visibility, through this reference.
   */
  @NonNull
  public final LinearLayoutCompat llFreight;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvMaterial;

  @NonNull
  public final AppCompatTextView tvTicketLoad;

  @NonNull
  public final AppCompatTextView tvTicketType;

  @NonNull
  public final AppCompatTextView tvTicketUnload;

  @NonNull
  public final AppCompatTextView tvTicketUser;

  /**
   * The argument order must match the call at the end of bind exactly. Several parameters share a
   * type, so swapping two of them would still compile but bind the wrong views.
   */
  private ViewTicketTotalByPointBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull LinearLayoutCompat llFreight, @NonNull AppCompatTextView tvCarModel,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDriver,
      @NonNull AppCompatTextView tvMaterial, @NonNull AppCompatTextView tvTicketLoad,
      @NonNull AppCompatTextView tvTicketType, @NonNull AppCompatTextView tvTicketUnload,
      @NonNull AppCompatTextView tvTicketUser) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.llFreight = llFreight;
    this.tvCarModel = tvCarModel;
    this.tvCarNum = tvCarNum;
    this.tvDriver = tvDriver;
    this.tvMaterial = tvMaterial;
    this.tvTicketLoad = tvTicketLoad;
    this.tvTicketType = tvTicketType;
    this.tvTicketUnload = tvTicketUnload;
    this.tvTicketUser = tvTicketUser;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayoutCompat type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketTotalByPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketTotalByPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root
    // that bind expects. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.view_ticket_total_by_point, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketTotalByPointBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_freight;
      // The lookup's generic type is taken from this variable, so the view found for ll_freight
      // must be a LinearLayoutCompat or the assignment throws ClassCastException.
      LinearLayoutCompat llFreight = ViewBindings.findChildViewById(rootView, id);
      if (llFreight == null) {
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

      // Each step updates id before its lookup, so the message after a break always names the step
      // that failed.
      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_material;
      AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_ticket_load;
      AppCompatTextView tvTicketLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketLoad == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      AppCompatTextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_ticket_unload;
      AppCompatTextView tvTicketUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketUnload == null) {
        break missingId;
      }

      id = R.id.tv_ticket_user;
      AppCompatTextView tvTicketUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketUser == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so the constructor never receives null.
      return new ViewTicketTotalByPointBinding((LinearLayoutCompat) rootView, btnReset, btnSure,
          llFreight, tvCarModel, tvCarNum, tvDriver, tvMaterial, tvTicketLoad, tvTicketType,
          tvTicketUnload, tvTicketUser);
    }
    // If tv_driver were the first id not found, the message would carry the resource name of
    // R.id.tv_driver, and the ids after it would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
