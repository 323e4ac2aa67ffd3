/*
 * Wraps the item_repair_device_detail layout so callers can reach its remark edit field and
 * problem text view as typed fields. Both inflate overloads end in bind, which looks up each child
 * by id once and builds the binding only if both are found. If either is missing, bind fails
 * immediately with the missing view's resource name.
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

import brameTra.fix.widget.MyEditTextView;

import net.peldevia.bsms.R;

public final class ItemRepairDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyEditTextView etRemark;

  @NonNull
  public final AppCompatTextView tvProblem;

  /**
   * Private, so the only way to create an instance is bind, which has already checked that neither
   * view is null.
   */
  private ItemRepairDeviceDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyEditTextView etRemark, @NonNull AppCompatTextView tvProblem) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives layout params from it, but attaching is kept false
    // here and done by addView below; with true, inflate would return the parent rather than the
    // row.
    View root = inflater.inflate(R.layout.item_repair_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairDeviceDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that was not
    // found. For example, if et_remark is found but tv_problem is not, the message names
    // tv_problem.
    missingId: {
      id = R.id.et_remark;
      MyEditTextView etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      AppCompatTextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayoutCompat; otherwise it
      // throws ClassCastException.
      return new ItemRepairDeviceDetailBinding((LinearLayoutCompat) rootView, etRemark, tvProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
