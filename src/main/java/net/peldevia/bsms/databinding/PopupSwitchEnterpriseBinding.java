/*
 * Binds the popup_switch_enterprise layout to a holder that exposes its AutoListView and its
 * company TextView under a LinearLayout root. Either inflate overload builds the tree and passes
 * it to bind, and bind can also be called directly on a root that is already inflated.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class PopupSwitchEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final TextView tvCompany;

  private PopupSwitchEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView list, @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.list = list;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSwitchEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSwitchEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_switch_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSwitchEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. Because id is reassigned
    // before each lookup, the exception reports list when both views are absent, and reports
    // tv_company only when list was found.
    missingId: {
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      return new PopupSwitchEnterpriseBinding((LinearLayout) rootView, list, tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
