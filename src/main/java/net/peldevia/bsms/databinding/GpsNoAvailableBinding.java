/*
 * Binds gps_no_available: a LinearLayout root that also serves as the llDesc field, with one
 * required TextView, tv_desc, found beneath it. inflate ends in bind, which throws naming tv_desc
 * if that lookup fails.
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

public final class GpsNoAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView tvDesc;

  private GpsNoAvailableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDesc,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.llDesc = llDesc;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsNoAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsNoAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the LinearLayout root.
    View root = inflater.inflate(R.layout.gps_no_available, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsNoAvailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root of the wrong type fails with
      // ClassCastException rather than through the missing-id path.
      LinearLayout llDesc = (LinearLayout) rootView;

      // The only lookup, so tv_desc is the only id the error path can name.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; llDesc and rootView end up as the same
      // instance.
      return new GpsNoAvailableBinding((LinearLayout) rootView, llDesc, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
