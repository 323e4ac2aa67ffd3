/*
 * Binds the fragment_report_silde layout to a GridView and three TextViews; its root is a platform
 * LinearLayout rather than a LinearLayoutCompat. bind looks up grid_view, tv_car_num,
 * tv_car_run_num and tv_qty in that order. It builds the instance only if all four exist, and
 * otherwise throws with the first missing name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class FragmentReportSildeBinding implements ViewBinding {
  /**
   * getRoot returns this as android.widget.LinearLayout. The layout's outermost element must be
   * that type or a subclass, or bind's cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarRunNum;

  @NonNull
  public final TextView tvQty;

  private FragmentReportSildeBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
      @NonNull TextView tvCarNum, @NonNull TextView tvCarRunNum, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.tvCarNum = tvCarNum;
    this.tvCarRunNum = tvCarRunNum;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSildeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException when attachToParent is true and parent is null, since addView is
   * called on parent without a check.
   */
  @NonNull
  public static FragmentReportSildeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which bind
    // then casts and searches.
    View root = inflater.inflate(R.layout.fragment_report_silde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSildeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out here and skips construction, so a partly filled binding is never
    // returned.
    missingId: {
      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_run_num;
      TextView tvCarRunNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRunNum == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once all four children have been found.
      return new FragmentReportSildeBinding((LinearLayout) rootView, gridView, tvCarNum,
          tvCarRunNum, tvQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
