/*
 * Binds the row_sign_report_details layout: a LinearLayout root holding an ImageView, a nested
 * LinearLayout and two TextViews, all exposed as public final fields. inflate creates the view
 * tree and hands its root to bind. bind looks up the four children by id in order, stops at the
 * first missing one and throws with its resource name; otherwise it calls the private constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class RowSignReportDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * A child container distinct from rootView, found through its own ll_layout lookup in bind.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvMoney;

  private RowSignReportDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout llLayout, @NonNull TextView tvData, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.icon = icon;
    this.llLayout = llLayout;
    this.tvData = tvData;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSignReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSignReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.row_sign_report_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSignReportDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it names the lookup that failed.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      // Unlike in RowSignRecordTitleBinding, ll_layout is looked up as a child here, so the layout
      // needs a LinearLayout with that id below the root.
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new RowSignReportDetailsBinding((LinearLayout) rootView, icon, llLayout, tvData,
          tvMoney);
    }
    // Example: if only tv_money is missing, three lookups succeed, id is R.id.tv_money, and the
    // thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
