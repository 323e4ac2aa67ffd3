/*
 * Holds typed references to the eleven required child views of the activity_ticket_take_photo
 * layout, whose root is a LinearLayoutCompat. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up each child by ID in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names that ID. When every lookup succeeds,
 * bind passes all the views to the private constructor, so a returned binding has no null field
 * and its references never change.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.TextThumb2SeekBar;
import com.otaliastudios.cameraview.CameraView;

import net.peldevia.bsms.R;

public final class ActivityTicketTakePhotoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts the view it receives to
   * this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnChange;

  @NonNull
  public final AppCompatTextView btnRetake;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView btnTakePhoto;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final LinearLayoutCompat llCamera;

  @NonNull
  public final LinearLayoutCompat llPhoto;

  @NonNull
  public final TextThumb2SeekBar seekProgress;

  /**
   * The type here is CameraView from the cameraview library, and bind looks it up under
   * R.id.textureView, so the field name follows that ID rather than the widget type.
   */
  @NonNull
  public final CameraView textureView;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvGroupName;

  private ActivityTicketTakePhotoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnChange, @NonNull AppCompatTextView btnRetake,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatImageView btnTakePhoto,
      @NonNull AppCompatImageView imgPhoto, @NonNull LinearLayoutCompat llCamera,
      @NonNull LinearLayoutCompat llPhoto, @NonNull TextThumb2SeekBar seekProgress,
      @NonNull CameraView textureView, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvGroupName) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnRetake = btnRetake;
    this.btnSave = btnSave;
    this.btnTakePhoto = btnTakePhoto;
    this.imgPhoto = imgPhoto;
    this.llCamera = llCamera;
    this.llPhoto = llPhoto;
    this.seekProgress = seekProgress;
    this.textureView = textureView;
    this.tvCarNum = tvCarNum;
    this.tvGroupName = tvGroupName;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayoutCompat, so callers can use
   * linear-layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params until
    // the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching the root; attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.activity_ticket_take_photo, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException before
    // bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketTakePhotoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, which the error message needs.
    int id;
    missingId: {
      // Each step stores the ID before searching, and findChildViewById returns null when no view
      // under rootView has it; break then leaves the block immediately, so only the first absent
      // view in this order is reported.
      id = R.id.btn_change;
      AppCompatImageView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_retake;
      AppCompatTextView btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      AppCompatImageView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.img_photo;
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayoutCompat llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayoutCompat llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.seek_progress;
      TextThumb2SeekBar seekProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekProgress == null) {
        break missingId;
      }

      id = R.id.textureView;
      CameraView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast runs after them and throws
      // ClassCastException if rootView is not a LinearLayoutCompat.
      return new ActivityTicketTakePhotoBinding((LinearLayoutCompat) rootView, btnChange, btnRetake,
          btnSave, btnTakePhoto, imgPhoto, llCamera, llPhoto, seekProgress, textureView, tvCarNum,
          tvGroupName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, if only
    // tv_group_name is absent, the ten earlier lookups pass and the message ends with
    // ":id/tv_group_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
