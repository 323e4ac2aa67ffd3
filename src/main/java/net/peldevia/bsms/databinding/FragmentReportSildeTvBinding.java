/*
 * Binds the fragment_report_silde_tv layout to typed fields: both inflate overloads inflate the
 * layout and hand the root to bind, which looks up four required child views in a fixed order and
 * builds the immutable binding. The binding holds the views found when it was built, so each field
 * refers to a child of the same root.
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

/**
 * View binding implementation for {@code R.layout.fragment_report_silde_tv}.
 */
public final class FragmentReportSildeTvBinding implements ViewBinding {
  /**
   * Top of the inflated layout, returned by getRoot; bind casts the passed root to LinearLayout,
   * so a root of any other class fails with ClassCastException.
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

  private FragmentReportSildeTvBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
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
  public static FragmentReportSildeTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only supplies layout parameters, then adds the view
   * itself when asked; the binding therefore always wraps the inflated root.
   */
  @NonNull
  public static FragmentReportSildeTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_silde_tv, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSildeTvBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so the error path can name the view whose lookup
    // failed.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path; because lookups stop at the first null, missing tv_car_num and tv_qty together report
    // only tv_car_num.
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

      return new FragmentReportSildeTvBinding((LinearLayout) rootView, gridView, tvCarNum,
          tvCarRunNum, tvQty);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
