/*
 * Binds the activity_ticket_car_take_photo layout, holding references to its CameraView, a
 * VerifyEditText, a TextThumb2SeekBar, image and text views and several containers. inflate
 * creates the tree and delegates to bind. bind resolves fifteen children by id in a fixed order
 * and either returns an instance or throws, naming the first id not found. The root is stored
 * twice: a private root returned by getRoot and a public rootView field. bind sets both to the
 * same object.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.TextThumb2SeekBar;
import com.dorrora.common.widget.input.VerifyEditText;
import com.otaliastudios.cameraview.CameraView;

import net.peldevia.bsms.R;

public final class ActivityTicketCarTakePhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the very view it was given, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView btnModify;

  @NonNull
  public final AppCompatTextView btnModifyHead;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatImageView btnTakePhoto;

  @NonNull
  public final VerifyEditText carView;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCarNum;

  @NonNull
  public final LinearLayoutCompat llPic;

  @NonNull
  public final LinearLayoutCompat llTakePhoto;

  /**
   * Not looked up by id: bind fills it with the same cast root view, so it and getRoot refer to
   * one object.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextThumb2SeekBar seekProgress;

  @NonNull
  public final CameraView textureView;

  @NonNull
  public final AppCompatTextView tvHeadName;

  /**
   * Receives the root twice, as root and as rootView; bind passes the same reference for both.
   */
  private ActivityTicketCarTakePhotoBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView btnModify, @NonNull AppCompatTextView btnModifyHead,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatImageView btnTakePhoto, @NonNull VerifyEditText carView,
      @NonNull FrameLayout flPhoto, @NonNull AppCompatImageView imgPhoto,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llCarNum,
      @NonNull LinearLayoutCompat llPic, @NonNull LinearLayoutCompat llTakePhoto,
      @NonNull LinearLayoutCompat rootView, @NonNull TextThumb2SeekBar seekProgress,
      @NonNull CameraView textureView, @NonNull AppCompatTextView tvHeadName) {
    this.root = root;
    this.btnModify = btnModify;
    this.btnModifyHead = btnModifyHead;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.btnTakePhoto = btnTakePhoto;
    this.carView = carView;
    this.flPhoto = flPhoto;
    this.imgPhoto = imgPhoto;
    this.llBottom = llBottom;
    this.llCarNum = llCarNum;
    this.llPic = llPic;
    this.llTakePhoto = llTakePhoto;
    this.rootView = rootView;
    this.seekProgress = seekProgress;
    this.textureView = textureView;
    this.tvHeadName = tvHeadName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTicketCarTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketCarTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; false keeps the inflater from attaching, so the
    // optional attach below is the sole one.
    View root = inflater.inflate(R.layout.activity_ticket_car_take_photo, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketCarTakePhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup, so a break reports exactly the missing view; for example,
    // if car_view is absent, the five button lookups succeed, id stays R.id.car_view, and fl_photo
    // onward are never searched.
    missingId: {
      id = R.id.btn_modify;
      // The generic lookup casts to the declared type on assignment; a view with this id but
      // another class throws ClassCastException.
      AppCompatTextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_modify_head;
      AppCompatTextView btnModifyHead = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyHead == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      AppCompatImageView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.car_view;
      VerifyEditText carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      id = R.id.fl_photo;
      FrameLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.img_photo;
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_car_num;
      LinearLayoutCompat llCarNum = ViewBindings.findChildViewById(rootView, id);
      if (llCarNum == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayoutCompat llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayoutCompat llTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llTakePhoto == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayoutCompat throws
      // ClassCastException here, before seek_progress, textureView and tv_head_name are checked
      // and without the missing-view message.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.seek_progress;
      TextThumb2SeekBar seekProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekProgress == null) {
        break missingId;
      }

      id = R.id.textureView;
      // CameraView is a third-party widget; a view with this id of another class fails the
      // implicit cast on assignment.
      CameraView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_head_name;
      AppCompatTextView tvHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadName == null) {
        break missingId;
      }

      // The first argument repeats the cast stored in rootView2, so the root and rootView fields
      // get the same reference.
      return new ActivityTicketCarTakePhotoBinding((LinearLayoutCompat) rootView, btnModify,
          btnModifyHead, btnReset, btnSure, btnTakePhoto, carView, flPhoto, imgPhoto, llBottom,
          llCarNum, llPic, llTakePhoto, rootView2, seekProgress, textureView, tvHeadName);
    }
    // getResourceName returns the full package:type/entry name of the id that was left set when
    // the lookup broke off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
