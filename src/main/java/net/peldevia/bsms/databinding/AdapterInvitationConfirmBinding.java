/*
 * Binds the adapter_invitation_confirm layout: a CheckBox, a LinearLayout, four TextViews and a
 * plain View found under the root, plus an llOut field that is the root itself. inflate builds the
 * tree and forwards it to bind. bind fills the fields in order and throws a NullPointerException
 * naming the first missing id. The holder is built only once all seven lookups succeed.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterInvitationConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsAgree;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  /**
   * Typed as a plain View, so the layout may use any view class for view_v.
   */
  @NonNull
  public final View viewV;

  /**
   * bind passes the same object as rootView and llOut, so getRoot and llOut refer to one view.
   */
  private AdapterInvitationConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbIsAgree, @NonNull LinearLayout llButton, @NonNull LinearLayout llOut,
      @NonNull TextView tvMessage, @NonNull TextView tvRefuse, @NonNull TextView tvStatus,
      @NonNull TextView tvSure, @NonNull View viewV) {
    this.rootView = rootView;
    this.cbIsAgree = cbIsAgree;
    this.llButton = llButton;
    this.llOut = llOut;
    this.tvMessage = tvMessage;
    this.tvRefuse = tvRefuse;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
    this.viewV = viewV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvitationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvitationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot false returns the root itself, and
    // addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_invitation_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvitationConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.cb_is_agree;
      CheckBox cbIsAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbIsAgree == null) {
        break missingId;
      }

      // ll_out is never looked up by id; the root itself serves as that view, as the cast after
      // this check shows.
      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // The root layout itself is the ll_out view.
      LinearLayout llOut = (LinearLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Any View subclass satisfies this lookup, so this step can fail only because view_v is
      // absent, never because of a type mismatch.
      id = R.id.view_v;
      View viewV = ViewBindings.findChildViewById(rootView, id);
      if (viewV == null) {
        break missingId;
      }

      // Both this cast and the earlier llOut cast require the layout's root to be a LinearLayout.
      return new AdapterInvitationConfirmBinding((LinearLayout) rootView, cbIsAgree, llButton,
          llOut, tvMessage, tvRefuse, tvStatus, tvSure, viewV);
    }
    // Reached only through a break, with id naming the first of the seven children that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
