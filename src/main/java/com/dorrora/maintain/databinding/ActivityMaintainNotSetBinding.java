/*
 * Binds the activity_maintain_not_set layout, whose LinearLayoutCompat root holds nine required
 * views. Among them are four text buttons, a car-number input, a RecyclerView and a
 * SmartRefreshLayout from the SmartRefresh library. inflate loads the layout and delegates to
 * bind, which checks the nine ids one after another and builds the instance only when all are
 * present. The first missing view stops binding with a NullPointerException naming its id, so an
 * existing instance never holds a null field.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMaintainNotSetBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Its type is LinearLayoutCompat rather than LinearLayout, and bind
   * casts to that, so the layout root must match.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOpera;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final AppCompatEditText etCarNum;

  @NonNull
  public final AppCompatImageView imgAll;

  /**
   * A required child found by id like the others. bind fails if the layout lacks ll_bottom.
   */
  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView rvMaintainNotSet;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Private. bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityMaintainNotSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOpera,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatTextView btnSet,
      @NonNull AppCompatEditText etCarNum, @NonNull AppCompatImageView imgAll,
      @NonNull LinearLayoutCompat llBottom, @NonNull RecyclerView rvMaintainNotSet,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOpera = btnOpera;
    this.btnSearch = btnSearch;
    this.btnSet = btnSet;
    this.etCarNum = etCarNum;
    this.imgAll = imgAll;
    this.llBottom = llBottom;
    this.rvMaintainNotSet = rvMaintainNotSet;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainNotSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainNotSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attaching is done below instead, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintain_not_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainNotSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Nine lookups in fixed order, each breaking out on null. For example, if the first six exist
    // but ll_bottom is missing, id stays R.id.ll_bottom and rv_maintain_not_set and srl_refresh
    // are not searched.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_opera;
      AppCompatTextView btnOpera = ViewBindings.findChildViewById(rootView, id);
      if (btnOpera == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      AppCompatEditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.img_all;
      AppCompatImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_maintain_not_set;
      RecyclerView rvMaintainNotSet = ViewBindings.findChildViewById(rootView, id);
      if (rvMaintainNotSet == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // findChildViewById returns the view with the type this variable expects. A view with this
      // id that is not a SmartRefreshLayout fails with ClassCastException.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a LinearLayoutCompat.
      return new ActivityMaintainNotSetBinding((LinearLayoutCompat) rootView, btnCancel, btnOpera,
          btnSearch, btnSet, etCarNum, imgAll, llBottom, rvMaintainNotSet, srlRefresh);
    }
    // Reached only by a break. getResourceName gives the package:type/entry name that is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
