/*
 * Binds the activity_task_car_detail layout to twenty-two typed children under a
 * LinearLayoutCompat root. They include two action text views, a text input with its row
 * containers, a RecyclerView inside a SmartRefreshLayout, and fifteen further text views, several
 * paired with a matching view whose id ends in _tips. The inflate overloads create the view tree
 * and delegate to bind. bind walks the ids in a fixed order, stops at the first one absent from
 * the tree and throws a NullPointerException naming it, and otherwise passes all twenty-two views
 * to the private constructor. The fields are public and final, so they can be read directly and
 * are never reassigned.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityTaskCarDetailBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it already typed as
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every public field below, this is assigned once in the constructor and holds a view
   * already confirmed present by bind.
   */
  @NonNull
  public final AppCompatTextView btnPreview;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etFence;

  @NonNull
  public final LinearLayoutCompat llFence;

  @NonNull
  public final LinearLayoutCompat llList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCreatePerson;

  @NonNull
  public final AppCompatTextView tvCreatePersonTips;

  @NonNull
  public final AppCompatTextView tvCycle;

  @NonNull
  public final AppCompatTextView tvCycleTips;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvDaysTips;

  @NonNull
  public final AppCompatTextView tvRunFenceNum;

  @NonNull
  public final AppCompatTextView tvRunFenceNumTips;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTaskName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeTips;

  @NonNull
  public final AppCompatTextView tvTotalMil;

  @NonNull
  public final AppCompatTextView tvTotalMilTips;

  /**
   * Takes the root plus twenty-two children in the same order as bind looks them up. Because the
   * constructor is private, no instance can exist with a null view.
   */
  private ActivityTaskCarDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnPreview, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etFence, @NonNull LinearLayoutCompat llFence,
      @NonNull LinearLayoutCompat llList, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCreatePerson, @NonNull AppCompatTextView tvCreatePersonTips,
      @NonNull AppCompatTextView tvCycle, @NonNull AppCompatTextView tvCycleTips,
      @NonNull AppCompatTextView tvDays, @NonNull AppCompatTextView tvDaysTips,
      @NonNull AppCompatTextView tvRunFenceNum, @NonNull AppCompatTextView tvRunFenceNumTips,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTaskName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTimeTips,
      @NonNull AppCompatTextView tvTotalMil, @NonNull AppCompatTextView tvTotalMilTips) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.btnSearch = btnSearch;
    this.etFence = etFence;
    this.llFence = llFence;
    this.llList = llList;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCarNum = tvCarNum;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreatePersonTips = tvCreatePersonTips;
    this.tvCycle = tvCycle;
    this.tvCycleTips = tvCycleTips;
    this.tvDays = tvDays;
    this.tvDaysTips = tvDaysTips;
    this.tvRunFenceNum = tvRunFenceNum;
    this.tvRunFenceNumTips = tvRunFenceNumTips;
    this.tvStatus = tvStatus;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.tvTotalMil = tvTotalMil;
    this.tvTotalMilTips = tvTotalMilTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller then places getRoot wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit step below rather than the inflater, so the View returned
    // here is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_task_car_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the parent then gets the root
      // as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCarDetailBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the labeled block on the first missing view.
    int id;
    missingId: {
      // The lookups proceed in field order, so with several views absent the exception names only
      // the earliest one in this sequence.
      id = R.id.btn_preview;
      AppCompatTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_fence;
      AppCompatEditText etFence = ViewBindings.findChildViewById(rootView, id);
      if (etFence == null) {
        break missingId;
      }

      id = R.id.ll_fence;
      LinearLayoutCompat llFence = ViewBindings.findChildViewById(rootView, id);
      if (llFence == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayoutCompat llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      // Lookups are limited to this root's own tree, so sharing the recyclerView and refreshLayout
      // ids with other layouts does not cause a clash.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Each label view here and its _tips partner are separate required lookups, so both must be
      // present under their own ids.
      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_create_person;
      AppCompatTextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_create_person_tips;
      AppCompatTextView tvCreatePersonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePersonTips == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      AppCompatTextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_cycle_tips;
      AppCompatTextView tvCycleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleTips == null) {
        break missingId;
      }

      id = R.id.tv_days;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_tips;
      AppCompatTextView tvDaysTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysTips == null) {
        break missingId;
      }

      id = R.id.tv_run_fence_num;
      AppCompatTextView tvRunFenceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRunFenceNum == null) {
        break missingId;
      }

      id = R.id.tv_run_fence_num_tips;
      AppCompatTextView tvRunFenceNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRunFenceNumTips == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      AppCompatTextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      AppCompatTextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_total_mil;
      AppCompatTextView tvTotalMil = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMil == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-two views were found.
      id = R.id.tv_total_mil_tips;
      AppCompatTextView tvTotalMilTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMilTips == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the supplied view is not a LinearLayoutCompat,
      // even though every child lookup succeeded.
      return new ActivityTaskCarDetailBinding((LinearLayoutCompat) rootView, btnPreview, btnSearch,
          etFence, llFence, llList, recyclerView, refreshLayout, tvCarNum, tvCreatePerson,
          tvCreatePersonTips, tvCycle, tvCycleTips, tvDays, tvDaysTips, tvRunFenceNum,
          tvRunFenceNumTips, tvStatus, tvTaskName, tvTime, tvTimeTips, tvTotalMil, tvTotalMilTips);
    }
    // id holds the value from the lookup that broke out of the block. For example, a missing
    // tv_status stops the walk before tv_task_name, and the message ends with the full resource
    // name of tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
