/*
 * Binds the item_car_apply_add_edit_type_07_07 layout to a map view plus the six radio and text
 * views also bound by ItemCarApplyAddEditType07Binding. inflate creates the view tree and calls
 * bind. bind resolves map_view first, then the rest in a fixed order, and fails fast with a
 * NullPointerException naming the first id it cannot find. Only a fully resolved set reaches the
 * private constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

public final class ItemCarApplyAddEditType0707Binding implements ViewBinding {
  /**
   * Private root, handed out through getRoot typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A TextureMapView from the Baidu map SDK, found under the id map_view.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RadioButton rbD;

  @NonNull
  public final RadioButton rbS;

  @NonNull
  public final RadioGroup rgMil;

  @NonNull
  public final AppCompatTextView tvMil;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores views that bind has already verified, and is callable only from bind.
   */
  private ItemCarApplyAddEditType0707Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextureMapView mapView, @NonNull RadioButton rbD, @NonNull RadioButton rbS,
      @NonNull RadioGroup rgMil, @NonNull AppCompatTextView tvMil,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.rbD = rbD;
    this.rbS = rbS;
    this.rgMil = rgMil;
    this.tvMil = tvMil;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyAddEditType0707Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached and without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyAddEditType0707Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so any attaching happens only through
    // parent.addView below when the flag is true.
    View root = inflater.inflate(R.layout.item_car_apply_add_edit_type_07_07, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyAddEditType0707Binding bind(@NonNull View rootView) {
    int id;
    // map_view is checked before everything else. A layout that lacks it fails on the first lookup
    // and names map_view, even if every other view exists.
    missingId: {
      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rb_d;
      RadioButton rbD = ViewBindings.findChildViewById(rootView, id);
      if (rbD == null) {
        break missingId;
      }

      id = R.id.rb_s;
      RadioButton rbS = ViewBindings.findChildViewById(rootView, id);
      if (rbS == null) {
        break missingId;
      }

      id = R.id.rg_mil;
      RadioGroup rgMil = ViewBindings.findChildViewById(rootView, id);
      if (rgMil == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      AppCompatTextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayoutCompat, otherwise it throws
      // ClassCastException.
      return new ItemCarApplyAddEditType0707Binding((LinearLayoutCompat) rootView, mapView, rbD, rbS,
          rgMil, tvMil, tvSubTitle, tvTitle);
    }
    // Example: with map_view, rb_d and rb_s present but rg_mil absent, id is R.id.rg_mil and the
    // thrown message ends in id/rg_mil.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
