/*
 * Binds the activity_obtain_qrcode layout, exposing a button, two image views, a LinearLayout and
 * a text view. inflate creates the view tree and passes its root to bind. bind looks up the five
 * ids in a fixed order and returns a binding only when every lookup succeeds. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityObtainQrcodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQr;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final ImageView loge;

  @NonNull
  public final TextView tvLogin;

  private ActivityObtainQrcodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnQr,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llQr, @NonNull ImageView loge,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnQr = btnQr;
    this.ivQrCode = ivQrCode;
    this.llQr = llQr;
    this.loge = loge;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObtainQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObtainQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Adding the root to it is a
    // separate step so that the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_obtain_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObtainQrcodeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Each lookup assigns id before searching, so a break always leaves the failing id behind.
    missingId: {
      id = R.id.btn_qr;
      Button btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = ViewBindings.findChildViewById(rootView, id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.loge;
      ImageView loge = ViewBindings.findChildViewById(rootView, id);
      if (loge == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Only reached after btn_qr, iv_qr_code, ll_qr, loge and tv_login were all found.
      return new ActivityObtainQrcodeBinding((LinearLayout) rootView, btnQr, ivQrCode, llQr, loge,
          tvLogin);
    }
    // For example, if iv_qr_code is absent, btn_qr was found first, and the message ends in
    // "id/iv_qr_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
