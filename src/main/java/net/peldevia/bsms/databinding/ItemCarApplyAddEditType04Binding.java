/*
 * Binds layout item_car_apply_add_edit_type_04 to btnLocate, etPlace, tvTips and tvTitle under a
 * LinearLayoutCompat root; it differs from the _04_04 binding only by the extra tvTips field. The
 * inflate overloads inflate the layout and pass its root to bind, which checks each child in turn
 * and throws on the first missing one, so any binding it returns has all four fields set.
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

public final class ItemCarApplyAddEditType04Binding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnLocate;

  @NonNull
  public final MyEditTextView etPlace;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCarApplyAddEditType04Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnLocate, @NonNull MyEditTextView etPlace,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLocate = btnLocate;
    this.etPlace = etPlace;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyAddEditType04Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyAddEditType04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; passing attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_car_apply_add_edit_type_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyAddEditType04Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.btn_locate;
      AppCompatTextView btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.et_place;
      MyEditTextView etPlace = ViewBindings.findChildViewById(rootView, id);
      if (etPlace == null) {
        break missingId;
      }

      // Reached only after btn_locate and et_place were found; a missing tv_tips is reported even
      // if tv_title is also absent.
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

      // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException.
      return new ItemCarApplyAddEditType04Binding((LinearLayoutCompat) rootView, btnLocate, etPlace,
          tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing id's resource name, for example the name of R.id.tv_tips
    // when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
