/*
 * Binds the item_driver_info layout, a LinearLayoutCompat root with three required children:
 * btnCalendar and tvName, both text views, and the image view imgStatus. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks the children up in the order
 * btn_calendar, img_status, tv_name and builds an instance only if all three are found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class ItemDriverInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a text view, so the view with id btn_calendar must be an AppCompatTextView or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatTextView btnCalendar;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemDriverInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCalendar, @NonNull AppCompatImageView imgStatus,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnCalendar = btnCalendar;
    this.imgStatus = imgStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching waits for the check below, so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.item_driver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: with btn_calendar and img_status present and tv_name
    // missing, the break leaves id set to R.id.tv_name.
    missingId: {
      id = R.id.btn_calendar;
      AppCompatTextView btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDriverInfoBinding((LinearLayoutCompat) rootView, btnCalendar, imgStatus,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
