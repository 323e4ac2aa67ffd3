/*
 * Binds the item_repair_device_record layout, whose root is a ConstraintLayout. It holds
 * twenty-three typed child views: an image button, two linear containers (llPic and llSource), the
 * rvFault list and nineteen text views for device, location, source and repair details. Both
 * inflate overloads end in bind, which resolves every id in a fixed order and builds the binding
 * only when all are present. A missing view aborts with its resource name in the exception.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemRepairDeviceRecordBinding implements ViewBinding {
  /**
   * The record row's top-level view; unlike the near-device row, it is typed as a
   * ConstraintLayout, and bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as an image view, not a text view. The view with id btn_img must be an
   * AppCompatImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnImg;

  /**
   * A second container besides llSource; only the container is bound here, not any views placed
   * inside it at run time.
   */
  @NonNull
  public final LinearLayoutCompat llPic;

  @NonNull
  public final LinearLayoutCompat llSource;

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
  public final AppCompatTextView tvLbs;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationStatus;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvRepairRemark;

  @NonNull
  public final AppCompatTextView tvRepairTime;

  @NonNull
  public final AppCompatTextView tvRepairTimes;

  @NonNull
  public final AppCompatTextView tvRepairUser;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final AppCompatTextView tvSourceStatus;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private and unchecked: bind passes the views in this exact order after every lookup has
   * returned non-null. Since most parameters share one type, a misordered call would silently swap
   * fields.
   */
  private ItemRepairDeviceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnImg, @NonNull LinearLayoutCompat llPic,
      @NonNull LinearLayoutCompat llSource, @NonNull RecyclerView rvFault,
      @NonNull AppCompatTextView tvAddTime, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAskStatus, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvDays,
      @NonNull AppCompatTextView tvDeviceId, @NonNull AppCompatTextView tvDeviceModel,
      @NonNull AppCompatTextView tvLbs, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvLocationStatus, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvRepairRemark, @NonNull AppCompatTextView tvRepairTime,
      @NonNull AppCompatTextView tvRepairTimes, @NonNull AppCompatTextView tvRepairUser,
      @NonNull AppCompatTextView tvSource, @NonNull AppCompatTextView tvSourceStatus,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.llPic = llPic;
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
    this.tvLbs = tvLbs;
    this.tvLocation = tvLocation;
    this.tvLocationStatus = tvLocationStatus;
    this.tvRemark = tvRemark;
    this.tvRepairRemark = tvRepairRemark;
    this.tvRepairTime = tvRepairTime;
    this.tvRepairTimes = tvRepairTimes;
    this.tvRepairUser = tvRepairUser;
    this.tvSource = tvSource;
    this.tvSourceStatus = tvSourceStatus;
    this.tvStatus = tvStatus;
  }

  /**
   * The return type is narrowed to ConstraintLayout so callers can use constraint-specific APIs on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root is inflated without a container's layout params and is not attached.
   */
  @NonNull
  public static ItemRepairDeviceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairDeviceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so the returned view is the row itself, which bind needs; attaching, when
    // requested, happens through addView below.
    View root = inflater.inflate(R.layout.item_repair_device_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairDeviceRecordBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The first lookup; order decides which missing view is reported. If btn_img and ll_pic are
      // present but ll_source is absent, the other twenty lookups never run and ll_source is
      // named.
      id = R.id.btn_img;
      // The generic result is cast on assignment, so a wrong view class under btn_img throws
      // ClassCastException instead of reaching the null check.
      AppCompatImageView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayoutCompat llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayoutCompat llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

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

      // tv_repair_remark, tv_repair_time and tv_repair_times are three separate ids looked up in
      // turn; each must exist for the binding to be built.
      id = R.id.tv_repair_remark;
      AppCompatTextView tvRepairRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairRemark == null) {
        break missingId;
      }

      id = R.id.tv_repair_time;
      AppCompatTextView tvRepairTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTime == null) {
        break missingId;
      }

      id = R.id.tv_repair_times;
      AppCompatTextView tvRepairTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTimes == null) {
        break missingId;
      }

      id = R.id.tv_repair_user;
      AppCompatTextView tvRepairUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairUser == null) {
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

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The cast requires the layout root to
      // be a ConstraintLayout.
      return new ItemRepairDeviceRecordBinding((ConstraintLayout) rootView, btnImg, llPic, llSource,
          rvFault, tvAddTime, tvAddress, tvAskStatus, tvCarNum, tvCompany, tvDays, tvDeviceId,
          tvDeviceModel, tvLbs, tvLocation, tvLocationStatus, tvRemark, tvRepairRemark,
          tvRepairTime, tvRepairTimes, tvRepairUser, tvSource, tvSourceStatus, tvStatus);
    }
    // The numeric id is converted to its package:type/entry name for the message. Throwing here
    // means bind never returns a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
