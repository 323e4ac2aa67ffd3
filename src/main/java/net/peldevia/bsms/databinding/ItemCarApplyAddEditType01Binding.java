/*
 * Binds the views of layout item_car_apply_add_edit_type_01 to typed fields: a LinearLayoutCompat
 * root with btnSelect, etInput, tvTips and tvTitle. Both inflate overloads end in bind, and bind
 * can also take an existing root directly. bind looks up each required child by id and throws on
 * the first one missing, so a returned binding has every field non-null.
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

public final class ItemCarApplyAddEditType01Binding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSelect;

  @NonNull
  public final MyEditTextView etInput;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCarApplyAddEditType01Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSelect, @NonNull MyEditTextView etInput,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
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
  public static ItemCarApplyAddEditType01Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyAddEditType01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is attached by hand below, and passing true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_car_apply_add_edit_type_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyAddEditType01Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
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

      // The cast needs the layout's top view to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException.
      return new ItemCarApplyAddEditType01Binding((LinearLayoutCompat) rootView, btnSelect, etInput,
          tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btn_select is found but et_input is not, id still holds R.id.et_input and
    // the message ends with that id's resource name, of the form package:id/et_input.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
