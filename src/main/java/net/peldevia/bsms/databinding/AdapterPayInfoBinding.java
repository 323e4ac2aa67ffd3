/*
 * Wraps the adapter_pay_info layout, whose root is a FrameLayout rather than a LinearLayout, and
 * exposes two TextViews, tvInfoDesc and tvInfoPriceShow. Both inflate overloads load the layout
 * and pass its root to bind. bind resolves the two children and either returns the binding or
 * throws, naming the first one missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterPayInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvInfoDesc;

  @NonNull
  public final TextView tvInfoPriceShow;

  private AdapterPayInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvInfoDesc,
      @NonNull TextView tvInfoPriceShow) {
    this.rootView = rootView;
    this.tvInfoDesc = tvInfoDesc;
    this.tvInfoPriceShow = tvInfoPriceShow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The declared return type is FrameLayout, narrower than the View that ViewBinding.getRoot
    // declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AdapterPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // tv_info_desc is checked first. If tv_info_price_show alone is missing, id is left at
    // R.id.tv_info_price_show for the message.
    missingId: {
      id = R.id.tv_info_desc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_info_price_show;
      TextView tvInfoPriceShow = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPriceShow == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a root of another type throws ClassCastException
      // here.
      return new AdapterPayInfoBinding((FrameLayout) rootView, tvInfoDesc, tvInfoPriceShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
