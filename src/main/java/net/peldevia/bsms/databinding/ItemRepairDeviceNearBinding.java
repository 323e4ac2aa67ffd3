/*
 * Binds the item_repair_device_near row layout. It inflates or accepts the row's root view, then
 * looks up twenty-two child views by id and keeps them as public final fields. An adapter or
 * screen can then read the four buttons, the llSource container, the rvFault list and the text
 * fields without repeated lookups. Every path ends in bind, and bind is the only caller of the
 * private constructor, so an instance exists only when every lookup succeeded.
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

public final class ItemRepairDeviceNearBinding implements ViewBinding {
  /**
   * This is the row's top-level view and is exposed through getRoot. The cast in bind requires the
   * layout's root to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCall;

  @NonNull
  public final AppCompatTextView btnGoMap;

  @NonNull
  public final AppCompatTextView btnManager;

  @NonNull
  public final AppCompatTextView btnMore;

  /**
   * Bound as a layout container rather than a text view. The view with id ll_source must be a
   * LinearLayoutCompat, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llSource;

  /**
   * Only the list view itself is bound here; nothing in this class sets its adapter or layout
   * manager, so the caller must do that.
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
   * The constructor does no checks of its own and stores the views in exactly the order bind
   * passes them. Reordering parameters without matching the call in bind would put views into the
   * wrong fields whenever the types agree.
   */
  private ItemRepairDeviceNearBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCall, @NonNull AppCompatTextView btnGoMap,
      @NonNull AppCompatTextView btnManager, @NonNull AppCompatTextView btnMore,
      @NonNull LinearLayoutCompat llSource, @NonNull RecyclerView rvFault,
      @NonNull AppCompatTextView tvAddTime, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAskStatus, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvDays,
      @NonNull AppCompatTextView tvDeviceId, @NonNull AppCompatTextView tvDeviceModel,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvLbs,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvLocationStatus,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvRepairTimes,
      @NonNull AppCompatTextView tvSource, @NonNull AppCompatTextView tvSourceStatus) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnGoMap = btnGoMap;
    this.btnManager = btnManager;
    this.btnMore = btnMore;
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

  /**
   * The return type is narrowed from View to LinearLayoutCompat, so callers get the layout type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ItemRepairDeviceNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairDeviceNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true. Inflating with true would return the
    // parent, and bind needs the row itself, so the row is added by addView afterwards instead.
    View root = inflater.inflate(R.layout.item_repair_device_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairDeviceNearBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the error message below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. If btn_call and
      // btn_go_map exist but btn_manager does not, the remaining nineteen lookups are skipped and
      // only btn_manager is reported.
      id = R.id.btn_call;
      // findChildViewById searches the root's children rather than the root itself. The assignment
      // casts the result, so a view with this id but of another class fails with
      // ClassCastException before the null check.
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

      id = R.id.ll_source;
      LinearLayoutCompat llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.rv_fault;
      // The result is cast to RecyclerView on assignment, so a plain view under rv_fault would
      // fail here rather than later when an adapter is set.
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

      // Reached only when all twenty-two lookups returned views. The root cast assumes the
      // layout's top-level view is a LinearLayoutCompat.
      return new ItemRepairDeviceNearBinding((LinearLayoutCompat) rootView, btnCall, btnGoMap,
          btnManager, btnMore, llSource, rvFault, tvAddTime, tvAddress, tvAskStatus, tvCarNum,
          tvCompany, tvDays, tvDeviceId, tvDeviceModel, tvDistance, tvLbs, tvLocation,
          tvLocationStatus, tvRemark, tvRepairTimes, tvSource, tvSourceStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // failure is raised as NullPointerException instead of returning null, so callers never
    // receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
