/*
 * Binds the activity_problem_vehicle_add layout to typed references for eight required child
 * views. inflate builds the tree from the layout resource and passes its root to bind. bind looks
 * each child up in a fixed order and either returns an instance holding all of them or throws. The
 * fields are final and set once by the private constructor, so a binding keeps referring to the
 * views it was built from.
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

import net.peldevia.bsms.R;

public final class ActivityProblemVehicleAddBinding implements ViewBinding {
  /**
   * Holds the root given to bind. getRoot returns it typed as LinearLayoutCompat, so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvClassify;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  @NonNull
  public final View viewTime;

  /**
   * The parameter order must match the argument order used in bind, because several parameters
   * share the AppCompatTextView type and a swap would still compile.
   */
  private ActivityProblemVehicleAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatEditText etRemark,
      @NonNull LinearLayoutCompat llTime, @NonNull RecyclerView rvPic,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvClassify,
      @NonNull AppCompatTextView tvFinishTime, @NonNull View viewTime) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etRemark = etRemark;
    this.llTime = llTime;
    this.rvPic = rvPic;
    this.tvCarNum = tvCarNum;
    this.tvClassify = tvClassify;
    this.tvFinishTime = tvFinishTime;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemVehicleAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to take layout parameters from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemVehicleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than done by the inflater. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_problem_vehicle_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemVehicleAddBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    // Lookups stop at the first null. If et_remark and rv_pic are both absent, only et_remark is
    // reported.
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      AppCompatTextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      // viewTime is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      id = R.id.view_time;
      View viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      return new ActivityProblemVehicleAddBinding((LinearLayoutCompat) rootView, btnCommit,
          etRemark, llTime, rvPic, tvCarNum, tvClassify, tvFinishTime, viewTime);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
