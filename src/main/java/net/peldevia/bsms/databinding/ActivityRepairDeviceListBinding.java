/*
 * Exposes nine views of the activity_repair_device_list layout as final fields on one holder: two
 * AppCompatTextView fields, an edit text, a list, a refresh layout, three SelectDownView fields
 * and a plain view. inflate creates the tree from R.layout.activity_repair_device_list and hands
 * it to bind. bind resolves every id in turn and either builds the holder or throws, naming the
 * first absent id. The constructor is private, so instances come only from bind, and every field
 * is non-null once a caller has one.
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

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityRepairDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etCarNum;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownCompany;

  @NonNull
  public final SelectDownView sunDownDistribution;

  @NonNull
  public final SelectDownView sunDownType;

  /**
   * Typed only as View, so callers get no subtype-specific methods on it without a cast.
   */
  @NonNull
  public final View view;

  private ActivityRepairDeviceListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etCarNum, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownCompany,
      @NonNull SelectDownView sunDownDistribution, @NonNull SelectDownView sunDownType,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSearch = btnSearch;
    this.etCarNum = etCarNum;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCompany = sunDownCompany;
    this.sunDownDistribution = sunDownDistribution;
    this.sunDownType = sunDownType;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: there is no parent and nothing is attached, so the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the call returns the layout's root instead of parent
    // while still taking layout params from parent. addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_repair_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairDeviceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at the break id holds exactly the id that
      // came back null. With both btn_add and et_car_num absent, only btn_add is reported.
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      AppCompatEditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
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

      id = R.id.sun_down_company;
      SelectDownView sunDownCompany = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCompany == null) {
        break missingId;
      }

      id = R.id.sun_down_distribution;
      SelectDownView sunDownDistribution = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDistribution == null) {
        break missingId;
      }

      id = R.id.sun_down_type;
      SelectDownView sunDownType = ViewBindings.findChildViewById(rootView, id);
      if (sunDownType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityRepairDeviceListBinding((LinearLayoutCompat) rootView, btnAdd, btnSearch,
          etCarNum, rvList, srlRefresh, sunDownCompany, sunDownDistribution, sunDownType, view);
    }
    // getResourceName maps the int back to a "<package>:id/<entry>" string, so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
