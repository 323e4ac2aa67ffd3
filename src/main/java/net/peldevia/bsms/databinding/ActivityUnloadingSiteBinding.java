/*
 * Binds the activity_unloading_site layout, rooted in a LinearLayout, to a Button, a CheckBox, an
 * EditText and two RelativeLayouts. inflate produces the root, and bind looks up those five
 * children by id in turn. bind returns a binding only when all five are present; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityUnloadingSiteBinding implements ViewBinding {
  /**
   * Always the view given to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveBs;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final EditText etUnloadingSite;

  @NonNull
  public final RelativeLayout rlUnloadingSite;

  @NonNull
  public final RelativeLayout title;

  private ActivityUnloadingSiteBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveBs, @NonNull CheckBox cbStatus, @NonNull EditText etUnloadingSite,
      @NonNull RelativeLayout rlUnloadingSite, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnSaveBs = btnSaveBs;
    this.cbStatus = cbStatus;
    this.etUnloadingSite = etUnloadingSite;
    this.rlUnloadingSite = rlUnloadingSite;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnloadingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnloadingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout params. Attachment happens only through
    // addView when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_unloading_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnloadingSiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so only the first absent view is reported
      // even if several are missing.
      id = R.id.btn_save_bs;
      Button btnSaveBs = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBs == null) {
        break missingId;
      }

      id = R.id.cb_status;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.et_unloading_site;
      EditText etUnloadingSite = ViewBindings.findChildViewById(rootView, id);
      if (etUnloadingSite == null) {
        break missingId;
      }

      id = R.id.rl_unloading_site;
      RelativeLayout rlUnloadingSite = ViewBindings.findChildViewById(rootView, id);
      if (rlUnloadingSite == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Constructed only after all five lookups succeed, so none of the final fields can be null.
      return new ActivityUnloadingSiteBinding((LinearLayout) rootView, btnSaveBs, cbStatus,
          etUnloadingSite, rlUnloadingSite, title);
    }
    // Resolves the stored int id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
