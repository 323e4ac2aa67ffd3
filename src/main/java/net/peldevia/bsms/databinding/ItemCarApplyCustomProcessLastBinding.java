/*
 * Binds the item_car_apply_custom_process_last layout to an object holding its ConstraintLayout
 * root and three text views. Inflation and binding share one path: each inflate overload creates
 * the views, optionally adds them to a parent, and then calls bind. bind either returns a complete
 * instance or throws, so a caller never sees a partly filled one.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemCarApplyCustomProcessLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvApproval;

  @NonNull
  public final AppCompatTextView tvStep;

  private ItemCarApplyCustomProcessLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvApproval,
      @NonNull AppCompatTextView tvStep) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvApproval = tvApproval;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyCustomProcessLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyCustomProcessLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets the parent supply layout parameters
    // without adding the view twice. Attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.item_car_apply_custom_process_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyCustomProcessLastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored in id before its lookup, so that after a break the code below knows which
    // view was absent. Views after the first missing one are not searched.
    missingId: {
      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_approval;
      AppCompatTextView tvApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvApproval == null) {
        break missingId;
      }

      id = R.id.tv_step;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The view handed to bind has to be a ConstraintLayout; any other root type fails at this
      // cast.
      return new ItemCarApplyCustomProcessLastBinding((ConstraintLayout) rootView, tvAdd,
          tvApproval, tvStep);
    }
    // This line runs only after a break, turning the failing id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
