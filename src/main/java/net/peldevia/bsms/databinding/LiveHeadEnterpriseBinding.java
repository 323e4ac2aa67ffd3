/*
 * Holds typed references to the views of the live_head_enterprise layout, so callers can reach
 * them without repeated lookups. Instances come only from the static inflate overloads or from
 * bind. The inflate overloads build the view tree and hand its root to bind, which looks up every
 * required child by ID and passes them to the private constructor. All fields are final and set
 * once, so a binding always reflects the tree it was built from. A missing view fails the whole
 * bind with an exception rather than producing a partial binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A view binding class for the layout {@code live_head_enterprise.xml}.
 */
public final class LiveHeadEnterpriseBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as llBg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHasData;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMonthProfit;

  /**
   * Not a child lookup: bind stores the root view itself here, so llBg and getRoot() refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llHasContent;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMonthKz;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final TextView totalFourText;

  @NonNull
  public final TextView totalFourValue;

  @NonNull
  public final TextView totalOneText;

  @NonNull
  public final TextView totalOneValue;

  @NonNull
  public final TextView totalThreeText;

  @NonNull
  public final TextView totalThreeValue;

  @NonNull
  public final TextView totalTwoText;

  @NonNull
  public final TextView totalTwoValue;

  /**
   * Private so that every instance passes through bind, which has already checked that each
   * argument was found; the constructor only stores references and does no checking of its own.
   */
  private LiveHeadEnterpriseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHasData,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMonthProfit, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llHasContent, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llMonthKz, @NonNull LinearLayout llNodata,
      @NonNull TextView totalFourText, @NonNull TextView totalFourValue,
      @NonNull TextView totalOneText, @NonNull TextView totalOneValue,
      @NonNull TextView totalThreeText, @NonNull TextView totalThreeValue,
      @NonNull TextView totalTwoText, @NonNull TextView totalTwoValue) {
    this.rootView = rootView;
    this.flHasData = flHasData;
    this.ivLogo = ivLogo;
    this.ivMonthProfit = ivMonthProfit;
    this.llBg = llBg;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llHasContent = llHasContent;
    this.llLeft = llLeft;
    this.llMonthKz = llMonthKz;
    this.llNodata = llNodata;
    this.totalFourText = totalFourText;
    this.totalFourValue = totalFourValue;
    this.totalOneText = totalOneText;
    this.totalOneValue = totalOneValue;
    this.totalThreeText = totalThreeText;
    this.totalThreeValue = totalThreeValue;
    this.totalTwoText = totalTwoText;
    this.totalTwoValue = totalTwoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHeadEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHeadEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching; the parent, if given, only supplies
    // layout params for the root, and the attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.live_head_enterprise, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHeadEnterpriseBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a failed lookup breaks out of the block, it still names
    // the missing view, which the error message reports.
    int id;
    // Labeled block: each lookup breaks out on null, skipping construction and falling through to
    // the throw below; the return inside runs only when every lookup succeeds.
    missingId: {
      id = R.id.flHasData;
      // The result is cast to FrameLayout on assignment, so a view with this ID but of another
      // type throws ClassCastException instead of breaking out.
      FrameLayout flHasData = ViewBindings.findChildViewById(rootView, id);
      if (flHasData == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_month_profit;
      ImageView ivMonthProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthProfit == null) {
        break missingId;
      }

      // Casts the root itself, which throws ClassCastException if the layout's root is not a
      // LinearLayout; this happens before the remaining lookups run.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llHasContent;
      LinearLayout llHasContent = ViewBindings.findChildViewById(rootView, id);
      if (llHasContent == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llMonthKz;
      LinearLayout llMonthKz = ViewBindings.findChildViewById(rootView, id);
      if (llMonthKz == null) {
        break missingId;
      }

      id = R.id.llNodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.total_four_text;
      TextView totalFourText = ViewBindings.findChildViewById(rootView, id);
      if (totalFourText == null) {
        break missingId;
      }

      id = R.id.total_four_value;
      TextView totalFourValue = ViewBindings.findChildViewById(rootView, id);
      if (totalFourValue == null) {
        break missingId;
      }

      id = R.id.total_one_text;
      TextView totalOneText = ViewBindings.findChildViewById(rootView, id);
      if (totalOneText == null) {
        break missingId;
      }

      id = R.id.total_one_value;
      TextView totalOneValue = ViewBindings.findChildViewById(rootView, id);
      if (totalOneValue == null) {
        break missingId;
      }

      id = R.id.total_three_text;
      TextView totalThreeText = ViewBindings.findChildViewById(rootView, id);
      if (totalThreeText == null) {
        break missingId;
      }

      id = R.id.total_three_value;
      TextView totalThreeValue = ViewBindings.findChildViewById(rootView, id);
      if (totalThreeValue == null) {
        break missingId;
      }

      id = R.id.total_two_text;
      TextView totalTwoText = ViewBindings.findChildViewById(rootView, id);
      if (totalTwoText == null) {
        break missingId;
      }

      id = R.id.total_two_value;
      TextView totalTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (totalTwoValue == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so for a tree missing both total_two_text and llLeft the
      // error names llLeft, the one checked first.
      return new LiveHeadEnterpriseBinding((LinearLayout) rootView, flHasData, ivLogo,
          ivMonthProfit, llBg, llBottom, llCenter, llHasContent, llLeft, llMonthKz, llNodata,
          totalFourText, totalFourValue, totalOneText, totalOneValue, totalThreeText,
          totalThreeValue, totalTwoText, totalTwoValue);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message; for example,
    // a missing llNodata gives a name ending in id/llNodata.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
