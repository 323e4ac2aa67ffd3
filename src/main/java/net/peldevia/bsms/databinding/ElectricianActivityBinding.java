/*
 * Binds the electrician screen layout, holding a list view, four SelectDownView controls, a title
 * bar and a text view. The inflate overloads load the layout and pass the root to bind. bind looks
 * each child up by ID in a fixed order, then builds the binding. If a child is not found, bind
 * throws a NullPointerException that names the first missing ID. The root must be a LinearLayout,
 * and all references are final once constructed.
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

public final class ElectricianActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind produces it with a cast, so a root of another view type throws
   * ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView alvElectrician;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownCarGroup;

  @NonNull
  public final SelectDownView sunDownDriver;

  @NonNull
  public final SelectDownView sunDownTime;

  /**
   * Typed as RelativeLayout because bind assigns the lookup of R.id.title to a RelativeLayout
   * variable. A view of another class under that ID fails the cast.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvOpera;

  private ElectricianActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView alvElectrician, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownCarGroup, @NonNull SelectDownView sunDownDriver,
      @NonNull SelectDownView sunDownTime, @NonNull RelativeLayout title,
      @NonNull TextView tvOpera) {
    this.rootView = rootView;
    this.alvElectrician = alvElectrician;
    this.sunDownCar = sunDownCar;
    this.sunDownCarGroup = sunDownCarGroup;
    this.sunDownDriver = sunDownDriver;
    this.sunDownTime = sunDownTime;
    this.title = title;
    this.tvOpera = tvOpera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectricianActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation, but attaching is done by the explicit
   * addView. attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static ElectricianActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.electrician_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricianActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so whichever null check breaks out, id holds that view's
    // ID for the message below.
    missingId: {
      id = R.id.alv_electrician;
      AutoListView alvElectrician = ViewBindings.findChildViewById(rootView, id);
      if (alvElectrician == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      // The four SelectDownView lookups are separate IDs. A layout change that renames one of them
      // causes bind to fail at that ID rather than skip it.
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

      return new ElectricianActivityBinding((LinearLayout) rootView, alvElectrician, sunDownCar,
          sunDownCarGroup, sunDownDriver, sunDownTime, title, tvOpera);
    }
    // The numeric ID is converted to its resource name. For example, if sun_down_driver is absent,
    // the message ends with id/sun_down_driver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
