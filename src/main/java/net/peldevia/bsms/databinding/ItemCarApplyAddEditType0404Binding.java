/*
 * Binds layout item_car_apply_add_edit_type_04_04, a LinearLayoutCompat root with btnLocate,
 * etPlace and tvTitle. Both inflate overloads end in bind, which looks the three children up by id
 * and throws a NullPointerException naming the first one not found.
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

public final class ItemCarApplyAddEditType0404Binding implements ViewBinding {
  /**
   * Exposed through getRoot; the three child fields were all found beneath it.
   */
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnLocate;

  @NonNull
  public final MyEditTextView etPlace;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCarApplyAddEditType0404Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnLocate, @NonNull MyEditTextView etPlace,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLocate = btnLocate;
    this.etPlace = etPlace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyAddEditType0404Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyAddEditType0404Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added to parent below only when attachToParent
    // is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.item_car_apply_add_edit_type_04_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyAddEditType0404Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    // Lookup order is btn_locate, et_place, tv_title; with several absent, the earliest one in
    // this order is named.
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs a LinearLayoutCompat root, otherwise the cast throws ClassCastException.
      return new ItemCarApplyAddEditType0404Binding((LinearLayoutCompat) rootView, btnLocate, etPlace,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a root lacking et_place throws with a message ending in the resource name for
    // R.id.et_place.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
