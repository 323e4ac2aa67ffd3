/*
 * Gives typed access to the adapter_pay_item layout: a FrameLayout root containing a FrameLayout
 * flEquiDetails, a GridView gvPayInfo and two TextViews, tvDownload and tvTips. bind, reached
 * directly or from either inflate method, finds all four children. It constructs the binding only
 * when none is missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterPayItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEquiDetails;

  @NonNull
  public final GridView gvPayInfo;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTips;

  private AdapterPayItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEquiDetails, @NonNull GridView gvPayInfo,
      @NonNull TextView tvDownload, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.flEquiDetails = flEquiDetails;
    this.gvPayInfo = gvPayInfo;
    this.tvDownload = tvDownload;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so root here is the layout's own FrameLayout. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Four lookups run in the order fl_equi_details, gv_pay_info, tv_download, tv_tips. The first
    // null result jumps past the return to the throw, with id left at that view's id.
    missingId: {
      id = R.id.fl_equi_details;
      FrameLayout flEquiDetails = ViewBindings.findChildViewById(rootView, id);
      if (flEquiDetails == null) {
        break missingId;
      }

      id = R.id.gv_pay_info;
      // gv_pay_info must be a GridView or a subclass, or the typed assignment fails with
      // ClassCastException.
      GridView gvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (gvPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new AdapterPayItemBinding((FrameLayout) rootView, flEquiDetails, gvPayInfo,
          tvDownload, tvTips);
    }
    // For example, a layout lacking only tv_tips yields a message ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
