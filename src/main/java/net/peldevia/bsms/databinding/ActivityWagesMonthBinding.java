/*
 * Gives typed access to the activity_wages_month layout: two SelectDownView widgets, a
 * SmartRefreshLayout, a RecyclerView, a LinearLayoutCompat and four AppCompatTextView fields. Both
 * inflate methods lead to bind, which looks up the nine children in field order, throws a
 * NullPointerException naming the first absent id, and otherwise builds an instance whose fields
 * are final and non-null, with a LinearLayoutCompat root.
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

public final class ActivityWagesMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llLiter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Both SelectDownView fields are found by id like the rest; a different widget type under
   * sun_down_month or sun_down_user fails with ClassCastException in bind.
   */
  @NonNull
  public final SelectDownView sunDownMonth;

  @NonNull
  public final SelectDownView sunDownUser;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvInput;

  @NonNull
  public final AppCompatTextView tvTotalWages;

  @NonNull
  public final AppCompatTextView tvUserNums;

  /**
   * Stores each argument unchanged; only bind calls this, once every lookup has returned a
   * non-null view.
   */
  private ActivityWagesMonthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llLiter, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownMonth,
      @NonNull SelectDownView sunDownUser, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvInput, @NonNull AppCompatTextView tvTotalWages,
      @NonNull AppCompatTextView tvUserNums) {
    this.rootView = rootView;
    this.llLiter = llLiter;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownMonth = sunDownMonth;
    this.sunDownUser = sunDownUser;
    this.tvFee = tvFee;
    this.tvInput = tvInput;
    this.tvTotalWages = tvTotalWages;
    this.tvUserNums = tvUserNums;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWagesMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWagesMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false here;
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_wages_month, parent, false);
    // If bind later throws, the root has already been added to parent at this point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWagesMonthBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the throw after it, and only full success
    // returns from inside.
    missingId: {
      id = R.id.ll_liter;
      LinearLayoutCompat llLiter = ViewBindings.findChildViewById(rootView, id);
      if (llLiter == null) {
        break missingId;
      }

      // rv_list is also an id in the modify-log layout; each bind searches only under its own
      // rootView, so the shared name does not make one layout pick up the other's list.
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

      id = R.id.sun_down_month;
      SelectDownView sunDownMonth = ViewBindings.findChildViewById(rootView, id);
      if (sunDownMonth == null) {
        break missingId;
      }

      id = R.id.sun_down_user;
      SelectDownView sunDownUser = ViewBindings.findChildViewById(rootView, id);
      if (sunDownUser == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_input;
      AppCompatTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_total_wages;
      AppCompatTextView tvTotalWages = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWages == null) {
        break missingId;
      }

      id = R.id.tv_user_nums;
      AppCompatTextView tvUserNums = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNums == null) {
        break missingId;
      }

      // Argument order must match the constructor; tvFee, tvInput, tvTotalWages and tvUserNums
      // share a type, so a swap would compile and bind the wrong views.
      return new ActivityWagesMonthBinding((LinearLayoutCompat) rootView, llLiter, rvList,
          srlRefresh, sunDownMonth, sunDownUser, tvFee, tvInput, tvTotalWages, tvUserNums);
    }
    // e.g. with srl_refresh missing after ll_liter and rv_list were found, id holds
    // R.id.srl_refresh and the message ends in id/srl_refresh; the later six views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
