/*
 * Binds an outgoing-car list item: a LinearLayoutCompat root holding two image views and five text
 * views. Both inflate overloads inflate the layout and delegate to bind. bind resolves all seven
 * children in a fixed order and returns them in a holder, or throws a NullPointerException naming
 * the first id it could not find. Fields are final and set only in the private constructor, so
 * bind and inflate are the only ways to get an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTicketOutCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvProject;

  @NonNull
  public final AppCompatTextView tvPz;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ItemTicketOutCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgSelect,
      @NonNull AppCompatTextView tvCarModel, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvProject, @NonNull AppCompatTextView tvPz,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.img = img;
    this.imgSelect = imgSelect;
    this.tvCarModel = tvCarModel;
    this.tvCarNum = tvCarNum;
    this.tvProject = tvProject;
    this.tvPz = tvPz;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketOutCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketOutCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does so only when asked, so attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.item_ticket_out_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketOutCarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // Lookup order is img, img_select, tv_car_model, tv_car_num, tv_project, tv_pz, tv_status; a
    // layout missing only tv_pz and tv_status reports tv_pz, because the first break leaves the
    // block before tv_status is tried.
    missingId: {
      id = R.id.img;
      // The lookup takes its type from the assignment, so a view under img that is not an
      // AppCompatImageView throws ClassCastException here instead of reaching the missing-view
      // message.
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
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

      id = R.id.tv_project;
      AppCompatTextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_pz;
      AppCompatTextView tvPz = ViewBindings.findChildViewById(rootView, id);
      if (tvPz == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found and fails if the root is not a
      // LinearLayoutCompat.
      return new ItemTicketOutCarBinding((LinearLayoutCompat) rootView, img, imgSelect, tvCarModel,
          tvCarNum, tvProject, tvPz, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
