/*
 * Binds the activity_fixed_assets_report_voucher layout to typed references: either inflate
 * overload builds the view tree and hands its root to bind, which looks up three required children
 * by id and stores them as final fields next to the root. Every instance comes from a lookup in
 * which all three views were found; if one is absent, construction stops with a
 * NullPointerException naming that id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityFixedAssetsReportVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgSign;

  @NonNull
  public final LinearLayoutCompat llSign;

  @NonNull
  public final RecyclerView rvPic1;

  private ActivityFixedAssetsReportVoucherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgSign, @NonNull LinearLayoutCompat llSign,
      @NonNull RecyclerView rvPic1) {
    this.rootView = rootView;
    this.imgSign = imgSign;
    this.llSign = llSign;
    this.rvPic1 = rvPic1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsReportVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsReportVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false but still receives parent, so the root's
    // layout params are built for that parent. Any attaching happens afterwards through addView,
    // and bind reads the same tree either way.
    View root = inflater.inflate(R.layout.activity_fixed_assets_report_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsReportVoucherBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still set to the failing identifier and skips
    // the rest. If img_sign is found but ll_sign is not, the message names ll_sign and rv_pic_1 is
    // never searched.
    missingId: {
      id = R.id.img_sign;
      AppCompatImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayoutCompat llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.rv_pic_1;
      RecyclerView rvPic1 = ViewBindings.findChildViewById(rootView, id);
      if (rvPic1 == null) {
        break missingId;
      }

      return new ActivityFixedAssetsReportVoucherBinding((LinearLayoutCompat) rootView, imgSign,
          llSign, rvPic1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
