/*
 * Binds rvList, srlRefresh and five AppCompatTextView fields (tvHaveRepair, tvNewAdd,
 * tvNewInstall, tvRepairMuch, tvTime) of activity_repair_summary_list. inflate creates the views
 * and calls bind. bind resolves the seven ids one after another and either builds the holder or
 * throws with the name of the first missing id. The fields are final, so a holder keeps the same
 * view references for its whole life.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityRepairSummaryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * One of five text views; all are resolved the same way, and none may be absent.
   */
  @NonNull
  public final AppCompatTextView tvHaveRepair;

  @NonNull
  public final AppCompatTextView tvNewAdd;

  @NonNull
  public final AppCompatTextView tvNewInstall;

  @NonNull
  public final AppCompatTextView tvRepairMuch;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so bind is the only path that creates an instance, and it does so only after every
   * lookup has succeeded.
   */
  private ActivityRepairSummaryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull AppCompatTextView tvHaveRepair, @NonNull AppCompatTextView tvNewAdd,
      @NonNull AppCompatTextView tvNewInstall, @NonNull AppCompatTextView tvRepairMuch,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvHaveRepair = tvHaveRepair;
    this.tvNewAdd = tvNewAdd;
    this.tvNewInstall = tvNewInstall;
    this.tvRepairMuch = tvRepairMuch;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than parent, while
    // parent, if given, still supplies the layout params. addView then attaches the root on
    // request.
    View root = inflater.inflate(R.layout.activity_repair_summary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairSummaryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Seven lookups follow in a fixed order and the first to return null breaks out, so with
      // tv_new_add and tv_time both absent the message names tv_new_add.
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

      id = R.id.tv_have_repair;
      AppCompatTextView tvHaveRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveRepair == null) {
        break missingId;
      }

      id = R.id.tv_new_add;
      AppCompatTextView tvNewAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAdd == null) {
        break missingId;
      }

      id = R.id.tv_new_install;
      AppCompatTextView tvNewInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvNewInstall == null) {
        break missingId;
      }

      id = R.id.tv_repair_much;
      AppCompatTextView tvRepairMuch = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairMuch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat and throws
      // ClassCastException otherwise.
      return new ActivityRepairSummaryListBinding((LinearLayoutCompat) rootView, rvList, srlRefresh,
          tvHaveRepair, tvNewAdd, tvNewInstall, tvRepairMuch, tvTime);
    }
    // Builds the readable resource name, such as "<package>:id/tv_time", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
