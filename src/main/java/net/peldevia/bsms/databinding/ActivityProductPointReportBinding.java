/*
 * Maps the activity_product_point_report layout onto typed fields: three LinearLayoutCompat
 * sections, a RecyclerView inside a SmartRefreshLayout, four SelectDownView pickers and four
 * AppCompatTextView fields. inflate builds the view tree from the layout and passes it to bind,
 * and bind can also be called on a tree that already exists. bind resolves thirteen ids under the
 * root and creates the object only if all are present, so no public field is ever null on a live
 * instance. getRoot returns the LinearLayoutCompat that bind received.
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

public final class ActivityProductPointReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The three LinearLayoutCompat sections llLoad, llUnload and llYa are looked up first, so if one
   * of them is missing it is the one named in the exception, ahead of any missing list or text
   * view.
   */
  @NonNull
  public final LinearLayoutCompat llLoad;

  @NonNull
  public final LinearLayoutCompat llUnload;

  @NonNull
  public final LinearLayoutCompat llYa;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownCarGroup;

  @NonNull
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownLoad;

  @NonNull
  public final SelectDownView sunDownUnload;

  /**
   * The four text views tvLoadNum, tvTotalCar, tvUnloadNum and tvYaNum are checked last, in that
   * order.
   */
  @NonNull
  public final AppCompatTextView tvLoadNum;

  @NonNull
  public final AppCompatTextView tvTotalCar;

  @NonNull
  public final AppCompatTextView tvUnloadNum;

  @NonNull
  public final AppCompatTextView tvYaNum;

  /**
   * Private, so bind is the only caller, and every argument has already been null-checked by it.
   * The fields are final and are not reassigned anywhere in this class.
   */
  private ActivityProductPointReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llLoad, @NonNull LinearLayoutCompat llUnload,
      @NonNull LinearLayoutCompat llYa, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownCarGroup,
      @NonNull SelectDownView sunDownDate, @NonNull SelectDownView sunDownLoad,
      @NonNull SelectDownView sunDownUnload, @NonNull AppCompatTextView tvLoadNum,
      @NonNull AppCompatTextView tvTotalCar, @NonNull AppCompatTextView tvUnloadNum,
      @NonNull AppCompatTextView tvYaNum) {
    this.rootView = rootView;
    this.llLoad = llLoad;
    this.llUnload = llUnload;
    this.llYa = llYa;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCarGroup = sunDownCarGroup;
    this.sunDownDate = sunDownDate;
    this.sunDownLoad = sunDownLoad;
    this.sunDownUnload = sunDownUnload;
    this.tvLoadNum = tvLoadNum;
    this.tvTotalCar = tvTotalCar;
    this.tvUnloadNum = tvUnloadNum;
    this.tvYaNum = tvYaNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: layout attributes on the root get no parent to
   * resolve against, and the result is not attached.
   */
  @NonNull
  public static ActivityProductPointReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPointReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is done by the addView below. If
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_point_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPointReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of the id names, and the first null leaves the block with
    // id still set to that view. For example, with ll_load and ll_unload found but ll_ya missing,
    // id is R.id.ll_ya and the remaining ten lookups never run.
    missingId: {
      id = R.id.ll_load;
      // The generic lookup casts to the variable's type, so a view of a different class with this
      // id throws ClassCastException here rather than counting as missing.
      LinearLayoutCompat llLoad = ViewBindings.findChildViewById(rootView, id);
      if (llLoad == null) {
        break missingId;
      }

      id = R.id.ll_unload;
      LinearLayoutCompat llUnload = ViewBindings.findChildViewById(rootView, id);
      if (llUnload == null) {
        break missingId;
      }

      id = R.id.ll_ya;
      LinearLayoutCompat llYa = ViewBindings.findChildViewById(rootView, id);
      if (llYa == null) {
        break missingId;
      }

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

      id = R.id.sun_down_car_group;
      SelectDownView sunDownCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCarGroup == null) {
        break missingId;
      }

      id = R.id.sun_down_date;
      SelectDownView sunDownDate = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDate == null) {
        break missingId;
      }

      id = R.id.sun_down_load;
      SelectDownView sunDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (sunDownLoad == null) {
        break missingId;
      }

      id = R.id.sun_down_unload;
      SelectDownView sunDownUnload = ViewBindings.findChildViewById(rootView, id);
      if (sunDownUnload == null) {
        break missingId;
      }

      id = R.id.tv_load_num;
      AppCompatTextView tvLoadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadNum == null) {
        break missingId;
      }

      id = R.id.tv_total_car;
      AppCompatTextView tvTotalCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCar == null) {
        break missingId;
      }

      id = R.id.tv_unload_num;
      AppCompatTextView tvUnloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadNum == null) {
        break missingId;
      }

      id = R.id.tv_ya_num;
      AppCompatTextView tvYaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYaNum == null) {
        break missingId;
      }

      // Only reached when all thirteen views were found. The cast throws ClassCastException if the
      // layout's root element is not a LinearLayoutCompat.
      return new ActivityProductPointReportBinding((LinearLayoutCompat) rootView, llLoad, llUnload,
          llYa, rvList, srlRefresh, sunDownCarGroup, sunDownDate, sunDownLoad, sunDownUnload,
          tvLoadNum, tvTotalCar, tvUnloadNum, tvYaNum);
    }
    // getResourceName turns the id into a readable package:type/entry name, for example
    // <package>:id/ll_ya, so the message names the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
