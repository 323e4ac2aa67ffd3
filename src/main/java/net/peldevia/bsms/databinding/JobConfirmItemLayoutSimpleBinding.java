/*
 * Binds one job_confirm_item_layout_simple view tree, whose root is a ConstraintLayout, to typed
 * fields for its 12 named views. inflate builds the tree from the layout resource and passes it to
 * bind. bind then looks up the 11 child ids in a fixed order and constructs the binding only when
 * every one is found. On the first missing id it throws a NullPointerException that names the
 * view.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class JobConfirmItemLayoutSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout bg;

  /**
   * Declared as plain TextView although its id begins with btn; the layout view only needs to be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final AppCompatImageView imgLoad;

  @NonNull
  public final AppCompatImageView imgUnload;

  @NonNull
  public final View lineDriver;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDeviceLoad;

  @NonNull
  public final AppCompatTextView tvDeviceUnload;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvMil;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusName;

  /**
   * Only bind calls this, after all children are found, so no field is ever null.
   */
  private JobConfirmItemLayoutSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull TextView btnStatus,
      @NonNull AppCompatImageView imgLoad, @NonNull AppCompatImageView imgUnload,
      @NonNull View lineDriver, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvDeviceLoad, @NonNull AppCompatTextView tvDeviceUnload,
      @NonNull AppCompatTextView tvIndex, @NonNull AppCompatTextView tvMil,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStatusName) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnStatus = btnStatus;
    this.imgLoad = imgLoad;
    this.imgUnload = imgUnload;
    this.lineDriver = lineDriver;
    this.tvCarNum = tvCarNum;
    this.tvDeviceLoad = tvDeviceLoad;
    this.tvDeviceUnload = tvDeviceUnload;
    this.tvIndex = tvIndex;
    this.tvMil = tvMil;
    this.tvStatus = tvStatus;
    this.tvStatusName = tvStatusName;
  }

  /**
   * Returns the ConstraintLayout root, the same object exposed as bg.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobConfirmItemLayoutSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static JobConfirmItemLayoutSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself, which bind
    // needs, and not the parent. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.job_confirm_item_layout_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout fails at the first cast with ClassCastException, before
   * any child id is checked.
   */
  @NonNull
  public static JobConfirmItemLayoutSimpleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.btn_status;
      // Returns null when no descendant of the root carries btn_status, which sends control to the
      // error path with id still equal to btn_status.
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.img_load;
      AppCompatImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.img_unload;
      AppCompatImageView imgUnload = ViewBindings.findChildViewById(rootView, id);
      if (imgUnload == null) {
        break missingId;
      }

      id = R.id.line_driver;
      View lineDriver = ViewBindings.findChildViewById(rootView, id);
      if (lineDriver == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_device_load;
      AppCompatTextView tvDeviceLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLoad == null) {
        break missingId;
      }

      id = R.id.tv_device_unload;
      AppCompatTextView tvDeviceUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceUnload == null) {
        break missingId;
      }

      id = R.id.tv_index;
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      AppCompatTextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      AppCompatTextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      // Reached only after all 11 lookups returned non-null views. The root fills both rootView
      // and bg.
      return new JobConfirmItemLayoutSimpleBinding((ConstraintLayout) rootView, bg, btnStatus,
          imgLoad, imgUnload, lineDriver, tvCarNum, tvDeviceLoad, tvDeviceUnload, tvIndex, tvMil,
          tvStatus, tvStatusName);
    }
    // getResourceName gives the full name such as "net.peldevia.bsms:id/tv_mil" for the id that
    // failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
