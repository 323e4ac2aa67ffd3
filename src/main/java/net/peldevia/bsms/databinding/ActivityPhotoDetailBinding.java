/*
 * Binds the activity_photo_detail layout, whose root is a ConstraintLayout. The root holds image
 * buttons, a FrameLayout, a PhotoView, a bottom LinearLayoutCompat and three text views. Both
 * inflate overloads parse the layout and pass the root to bind. bind looks up the nine children by
 * ID in field order and returns a holder whose public fields stay fixed to that tree. If any ID is
 * absent, bind throws at once, naming the first missing resource. Callers get the content view
 * from getRoot and the children from the fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import net.peldevia.bsms.R;

public final class ActivityPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnDownload;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final PhotoView img;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so a holder can only be made through bind once all nine children were resolved.
   */
  private ActivityPhotoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnDownload,
      @NonNull AppCompatImageView btnShare, @NonNull FrameLayout fl, @NonNull PhotoView img,
      @NonNull LinearLayoutCompat llBottom, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.fl = fl;
    this.img = img;
    this.llBottom = llBottom;
    this.titleView = titleView;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the view is added to it afterwards, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDetailBinding bind(@NonNull View rootView) {
    int id;
    // A single labeled block gives every lookup one exit; id is updated before each search, so
    // after a break it holds the failing ID. For example, if btn_back, btn_download and btn_share
    // exist but fl does not, the message names fl and img onward is never looked up.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_download;
      AppCompatImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img;
      // The lookup result is cast to PhotoView on assignment; a view of another class under img
      // throws ClassCastException rather than the missing-ID error.
      PhotoView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.titleView;
      // titleView is resolved by its own ID like the others, so it must exist in the layout for
      // binding to succeed.
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here even if every
      // child was found.
      return new ActivityPhotoDetailBinding((ConstraintLayout) rootView, btnBack, btnDownload,
          btnShare, fl, img, llBottom, titleView, tvAddress, tvTime);
    }
    // The numeric ID is turned into its package:type/entry name, so the message tells which layout
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
