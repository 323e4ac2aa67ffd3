/*
 * Holds typed references into the activity_help_upload_course layout: a LinearLayoutCompat root
 * with a commit button, two edit fields for car brand and model, a picture RecyclerView and a car
 * type text. Inflation goes through inflate, which defers to bind. bind resolves the five ids in
 * order and throws on the first one missing, so every field is set once the binding is returned.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityHelpUploadCourseBinding implements ViewBinding {
  /**
   * Exposed by getRoot. bind casts the view it receives to this type without checking it first.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatEditText etCarBrand;

  @NonNull
  public final AppCompatEditText etCarModel;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvCarType;

  private ActivityHelpUploadCourseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatEditText etCarBrand,
      @NonNull AppCompatEditText etCarModel, @NonNull RecyclerView rvPic,
      @NonNull AppCompatTextView tvCarType) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etCarBrand = etCarBrand;
    this.etCarModel = etCarModel;
    this.rvPic = rvPic;
    this.tvCarType = tvCarType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpUploadCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached and unparented, so the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpUploadCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this call returns it directly. The addView below
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_upload_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpUploadCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing.
      // btn_commit is checked first.
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_car_brand;
      AppCompatEditText etCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (etCarBrand == null) {
        break missingId;
      }

      id = R.id.et_car_model;
      AppCompatEditText etCarModel = ViewBindings.findChildViewById(rootView, id);
      if (etCarModel == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      // Only reached after all five views were found, so no field of the new binding is null.
      return new ActivityHelpUploadCourseBinding((LinearLayoutCompat) rootView, btnCommit,
          etCarBrand, etCarModel, rvPic, tvCarType);
    }
    // id keeps the value it had at the failing break. For example, if et_car_model is the first
    // view missing, the message names R.id.et_car_model, and rv_pic and tv_car_type are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
