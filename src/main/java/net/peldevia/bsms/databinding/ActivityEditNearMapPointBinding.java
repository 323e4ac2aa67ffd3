/*
 * Inflates the activity_edit_near_map_point layout and resolves ten required child views into
 * public final fields, one of them a map view from the Baidu map SDK. Both inflate overloads end
 * in bind, which checks ids in a fixed order and throws a NullPointerException naming the first
 * absent one. Only a full set reaches the private constructor, and the root is a
 * LinearLayoutCompat.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

public final class ActivityEditNearMapPointBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root view to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed LinearLayoutCompat, while llBottom and llName are plain LinearLayout, so the two kinds
   * are not interchangeable without a cast.
   */
  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayout llName;

  /**
   * Only the reference is stored; this class calls no map methods, so map setup is left to the
   * caller.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvBackhoe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvTips;

  private ActivityEditNearMapPointBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnSave, @NonNull LinearLayout llBottom, @NonNull LinearLayoutCompat llBtn,
      @NonNull LinearLayout llName, @NonNull TextureMapView mapView, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvBackhoe, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llBottom = llBottom;
    this.llBtn = llBtn;
    this.llName = llName;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvBackhoe = tvBackhoe;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNearMapPointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNearMapPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does, so the root is added to parent at
    // most once.
    View root = inflater.inflate(R.layout.activity_edit_near_map_point, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNearMapPointBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Ten lookups run in a fixed order; the first null breaks out here and id keeps its value, so
    // with btn_save and tv_tips both absent the error reports btn_save.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_backhoe;
      TextView tvBackhoe = ViewBindings.findChildViewById(rootView, id);
      if (tvBackhoe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All ten views were found; the cast needs the layout root to be a LinearLayoutCompat.
      return new ActivityEditNearMapPointBinding((LinearLayoutCompat) rootView, btnSave, llBottom,
          llBtn, llName, mapView, tvAddress, tvAddressLabel, tvBackhoe, tvName, tvTips);
    }
    // Reports the resource name of id rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
