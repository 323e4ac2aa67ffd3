/*
 * Wraps the car selection layout, rooted at a LinearLayoutCompat, in typed references to its image
 * views, a text view, a RippleView and three RecyclerViews. Both inflate methods end in bind,
 * which finds each view by id in a fixed order. It throws on the first view that is missing and
 * otherwise builds the binding through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.fix.widget.RippleView;

import net.peldevia.bsms.R;

public final class ActivityTicketPrintCarSelect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final AppCompatTextView etName;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final RippleView imgWave;

  @NonNull
  public final RecyclerView rvLetter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvNumber;

  /**
   * Stores references only; bind is the only caller, and it guarantees that every argument is
   * non-null.
   */
  private ActivityTicketPrintCarSelect2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClear, @NonNull AppCompatTextView etName,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgCamera,
      @NonNull RippleView imgWave, @NonNull RecyclerView rvLetter, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvNumber) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etName = etName;
    this.img = img;
    this.imgCamera = imgCamera;
    this.imgWave = imgWave;
    this.rvLetter = rvLetter;
    this.rvList = rvList;
    this.rvNumber = rvNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketPrintCarSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters are generated for the root and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPrintCarSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters of its own type; attaching happens
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ticket_print_car_select_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPrintCarSelect2Binding bind(@NonNull View rootView) {
    int id;
    // Same pattern as above: id is updated before each lookup, so any break leaves it naming the
    // view that failed. Lookups run from btn_clear to rv_number, and the first one missing is the
    // one reported.
    missingId: {
      id = R.id.btn_clear;
      AppCompatImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_camera;
      AppCompatImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_wave;
      RippleView imgWave = ViewBindings.findChildViewById(rootView, id);
      if (imgWave == null) {
        break missingId;
      }

      id = R.id.rv_letter;
      RecyclerView rvLetter = ViewBindings.findChildViewById(rootView, id);
      if (rvLetter == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_number;
      RecyclerView rvNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat, or it throws even when all
      // eight child views were found.
      return new ActivityTicketPrintCarSelect2Binding((LinearLayoutCompat) rootView, btnClear, etName,
          img, imgCamera, imgWave, rvLetter, rvList, rvNumber);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
