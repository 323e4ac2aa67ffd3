/*
 * Gives typed access to the eight child views of the activity_ticket_record_stockyard_void layout.
 * Inflation through either inflate overload always ends in bind, and callers with an existing tree
 * can call bind themselves. bind finds each child by ID under the root and builds the binding only
 * when all are present. Otherwise it throws, so a caller never receives a binding with a null
 * field.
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

public final class ActivityTicketRecordStockyardVoidBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete type LinearLayoutCompat.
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
   * Private so instances come only from bind, which guarantees every argument is non-null before
   * this runs.
   */
  private ActivityTicketRecordStockyardVoidBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityTicketRecordStockyardVoidBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot() in the
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketRecordStockyardVoidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's root rather than parent; passing
    // parent still lets the inflater size the root's layout params for it.
    View root = inflater.inflate(R.layout.activity_ticket_record_stockyard_void, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; the root becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketRecordStockyardVoidBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    int id;
    // Each missing child breaks out with id naming it. Example: if the first seven children are
    // present but view is not, control reaches the throw with id equal to R.id.view.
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

      // Reached only after all eight lookups succeed. The cast assumes the layout's top element is
      // a LinearLayoutCompat and throws ClassCastException otherwise.
      return new ActivityTicketRecordStockyardVoidBinding((LinearLayoutCompat) rootView, llOperation,
          refreshView, rvList, sunDownCar, sunDownMore, sunDownTime, sunDownVoidTime, view);
    }
    // Converts id to its resource name so the failure message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
