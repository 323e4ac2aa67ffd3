/*
 * Gives typed access to the views of the big_img_share_layout layout by resolving each required
 * child once and keeping it in a final field. inflate builds the view tree and then delegates to
 * bind, which checks the children in a fixed order and creates the binding only if all of them are
 * present. If any child is missing, bind throws and names the id of the first absent child.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.PhotoViewPager;

import net.peldevia.bsms.R;

public final class BigImgShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final TextView name;

  /**
   * Declared as PhotoViewPager from brameTra.widget. findChildViewById is generic, so a view with
   * this id of any other type makes the assignment in bind throw ClassCastException instead of
   * returning null.
   */
  @NonNull
  public final PhotoViewPager photoViewPager;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvShare;

  private BigImgShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyBack,
      @NonNull TextView name, @NonNull PhotoViewPager photoViewPager,
      @NonNull RelativeLayout topBar, @NonNull TextView tvDownload, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.lyBack = lyBack;
    this.name = name;
    this.photoViewPager = photoViewPager;
    this.topBar = topBar;
    this.tvDownload = tvDownload;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigImgShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigImgShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when parent is given. parent only shapes its layout
    // params, and adding it is left to the next line.
    View root = inflater.inflate(R.layout.big_img_share_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigImgShareLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // ly_back is checked first and tv_share last, so when several children are absent, the error
    // names the earliest one in this order.
    missingId: {
      id = R.id.ly_back;
      LinearLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo_view_pager;
      PhotoViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. Any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new BigImgShareLayoutBinding((LinearLayout) rootView, lyBack, name, photoViewPager,
          topBar, tvDownload, tvShare);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
