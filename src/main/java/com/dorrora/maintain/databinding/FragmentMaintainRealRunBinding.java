/*
 * Gives typed access to the four views of the fragment_maintain_real_run layout under a
 * LinearLayoutCompat root. The inflate overloads inflate that layout and hand it to bind. bind
 * builds an instance only after all four lookups have found a view, so no field is ever null.
 * Otherwise it throws a NullPointerException naming the first view not found.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class FragmentMaintainRealRunBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CheckBox cbOil;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final AppCompatTextView tvTime;

  private FragmentMaintainRealRunBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull CheckBox cbOil, @NonNull RecyclerView rvCar,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbOil = cbOil;
    this.rvCar = rvCar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintainRealRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintainRealRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so only layout params come from parent. Adding happens through
    // addView and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_maintain_real_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintainRealRunBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order btn_save, cb_oil, rv_car, tv_time decides what is reported; with cb_oil and rv_car
    // both absent, id still holds cb_oil when the block is left.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_oil;
      CheckBox cbOil = ViewBindings.findChildViewById(rootView, id);
      if (cbOil == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // LinearLayoutCompat.
      return new FragmentMaintainRealRunBinding((LinearLayoutCompat) rootView, btnSave, cbOil,
          rvCar, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
