/*
 * Binds the fragment_record layout, which holds a radio group, three radio buttons, three
 * SelectDownView pickers, an operation row, a refresh layout and a list, all kept in public final
 * fields. inflate produces the tree and always passes it through bind. bind finds each child by id
 * in a fixed order and constructs the binding only after all ten are found. Unlike several of the
 * other bindings here, the root is a plain LinearLayout, and getRoot returns it.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;
import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RadioButton rbHaveFinish;

  @NonNull
  public final RadioButton rbWaitApprove;

  @NonNull
  public final RadioButton rbWaitFinish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The radio group and the three radio buttons are bound as separate fields. Callers can work
   * through the group or use a single button directly.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final SelectDownView sunDownUser;

  private FragmentRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOperation,
      @NonNull RadioButton rbHaveFinish, @NonNull RadioButton rbWaitApprove,
      @NonNull RadioButton rbWaitFinish, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rg,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownTime,
      @NonNull SelectDownView sunDownUser) {
    this.rootView = rootView;
    this.llOperation = llOperation;
    this.rbHaveFinish = rbHaveFinish;
    this.rbWaitApprove = rbWaitApprove;
    this.rbWaitFinish = rbWaitFinish;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rg = rg;
    this.sunDownCar = sunDownCar;
    this.sunDownTime = sunDownTime;
    this.sunDownUser = sunDownUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but with attach set to false lets the root take the parent's
    // layout params. The explicit addView below then attaches only on request, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view for the error.
    int id;
    // Each lookup overwrites id before searching, so at the break id still holds the one that
    // failed and the later lookups are skipped.
    missingId: {
      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rb_have_finish;
      RadioButton rbHaveFinish = ViewBindings.findChildViewById(rootView, id);
      if (rbHaveFinish == null) {
        break missingId;
      }

      id = R.id.rb_wait_approve;
      RadioButton rbWaitApprove = ViewBindings.findChildViewById(rootView, id);
      if (rbWaitApprove == null) {
        break missingId;
      }

      id = R.id.rb_wait_finish;
      RadioButton rbWaitFinish = ViewBindings.findChildViewById(rootView, id);
      if (rbWaitFinish == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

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

      id = R.id.sun_down_user;
      SelectDownView sunDownUser = ViewBindings.findChildViewById(rootView, id);
      if (sunDownUser == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's top element to be a LinearLayout or a
      // subclass. A different root throws ClassCastException even when every id was found.
      return new FragmentRecordBinding((LinearLayout) rootView, llOperation, rbHaveFinish,
          rbWaitApprove, rbWaitFinish, recyclerView, refreshLayout, rg, sunDownCar, sunDownTime,
          sunDownUser);
    }
    // Example: if rb_wait_approve is missing, ll_operation and rb_have_finish are found first. The
    // message then ends with the resource name of rb_wait_approve, and the remaining seven ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
