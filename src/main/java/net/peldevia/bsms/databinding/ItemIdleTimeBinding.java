/*
 * Binds the item_idle_time layout, a LinearLayoutCompat root holding a tv_minute TextView and two
 * AppCompatTextView children. inflate creates the tree and passes it to bind. bind takes the root
 * itself as bg and looks up the other three by ID, throwing a NullPointerException with the first
 * missing ID's name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemIdleTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, so changes made through bg and through getRoot act on
   * one view.
   */
  @NonNull
  public final LinearLayoutCompat bg;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final AppCompatTextView tvMinuteTips;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemIdleTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bg, @NonNull TextView tvMinute,
      @NonNull AppCompatTextView tvMinuteTips, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.bg = bg;
    this.tvMinute = tvMinute;
    this.tvMinuteTips = tvMinuteTips;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_idle_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdleTimeBinding bind(@NonNull View rootView) {
    // bg is the root itself. findChildViewById skips the root, so a lookup by ID could not return
    // it, and a cast is used instead.
    LinearLayoutCompat bg = (LinearLayoutCompat) rootView;
    int id;
    missingId: {
      // Lookups run in the order tv_minute, tv_minute_tips, tv_text. If tv_minute_tips and tv_text
      // are both absent, id holds tv_minute_tips at the break, so that name is reported.
      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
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

      return new ItemIdleTimeBinding((LinearLayoutCompat) rootView, bg, tvMinute, tvMinuteTips,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
