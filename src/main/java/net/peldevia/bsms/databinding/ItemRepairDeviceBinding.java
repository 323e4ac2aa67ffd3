/*
 * Binds the item_repair_device row, exposing its LinearLayoutCompat root and twenty-three required
 * children as final fields: nineteen AppCompatTextViews, four of them named btn, plus a
 * LinearLayoutCompat, llSource, and a RecyclerView, rvFault. Callers get a binding from inflate,
 * which builds the row and passes it to bind, or by calling bind on a row inflated elsewhere. bind
 * looks up each child in a fixed order and hands all of them to the private constructor. It builds
 * no binding with a missing child: the first id not found stops the search and is reported in a
 * NullPointerException.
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

import net.peldevia.bsms.R;

/**
 * 车辆设备 行视图绑定类
 */
public final class ItemRepairDeviceBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; its declared type lets callers use LinearLayoutCompat methods
   * without casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The btn fields are plain AppCompatTextViews; nothing in this class registers click listeners
   * on them.
   */
  @NonNull
  public final AppCompatTextView btnCall;

  @NonNull
  public final AppCompatTextView btnGoMap;

  @NonNull
  public final AppCompatTextView btnManager;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final AppCompatTextView btnNear;

  /**
   * A container rather than a text view, so a caller can treat the group it holds as one unit, for
   * example by changing its visibility.
   */
  @NonNull
  public final LinearLayoutCompat llSource;

  /**
   * A list nested inside each row; this class sets no adapter or layout manager on it, so the
   * caller must do that before it shows anything.
   */
  @NonNull
  public final RecyclerView rvFault;

  @NonNull
  public final AppCompatTextView tvAddTime;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAskStatus;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvDeviceId;

  @NonNull
  public final AppCompatTextView tvDeviceModel;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvLbs;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationStatus;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvRepairTimes;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final AppCompatTextView tvSourceStatus;

  /**
   * Twenty-four parameters, the root first and then the children in field-declaration order;
   * bind's final call must list them in exactly this order because most share the type
   * AppCompatTextView, so a swap would still compile.
   */
  private ItemRepairDeviceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCall, @NonNull AppCompatTextView btnGoMap,
      @NonNull AppCompatTextView btnManager, @NonNull AppCompatTextView btnMore,
      @NonNull AppCompatTextView btnNear, @NonNull LinearLayoutCompat llSource,
      @NonNull RecyclerView rvFault, @NonNull AppCompatTextView tvAddTime,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAskStatus,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvDays, @NonNull AppCompatTextView tvDeviceId,
      @NonNull AppCompatTextView tvDeviceModel, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvLbs, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvLocationStatus, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvRepairTimes, @NonNull AppCompatTextView tvSource,
      @NonNull AppCompatTextView tvSourceStatus) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnGoMap = btnGoMap;
    this.btnManager = btnManager;
    this.btnMore = btnMore;
    this.btnNear = btnNear;
    this.llSource = llSource;
    this.rvFault = rvFault;
    this.tvAddTime = tvAddTime;
    this.tvAddress = tvAddress;
    this.tvAskStatus = tvAskStatus;
    this.tvCarNum = tvCarNum;
    this.tvCompany = tvCompany;
    this.tvDays = tvDays;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDistance = tvDistance;
    this.tvLbs = tvLbs;
    this.tvLocation = tvLocation;
    this.tvLocationStatus = tvLocationStatus;
    this.tvRemark = tvRemark;
    this.tvRepairTimes = tvRepairTimes;
    this.tvSource = tvSource;
    this.tvSourceStatus = tvSourceStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root's XML layout attributes yield
    // no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the row itself; with it true, LayoutInflater would
    // return the parent, and bind would look for the children under the wrong view.
    View root = inflater.inflate(R.layout.item_repair_device, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairDeviceBinding bind(@NonNull View rootView) {
    // Holds the most recent id tried; because each break directly follows its assignment, the code
    // after the block can read it to name the missing view.
    int id;
    missingId: {
      // The search stops at the first absent id, so if btn_call and tv_remark were both missing,
      // only btn_call would be reported.
      id = R.id.btn_call;
      // Because findChildViewById is generic, a view of the wrong class under this id throws
      // ClassCastException at the assignment; only a view that is not found at all takes the break
      // path.
      AppCompatTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_go_map;
      AppCompatTextView btnGoMap = ViewBindings.findChildViewById(rootView, id);
      if (btnGoMap == null) {
        break missingId;
      }

      id = R.id.btn_manager;
      AppCompatTextView btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_near;
      AppCompatTextView btnNear = ViewBindings.findChildViewById(rootView, id);
      if (btnNear == null) {
        break missingId;
      }

      // Same check with a LinearLayoutCompat target; a plain LinearLayout under this id would fail
      // the cast.
      id = R.id.ll_source;
      LinearLayoutCompat llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      // The RecyclerView is required like every other child; a layout without it cannot be bound.
      id = R.id.rv_fault;
      RecyclerView rvFault = ViewBindings.findChildViewById(rootView, id);
      if (rvFault == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      AppCompatTextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_ask_status;
      AppCompatTextView tvAskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAskStatus == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_days;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      AppCompatTextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      AppCompatTextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_lbs;
      AppCompatTextView tvLbs = ViewBindings.findChildViewById(rootView, id);
      if (tvLbs == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_status;
      AppCompatTextView tvLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationStatus == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_repair_times;
      AppCompatTextView tvRepairTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTimes == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_source_status;
      AppCompatTextView tvSourceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayoutCompat.
      return new ItemRepairDeviceBinding((LinearLayoutCompat) rootView, btnCall, btnGoMap,
          btnManager, btnMore, btnNear, llSource, rvFault, tvAddTime, tvAddress, tvAskStatus,
          tvCarNum, tvCompany, tvDays, tvDeviceId, tvDeviceModel, tvDistance, tvLbs, tvLocation,
          tvLocationStatus, tvRemark, tvRepairTimes, tvSource, tvSourceStatus);
    }
    // getResourceName gives the "package:type/name" form, so a missing tv_source_status yields a
    // message ending in "id/tv_source_status" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
