/*
 * Binds the pop_date_picker_single layout to typed references for ten child views plus the root.
 * inflate produces the view hierarchy, attaches it to a parent only when asked, and delegates to
 * bind. bind resolves every view by ID and constructs the binding only if all of them exist. If
 * any is absent, it throws with that view's resource name. The root is cast to RelativeLayout, so
 * the layout's top element must be of that type.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class PopDatePickerSingleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; kept private so the public fields stay the layout's children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWeek;

  /**
   * Only found here; nothing in this class attaches an adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView planTimeCalender;

  @NonNull
  public final TextView planTimeTxtStart;

  @NonNull
  public final TextView planTimeTxtStop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmed;

  /**
   * Reached only from bind after all ten lookups returned views, which keeps every field non-null.
   */
  private PopDatePickerSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCalendar, @NonNull ImageView ivReturn, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llWeek,
      @NonNull RecyclerView planTimeCalender, @NonNull TextView planTimeTxtStart,
      @NonNull TextView planTimeTxtStop, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirmed) {
    this.rootView = rootView;
    this.flCalendar = flCalendar;
    this.ivReturn = ivReturn;
    this.llDate = llDate;
    this.llTitle = llTitle;
    this.llWeek = llWeek;
    this.planTimeCalender = planTimeCalender;
    this.planTimeTxtStart = planTimeTxtStart;
    this.planTimeTxtStop = planTimeTxtStop;
    this.tvCancel = tvCancel;
    this.tvConfirmed = tvConfirmed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDatePickerSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The third inflater argument is always false, and attaching is done separately with addView, so
   * passing attachToParent true requires a non-null parent.
   */
  @NonNull
  public static PopDatePickerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_date_picker_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, then breaks out on null. The first missing view in the
   * listed order is the one reported, even if later ones are missing too.
   */
  @NonNull
  public static PopDatePickerSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early is the only way to reach the throw below, because the block ends by
    // returning the binding.
    missingId: {
      id = R.id.fl_calendar;
      FrameLayout flCalendar = ViewBindings.findChildViewById(rootView, id);
      if (flCalendar == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.plan_time_calender;
      RecyclerView planTimeCalender = ViewBindings.findChildViewById(rootView, id);
      if (planTimeCalender == null) {
        break missingId;
      }

      id = R.id.plan_time_txt_start;
      TextView planTimeTxtStart = ViewBindings.findChildViewById(rootView, id);
      if (planTimeTxtStart == null) {
        break missingId;
      }

      id = R.id.plan_time_txt_stop;
      TextView planTimeTxtStop = ViewBindings.findChildViewById(rootView, id);
      if (planTimeTxtStop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirmed;
      TextView tvConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element isn't a RelativeLayout,
      // independent of the child lookups.
      return new PopDatePickerSingleBinding((RelativeLayout) rootView, flCalendar, ivReturn, llDate,
          llTitle, llWeek, planTimeCalender, planTimeTxtStart, planTimeTxtStop, tvCancel,
          tvConfirmed);
    }
    // Example: with every view present except tv_cancel, id equals R.id.tv_cancel here, and its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
