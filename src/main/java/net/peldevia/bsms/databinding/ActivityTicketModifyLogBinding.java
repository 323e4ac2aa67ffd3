/*
 * Binds the activity_ticket_modify_log layout, a LinearLayoutCompat root with nine required
 * descendants of mixed types. inflate loads the layout and passes its root to bind. bind resolves
 * the ids in a fixed order and builds the instance only when every one is found, so no public
 * field is ever null. Callers keep the returned binding, place its tree through getRoot and reach
 * each child through its field.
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

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityTicketModifyLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etNum;

  /**
   * A LinearLayoutCompat nested under the root. It is a different object from the one getRoot
   * returns, even though both share a class.
   */
  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final SelectDownView sunDownType;

  /**
   * Typed only as View, so widget methods need a cast. It is still required: if R.id.view is
   * absent, bind fails like it does for any other field.
   */
  @NonNull
  public final View view;

  private ActivityTicketModifyLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etNum,
      @NonNull LinearLayoutCompat llOperation, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvList, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownTime, @NonNull SelectDownView sunDownType,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etNum = etNum;
    this.llOperation = llOperation;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.sunDownCar = sunDownCar;
    this.sunDownTime = sunDownTime;
    this.sunDownType = sunDownType;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketModifyLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, giving a detached root that the caller must place
    // itself, for example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketModifyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, while the parent still shapes the root's layout
    // params. The addView below attaches only when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ticket_modify_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketModifyLogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_num;
      AppCompatEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The three SelectDownView lookups run in the order car, time, type. If both sun_down_car
      // and sun_down_type are absent, only sun_down_car is named, because the search stops there.
      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      id = R.id.sun_down_type;
      SelectDownView sunDownType = ViewBindings.findChildViewById(rootView, id);
      if (sunDownType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded. The cast assumes the layout's root is a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new ActivityTicketModifyLogBinding((LinearLayoutCompat) rootView, btnSearch, etNum,
          llOperation, refreshView, rvList, sunDownCar, sunDownTime, sunDownType, view);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
