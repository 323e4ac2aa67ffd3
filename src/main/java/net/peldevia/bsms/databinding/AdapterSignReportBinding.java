/*
 * Binds the adapter_sign_report layout: a LinearLayout root with three TextViews held in final
 * fields. inflate builds the tree and passes its root to bind, which can also bind a view inflated
 * elsewhere. bind looks up tv_car, tv_classes and tv_money in order and throws, naming the first
 * one that is absent.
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

import net.peldevia.bsms.R;

public final class AdapterSignReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvClasses;

  @NonNull
  public final TextView tvMoney;

  private AdapterSignReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCar,
      @NonNull TextView tvClasses, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvCar = tvCar;
    this.tvClasses = tvClasses;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSignReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSignReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root rather than parent. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_sign_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSignReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id holds whichever lookup is in progress, so a break reports it; e.g. if only tv_money is
    // missing, the first two succeed and tv_money is named.
    missingId: {
      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_classes;
      TextView tvClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvClasses == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found.
      return new AdapterSignReportBinding((LinearLayout) rootView, tvCar, tvClasses, tvMoney);
    }
    // The resource name replaces the raw integer in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
