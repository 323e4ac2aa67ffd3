/*
 * Holds typed references to seven views of one row layout: two image views and five text views.
 * The inflate methods create the view tree and pass it to bind, which can also take an existing
 * view. bind resolves the children by id in a fixed order and throws a NullPointerException naming
 * the first missing one, so a returned instance has every field set.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemGpsPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view under btn_all_device must be compatible with it; any
   * other class throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatTextView btnAllDevice;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDeviceNum;

  @NonNull
  public final AppCompatTextView tvDeviceType;

  @NonNull
  public final AppCompatTextView tvSimStatus;

  private ItemGpsPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAllDevice, @NonNull AppCompatImageView imgNext,
      @NonNull AppCompatImageView imgStatus, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvDeviceNum, @NonNull AppCompatTextView tvDeviceType,
      @NonNull AppCompatTextView tvSimStatus) {
    this.rootView = rootView;
    this.btnAllDevice = btnAllDevice;
    this.imgNext = imgNext;
    this.imgStatus = imgStatus;
    this.tvCarNum = tvCarNum;
    this.tvDeviceNum = tvDeviceNum;
    this.tvDeviceType = tvDeviceType;
    this.tvSimStatus = tvSimStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGpsPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGpsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_gps_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGpsPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so a break leaves the missing view's id. With
    // btn_all_device, img_next and img_status present but tv_car_num absent, tv_car_num is
    // reported and the remaining ids are not checked.
    missingId: {
      id = R.id.btn_all_device;
      AppCompatTextView btnAllDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAllDevice == null) {
        break missingId;
      }

      id = R.id.img_next;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      AppCompatTextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      AppCompatTextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_sim_status;
      AppCompatTextView tvSimStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSimStatus == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemGpsPhoneBinding((ConstraintLayout) rootView, btnAllDevice, imgNext, imgStatus,
          tvCarNum, tvDeviceNum, tvDeviceType, tvSimStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
