/*
 * Keeps direct references to the three text views of the item_car_apply_custom_process_first
 * layout, so callers reach them without searching the view tree again. Both inflate overloads
 * build the layout and pass its root to bind, which finds each required child by id and wraps them
 * in a new instance. The constructor is private, so instances come only from bind, and every field
 * is final and set once there.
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

public final class ItemCarApplyCustomProcessFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvApproval;

  @NonNull
  public final AppCompatTextView tvStep;

  private ItemCarApplyCustomProcessFirstBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCarApplyCustomProcessFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyCustomProcessFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the new root, but attaching is left
    // to the flag below. With attachToParent true, the parent must be non-null, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.item_car_apply_custom_process_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyCustomProcessFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first missing view breaks out of this block with id
    // still holding its id. If tv_add and tv_approval exist but tv_step does not, the error names
    // the tv_step resource.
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

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all three lookups succeed.
      return new ItemCarApplyCustomProcessFirstBinding((ConstraintLayout) rootView, tvAdd,
          tvApproval, tvStep);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the exception
    // message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
