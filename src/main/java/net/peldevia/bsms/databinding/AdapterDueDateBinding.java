/*
 * Gathers the seven views of the adapter_due_date layout, three ImageViews, one nested
 * LinearLayout and three TextViews, under a LinearLayout root. Each inflate overload builds the
 * view tree and hands the root to bind. bind walks the ids in a fixed order and returns a fully
 * populated binding only if every view is present. Otherwise it throws NullPointerException
 * carrying the resource name of the first absent id, so a layout edit that drops or renames any of
 * these ids breaks at bind time rather than later in use.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterDueDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * im_view and image are distinct ids, so imView and image are two different ImageViews.
   */
  @NonNull
  public final ImageView imView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageInspect;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvInspectDueDate;

  @NonNull
  public final TextView tvInsuranceDueDate;

  /**
   * Only bind calls this, with seven views it has already null-checked.
   */
  private AdapterDueDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imView,
      @NonNull ImageView image, @NonNull ImageView imageInspect,
      @NonNull LinearLayout llInsurance, @NonNull TextView tvCarNum,
      @NonNull TextView tvInspectDueDate, @NonNull TextView tvInsuranceDueDate) {
    this.rootView = rootView;
    this.imView = imView;
    this.image = image;
    this.imageInspect = imageInspect;
    this.llInsurance = llInsurance;
    this.tvCarNum = tvCarNum;
    this.tvInspectDueDate = tvInspectDueDate;
    this.tvInsuranceDueDate = tvInsuranceDueDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDueDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view tree; the root's layout_ attributes get no LayoutParams without a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the manual addView below runs only for
    // attachToParent true and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_due_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDueDateBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the failure path can name the missing view.
    int id;
    missingId: {
      // Seven lookups follow in this order; the first null ends the block, so later ids are never
      // queried after a failure.
      id = R.id.im_view;
      ImageView imView = ViewBindings.findChildViewById(rootView, id);
      if (imView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Example: if image_inspect were absent, im_view and image would already be found, id would
      // equal R.id.image_inspect, and the exception would name image_inspect.
      id = R.id.image_inspect;
      ImageView imageInspect = ViewBindings.findChildViewById(rootView, id);
      if (imageInspect == null) {
        break missingId;
      }

      id = R.id.ll_insurance;
      // A ll_insurance view that is not a LinearLayout throws ClassCastException on this
      // assignment, since findChildViewById casts without checking.
      LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_inspect_due_date;
      TextView tvInspectDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectDueDate == null) {
        break missingId;
      }

      id = R.id.tv_insurance_due_date;
      TextView tvInsuranceDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDueDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AdapterDueDateBinding((LinearLayout) rootView, imView, image, imageInspect,
          llInsurance, tvCarNum, tvInspectDueDate, tvInsuranceDueDate);
    }
    // Runs only after a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
