/*
 * Inflates or wraps car_approval_update_kt_activity, exposing its LinearLayout root and fourteen
 * child views as final fields. Among them are a Baidu TextureMapView, two CarApprovalAddLbsView
 * and three CarApprovalAddSelectView widgets. The inflate overloads create the layout without
 * attaching it, add it to parent when asked, and hand the root to bind. bind resolves each child
 * by id in the order the fields are declared and calls the private constructor only once all
 * fourteen are found, so no field of a returned instance is null. A missing view ends the search
 * and raises NullPointerException carrying that view's resource name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quasara.widget.CarApprovalAddLbsView;
import quasara.widget.CarApprovalAddSelectView;

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

public final class CarApprovalUpdateKtActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDriver;

  @NonNull
  public final EditText etDriver;

  @NonNull
  public final EditText etMil;

  @NonNull
  public final ImageView ivUse;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final CarApprovalAddSelectView seDepartTime;

  @NonNull
  public final CarApprovalAddLbsView seDeparture;

  @NonNull
  public final CarApprovalAddLbsView seDestination;

  @NonNull
  public final CarApprovalAddSelectView seExpectTime;

  @NonNull
  public final CarApprovalAddSelectView sePlate;

  @NonNull
  public final TextView tvDriverTips;

  @NonNull
  public final TextView tvMil;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSunSelectTitle;

  /**
   * Parameter order matches the field order and the lookup order in bind. Reordering one without
   * the others could swap views of the same type, such as the three CarApprovalAddSelectView
   * arguments, with no compile error.
   */
  private CarApprovalUpdateKtActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDriver, @NonNull EditText etDriver, @NonNull EditText etMil,
      @NonNull ImageView ivUse, @NonNull TextureMapView mapView,
      @NonNull CarApprovalAddSelectView seDepartTime, @NonNull CarApprovalAddLbsView seDeparture,
      @NonNull CarApprovalAddLbsView seDestination, @NonNull CarApprovalAddSelectView seExpectTime,
      @NonNull CarApprovalAddSelectView sePlate, @NonNull TextView tvDriverTips,
      @NonNull TextView tvMil, @NonNull TextView tvSave, @NonNull TextView tvSunSelectTitle) {
    this.rootView = rootView;
    this.btnDriver = btnDriver;
    this.etDriver = etDriver;
    this.etMil = etMil;
    this.ivUse = ivUse;
    this.mapView = mapView;
    this.seDepartTime = seDepartTime;
    this.seDeparture = seDeparture;
    this.seDestination = seDestination;
    this.seExpectTime = seExpectTime;
    this.sePlate = sePlate;
    this.tvDriverTips = tvDriverTips;
    this.tvMil = tvMil;
    this.tvSave = tvSave;
    this.tvSunSelectTitle = tvSunSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarApprovalUpdateKtActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarApprovalUpdateKtActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root itself, which bind casts. parent only supplies layout
    // params until addView attaches the root.
    View root = inflater.inflate(R.layout.car_approval_update_kt_activity, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarApprovalUpdateKtActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id first, so the break carries the failing id. For instance, if
    // se_departure is missing, the five views before it are found, id equals R.id.se_departure,
    // and se_destination through tv_sun_select_title are never searched.
    missingId: {
      id = R.id.btn_driver;
      TextView btnDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnDriver == null) {
        break missingId;
      }

      id = R.id.et_driver;
      EditText etDriver = ViewBindings.findChildViewById(rootView, id);
      if (etDriver == null) {
        break missingId;
      }

      id = R.id.et_mil;
      EditText etMil = ViewBindings.findChildViewById(rootView, id);
      if (etMil == null) {
        break missingId;
      }

      id = R.id.iv_use;
      ImageView ivUse = ViewBindings.findChildViewById(rootView, id);
      if (ivUse == null) {
        break missingId;
      }

      id = R.id.map_view;
      // TextureMapView comes from the Baidu map SDK. A view with this id of another class throws
      // ClassCastException here instead of taking the null branch.
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.se_depart_time;
      CarApprovalAddSelectView seDepartTime = ViewBindings.findChildViewById(rootView, id);
      if (seDepartTime == null) {
        break missingId;
      }

      id = R.id.se_departure;
      CarApprovalAddLbsView seDeparture = ViewBindings.findChildViewById(rootView, id);
      if (seDeparture == null) {
        break missingId;
      }

      id = R.id.se_destination;
      CarApprovalAddLbsView seDestination = ViewBindings.findChildViewById(rootView, id);
      if (seDestination == null) {
        break missingId;
      }

      id = R.id.se_expect_time;
      CarApprovalAddSelectView seExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (seExpectTime == null) {
        break missingId;
      }

      id = R.id.se_plate;
      // se_depart_time, se_expect_time and se_plate share the class CarApprovalAddSelectView, so
      // only the id tells them apart. A swapped id in the layout would bind the wrong view without
      // any error.
      CarApprovalAddSelectView sePlate = ViewBindings.findChildViewById(rootView, id);
      if (sePlate == null) {
        break missingId;
      }

      id = R.id.tv_driver_tips;
      TextView tvDriverTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTips == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      TextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sun_select_title;
      TextView tvSunSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSunSelectTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayout, so bind expects the layout's own root.
      return new CarApprovalUpdateKtActivityBinding((LinearLayout) rootView, btnDriver, etDriver,
          etMil, ivUse, mapView, seDepartTime, seDeparture, seDestination, seExpectTime, sePlate,
          tvDriverTips, tvMil, tvSave, tvSunSelectTitle);
    }
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
