/*
 * Gives typed access to the four child views of the activity_problem_people_to_times layout, whose
 * root is a LinearLayoutCompat. The inflate overloads inflate that layout and hand the root to
 * bind, which finds the list, the refresh layout and two SelectDownView pickers by id in order.
 * The first missing id ends bind with a NullPointerException naming that id, so a returned binding
 * always has every field filled.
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

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityProblemPeopleToTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Bound separately from rvList by its own id; how the two are nested is decided by the layout,
   * not by this class.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownPeople;

  @NonNull
  public final SelectDownView sunDownTime;

  private ActivityProblemPeopleToTimesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownPeople, @NonNull SelectDownView sunDownTime) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownPeople = sunDownPeople;
    this.sunDownTime = sunDownTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemPeopleToTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemPeopleToTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the method returns the layout's own root; addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_problem_people_to_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemPeopleToTimesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id still set to the lookup that failed; four
    // successes reach the return.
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

      id = R.id.sun_down_people;
      SelectDownView sunDownPeople = ViewBindings.findChildViewById(rootView, id);
      if (sunDownPeople == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new ActivityProblemPeopleToTimesBinding((LinearLayoutCompat) rootView, rvList,
          srlRefresh, sunDownPeople, sunDownTime);
    }
    // id here is the first missing view in lookup order, rv_list before srl_refresh before the two
    // pickers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
