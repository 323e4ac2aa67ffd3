/*
 * Collects eight views of activity_repair_device_record into final fields: btnSearch, etCarNum,
 * rvList, srlRefresh, three SelectDownView fields and a plain view. inflate builds the tree, adds
 * it to a parent if asked, and passes the root to bind. bind looks each id up in a fixed order and
 * either constructs the holder or throws, naming the first absent id. Callers read the public
 * fields directly after construction.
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

public final class ActivityRepairDeviceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final SelectDownView sunDownPerson;

  @NonNull
  public final SelectDownView sunDownTime;

  /**
   * Bound from R.id.view and typed as a bare View.
   */
  @NonNull
  public final View view;

  private ActivityRepairDeviceRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etCarNum,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownCompany, @NonNull SelectDownView sunDownPerson,
      @NonNull SelectDownView sunDownTime, @NonNull View view) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etCarNum = etCarNum;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCompany = sunDownCompany;
    this.sunDownPerson = sunDownPerson;
    this.sunDownTime = sunDownTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairDeviceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairDeviceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_repair_device_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairDeviceRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if sun_down_person and view are both
      // absent, the break happens at sun_down_person first.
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

      id = R.id.sun_down_person;
      SelectDownView sunDownPerson = ViewBindings.findChildViewById(rootView, id);
      if (sunDownPerson == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every field is non-null here, since any null result broke out earlier.
      return new ActivityRepairDeviceRecordBinding((LinearLayoutCompat) rootView, btnSearch,
          etCarNum, rvList, srlRefresh, sunDownCompany, sunDownPerson, sunDownTime, view);
    }
    // Control only reaches here through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so a caller that catches only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
