/*
 * Holds typed references to the six required child views of the view_ticket_total_by_group_shift
 * layout, so they are found once instead of searched for on each use. Both inflate overloads build
 * the view tree and pass its root to bind, and bind can also be given a tree inflated elsewhere.
 * bind looks up each child id in a fixed order and hands the results to the private constructor.
 * If any id is absent, no binding is built and a NullPointerException names the first missing id.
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

/**
 * Instances are built only through bind, so every public field is non-null and stays the same for
 * the life of the binding.
 */
public final class ViewTicketTotalByGroupShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvTicketType;

  @NonNull
  public final AppCompatTextView tvTicketUser;

  private ViewTicketTotalByGroupShiftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvCarModel, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvTicketType, @NonNull AppCompatTextView tvTicketUser) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.tvCarModel = tvCarModel;
    this.tvCarNum = tvCarNum;
    this.tvTicketType = tvTicketType;
    this.tvTicketUser = tvTicketUser;
  }

  /**
   * Returns the exact view that was passed to bind, typed as the layout's top-level
   * LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketTotalByGroupShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout attributes are not applied until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketTotalByGroupShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because attaching would make the inflater return the parent
    // rather than the inflated view, which bind needs. The parent still supplies layout params,
    // and the view is added by hand below.
    View root = inflater.inflate(R.layout.view_ticket_total_by_group_shift, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException on this
    // path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketTotalByGroupShiftBinding bind(@NonNull View rootView) {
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

      // The cast assumes the layout's top view is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ViewTicketTotalByGroupShiftBinding((LinearLayoutCompat) rootView, btnReset,
          btnSure, tvCarModel, tvCarNum, tvTicketType, tvTicketUser);
    }
    // id still holds the lookup that failed. For example, if btn_reset is found but btn_sure is
    // not, the name comes from R.id.btn_sure, and the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
