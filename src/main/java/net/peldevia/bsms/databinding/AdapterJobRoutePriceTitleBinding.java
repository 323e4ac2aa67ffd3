/*
 * Holds typed references to the views of the adapter_job_route_price_title layout: a LinearLayout
 * root and six TextViews, including tvShipType. An instance comes only from bind, reached directly
 * or through either inflate overload. bind throws unless every one of the six child ids resolves.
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

public final class AdapterJobRoutePriceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusPercent;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvShipType;

  @NonNull
  public final TextView tvShipment;

  @NonNull
  public final TextView tvUnloading;

  /**
   * Private, so instances are created only by bind after all lookups have succeeded; the fields
   * are final and are never reassigned afterwards.
   */
  private AdapterJobRoutePriceTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBonus, @NonNull TextView tvBonusPercent, @NonNull TextView tvLoading,
      @NonNull TextView tvShipType, @NonNull TextView tvShipment, @NonNull TextView tvUnloading) {
    this.rootView = rootView;
    this.tvBonus = tvBonus;
    this.tvBonusPercent = tvBonusPercent;
    this.tvLoading = tvLoading;
    this.tvShipType = tvShipType;
    this.tvShipment = tvShipment;
    this.tvUnloading = tvUnloading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJobRoutePriceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJobRoutePriceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attachToRoot is false, so the inflater can build layout params
    // suited to that parent for the root view.
    View root = inflater.inflate(R.layout.adapter_job_route_price_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJobRoutePriceTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step stores the id before searching, so breaking out leaves the failing id behind. For
    // example, with tv_ship_type absent the block exits at the fourth lookup and the thrown
    // message names tv_ship_type.
    missingId: {
      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_bonus_percent;
      TextView tvBonusPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPercent == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_ship_type;
      TextView tvShipType = ViewBindings.findChildViewById(rootView, id);
      if (tvShipType == null) {
        break missingId;
      }

      id = R.id.tv_shipment;
      TextView tvShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvShipment == null) {
        break missingId;
      }

      id = R.id.tv_unloading;
      TextView tvUnloading = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloading == null) {
        break missingId;
      }

      return new AdapterJobRoutePriceTitleBinding((LinearLayout) rootView, tvBonus, tvBonusPercent,
          tvLoading, tvShipType, tvShipment, tvUnloading);
    }
    // getResourceName yields a string such as package:id/tv_ship_type. If the id itself is unknown
    // to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
