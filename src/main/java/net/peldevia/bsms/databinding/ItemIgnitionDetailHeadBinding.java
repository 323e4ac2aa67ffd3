/*
 * Binds the item_ignition_detail_head layout to typed references. The inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks up every required child
 * by id and hands them all to the private constructor. The result holds the root and twenty child
 * views in final fields, so callers read views from fields instead of searching the tree. If any
 * child id is absent, bind throws and no object is created, so an existing binding never has a
 * null field.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;

import net.peldevia.bsms.R;

public final class ItemIgnitionDetailHeadBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; the cast in bind requires the
   * layout's top element to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This and every public field below are assigned once by the constructor, to views bind has
   * already checked for null.
   */
  @NonNull
  public final LinearLayoutCompat btnAvgOil;

  @NonNull
  public final AppCompatImageView btnTips;

  @NonNull
  public final AppCompatImageView btnTips01;

  /**
   * Typed as the charting library's HorizontalBarChart rather than a plain View, so callers can
   * configure it without casting.
   */
  @NonNull
  public final HorizontalBarChart chart;

  @NonNull
  public final LinearLayoutCompat llCurrent;

  @NonNull
  public final LinearLayoutCompat llOil;

  @NonNull
  public final AppCompatTextView tvAvgOil;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDhTime;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvIdleOil;

  @NonNull
  public final AppCompatTextView tvMil;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvTips01;

  @NonNull
  public final AppCompatTextView tvTips02;

  @NonNull
  public final AppCompatTextView tvTips03;

  @NonNull
  public final AppCompatTextView tvTips04;

  @NonNull
  public final AppCompatTextView tvTips05;

  @NonNull
  public final AppCompatTextView tvTips06;

  @NonNull
  public final AppCompatTextView tvTotalOil;

  /**
   * Private, so bind is the only way to create an instance; arguments are stored without checks
   * because bind has already rejected nulls.
   */
  private ItemIgnitionDetailHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAvgOil, @NonNull AppCompatImageView btnTips,
      @NonNull AppCompatImageView btnTips01, @NonNull HorizontalBarChart chart,
      @NonNull LinearLayoutCompat llCurrent, @NonNull LinearLayoutCompat llOil,
      @NonNull AppCompatTextView tvAvgOil, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvDhTime, @NonNull AppCompatTextView tvIdle,
      @NonNull AppCompatTextView tvIdleOil, @NonNull AppCompatTextView tvMil,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRate,
      @NonNull AppCompatTextView tvTips01, @NonNull AppCompatTextView tvTips02,
      @NonNull AppCompatTextView tvTips03, @NonNull AppCompatTextView tvTips04,
      @NonNull AppCompatTextView tvTips05, @NonNull AppCompatTextView tvTips06,
      @NonNull AppCompatTextView tvTotalOil) {
    this.rootView = rootView;
    this.btnAvgOil = btnAvgOil;
    this.btnTips = btnTips;
    this.btnTips01 = btnTips01;
    this.chart = chart;
    this.llCurrent = llCurrent;
    this.llOil = llOil;
    this.tvAvgOil = tvAvgOil;
    this.tvCarNum = tvCarNum;
    this.tvDhTime = tvDhTime;
    this.tvIdle = tvIdle;
    this.tvIdleOil = tvIdleOil;
    this.tvMil = tvMil;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvTips01 = tvTips01;
    this.tvTips02 = tvTips02;
    this.tvTips03 = tvTips03;
    this.tvTips04 = tvTips04;
    this.tvTips05 = tvTips05;
    this.tvTips06 = tvTips06;
    this.tvTotalOil = tvTotalOil;
  }

  /**
   * Returns the same root instance on every call: the view that was inflated or passed to bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ItemIgnitionDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ItemIgnitionDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: with true, LayoutInflater returns the parent rather than
    // the inflated view, and bind needs the layout's own root. Passing parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.item_ignition_detail_head, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the new root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, whether it was inflated here or already shown.
   * Lookups run in a fixed order and stop at the first missing one.
   */
  @NonNull
  public static ItemIgnitionDetailHeadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after an early exit it still names the view that was not
    // found.
    int id;
    // Each break skips the remaining lookups and the return and lands on the error path below. For
    // example, if btn_tips is absent, id equals R.id.btn_tips at the break and the message reports
    // it; btn_tips_01 and later ids are never searched.
    missingId: {
      id = R.id.btn_avg_oil;
      // A null result from findChildViewById is the only failure signal checked here.
      LinearLayoutCompat btnAvgOil = ViewBindings.findChildViewById(rootView, id);
      if (btnAvgOil == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      AppCompatImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.btn_tips_01;
      AppCompatImageView btnTips01 = ViewBindings.findChildViewById(rootView, id);
      if (btnTips01 == null) {
        break missingId;
      }

      id = R.id.chart;
      HorizontalBarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ll_current;
      LinearLayoutCompat llCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llCurrent == null) {
        break missingId;
      }

      id = R.id.ll_oil;
      LinearLayoutCompat llOil = ViewBindings.findChildViewById(rootView, id);
      if (llOil == null) {
        break missingId;
      }

      id = R.id.tv_avg_oil;
      AppCompatTextView tvAvgOil = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgOil == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_dh_time;
      AppCompatTextView tvDhTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDhTime == null) {
        break missingId;
      }

      id = R.id.tv_idle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tv_idle_oil;
      AppCompatTextView tvIdleOil = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleOil == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      AppCompatTextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_tips_01;
      AppCompatTextView tvTips01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips01 == null) {
        break missingId;
      }

      id = R.id.tv_tips_02;
      AppCompatTextView tvTips02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips02 == null) {
        break missingId;
      }

      id = R.id.tv_tips_03;
      AppCompatTextView tvTips03 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips03 == null) {
        break missingId;
      }

      id = R.id.tv_tips_04;
      AppCompatTextView tvTips04 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips04 == null) {
        break missingId;
      }

      id = R.id.tv_tips_05;
      AppCompatTextView tvTips05 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips05 == null) {
        break missingId;
      }

      id = R.id.tv_tips_06;
      AppCompatTextView tvTips06 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips06 == null) {
        break missingId;
      }

      id = R.id.tv_total_oil;
      AppCompatTextView tvTotalOil = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOil == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, even when
      // every child was found.
      return new ItemIgnitionDetailHeadBinding((LinearLayoutCompat) rootView, btnAvgOil, btnTips,
          btnTips01, chart, llCurrent, llOil, tvAvgOil, tvCarNum, tvDhTime, tvIdle, tvIdleOil,
          tvMil, tvName, tvRate, tvTips01, tvTips02, tvTips03, tvTips04, tvTips05, tvTips06,
          tvTotalOil);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception means callers need no try block, and a mismatched layout fails at
    // bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
