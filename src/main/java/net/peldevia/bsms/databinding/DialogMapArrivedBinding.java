/*
 * Binds the dialog_map_arrived layout: a text close button and a Baidu TextureMapView under a
 * LinearLayoutCompat root. inflate builds the tree and calls bind. bind looks up btn_close, then
 * map_view, and throws a NullPointerException naming the first one that is absent.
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

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

public final class DialogMapArrivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnClose is an AppCompatTextView here, not the image view that other dialogs bind under the
   * same btn_close id. Each binding's field type follows its own layout.
   */
  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final TextureMapView mapView;

  private DialogMapArrivedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnClose, @NonNull TextureMapView mapView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapArrivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_map_arrived, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapArrivedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root, or a ClassCastException follows after both
      // lookups succeed.
      return new DialogMapArrivedBinding((LinearLayoutCompat) rootView, btnClose, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
