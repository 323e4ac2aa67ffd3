/*
 * Gives typed access to the 11 child views of the item_sign_in_statustics_head layout. These
 * include a RecyclerView, three SelectDownView instances, containers and text views. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each id under that root in
 * declaration order and builds the object only if all of them are found. A missing id ends in a
 * NullPointerException carrying that id's resource name. All fields are final and set once by the
 * private constructor.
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

import net.peldevia.bsms.R;

public final class ItemSignInStatusticsHeadBinding implements ViewBinding {
  /**
   * This root is a LinearLayoutCompat, as are btnTime, llMonthReport and llOperation, so even the
   * field named btnTime is a container here and not a text view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnTime;

  @NonNull
  public final LinearLayoutCompat llMonthReport;

  @NonNull
  public final LinearLayoutCompat llOperation;

  /**
   * The RecyclerView is exposed here only as a view. Any adapter or layout manager has to be set
   * by whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvWorkTime;

  /**
   * The three SelectDownView fields come from com.dorrora.common.widget. Each is found by its own
   * id, just like the AppCompat views.
   */
  @NonNull
  public final SelectDownView sunDownFence;

  @NonNull
  public final SelectDownView sunDownSignType;

  @NonNull
  public final SelectDownView sunDownUser;

  @NonNull
  public final AppCompatTextView tvInArea;

  @NonNull
  public final AppCompatTextView tvOutArea;

  @NonNull
  public final AppCompatTextView tvSignTimes;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The constructor is private and is called only from bind, once every lookup has returned a
   * non-null view.
   */
  private ItemSignInStatusticsHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnTime, @NonNull LinearLayoutCompat llMonthReport,
      @NonNull LinearLayoutCompat llOperation, @NonNull RecyclerView rvWorkTime,
      @NonNull SelectDownView sunDownFence, @NonNull SelectDownView sunDownSignType,
      @NonNull SelectDownView sunDownUser, @NonNull AppCompatTextView tvInArea,
      @NonNull AppCompatTextView tvOutArea, @NonNull AppCompatTextView tvSignTimes,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.llMonthReport = llMonthReport;
    this.llOperation = llOperation;
    this.rvWorkTime = rvWorkTime;
    this.sunDownFence = sunDownFence;
    this.sunDownSignType = sunDownSignType;
    this.sunDownUser = sunDownUser;
    this.tvInArea = tvInArea;
    this.tvOutArea = tvOutArea;
    this.tvSignTimes = tvSignTimes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInStatusticsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInStatusticsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if one is given, only shapes the root's layout parameters at this step. It is
    // attached separately, so root is always the inflated item.
    View root = inflater.inflate(R.layout.item_sign_in_statustics_head, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInStatusticsHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById is generic, so assigning its result to a typed local performs a cast. If
      // the view at btn_time is not a LinearLayoutCompat, a ClassCastException is thrown here
      // instead of the missing-view message.
      id = R.id.btn_time;
      LinearLayoutCompat btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.ll_month_report;
      LinearLayoutCompat llMonthReport = ViewBindings.findChildViewById(rootView, id);
      if (llMonthReport == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rv_work_time;
      RecyclerView rvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkTime == null) {
        break missingId;
      }

      // The SelectDownView lookups run in the order fence, sign type, user. The first of these
      // that is missing is the one named in the error.
      id = R.id.sun_down_fence;
      SelectDownView sunDownFence = ViewBindings.findChildViewById(rootView, id);
      if (sunDownFence == null) {
        break missingId;
      }

      id = R.id.sun_down_sign_type;
      SelectDownView sunDownSignType = ViewBindings.findChildViewById(rootView, id);
      if (sunDownSignType == null) {
        break missingId;
      }

      id = R.id.sun_down_user;
      SelectDownView sunDownUser = ViewBindings.findChildViewById(rootView, id);
      if (sunDownUser == null) {
        break missingId;
      }

      id = R.id.tv_in_area;
      AppCompatTextView tvInArea = ViewBindings.findChildViewById(rootView, id);
      if (tvInArea == null) {
        break missingId;
      }

      id = R.id.tv_out_area;
      AppCompatTextView tvOutArea = ViewBindings.findChildViewById(rootView, id);
      if (tvOutArea == null) {
        break missingId;
      }

      id = R.id.tv_sign_times;
      AppCompatTextView tvSignTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTimes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all 11 children have been found. A root of another view type
      // fails at this point.
      return new ItemSignInStatusticsHeadBinding((LinearLayoutCompat) rootView, btnTime,
          llMonthReport, llOperation, rvWorkTime, sunDownFence, sunDownSignType, sunDownUser,
          tvInArea, tvOutArea, tvSignTimes, tvTime);
    }
    // id still holds the last value assigned before the break. That is the view that was not
    // found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
