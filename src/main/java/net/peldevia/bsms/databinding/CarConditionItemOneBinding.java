/*
 * Holds typed references to the views of the car_condition_item_one layout: a LinearLayout root, a
 * plain View ivNull and a TextView tvTitle. Both inflate overloads end in bind, and bind can also
 * take a view that was inflated elsewhere; it looks up each child by id and fails at once with the
 * missing id's resource name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class CarConditionItemOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivNull;

  @NonNull
  public final TextView tvTitle;

  private CarConditionItemOneBinding(@NonNull LinearLayout rootView, @NonNull View ivNull,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNull = ivNull;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarConditionItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarConditionItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent instead of this layout's root, so
    // attaching is done by hand below and bind still receives the root; the parent here only
    // supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.car_condition_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarConditionItemOneBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that came back
    // null, and the message names that one.
    missingId: {
      id = R.id.iv_null;
      View ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CarConditionItemOneBinding((LinearLayout) rootView, ivNull, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
