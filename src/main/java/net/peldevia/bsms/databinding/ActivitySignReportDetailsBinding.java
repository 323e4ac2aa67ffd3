/*
 * Binds the activity_sign_report_details layout, rooted at a LinearLayout, to an
 * AutoExpandableListView, one LinearLayout and three TextViews. Both inflate overloads inflate
 * that layout and delegate to bind, which can also be used on a tree inflated elsewhere. bind
 * resolves the five ids in constructor order, list first and tv_total_output last. It constructs
 * the binding only when all of them resolve, so none of its public fields is null.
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

import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

public final class ActivitySignReportDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoExpandableListView list;

  @NonNull
  public final LinearLayout llLiter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalLitre;

  @NonNull
  public final TextView tvTotalOutput;

  /**
   * The three TextView arguments share a type, so their order here must match the call in bind, or
   * views would land in the wrong fields without a compile error.
   */
  private ActivitySignReportDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoExpandableListView list, @NonNull LinearLayout llLiter,
      @NonNull TextView tvName, @NonNull TextView tvTotalLitre,
      @NonNull TextView tvTotalOutput) {
    this.rootView = rootView;
    this.list = list;
    this.llLiter = llLiter;
    this.tvName = tvName;
    this.tvTotalLitre = tvTotalLitre;
    this.tvTotalOutput = tvTotalOutput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no container, no attaching, and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_report_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignReportDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failing check breaks with id still set to the view just sought. For example, a missing
    // tv_name leaves id equal to R.id.tv_name, and the later checks are skipped.
    missingId: {
      id = R.id.list;
      AutoExpandableListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_liter;
      LinearLayout llLiter = ViewBindings.findChildViewById(rootView, id);
      if (llLiter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_litre;
      TextView tvTotalLitre = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLitre == null) {
        break missingId;
      }

      id = R.id.tv_total_output;
      TextView tvTotalOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutput == null) {
        break missingId;
      }

      return new ActivitySignReportDetailsBinding((LinearLayout) rootView, list, llLiter, tvName,
          tvTotalLitre, tvTotalOutput);
    }
    // getResourceName maps the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
