/*
 * Holds typed references to the fourteen text views of the item_wages_month layout, so callers can
 * set text without repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind is the one place that resolves each view by id and calls the private constructor. It
 * checks every required id in a fixed order and throws on the first one absent, so a returned
 * instance always has every field set.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemWagesMonthBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot, which is how the ViewBinding
   * interface hands the whole view to a parent or list row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCl;

  @NonNull
  public final AppCompatTextView tvClTips;

  @NonNull
  public final AppCompatTextView tvCqDay;

  @NonNull
  public final AppCompatTextView tvCqDayTips;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRealWages;

  @NonNull
  public final AppCompatTextView tvRealWagesTips;

  @NonNull
  public final AppCompatTextView tvYftc;

  @NonNull
  public final AppCompatTextView tvYftcTips;

  @NonNull
  public final AppCompatTextView tvYqDay;

  @NonNull
  public final AppCompatTextView tvYqDayTips;

  @NonNull
  public final AppCompatTextView tvYz;

  @NonNull
  public final AppCompatTextView tvYzTips;

  /**
   * Private so that every instance passes through bind, which has already checked that none of
   * these arguments is null.
   */
  private ItemWagesMonthBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvCl,
      @NonNull AppCompatTextView tvClTips, @NonNull AppCompatTextView tvCqDay,
      @NonNull AppCompatTextView tvCqDayTips, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRealWages,
      @NonNull AppCompatTextView tvRealWagesTips, @NonNull AppCompatTextView tvYftc,
      @NonNull AppCompatTextView tvYftcTips, @NonNull AppCompatTextView tvYqDay,
      @NonNull AppCompatTextView tvYqDayTips, @NonNull AppCompatTextView tvYz,
      @NonNull AppCompatTextView tvYzTips) {
    this.rootView = rootView;
    this.tvCl = tvCl;
    this.tvClTips = tvClTips;
    this.tvCqDay = tvCqDay;
    this.tvCqDayTips = tvCqDayTips;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvRealWages = tvRealWages;
    this.tvRealWagesTips = tvRealWagesTips;
    this.tvYftc = tvYftc;
    this.tvYftcTips = tvYftcTips;
    this.tvYqDay = tvYqDay;
    this.tvYqDayTips = tvYqDayTips;
    this.tvYz = tvYz;
    this.tvYzTips = tvYzTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWagesMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent, so its root gets no layout params from a container until it
    // is added somewhere later.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static ItemWagesMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that match
    // the parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.item_wages_month, parent, false);
    // Attaching here rather than through the inflater keeps root pointing at the inflated layout;
    // with attachToRoot true the inflater would return the parent instead, and bind would search
    // the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing view ends in NullPointerException rather than a partly filled binding. A root that
   * is not a ConstraintLayout fails the cast at the end with ClassCastException.
   */
  @NonNull
  public static ItemWagesMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup searches rootView's children and sets id before the null check, so after a
      // break id still names the view that was not found.
      id = R.id.tv_cl;
      AppCompatTextView tvCl = ViewBindings.findChildViewById(rootView, id);
      if (tvCl == null) {
        break missingId;
      }

      id = R.id.tv_cl_tips;
      AppCompatTextView tvClTips = ViewBindings.findChildViewById(rootView, id);
      if (tvClTips == null) {
        break missingId;
      }

      id = R.id.tv_cq_day;
      AppCompatTextView tvCqDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCqDay == null) {
        break missingId;
      }

      id = R.id.tv_cq_day_tips;
      AppCompatTextView tvCqDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCqDayTips == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_real_wages;
      AppCompatTextView tvRealWages = ViewBindings.findChildViewById(rootView, id);
      if (tvRealWages == null) {
        break missingId;
      }

      id = R.id.tv_real_wages_tips;
      AppCompatTextView tvRealWagesTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRealWagesTips == null) {
        break missingId;
      }

      id = R.id.tv_yftc;
      AppCompatTextView tvYftc = ViewBindings.findChildViewById(rootView, id);
      if (tvYftc == null) {
        break missingId;
      }

      id = R.id.tv_yftc_tips;
      AppCompatTextView tvYftcTips = ViewBindings.findChildViewById(rootView, id);
      if (tvYftcTips == null) {
        break missingId;
      }

      id = R.id.tv_yq_day;
      AppCompatTextView tvYqDay = ViewBindings.findChildViewById(rootView, id);
      if (tvYqDay == null) {
        break missingId;
      }

      id = R.id.tv_yq_day_tips;
      AppCompatTextView tvYqDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvYqDayTips == null) {
        break missingId;
      }

      id = R.id.tv_yz;
      AppCompatTextView tvYz = ViewBindings.findChildViewById(rootView, id);
      if (tvYz == null) {
        break missingId;
      }

      id = R.id.tv_yz_tips;
      AppCompatTextView tvYzTips = ViewBindings.findChildViewById(rootView, id);
      if (tvYzTips == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast relies on the layout's root
      // being a ConstraintLayout.
      return new ItemWagesMonthBinding((ConstraintLayout) rootView, tvCl, tvClTips, tvCqDay,
          tvCqDayTips, tvMonth, tvName, tvRealWages, tvRealWagesTips, tvYftc, tvYftcTips, tvYqDay,
          tvYqDayTips, tvYz, tvYzTips);
    }
    // Turns the numeric id into a resource name for the message. For example, if tv_cl and
    // tv_cl_tips are found but tv_cq_day is not, id holds R.id.tv_cq_day and the message names an
    // entry ending in id/tv_cq_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
