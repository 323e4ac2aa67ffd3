/*
 * Binds item_car_apply_add_edit_type_01_01, a LinearLayoutCompat row holding a title text view, a
 * select text view and a MyEditTextView input. inflate creates the row and hands its root to bind.
 * bind requires btn_select, et_input and tv_title, checked in that order, and builds the binding
 * only if all three exist. A missing child produces a NullPointerException naming its resource.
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

/**
 * A view binding class for the item_car_apply_add_edit_type_01_01.xml.
 */
public final class ItemCarApplyAddEditType0101Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSelect;

  /**
   * findChildViewById's result is cast to MyEditTextView when assigned in bind, so the view under
   * et_input must be that type or bind throws ClassCastException.
   */
  @NonNull
  public final MyEditTextView etInput;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCarApplyAddEditType0101Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSelect, @NonNull MyEditTextView etInput,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyAddEditType0101Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyAddEditType0101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this row's root; the parent only supplies
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.item_car_apply_add_edit_type_01_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyAddEditType0101Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.btn_select;
      AppCompatTextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new ItemCarApplyAddEditType0101Binding((LinearLayoutCompat) rootView, btnSelect,
          etInput, tvTitle);
    }
    // id is the first ID in lookup order that was not found. For example, with both et_input and
    // tv_title absent, et_input is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
