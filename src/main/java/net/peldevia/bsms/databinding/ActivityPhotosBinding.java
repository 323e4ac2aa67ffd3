/*
 * Binds the activity_photos layout to final fields: a ConstraintLayout root with eleven children
 * of AppCompat, RecyclerView, LinearLayoutCompat, ConstraintLayout and SmartRefreshLayout types.
 * Both inflate overloads end in bind, which resolves each id in turn, stops at the first null and
 * throws a NullPointerException naming it. Only when all eleven are found does bind call the
 * private constructor. Callers therefore get either a complete binding or an exception, never a
 * partial one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are declared with AppCompat subtypes, so the views carrying their ids must be
   * those classes or subclasses for bind's assignments to succeed.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnDownload;

  @NonNull
  public final AppCompatTextView btnSelectDate;

  @NonNull
  public final AppCompatImageView btnTakePhoto;

  /**
   * A ConstraintLayout inside the ConstraintLayout root; it is a separate object from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout crlHead;

  @NonNull
  public final AppCompatImageView imgAll;

  @NonNull
  public final LinearLayoutCompat llBottom;

  /**
   * Typed as the SmartRefreshLayout from com.scwang.smart.refresh.layout; bind requires the view
   * with id refreshLayout to be one.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Private: only bind constructs instances, and only after all eleven lookups have succeeded.
   */
  private ActivityPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnDelete,
      @NonNull AppCompatTextView btnDownload, @NonNull AppCompatTextView btnSelectDate,
      @NonNull AppCompatImageView btnTakePhoto, @NonNull ConstraintLayout crlHead,
      @NonNull AppCompatImageView imgAll, @NonNull LinearLayoutCompat llBottom,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPhoto,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.btnSelectDate = btnSelectDate;
    this.btnTakePhoto = btnTakePhoto;
    this.crlHead = crlHead;
    this.imgAll = imgAll;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.rvPhoto = rvPhoto;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but attachToParent false; attaching, when
    // requested, happens through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_download;
      AppCompatTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_select_date;
      AppCompatTextView btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      AppCompatImageView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.crl_head;
      ConstraintLayout crlHead = ViewBindings.findChildViewById(rootView, id);
      if (crlHead == null) {
        break missingId;
      }

      id = R.id.img_all;
      AppCompatImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Id names mix styles here, refreshLayout and titleView beside btn_back. Each R.id constant
      // must match the layout's id spelling exactly, or the lookup returns null and bind throws.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; it runs only after every
      // lookup has passed.
      return new ActivityPhotosBinding((ConstraintLayout) rootView, btnBack, btnDelete, btnDownload,
          btnSelectDate, btnTakePhoto, crlHead, imgAll, llBottom, refreshLayout, rvPhoto,
          titleView);
    }
    // id is the last id tried. getResourceName gives package:type/entry, so a missing rv_photo is
    // reported with the entry rv_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
