/*
 * Binds the adapter_track_guide layout, a LinearLayout root with eight TextViews kept in public
 * final fields. A binding comes only from bind, either called directly or through the inflate
 * overloads. bind resolves tv_distance, tv_end_address, tv_end_address_title, tv_start_address,
 * tv_start_address_title, tv_time, tv_title and tv_var in that order. The first one not found
 * aborts with a NullPointerException that names it, so no binding ever holds a null field.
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

public final class AdapterTrackGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndAddressTitle;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartAddressTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVar;

  /**
   * Arguments come in the same order as the lookups in bind; all eight are TextViews, so swapping
   * two arguments would still compile but would bind the wrong views to the fields.
   */
  private AdapterTrackGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDistance,
      @NonNull TextView tvEndAddress, @NonNull TextView tvEndAddressTitle,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartAddressTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvVar) {
    this.rootView = rootView;
    this.tvDistance = tvDistance;
    this.tvEndAddress = tvEndAddress;
    this.tvEndAddressTitle = tvEndAddressTitle;
    this.tvStartAddress = tvStartAddress;
    this.tvStartAddressTitle = tvStartAddressTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVar = tvVar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTrackGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTrackGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, at this point it only shapes the root's layout params; passing false
    // keeps the inflated root as the return value.
    View root = inflater.inflate(R.layout.adapter_track_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTrackGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before its lookup so that a break carries the id just tried; for
      // example, a missing tv_time leaves id as R.id.tv_time after six assignments.
      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_address_title;
      TextView tvEndAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_address_title;
      TextView tvStartAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_var;
      TextView tvVar = ViewBindings.findChildViewById(rootView, id);
      if (tvVar == null) {
        break missingId;
      }

      return new AdapterTrackGuideBinding((LinearLayout) rootView, tvDistance, tvEndAddress,
          tvEndAddressTitle, tvStartAddress, tvStartAddressTitle, tvTime, tvTitle, tvVar);
    }
    // getResourceName resolves the id through rootView's Resources, so the message shows a name
    // such as package:id/tv_time instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
