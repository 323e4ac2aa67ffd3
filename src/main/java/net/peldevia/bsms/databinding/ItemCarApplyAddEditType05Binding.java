/*
 * Binds layout item_car_apply_add_edit_type_05 to etInput, tvTips and tvTitle under a
 * LinearLayoutCompat root; it has the _05_05 binding's fields plus tvTips. Both inflate overloads
 * end in bind, which looks each child up by id in turn and throws on the first one missing, so it
 * never returns a binding with a null field.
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

public final class ItemCarApplyAddEditType05Binding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyEditTextView etInput;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCarApplyAddEditType05Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyEditTextView etInput, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyAddEditType05Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyAddEditType05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachment happens below only if attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_apply_add_edit_type_05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyAddEditType05Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    // Order is et_input, tv_tips, tv_title; only the first absent one in this order is reported.
    missingId: {
      id = R.id.et_input;
      MyEditTextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCarApplyAddEditType05Binding((LinearLayoutCompat) rootView, etInput, tvTips,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a root lacking tv_tips throws here with a message ending in the resource name
    // for R.id.tv_tips, even if tv_title is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
