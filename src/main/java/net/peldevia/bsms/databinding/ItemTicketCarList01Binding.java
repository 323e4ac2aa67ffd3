/*
 * Wraps the item_ticket_car_list_01 layout, keeping its root ConstraintLayout and five children in
 * final fields: an image button, a LinearLayoutCompat and three text views. inflate builds the
 * tree and hands it to bind. bind looks up every child in a fixed order, stopping at the first one
 * it cannot find, and builds the binding only once all five are present. The fields hold
 * references to the found views, so changes made through them show in the displayed row.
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

public final class ItemTicketCarList01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final LinearLayoutCompat llCarModel;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvGroup;

  private ItemTicketCarList01Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnMore, @NonNull LinearLayoutCompat llCarModel,
      @NonNull AppCompatTextView tvCarModel, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvGroup) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.llCarModel = llCarModel;
    this.tvCarModel = tvCarModel;
    this.tvCarNum = tvCarNum;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketCarList01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketCarList01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters on the root. The explicit
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_car_list_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketCarList01Binding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The five lookups run in the order btn_more, ll_car_model, tv_car_model, tv_car_num,
    // tv_group, and each one sets id before it searches. If only tv_group is absent, the first
    // four succeed, id ends as R.id.tv_group, and the exception names exactly that view.
    missingId: {
      id = R.id.btn_more;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.ll_car_model;
      LinearLayoutCompat llCarModel = ViewBindings.findChildViewById(rootView, id);
      if (llCarModel == null) {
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

      id = R.id.tv_group;
      AppCompatTextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The five children are passed
      // in the same order as the constructor's parameters.
      return new ItemTicketCarList01Binding((ConstraintLayout) rootView, btnMore, llCarModel,
          tvCarModel, tvCarNum, tvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
