/*
 * Binds the activity_invite_employees_qr layout, exposing a root LinearLayout and eleven
 * descendant views as public final fields for an activity to read and wire up. Callers either
 * inflate the layout or pass an existing tree to bind; both paths end in bind. bind fetches each
 * id in turn and builds the binding only if all eleven views are present. A missing view aborts
 * with a NullPointerException carrying the resource name, so a partly filled binding is never
 * created.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.RoundImageView;

import net.peldevia.bsms.R;

public final class ActivityInviteEmployeesQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's type must match the widget in the layout. findChildViewById returns an inferred
   * generic type, so a mismatched widget fails with ClassCastException at its assignment in bind
   * rather than at the null check.
   */
  @NonNull
  public final AppCompatTextView btnCompanyQr;

  @NonNull
  public final AppCompatTextView btnRoleQr;

  @NonNull
  public final RoundImageView ivCompanyIcon;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayoutCompat llFunc;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llSaveAlbum;

  @NonNull
  public final LinearLayout llWeChat;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvLabel;

  /**
   * Receives views that bind has already checked for null; it performs no checks of its own.
   */
  private ActivityInviteEmployeesQrBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCompanyQr, @NonNull AppCompatTextView btnRoleQr,
      @NonNull RoundImageView ivCompanyIcon, @NonNull ImageView ivQrCode,
      @NonNull LinearLayoutCompat llFunc, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llSaveAlbum, @NonNull LinearLayout llWeChat,
      @NonNull RelativeLayout title, @NonNull TextView tvCompany, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnCompanyQr = btnCompanyQr;
    this.btnRoleQr = btnRoleQr;
    this.ivCompanyIcon = ivCompanyIcon;
    this.ivQrCode = ivQrCode;
    this.llFunc = llFunc;
    this.llLayout = llLayout;
    this.llSaveAlbum = llSaveAlbum;
    this.llWeChat = llWeChat;
    this.title = title;
    this.tvCompany = tvCompany;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteEmployeesQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the root gets no layout params from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteEmployeesQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is done by hand below, so the
    // root returned by inflate stays the layout's own LinearLayout, which bind then casts.
    View root = inflater.inflate(R.layout.activity_invite_employees_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteEmployeesQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still naming the absent view.
    // That skips the return and reaches the throw.
    missingId: {
      // Lookups follow alphabetical field order. If both btn_role_qr and tv_label were missing,
      // the block stops at btn_role_qr, and only that id appears in the message.
      id = R.id.btn_company_qr;
      AppCompatTextView btnCompanyQr = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyQr == null) {
        break missingId;
      }

      id = R.id.btn_role_qr;
      AppCompatTextView btnRoleQr = ViewBindings.findChildViewById(rootView, id);
      if (btnRoleQr == null) {
        break missingId;
      }

      id = R.id.iv_company_icon;
      RoundImageView ivCompanyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyIcon == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_func;
      LinearLayoutCompat llFunc = ViewBindings.findChildViewById(rootView, id);
      if (llFunc == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_save_album;
      LinearLayout llSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llSaveAlbum == null) {
        break missingId;
      }

      id = R.id.ll_we_chat;
      LinearLayout llWeChat = ViewBindings.findChildViewById(rootView, id);
      if (llWeChat == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ActivityInviteEmployeesQrBinding((LinearLayout) rootView, btnCompanyQr, btnRoleQr,
          ivCompanyIcon, ivQrCode, llFunc, llLayout, llSaveAlbum, llWeChat, title, tvCompany,
          tvLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
