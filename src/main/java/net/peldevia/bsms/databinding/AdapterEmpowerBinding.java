/*
 * Binds the adapter_empower layout: a CheckBox, an ImageView, a nested LinearLayout and a TextView
 * under a LinearLayout root. Callers either inflate through one of the two overloads or bind an
 * existing view. Both paths meet in bind, which resolves the four children by id in order and
 * throws NullPointerException naming the first absent one.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterEmpowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckbSelectAll;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvUserGroupName;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private AdapterEmpowerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckbSelectAll,
      @NonNull ImageView icon, @NonNull LinearLayout llLayout, @NonNull TextView tvUserGroupName) {
    this.rootView = rootView;
    this.ckbSelectAll = ckbSelectAll;
    this.icon = icon;
    this.llLayout = llLayout;
    this.tvUserGroupName = tvUserGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEmpowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree that the caller must attach to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; a true attachToParent with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.adapter_empower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmpowerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the failure path can name the missing view.
    int id;
    missingId: {
      // ckb_select_all is resolved first, so it is the one named if several ids are absent.
      id = R.id.ckb_select_all;
      CheckBox ckbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ckbSelectAll == null) {
        break missingId;
      }

      id = R.id.icon;
      // findChildViewById casts without checking, so an icon view of another type throws
      // ClassCastException rather than reaching the missing-view path.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_group_name;
      TextView tvUserGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGroupName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root element is another type fails
      // here.
      return new AdapterEmpowerBinding((LinearLayout) rootView, ckbSelectAll, icon, llLayout,
          tvUserGroupName);
    }
    // id holds the lookup that returned null, turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
