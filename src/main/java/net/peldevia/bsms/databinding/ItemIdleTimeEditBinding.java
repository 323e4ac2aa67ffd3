/*
 * Binds the item_idle_time_edit layout, which has a MyEditTextView under et_minute in place of
 * item_idle_time's tv_minute TextView. The root LinearLayoutCompat serves as both rootView and bg.
 * bind finds et_minute, tv_minute_tips and tv_text by ID, in that order. It throws a
 * NullPointerException naming the first one missing; otherwise it returns the filled binding.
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

public final class ItemIdleTimeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same view as rootView, since bind casts the root once for each.
   */
  @NonNull
  public final LinearLayoutCompat bg;

  @NonNull
  public final MyEditTextView etMinute;

  @NonNull
  public final AppCompatTextView tvMinuteTips;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemIdleTimeEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bg, @NonNull MyEditTextView etMinute,
      @NonNull AppCompatTextView tvMinuteTips, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.bg = bg;
    this.etMinute = etMinute;
    this.tvMinuteTips = tvMinuteTips;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdleTimeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdleTimeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated item, not the parent, is returned and bound. With
    // attachToParent true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.item_idle_time_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdleTimeEditBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayoutCompat throws ClassCastException here, before any child
    // lookup runs.
    LinearLayoutCompat bg = (LinearLayoutCompat) rootView;
    int id;
    missingId: {
      id = R.id.et_minute;
      MyEditTextView etMinute = ViewBindings.findChildViewById(rootView, id);
      if (etMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute_tips;
      AppCompatTextView tvMinuteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteTips == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemIdleTimeEditBinding((LinearLayoutCompat) rootView, bg, etMinute, tvMinuteTips,
          tvText);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
