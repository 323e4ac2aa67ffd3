/*
 * Binds the problem-classify-to-times layout: a RecyclerView, a SmartRefreshLayout and two
 * SelectDownView widgets under a LinearLayoutCompat root. Both inflate overloads end in bind,
 * which finds the four children in a fixed order. It either returns a fully populated binding or
 * throws naming the first absent view, so no field is null once a binding exists.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityProblemClassifyToTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownClassify;

  @NonNull
  public final SelectDownView sunDownTime;

  /**
   * Private; only bind calls it, after all four views are found.
   */
  private ActivityProblemClassifyToTimesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownClassify, @NonNull SelectDownView sunDownTime) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownClassify = sunDownClassify;
    this.sunDownTime = sunDownTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemClassifyToTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemClassifyToTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a parent only lends layout params; the separate addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_problem_classify_to_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemClassifyToTimesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookup order is rv_list, srl_refresh, sun_down_classify, sun_down_time. If both dropdowns
    // are missing, id still holds R.id.sun_down_classify when the break fires, so only that one is
    // reported.
    missingId: {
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

      id = R.id.sun_down_classify;
      SelectDownView sunDownClassify = ViewBindings.findChildViewById(rootView, id);
      if (sunDownClassify == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes the layout root is a
      // LinearLayoutCompat.
      return new ActivityProblemClassifyToTimesBinding((LinearLayoutCompat) rootView, rvList,
          srlRefresh, sunDownClassify, sunDownTime);
    }
    // Resolves the failing id to its resource name so the message names the view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
