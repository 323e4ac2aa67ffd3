/*
 * Binds the activity_select_pay_order_car layout: a LinearLayout root and seven required children,
 * found by id in bind and kept in public final fields. inflate builds the tree from that layout
 * and hands the root to bind. The field set and lookup order are the same as in
 * ActivitySelectFenceCarBinding, and only the layout resource differs, so each layout needs all
 * seven ids with matching view types.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivitySelectPayOrderCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnAll;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final AppCompatImageView imgAll;

  @NonNull
  public final RecyclerView rvCarGroup;

  @NonNull
  public final AppCompatTextView tvAll;

  /**
   * Private: the only caller is bind, after all seven lookups succeed.
   */
  private ActivitySelectPayOrderCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat btnAll, @NonNull TextView btnSearch,
      @NonNull AppCompatTextView btnSure, @NonNull EditText etCarNum,
      @NonNull AppCompatImageView imgAll, @NonNull RecyclerView rvCarGroup,
      @NonNull AppCompatTextView tvAll) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.etCarNum = etCarNum;
    this.imgAll = imgAll;
    this.rvCarGroup = rvCarGroup;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPayOrderCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPayOrderCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false, so the inflater does not add the view; parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_select_pay_order_car, parent, false);
    // Attaching needs a non-null parent, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPayOrderCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so breaking out leaves the id of the first absent view; if
    // only rv_car_group is absent, the five views before it are found, tv_all is never looked up,
    // and the message names rv_car_group.
    missingId: {
      id = R.id.btn_all;
      LinearLayoutCompat btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.img_all;
      AppCompatImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.rv_car_group;
      RecyclerView rvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is not a LinearLayout.
      return new ActivitySelectPayOrderCarBinding((LinearLayout) rootView, btnAll, btnSearch,
          btnSure, etCarNum, imgAll, rvCarGroup, tvAll);
    }
    // The message is built from the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
