/*
 * Binds the fragment_car_apply_record layout, which holds eleven child views: a title, a set
 * button, four SelectDownView pickers, a refresh layout, a list, an empty-state container, an
 * operation row and a plain view. inflate builds the tree and passes it to bind. bind resolves
 * every child by id in one fixed order and only then constructs the binding, so no half-filled
 * instance can exist. Callers reach the top view through getRoot and each child through its public
 * final field, and these references never change after construction.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;
import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCarApplyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final ConstraintLayout ctlEmpty;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownMore;

  @NonNull
  public final SelectDownView sunDownProcess;

  @NonNull
  public final SelectDownView sunDownUser;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * It is declared as plain View, so whatever widget class the layout puts under R.id.view binds
   * here without a narrower type.
   */
  @NonNull
  public final View view;

  private FragmentCarApplyRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSet, @NonNull ConstraintLayout ctlEmpty,
      @NonNull LinearLayoutCompat llOperation, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srl, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownMore, @NonNull SelectDownView sunDownProcess,
      @NonNull SelectDownView sunDownUser, @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.ctlEmpty = ctlEmpty;
    this.llOperation = llOperation;
    this.rvList = rvList;
    this.srl = srl;
    this.sunDownCar = sunDownCar;
    this.sunDownMore = sunDownMore;
    this.sunDownProcess = sunDownProcess;
    this.sunDownUser = sunDownUser;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and adding to it happens by hand below.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_car_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarApplyRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view for the error.
    int id;
    // Lookups run in field order from btn_set to view. When several ids are missing, the error
    // names the earliest one in this sequence.
    missingId: {
      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.ctl_empty;
      ConstraintLayout ctlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ctlEmpty == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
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

      id = R.id.sun_down_process;
      SelectDownView sunDownProcess = ViewBindings.findChildViewById(rootView, id);
      if (sunDownProcess == null) {
        break missingId;
      }

      id = R.id.sun_down_user;
      SelectDownView sunDownUser = ViewBindings.findChildViewById(rootView, id);
      if (sunDownUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if every view is present except view, ten lookups succeed, id stays at R.id.view
      // and the block is left. The thrown message names that id, and none of the ten found views
      // is kept.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so it must itself be a LinearLayoutCompat.
      // Any other root type throws ClassCastException here.
      return new FragmentCarApplyRecordBinding((LinearLayoutCompat) rootView, btnSet, ctlEmpty,
          llOperation, rvList, srl, sunDownCar, sunDownMore, sunDownProcess, sunDownUser, tvTitle,
          view);
    }
    // getResourceName yields the package-qualified name of the id, of the form package:id/entry.
    // The message therefore points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
