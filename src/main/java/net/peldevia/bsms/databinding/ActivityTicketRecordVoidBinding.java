/*
 * Gives typed access to the eight child views of the activity_ticket_record_void layout, including
 * a refresh container, a list and four dropdown selectors. Both inflate overloads build the tree
 * and pass its root to bind. bind finds each child by ID and constructs the binding only once all
 * are present. Otherwise it throws, which keeps every public field of a returned binding non-null.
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

public final class ActivityTicketRecordVoidBinding implements ViewBinding {
  /**
   * Handed out by getRoot as LinearLayoutCompat, matching the cast bind performs.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownMore;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final SelectDownView sunDownVoidTime;

  @NonNull
  public final View view;

  /**
   * Only bind reaches this, with arguments already checked for null; the final fields keep these
   * references fixed for the life of the binding.
   */
  private ActivityTicketRecordVoidBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llOperation, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvList, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownMore, @NonNull SelectDownView sunDownTime,
      @NonNull SelectDownView sunDownVoidTime, @NonNull View view) {
    this.rootView = rootView;
    this.llOperation = llOperation;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.sunDownCar = sunDownCar;
    this.sunDownMore = sunDownMore;
    this.sunDownTime = sunDownTime;
    this.sunDownVoidTime = sunDownVoidTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketRecordVoidBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketRecordVoidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which bind requires;
    // the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ticket_record_void, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would reach addView on null, so callers pass a
      // parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketRecordVoidBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    int id;
    // Lookups run in this fixed order. The first null one leaves id at its ID and breaks out; e.g.
    // if sun_down_more is missing, id is R.id.sun_down_more and the later three views are never
    // searched for.
    missingId: {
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

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_more;
      SelectDownView sunDownMore = ViewBindings.findChildViewById(rootView, id);
      if (sunDownMore == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      id = R.id.sun_down_void_time;
      SelectDownView sunDownVoidTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownVoidTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ActivityTicketRecordVoidBinding((LinearLayoutCompat) rootView, llOperation,
          refreshView, rvList, sunDownCar, sunDownMore, sunDownTime, sunDownVoidTime, view);
    }
    // Maps the numeric id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
