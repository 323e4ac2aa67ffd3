/*
 * Binds layout item_car_apply_add_edit_type_05_05, a LinearLayoutCompat root with etInput and
 * tvTitle. inflate inflates the layout and calls bind, which looks up both children and throws a
 * NullPointerException naming the first one absent, so a returned binding has both fields set.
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

public final class ItemCarApplyAddEditType0505Binding implements ViewBinding {
  /**
   * Returned by getRoot; etInput and tvTitle were found beneath this view.
   */
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyEditTextView etInput;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCarApplyAddEditType0505Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyEditTextView etInput, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyAddEditType0505Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyAddEditType0505Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added below when it is true, so a
    // non-null parent is then required.
    View root = inflater.inflate(R.layout.item_car_apply_add_edit_type_05_05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyAddEditType0505Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.et_input;
      MyEditTextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new ItemCarApplyAddEditType0505Binding((LinearLayoutCompat) rootView, etInput,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with et_input present but tv_title absent, the message ends with the resource
    // name of R.id.tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
