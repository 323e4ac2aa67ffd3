/*
 * Holds the root LinearLayout of the driver_select_content_layout layout with its radio button and
 * two text views. inflate always goes through bind. bind looks up the radio button, then the phone
 * text, then the title text. It stops at the first absent view and throws with that view's
 * resource name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DriverSelectContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private DriverSelectContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbSelect, @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbSelect = rbSelect;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverSelectContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverSelectContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment waits for the flag check below.
    View root = inflater.inflate(R.layout.driver_select_content_layout, parent, false);
    if (attachToParent) {
      // Attachment happens only on request, and with a null parent it would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverSelectContentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Because of this order, an absent rb_select is reported even when the two text views are
      // also absent.
      id = R.id.rb_select;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws a ClassCastException.
      return new DriverSelectContentLayoutBinding((LinearLayout) rootView, rbSelect, tvPhone,
          tvTitle);
    }
    // The id still holds the value of the lookup that failed, so the resource name names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
