/*
 * Wraps the adapter_job_price_list layout. inflate loads the layout, and bind looks up its single
 * required TextView; the resulting object holds the root LinearLayout and that view in final
 * fields for callers to read. Both inflate overloads go through bind, so a layout lacking
 * tv_loading_unloading fails the same way whichever entry point is used.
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

public final class AdapterJobPriceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoadingUnloading;

  private AdapterJobPriceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoadingUnloading) {
    this.rootView = rootView;
    this.tvLoadingUnloading = tvLoadingUnloading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJobPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJobPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, while still letting parent supply layout params. Attachment, if asked for, is done
    // by hand just below.
    View root = inflater.inflate(R.layout.adapter_job_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJobPriceListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_loading_unloading;
      TextView tvLoadingUnloading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingUnloading == null) {
        break missingId;
      }

      return new AdapterJobPriceListBinding((LinearLayout) rootView, tvLoadingUnloading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
