/*
 * Binds the activity_job layout to typed fields: a save button, a status checkbox, a description
 * input, three RelativeLayouts and two text labels. Callers either inflate the layout, optionally
 * adding it to a parent, or pass an already inflated view to bind. Both paths end in bind, which
 * looks up every required child and builds the binding only when all of them are found. The fields
 * are final, so each keeps pointing at the same view for as long as the binding lives.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * The constructor is private, so instances come only from bind, after each view has been checked
 * to be non-null.
 */
public final class ActivityJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveBs;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final EditText etJobDescription;

  @NonNull
  public final RelativeLayout rlBsName;

  @NonNull
  public final RelativeLayout rlUnloadingSite;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvBsName;

  @NonNull
  public final TextView tvUnloadingSite;

  private ActivityJobBinding(@NonNull LinearLayout rootView, @NonNull Button btnSaveBs,
      @NonNull CheckBox cbStatus, @NonNull EditText etJobDescription,
      @NonNull RelativeLayout rlBsName, @NonNull RelativeLayout rlUnloadingSite,
      @NonNull RelativeLayout title, @NonNull TextView tvBsName,
      @NonNull TextView tvUnloadingSite) {
    this.rootView = rootView;
    this.btnSaveBs = btnSaveBs;
    this.cbStatus = cbStatus;
    this.etJobDescription = etJobDescription;
    this.rlBsName = rlBsName;
    this.rlUnloadingSite = rlUnloadingSite;
    this.title = title;
    this.tvBsName = tvBsName;
    this.tvUnloadingSite = tvUnloadingSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent; bind needs that root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_job, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups search only rootView's children, in this fixed order; for example, if btn_save_bs
      // is present but cb_status is absent, the exception names cb_status, and no later id is
      // checked.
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

      id = R.id.et_job_description;
      EditText etJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (etJobDescription == null) {
        break missingId;
      }

      id = R.id.rl_bs_name;
      RelativeLayout rlBsName = ViewBindings.findChildViewById(rootView, id);
      if (rlBsName == null) {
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

      id = R.id.tv_bs_name;
      TextView tvBsName = ViewBindings.findChildViewById(rootView, id);
      if (tvBsName == null) {
        break missingId;
      }

      id = R.id.tv_unloading_site;
      TextView tvUnloadingSite = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingSite == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root itself, not one of its
      // children; any other type throws ClassCastException.
      return new ActivityJobBinding((LinearLayout) rootView, btnSaveBs, cbStatus, etJobDescription,
          rlBsName, rlUnloadingSite, title, tvBsName, tvUnloadingSite);
    }
    // getResourceName gives a "package:type/entry" string, for example one ending in id/tv_bs_name
    // when that label is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
