/*
 * Binds the item_vehicle_batch_switch layout, a LinearLayoutCompat root with one required text
 * view for a switch name. inflate creates the tree and passes it to bind. bind returns the binding
 * if tv_switch_name is found and otherwise throws with that id's resource name.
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

import net.peldevia.bsms.R;

public final class ItemVehicleBatchSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvSwitchName;

  private ItemVehicleBatchSwitchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvSwitchName) {
    this.rootView = rootView;
    this.tvSwitchName = tvSwitchName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBatchSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBatchSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens through addView, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_batch_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBatchSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the only way into the throw below is a missing tv_switch_name.
    missingId: {
      id = R.id.tv_switch_name;
      AppCompatTextView tvSwitchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchName == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException if the layout's root is
      // another type.
      return new ItemVehicleBatchSwitchBinding((LinearLayoutCompat) rootView, tvSwitchName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
