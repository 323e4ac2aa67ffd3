/*
 * Binds the row_switth_company_item layout: a LinearLayout root with a RoundImageView, a
 * FrameLayout, an ImageView and two TextViews as public final fields. The static inflate methods
 * create the view tree and pass its root to bind. bind looks up the five children by id in order
 * and only then builds the binding. The first missing id ends binding with a NullPointerException
 * that carries its resource name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.RoundImageView;

import net.peldevia.bsms.R;

/**
 * Binds R.layout.row_switth_company_item; bsImage must be a brameTra.widget.RoundImageView in the
 * layout.
 */
public final class RowSwitthCompanyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView bsImage;

  /**
   * A FrameLayout child; bind only checks that it exists under id fl_click.
   */
  @NonNull
  public final FrameLayout flClick;

  @NonNull
  public final ImageView ivMaster;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMaster;

  /**
   * Private, so bind is the only caller and supplies only views it has found.
   */
  private RowSwitthCompanyItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView bsImage, @NonNull FrameLayout flClick, @NonNull ImageView ivMaster,
      @NonNull TextView tvCompanyName, @NonNull TextView tvMaster) {
    this.rootView = rootView;
    this.bsImage = bsImage;
    this.flClick = flClick;
    this.ivMaster = ivMaster;
    this.tvCompanyName = tvCompanyName;
    this.tvMaster = tvMaster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSwitthCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSwitthCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row's own root for bind, and any parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.row_switth_company_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSwitthCompanyItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bs_image;
      // The generic lookup result is cast to RoundImageView at this assignment, so a view of
      // another type under bs_image throws ClassCastException here rather than returning null.
      RoundImageView bsImage = ViewBindings.findChildViewById(rootView, id);
      if (bsImage == null) {
        break missingId;
      }

      id = R.id.fl_click;
      FrameLayout flClick = ViewBindings.findChildViewById(rootView, id);
      if (flClick == null) {
        break missingId;
      }

      id = R.id.iv_master;
      ImageView ivMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivMaster == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_master;
      TextView tvMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvMaster == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type throws ClassCastException.
      return new RowSwitthCompanyItemBinding((LinearLayout) rootView, bsImage, flClick, ivMaster,
          tvCompanyName, tvMaster);
    }
    // Example: if bs_image and fl_click are found but iv_master is missing, id is R.id.iv_master
    // and the two TextView lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
