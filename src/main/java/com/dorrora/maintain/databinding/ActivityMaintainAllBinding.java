/*
 * Wraps the views of the maintain-all layout in one object whose public fields point at twelve
 * child views under a LinearLayoutCompat root. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so every instance holds a non-null reference for each
 * field. A layout lacking any listed id fails inside bind with a NullPointerException that names
 * the first absent id, instead of failing later when a field is first used. Fields are final and
 * set once, so the binding keeps the views that existed when bind ran.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.maintain.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMaintainAllBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed only through getRoot, which returns it typed as
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOpera;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final AppCompatImageView imgAll;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView rvMaintainAll;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownProject;

  @NonNull
  public final SelectDownView sunDownStatus;

  @NonNull
  public final SelectDownView sunDownUnit;

  /**
   * Private so that instances come only from bind, after each argument has been found in the
   * layout.
   */
  private ActivityMaintainAllBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOpera,
      @NonNull AppCompatTextView btnSet, @NonNull AppCompatImageView imgAll,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayout llOperation,
      @NonNull RecyclerView rvMaintainAll, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownProject,
      @NonNull SelectDownView sunDownStatus, @NonNull SelectDownView sunDownUnit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOpera = btnOpera;
    this.btnSet = btnSet;
    this.imgAll = imgAll;
    this.llBottom = llBottom;
    this.llOperation = llOperation;
    this.rvMaintainAll = rvMaintainAll;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownProject = sunDownProject;
    this.sunDownStatus = sunDownStatus;
    this.sunDownUnit = sunDownUnit;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment so that the returned view is the layout's own
    // root and not the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_maintain_all, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and stops at the first one not
   * found; rootView must itself be a LinearLayoutCompat, or the cast in the return statement
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityMaintainAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; the block ends in a return, so execution never falls through its
    // end.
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

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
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

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rv_maintain_all;
      RecyclerView rvMaintainAll = ViewBindings.findChildViewById(rootView, id);
      if (rvMaintainAll == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_project;
      SelectDownView sunDownProject = ViewBindings.findChildViewById(rootView, id);
      if (sunDownProject == null) {
        break missingId;
      }

      id = R.id.sun_down_status;
      SelectDownView sunDownStatus = ViewBindings.findChildViewById(rootView, id);
      if (sunDownStatus == null) {
        break missingId;
      }

      id = R.id.sun_down_unit;
      SelectDownView sunDownUnit = ViewBindings.findChildViewById(rootView, id);
      if (sunDownUnit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new ActivityMaintainAllBinding((LinearLayoutCompat) rootView, btnCancel, btnOpera,
          btnSet, imgAll, llBottom, llOperation, rvMaintainAll, srlRefresh, sunDownCar,
          sunDownProject, sunDownStatus, sunDownUnit);
    }
    // Because id is reassigned before each lookup, it names the failing view: if btn_cancel is
    // found but btn_opera is not, the message reports btn_opera's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
