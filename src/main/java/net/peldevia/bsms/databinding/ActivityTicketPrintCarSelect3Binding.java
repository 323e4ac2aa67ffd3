/*
 * Wraps the activity_ticket_print_car_select_3 layout so callers reach its eight required child
 * views through typed final fields instead of repeated lookups. Either inflate overload creates
 * the view tree and hands it to bind. bind finds every child by id, stops at the first one that is
 * absent, and otherwise builds the instance through the private constructor. The root must be a
 * LinearLayoutCompat, because bind casts it to that type.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityTicketPrintCarSelect3Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot, so the root and the public children always come from
   * the same bind call.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final ConstraintLayout llKeyword;

  @NonNull
  public final RecyclerView rvLetter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvNumber;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all eight
   * lookups have returned non-null views.
   */
  private ActivityTicketPrintCarSelect3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClear, @NonNull AppCompatEditText etName,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgCamera,
      @NonNull ConstraintLayout llKeyword, @NonNull RecyclerView rvLetter,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvNumber) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etName = etName;
    this.img = img;
    this.imgCamera = imgCamera;
    this.llKeyword = llKeyword;
    this.rvLetter = rvLetter;
    this.rvList = rvList;
    this.rvNumber = rvNumber;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayoutCompat, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build layout params for the root,
   * so the root's layout_ attributes from the XML are not applied. Use the three-argument form
   * when the container is known.
   */
  @NonNull
  public static ActivityTicketPrintCarSelect3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPrintCarSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create matching layout params but leaves
    // attaching to the next step. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ticket_print_car_select_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPrintCarSelect3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so when a check breaks out of this block, id still
    // holds the id that was not found and the lines after the block can name it.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both et_name and img are
      // absent, only et_name is reported.
      id = R.id.btn_clear;
      AppCompatImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_keyword;
      ConstraintLayout llKeyword = ViewBindings.findChildViewById(rootView, id);
      if (llKeyword == null) {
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

      // Throws ClassCastException if the root passed in is not a LinearLayoutCompat, even when all
      // eight children were found.
      return new ActivityTicketPrintCarSelect3Binding((LinearLayoutCompat) rootView, btnClear,
          etName, img, imgCamera, llKeyword, rvLetter, rvList, rvNumber);
    }
    // getResourceName returns the full name, of the form package:id/rv_list, and the exception
    // message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
