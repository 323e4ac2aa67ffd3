/*
 * Binds the activity_task_all layout, whose root is a ConstraintLayout, to thirteen typed child
 * references. They include a title bar, search and filter rows, three SelectDownView pickers, and
 * a RecyclerView inside a SmartRefreshLayout. The inflate overloads create the tree and then call
 * bind. bind checks each child in a fixed order and either returns a fully populated instance or
 * throws naming the first absent id. The public fields are final and set once in the private
 * constructor, so a caller can keep the instance for the life of the view tree and read any field
 * without a null check.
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

public final class ActivityTaskAllBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied view to that class before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etTask;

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

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownCycle;

  @NonNull
  public final SelectDownView sunDownFence;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Reachable only from bind, so every argument arriving here has already been found under the
   * root.
   */
  private ActivityTaskAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etTask,
      @NonNull FrameLayout flTitle, @NonNull LinearLayoutCompat llFilter,
      @NonNull LinearLayoutCompat llSearch, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownCycle, @NonNull SelectDownView sunDownFence,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.etTask = etTask;
    this.flTitle = flTitle;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownCycle = sunDownCycle;
    this.sunDownFence = sunDownFence;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, suitable when the root becomes an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from adding the view, so the returned root is always the
    // layout's own top view. Passing parent still lets the root's layout params be created to suit
    // that parent.
    View root = inflater.inflate(R.layout.activity_task_all, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, so that combination is not
      // allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskAllBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the labeled block on the first missing view.
    int id;
    missingId: {
      // The thirteen lookups below follow the field order, which decides which id is named when
      // several are missing at once.
      id = R.id.btn_add;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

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

      id = R.id.et_task;
      AppCompatEditText etTask = ViewBindings.findChildViewById(rootView, id);
      if (etTask == null) {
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

      // The three SelectDownView fields are looked up under separate ids, so each picker must be
      // present under its own id for the binding to succeed.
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

      // This id is written in camel case, unlike the others, and the field name repeats it
      // exactly.
      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All thirteen checks passed, so the constructor receives only non-null views. The root cast
      // throws ClassCastException if the given view is not a ConstraintLayout.
      return new ActivityTaskAllBinding((ConstraintLayout) rootView, btnAdd, btnBack, btnSearch,
          etTask, flTitle, llFilter, llSearch, rvList, srlRefresh, sunDownCar, sunDownCycle,
          sunDownFence, titleView);
    }
    // getResourceName converts the numeric id left from the failed lookup into its readable name
    // for the exception text. For example, if sun_down_cycle is absent, the message names
    // sun_down_cycle and no later lookup is attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
