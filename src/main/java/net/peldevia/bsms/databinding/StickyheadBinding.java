/*
 * Binds the stickyhead layout, whose LinearLayout root is also exposed as llTimeTxtMonth. inflate
 * builds the tree and passes its root to bind. bind takes llTimeTxtMonth from the root itself and
 * looks up three more views by id. It either returns a binding or throws naming the first missing
 * id.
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

public final class StickyheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, set from the root in bind with no lookup.
   */
  @NonNull
  public final LinearLayout llTimeTxtMonth;

  @NonNull
  public final TextView planTimeTxtMonth;

  @NonNull
  public final View vMonthBottom;

  @NonNull
  public final View vMonthTop;

  /**
   * Receives the root twice, as rootView and as llTimeTxtMonth.
   */
  private StickyheadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTimeTxtMonth,
      @NonNull TextView planTimeTxtMonth, @NonNull View vMonthBottom, @NonNull View vMonthTop) {
    this.rootView = rootView;
    this.llTimeTxtMonth = llTimeTxtMonth;
    this.planTimeTxtMonth = planTimeTxtMonth;
    this.vMonthBottom = vMonthBottom;
    this.vMonthTop = vMonthTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickyheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching waits for the check below.
    View root = inflater.inflate(R.layout.stickyhead, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickyheadBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view.
    int id;
    missingId: {
      // Taken by a cast, since findChildViewById searches only below the root; nothing is
      // null-checked here and id is not set yet, and only the lookups after this can break.
      LinearLayout llTimeTxtMonth = (LinearLayout) rootView;

      id = R.id.plan_time_txt_month;
      // If plan_time_txt_month is missing, id is R.id.plan_time_txt_month when the block exits,
      // and the two later lookups are skipped.
      TextView planTimeTxtMonth = ViewBindings.findChildViewById(rootView, id);
      if (planTimeTxtMonth == null) {
        break missingId;
      }

      id = R.id.v_month_bottom;
      // Typed as View, so any widget with this id is accepted.
      View vMonthBottom = ViewBindings.findChildViewById(rootView, id);
      if (vMonthBottom == null) {
        break missingId;
      }

      id = R.id.v_month_top;
      View vMonthTop = ViewBindings.findChildViewById(rootView, id);
      if (vMonthTop == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise this cast, like the one above, throws
      // ClassCastException.
      return new StickyheadBinding((LinearLayout) rootView, llTimeTxtMonth, planTimeTxtMonth,
          vMonthBottom, vMonthTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
