/*
 * Binds the adapter_job_route_price layout to six typed TextView references plus its LinearLayout
 * root. Callers either inflate the layout through one of the two inflate methods or hand an
 * already inflated view to bind. Both paths end in bind, which checks every required view before
 * constructing the object, so a returned instance never holds a null field.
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

public final class AdapterJobRoutePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusPercent;

  @NonNull
  public final TextView tvIsDefault;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvShipment;

  @NonNull
  public final TextView tvUnloading;

  private AdapterJobRoutePriceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBonus,
      @NonNull TextView tvBonusPercent, @NonNull TextView tvIsDefault,
      @NonNull TextView tvLoading, @NonNull TextView tvShipment, @NonNull TextView tvUnloading) {
    this.rootView = rootView;
    this.tvBonus = tvBonus;
    this.tvBonusPercent = tvBonusPercent;
    this.tvIsDefault = tvIsDefault;
    this.tvLoading = tvLoading;
    this.tvShipment = tvShipment;
    this.tvUnloading = tvUnloading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJobRoutePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJobRoutePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_job_route_price, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since the view is added
    // to it directly. The one-argument inflate passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJobRoutePriceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first absent view. If tv_is_default is missing,
    // id still holds R.id.tv_is_default when the block is left, and the later lookups for
    // tv_loading, tv_shipment and tv_unloading never run.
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

      id = R.id.tv_is_default;
      TextView tvIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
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

      // The cast requires the inflated root to be a LinearLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new AdapterJobRoutePriceBinding((LinearLayout) rootView, tvBonus, tvBonusPercent,
          tvIsDefault, tvLoading, tvShipment, tvUnloading);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
