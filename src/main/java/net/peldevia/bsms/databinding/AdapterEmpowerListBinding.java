/*
 * Holds the three child views of the adapter_empower_list layout: a CheckBox, a nested
 * LinearLayout and a TextView, all under a LinearLayout root. inflate produces the tree and passes
 * its root to bind, which resolves each id in turn. Construction happens only when all three are
 * found; any absent id ends in NullPointerException naming it.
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

public final class AdapterEmpowerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckbSelect;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called only from bind with views already checked non-null.
   */
  private AdapterEmpowerListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckbSelect,
      @NonNull LinearLayout llLayout, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ckbSelect = ckbSelect;
    this.llLayout = llLayout;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEmpowerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams for the root until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmpowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does it, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_empower_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmpowerListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the failure path can name the missing view.
    int id;
    missingId: {
      // If ckb_select and tv_user_name were both absent, only ckb_select is reported, since the
      // first failure breaks out.
      id = R.id.ckb_select;
      CheckBox ckbSelect = ViewBindings.findChildViewById(rootView, id);
      if (ckbSelect == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      // ll_layout is looked up only beneath this binding's root, so another layout using the same
      // id name cannot satisfy it.
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Returned only when all three lookups succeeded and the root is a LinearLayout.
      return new AdapterEmpowerListBinding((LinearLayout) rootView, ckbSelect, llLayout,
          tvUserName);
    }
    // The failing id's resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
