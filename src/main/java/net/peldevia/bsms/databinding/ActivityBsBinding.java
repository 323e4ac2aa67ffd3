/*
 * Gives typed access to the views of the activity_bs layout: a Button, a CheckBox, an EditText and
 * two RelativeLayouts under a LinearLayout root. Inflating goes through bind, which resolves the
 * five child IDs in a fixed order. The object is built only if all five are found; otherwise bind
 * throws a NullPointerException naming the first absent ID. The fields are final, so a binding
 * always refers to the one tree it was built from.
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

public final class ActivityBsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveBs;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final EditText etBsName;

  @NonNull
  public final RelativeLayout rlBsName;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityBsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSaveBs,
      @NonNull CheckBox cbStatus, @NonNull EditText etBsName, @NonNull RelativeLayout rlBsName,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnSaveBs = btnSaveBs;
    this.cbStatus = cbStatus;
    this.etBsName = etBsName;
    this.rlBsName = rlBsName;
    this.title = title;
  }

  /**
   * Returns the root as a LinearLayout, the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach. When attachToParent is true the root is added to parent by
   * hand, so parent must then be non-null.
   */
  @NonNull
  public static ActivityBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still set to the ID being searched.
    missingId: {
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

      // Example: if et_bs_name is missing, btn_save_bs and cb_status are found and this lookup
      // returns null. The break leaves id as R.id.et_bs_name, and rl_bs_name and title are
      // skipped.
      id = R.id.et_bs_name;
      EditText etBsName = ViewBindings.findChildViewById(rootView, id);
      if (etBsName == null) {
        break missingId;
      }

      id = R.id.rl_bs_name;
      RelativeLayout rlBsName = ViewBindings.findChildViewById(rootView, id);
      if (rlBsName == null) {
        break missingId;
      }

      // The bill-pic binding also looks up R.id.title, there as a FrameLayout. Each binding casts
      // to its own declared type, so the same ID name can hold different widget classes in
      // different layouts.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityBsBinding((LinearLayout) rootView, btnSaveBs, cbStatus, etBsName, rlBsName,
          title);
    }
    // The message uses the resource name rather than the raw number, so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
