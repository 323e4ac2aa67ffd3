/*
 * Inflates or wraps the item_car_apply_custom_process_mid layout and keeps typed references to its
 * root and five child views. Both inflate overloads finish in bind, which looks the children up by
 * id in a fixed order. bind stops at the first child it cannot find and throws a
 * NullPointerException that names it. The fields are set once in the private constructor, so an
 * instance stays tied to one view tree.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;

public final class ItemCarApplyCustomProcessMidBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final AppCompatTextView tvAdd;

    @NonNull
    public final AppCompatTextView tvApproval;

    @NonNull
    public final AppCompatTextView tvStep;

    private ItemCarApplyCustomProcessMidBinding(@NonNull ConstraintLayout rootView,
        @NonNull View lineBottom, @NonNull View lineTop, @NonNull AppCompatTextView tvAdd,
        @NonNull AppCompatTextView tvApproval, @NonNull AppCompatTextView tvStep) {
      this.rootView = rootView;
      this.lineBottom = lineBottom;
      this.lineTop = lineTop;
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
    public static ItemCarApplyCustomProcessMidBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarApplyCustomProcessMidBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false even when attaching keeps the return value as the inflated layout root
      // rather than the parent, which is the view bind must receive.
      View root = inflater.inflate(R.layout.item_car_apply_custom_process_mid, parent, false);
      // With attachToParent true, parent must not be null, or addView throws.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemCarApplyCustomProcessMidBinding bind(@NonNull View rootView) {
      // id holds the view being looked up, so a missing one can be named below.
      int id;
      // A failed lookup breaks out of this labeled block with id still holding the missing view;
      // if line_top and tv_add were both absent, line_bottom passes, line_top fails first and is
      // the only one reported.
      missingId: {
        id = R.id.line_bottom;
        View lineBottom = ViewBindings.findChildViewById(rootView, id);
        if (lineBottom == null) {
          break missingId;
        }

        id = R.id.line_top;
        View lineTop = ViewBindings.findChildViewById(rootView, id);
        if (lineTop == null) {
          break missingId;
        }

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

        // Throws ClassCastException if rootView is not a ConstraintLayout.
        return new ItemCarApplyCustomProcessMidBinding((ConstraintLayout) rootView, lineBottom,
            lineTop, tvAdd, tvApproval, tvStep);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
