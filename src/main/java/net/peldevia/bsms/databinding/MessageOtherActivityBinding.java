/*
 * Holds typed references to the views of the message_other_activity layout. Either inflate
 * overload inflates the layout and passes its root to bind. bind finds each of the eight required
 * views by id in a fixed order, and calls the private constructor only when all of them were
 * found. A missing view stops bind with an exception naming its id, and an instance holds nothing
 * beyond final view references.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class MessageOtherActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind builds one only after all
   * lookups succeed.
   */
  @NonNull
  public final AutoListView alvOther;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownCarGroup;

  @NonNull
  public final SelectDownView sunDownDriver;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvOpera;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only caller, which guarantees the null checks ran first.
   */
  private MessageOtherActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView alvOther, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownCarGroup, @NonNull SelectDownView sunDownDriver,
      @NonNull SelectDownView sunDownTime, @NonNull RelativeLayout title, @NonNull TextView tvOpera,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alvOther = alvOther;
    this.sunDownCar = sunDownCar;
    this.sunDownCarGroup = sunDownCarGroup;
    this.sunDownDriver = sunDownDriver;
    this.sunDownTime = sunDownTime;
    this.title = title;
    this.tvOpera = tvOpera;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageOtherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes
    // on the root take no effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageOtherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root LayoutParams suited to that
    // parent. Attaching is left to the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.message_other_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageOtherActivityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.alv_other;
      AutoListView alvOther = ViewBindings.findChildViewById(rootView, id);
      if (alvOther == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_car_group;
      SelectDownView sunDownCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCarGroup == null) {
        break missingId;
      }

      id = R.id.sun_down_driver;
      SelectDownView sunDownDriver = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDriver == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_opera;
      TextView tvOpera = ViewBindings.findChildViewById(rootView, id);
      if (tvOpera == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root fails here
      // with a ClassCastException.
      return new MessageOtherActivityBinding((LinearLayout) rootView, alvOther, sunDownCar,
          sunDownCarGroup, sunDownDriver, sunDownTime, title, tvOpera, tvTitle);
    }
    // Lookups run in a fixed order, so only the first missing id is reported. If title and
    // tv_opera were both absent, the message names title, in the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
