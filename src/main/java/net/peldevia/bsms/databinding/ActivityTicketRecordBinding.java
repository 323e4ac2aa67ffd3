/*
 * Binds the activity_ticket_record layout: a LinearLayoutCompat root with a text view, a linear
 * layout, a SmartRefreshLayout, a RecyclerView, four SelectDownView widgets and one plain View.
 * inflate produces the tree and bind walks the nine child ids in a fixed order, stopping at the
 * first one not found. Only a complete set reaches the private constructor, so callers can use
 * every field without null checks.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityTicketRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The four SelectDownView fields share one type, so bind tells them apart only by id; swapping
   * two of those ids in the layout would bind without error but to the other widget.
   */
  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownGroup;

  @NonNull
  public final SelectDownView sunDownMore;

  @NonNull
  public final SelectDownView sunDownTime;

  /**
   * Typed as View, so any widget class carrying R.id.view passes bind.
   */
  @NonNull
  public final View view;

  private ActivityTicketRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull LinearLayoutCompat llOperation,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvList,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownGroup,
      @NonNull SelectDownView sunDownMore, @NonNull SelectDownView sunDownTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llOperation = llOperation;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.sunDownCar = sunDownCar;
    this.sunDownGroup = sunDownGroup;
    this.sunDownMore = sunDownMore;
    this.sunDownTime = sunDownTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional parent only supplies layout params, and
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_ticket_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // With nine lookups in sequence, a layout missing both refreshView and sun_down_time stops
      // at refreshView, so the error names only that first absent id.
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_group;
      SelectDownView sunDownGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownGroup == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayoutCompat; any other type fails
      // with a ClassCastException, not the missing-view error.
      return new ActivityTicketRecordBinding((LinearLayoutCompat) rootView, btnCancel, llOperation,
          refreshView, rvList, sunDownCar, sunDownGroup, sunDownMore, sunDownTime, view);
    }
    // getResourceName expands the int id into its full resource name, for example one ending in
    // id/sun_down_time, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
