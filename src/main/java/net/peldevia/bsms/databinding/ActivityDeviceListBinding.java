/*
 * Holds typed references to the views of the activity_device_list layout: a LinearLayout root with
 * a find button, three EditText fields, an icon, an AutoExpandableListView, a RelativeLayout and a
 * title TextView. Both inflate overloads pass the new tree to bind. bind resolves all eight
 * children in a fixed order and either builds the binding or throws an exception naming the first
 * absent ID, so every public field is non-null once an instance exists.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFind;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final EditText etDeviceId;

  @NonNull
  public final EditText etTelNum;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AutoExpandableListView list;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTitle;

  private ActivityDeviceListBinding(@NonNull LinearLayout rootView, @NonNull Button btnFind,
      @NonNull EditText etCarNum, @NonNull EditText etDeviceId, @NonNull EditText etTelNum,
      @NonNull ImageView icon, @NonNull AutoExpandableListView list,
      @NonNull RelativeLayout title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.etCarNum = etCarNum;
    this.etDeviceId = etDeviceId;
    this.etTelNum = etTelNum;
    this.icon = icon;
    this.list = list;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root rather than parent. With
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in declaration order, btn_find through tv_title, and each one sets id
    // first, so a break leaves id on the failing view. For example, if et_tel_num is missing, the
    // three earlier views were found, icon onward is never searched, and the message names
    // et_tel_num.
    missingId: {
      id = R.id.btn_find;
      Button btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.et_device_id;
      EditText etDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceId == null) {
        break missingId;
      }

      id = R.id.et_tel_num;
      EditText etTelNum = ViewBindings.findChildViewById(rootView, id);
      if (etTelNum == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list;
      AutoExpandableListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a mismatched root type throws a ClassCastException
      // here instead of the missing-view error.
      return new ActivityDeviceListBinding((LinearLayout) rootView, btnFind, etCarNum, etDeviceId,
          etTelNum, icon, list, title, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
