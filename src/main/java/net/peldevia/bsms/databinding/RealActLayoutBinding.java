/*
 * Exposes the views of real_act_layout under a RelativeLayout root: a Baidu TextureMapView, a
 * PanoramaView, a title RelativeLayout, an ImageView, a LinearLayout and five TextViews. inflate
 * builds the tree and defers to bind, which resolves each child by id in a fixed order and returns
 * a holder whose fields are all non-null. A missing child aborts binding with a
 * NullPointerException naming that id, so the layout and these fields must change together.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

public final class RealActLayoutBinding implements ViewBinding {
  /**
   * The root is kept private and returned only through getRoot. It is the same view that was
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextureMapView bmapView;

  @NonNull
  public final ImageView ivNewContact;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final PanoramaView panorama;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarDetial;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvGpsTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private RealActLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureMapView bmapView, @NonNull ImageView ivNewContact,
      @NonNull LinearLayout llNum, @NonNull PanoramaView panorama,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvCarDetial, @NonNull TextView tvCarNum, @NonNull TextView tvGpsTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.ivNewContact = ivNewContact;
    this.llNum = llNum;
    this.panorama = panorama;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvCarDetial = tvCarDetial;
    this.tvCarNum = tvCarNum;
    this.tvGpsTime = tvGpsTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, inflating unattached still lets the parent supply layout params for
    // the root. Attaching is done separately, so the root is added only on request.
    View root = inflater.inflate(R.layout.real_act_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealActLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one id variable. Each lookup reassigns it first, so whichever lookup
    // returns null leaves its own id for the message below.
    missingId: {
      // Lookups go in alphabetical field order, not layout order, so when several views are
      // absent, bmapView is reported first.
      id = R.id.bmapView;
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.iv_new_contact;
      ImageView ivNewContact = ViewBindings.findChildViewById(rootView, id);
      if (ivNewContact == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.panorama;
      PanoramaView panorama = ViewBindings.findChildViewById(rootView, id);
      if (panorama == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_detial;
      TextView tvCarDetial = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDetial == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_gps_time;
      TextView tvGpsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the inflated root to be a RelativeLayout.
      return new RealActLayoutBinding((RelativeLayout) rootView, bmapView, ivNewContact, llNum,
          panorama, rlTitle, tvAddress, tvCarDetial, tvCarNum, tvGpsTime, tvTitle);
    }
    // getResourceName returns the package-qualified name, for example one ending in id/tv_gps_time
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
