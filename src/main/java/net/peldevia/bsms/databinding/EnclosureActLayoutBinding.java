/*
 * Binds the enclosure screen layout, holding a list view, four SelectDownView controls, a title
 * bar and a text view. The inflate overloads load the layout and pass its root to bind. bind
 * resolves each child by ID in a fixed order, then constructs the instance. The first child that
 * cannot be found ends binding with a NullPointerException carrying its resource name. The root is
 * cast to LinearLayout, and every reference is final after construction.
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

public final class EnclosureActLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a LinearLayout, or
   * binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.alv_electrician_2, the only list ID this binding looks up.
   */
  @NonNull
  public final AutoListView alvElectrician2;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownCarGroup;

  @NonNull
  public final SelectDownView sunDownFilter;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvOpera;

  private EnclosureActLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView alvElectrician2, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownCarGroup, @NonNull SelectDownView sunDownFilter,
      @NonNull SelectDownView sunDownTime, @NonNull RelativeLayout title,
      @NonNull TextView tvOpera) {
    this.rootView = rootView;
    this.alvElectrician2 = alvElectrician2;
    this.sunDownCar = sunDownCar;
    this.sunDownCarGroup = sunDownCarGroup;
    this.sunDownFilter = sunDownFilter;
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
  public static EnclosureActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent only gives the root correct layout parameters; adding it to the parent is
   * left to the explicit addView. That call needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static EnclosureActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enclosure_act_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnclosureActLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned ahead of each lookup. Whichever check breaks, the code after the block
    // reads id to name the absent view.
    missingId: {
      id = R.id.alv_electrician_2;
      AutoListView alvElectrician2 = ViewBindings.findChildViewById(rootView, id);
      if (alvElectrician2 == null) {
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

      id = R.id.sun_down_filter;
      // Compared with the electrician layout's set of selectors, this one looks up
      // sun_down_filter; the other three selector IDs are shared.
      SelectDownView sunDownFilter = ViewBindings.findChildViewById(rootView, id);
      if (sunDownFilter == null) {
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

      return new EnclosureActLayoutBinding((LinearLayout) rootView, alvElectrician2, sunDownCar,
          sunDownCarGroup, sunDownFilter, sunDownTime, title, tvOpera);
    }
    // The ID becomes a package:type/entry name. For example, a missing tv_opera yields a message
    // ending in id/tv_opera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
