/*
 * Gives typed access to the views of the activity_dispatch_statistics layout. Each inflate
 * overload inflates that layout and passes the root to bind, which looks up ten required children
 * by id in a fixed order and calls the private constructor only once all of them were found, so
 * every public field of a returned binding is non-null. The first id not found ends the lookups
 * with a NullPointerException naming that id's resource, and no binding is built.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDispatchStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SelectDownView sunDownCustomer;

  @NonNull
  public final SelectDownView sunDownMonth;

  @NonNull
  public final SelectDownView sunDownProcess;

  @NonNull
  public final SelectDownView sunDownStatus;

  private ActivityDispatchStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llOperation, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioGroup rg, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl,
      @NonNull SelectDownView sunDownCustomer, @NonNull SelectDownView sunDownMonth,
      @NonNull SelectDownView sunDownProcess, @NonNull SelectDownView sunDownStatus) {
    this.rootView = rootView;
    this.llOperation = llOperation;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.rvList = rvList;
    this.srl = srl;
    this.sunDownCustomer = sunDownCustomer;
    this.sunDownMonth = sunDownMonth;
    this.sunDownProcess = sunDownProcess;
    this.sunDownStatus = sunDownStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach here. parent only supplies layout params for the root,
    // and attaching is done by hand below. If attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_dispatch_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws after the root has been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchStatisticsBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be named in the exception.
    int id;
    // Example: if ll_operation is found but rb_1 is not, the break happens with id equal to
    // R.id.rb_1, so the message names rb_1 even when rg and later views are missing as well.
    missingId: {
      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.sun_down_customer;
      SelectDownView sunDownCustomer = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCustomer == null) {
        break missingId;
      }

      id = R.id.sun_down_month;
      SelectDownView sunDownMonth = ViewBindings.findChildViewById(rootView, id);
      if (sunDownMonth == null) {
        break missingId;
      }

      id = R.id.sun_down_process;
      SelectDownView sunDownProcess = ViewBindings.findChildViewById(rootView, id);
      if (sunDownProcess == null) {
        break missingId;
      }

      id = R.id.sun_down_status;
      SelectDownView sunDownStatus = ViewBindings.findChildViewById(rootView, id);
      if (sunDownStatus == null) {
        break missingId;
      }

      return new ActivityDispatchStatisticsBinding((LinearLayoutCompat) rootView, llOperation, rb1,
          rb2, rg, rvList, srl, sunDownCustomer, sunDownMonth, sunDownProcess, sunDownStatus);
    }
    // getResourceName gives the full package:type/entry name, which reads more clearly in the
    // message than the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
