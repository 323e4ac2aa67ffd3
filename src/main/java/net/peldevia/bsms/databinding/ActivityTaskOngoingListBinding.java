/*
 * Holds typed references to the thirteen views of the activity_task_ongoing_list layout under a
 * ConstraintLayout root: back and search buttons, a people text field, title and filter
 * containers, four SelectDownView pickers, a RecyclerView, a SmartRefreshLayout and a title text.
 * The inflate overloads build the tree and pass it to bind. bind looks up every child in field
 * order and either returns a fully populated instance or throws. Fields are final, so each newly
 * inflated tree needs its own binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityTaskOngoingListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etPeople;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * sunDownCar, sunDownCycle, sunDownFence and sunDownTask share the SelectDownView type, so
   * swapped ids in the layout would still bind without error and only show up as the wrong picker
   * reacting.
   */
  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownCycle;

  @NonNull
  public final SelectDownView sunDownFence;

  @NonNull
  public final SelectDownView sunDownTask;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Private, so the only route to an instance is bind, which has already checked that no argument
   * is null.
   */
  private ActivityTaskOngoingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etPeople, @NonNull FrameLayout flTitle,
      @NonNull LinearLayoutCompat llFilter, @NonNull LinearLayoutCompat llSearch,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownCycle,
      @NonNull SelectDownView sunDownFence, @NonNull SelectDownView sunDownTask,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.etPeople = etPeople;
    this.flTitle = flTitle;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownCycle = sunDownCycle;
    this.sunDownFence = sunDownFence;
    this.sunDownTask = sunDownTask;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskOngoingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers such as an activity's setContentView, where the root is not
    // placed into a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskOngoingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater derive layout params from
    // it without adding the view, so the addView below is the only attach step.
    View root = inflater.inflate(R.layout.activity_task_ongoing_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskOngoingListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id keeps the
    // id that failed; lookups run in field order, so later views are not searched once an earlier
    // one is absent.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_people;
      AppCompatEditText etPeople = ViewBindings.findChildViewById(rootView, id);
      if (etPeople == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayoutCompat llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_cycle;
      SelectDownView sunDownCycle = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCycle == null) {
        break missingId;
      }

      id = R.id.sun_down_fence;
      SelectDownView sunDownFence = ViewBindings.findChildViewById(rootView, id);
      if (sunDownFence == null) {
        break missingId;
      }

      id = R.id.sun_down_task;
      SelectDownView sunDownTask = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTask == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityTaskOngoingListBinding((ConstraintLayout) rootView, btnBack, btnSearch,
          etPeople, flTitle, llFilter, llSearch, rvList, srlRefresh, sunDownCar, sunDownCycle,
          sunDownFence, sunDownTask, titleView);
    }
    // If et_people is absent, btn_back and btn_search have already been found and id equals
    // R.id.et_people, so its resource name goes into the message and ll_filter and later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
