/*
 * Gives typed access to the seven TextViews of an inflated row_month_gas row, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also wrap a view inflated
 * elsewhere. The private constructor runs only from bind, after every lookup succeeds, so all
 * fields are set once and are never null. If any id is absent, binding stops with a
 * NullPointerException that names it.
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

public final class RowMonthGasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView lLabel;

  @NonNull
  public final TextView tvArr;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvGang;

  @NonNull
  public final TextView tvLitre;

  @NonNull
  public final TextView tvMil;

  private RowMonthGasBinding(@NonNull LinearLayout rootView, @NonNull TextView carNum,
      @NonNull TextView lLabel, @NonNull TextView tvArr, @NonNull TextView tvAvg,
      @NonNull TextView tvGang, @NonNull TextView tvLitre, @NonNull TextView tvMil) {
    this.rootView = rootView;
    this.carNum = carNum;
    this.lLabel = lLabel;
    this.tvArr = tvArr;
    this.tvAvg = tvAvg;
    this.tvGang = tvGang;
    this.tvLitre = tvLitre;
    this.tvMil = tvMil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMonthGasBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMonthGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params, and attaching is always done by the explicit
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.row_month_gas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMonthGasBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break out of this block, it still names
    // the view that was not found; when several are missing, the first in this order is reported.
    missingId: {
      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.l_label;
      TextView lLabel = ViewBindings.findChildViewById(rootView, id);
      if (lLabel == null) {
        break missingId;
      }

      id = R.id.tv_arr;
      TextView tvArr = ViewBindings.findChildViewById(rootView, id);
      if (tvArr == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_gang;
      TextView tvGang = ViewBindings.findChildViewById(rootView, id);
      if (tvGang == null) {
        break missingId;
      }

      id = R.id.tv_litre;
      TextView tvLitre = ViewBindings.findChildViewById(rootView, id);
      if (tvLitre == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      TextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new RowMonthGasBinding((LinearLayout) rootView, carNum, lLabel, tvArr, tvAvg, tvGang,
          tvLitre, tvMil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
