/*
 * Inflates or binds the item_sensor_device_detail form and exposes each of its views as a public
 * final field. The root is a LinearLayout holding six edit fields, a scan image, two nested
 * LinearLayouts, eleven text views and one plain View. The inflate overloads create the tree and
 * pass its root to bind. bind performs one id lookup per field in a fixed sequence and constructs
 * the holder only when all twenty-one views are present. The fields use the platform widget
 * classes, so each lookup casts to EditText, ImageView, LinearLayout, TextView or View.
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

import net.peldevia.bsms.R;

public final class ItemSensorDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field below is assigned once in the private constructor from bind's lookup results and
   * keeps the same view object for the life of the holder.
   */
  @NonNull
  public final EditText etDegrees;

  @NonNull
  public final EditText etDeviceNum;

  @NonNull
  public final EditText etDuration;

  @NonNull
  public final EditText etX;

  @NonNull
  public final EditText etY;

  @NonNull
  public final EditText etZ;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llBigBox;

  @NonNull
  public final LinearLayout llWj;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvCh1;

  @NonNull
  public final TextView tvCh2;

  @NonNull
  public final TextView tvCh3;

  @NonNull
  public final TextView tvCh4;

  @NonNull
  public final TextView tvCh5;

  @NonNull
  public final TextView tvCh6;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvSos;

  /**
   * Typed only as View, so a widget of any class under the view id satisfies the lookup, and
   * callers get only the View API.
   */
  @NonNull
  public final View view;

  /**
   * Argument order mirrors the lookup order in bind. Many parameters share a type (six EditText,
   * eleven TextView), so swapping two of them would still compile but bind the wrong views.
   */
  private ItemSensorDeviceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDegrees, @NonNull EditText etDeviceNum, @NonNull EditText etDuration,
      @NonNull EditText etX, @NonNull EditText etY, @NonNull EditText etZ,
      @NonNull ImageView ivScan, @NonNull LinearLayout llBigBox, @NonNull LinearLayout llWj,
      @NonNull TextView tvBig, @NonNull TextView tvCh1, @NonNull TextView tvCh2,
      @NonNull TextView tvCh3, @NonNull TextView tvCh4, @NonNull TextView tvCh5,
      @NonNull TextView tvCh6, @NonNull TextView tvCom, @NonNull TextView tvHigh,
      @NonNull TextView tvLow, @NonNull TextView tvSos, @NonNull View view) {
    this.rootView = rootView;
    this.etDegrees = etDegrees;
    this.etDeviceNum = etDeviceNum;
    this.etDuration = etDuration;
    this.etX = etX;
    this.etY = etY;
    this.etZ = etZ;
    this.ivScan = ivScan;
    this.llBigBox = llBigBox;
    this.llWj = llWj;
    this.tvBig = tvBig;
    this.tvCh1 = tvCh1;
    this.tvCh2 = tvCh2;
    this.tvCh3 = tvCh3;
    this.tvCh4 = tvCh4;
    this.tvCh5 = tvCh5;
    this.tvCh6 = tvCh6;
    this.tvCom = tvCom;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvSos = tvSos;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. Attaching happens in the
    // next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sensor_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorDeviceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared throw with id still holding that lookup's id, so
    // only the first missing view is reported. For example, if tv_ch1 through tv_ch6 are all
    // absent, the message names tv_ch1 and the remaining ids are never checked.
    missingId: {
      id = R.id.et_degrees;
      // The generic lookup's result is cast to the variable's type on assignment. A view under
      // this id that has another class therefore throws ClassCastException rather than breaking
      // out to the missing-view message.
      EditText etDegrees = ViewBindings.findChildViewById(rootView, id);
      if (etDegrees == null) {
        break missingId;
      }

      id = R.id.et_device_num;
      EditText etDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceNum == null) {
        break missingId;
      }

      id = R.id.et_duration;
      EditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.et_x;
      EditText etX = ViewBindings.findChildViewById(rootView, id);
      if (etX == null) {
        break missingId;
      }

      id = R.id.et_y;
      EditText etY = ViewBindings.findChildViewById(rootView, id);
      if (etY == null) {
        break missingId;
      }

      id = R.id.et_z;
      EditText etZ = ViewBindings.findChildViewById(rootView, id);
      if (etZ == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_big_box;
      LinearLayout llBigBox = ViewBindings.findChildViewById(rootView, id);
      if (llBigBox == null) {
        break missingId;
      }

      id = R.id.ll_wj;
      LinearLayout llWj = ViewBindings.findChildViewById(rootView, id);
      if (llWj == null) {
        break missingId;
      }

      id = R.id.tv_big;
      TextView tvBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBig == null) {
        break missingId;
      }

      id = R.id.tv_ch1;
      TextView tvCh1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCh1 == null) {
        break missingId;
      }

      id = R.id.tv_ch2;
      TextView tvCh2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCh2 == null) {
        break missingId;
      }

      id = R.id.tv_ch3;
      TextView tvCh3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCh3 == null) {
        break missingId;
      }

      id = R.id.tv_ch4;
      TextView tvCh4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCh4 == null) {
        break missingId;
      }

      id = R.id.tv_ch5;
      TextView tvCh5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCh5 == null) {
        break missingId;
      }

      id = R.id.tv_ch6;
      TextView tvCh6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCh6 == null) {
        break missingId;
      }

      id = R.id.tv_com;
      TextView tvCom = ViewBindings.findChildViewById(rootView, id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_sos;
      TextView tvSos = ViewBindings.findChildViewById(rootView, id);
      if (tvSos == null) {
        break missingId;
      }

      // The plain-View lookup comes last, so reaching it means twenty of the twenty-one views were
      // already found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of a different class fails here with
      // ClassCastException.
      return new ItemSensorDeviceDetailBinding((LinearLayout) rootView, etDegrees, etDeviceNum,
          etDuration, etX, etY, etZ, ivScan, llBigBox, llWj, tvBig, tvCh1, tvCh2, tvCh3, tvCh4,
          tvCh5, tvCh6, tvCom, tvHigh, tvLow, tvSos, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
