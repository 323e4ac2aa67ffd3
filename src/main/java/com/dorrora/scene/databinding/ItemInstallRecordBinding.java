/*
 * Wraps an inflated install-record layout so callers get its root and thirteen text views as
 * typed, non-null fields instead of repeated lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves every child id in a fixed order and only then calls the
 * private constructor, so an instance exists only when all thirteen views were found. Each binding
 * holds references into the one tree it was bound to and shares no state with other instances.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemInstallRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, this is final and assigned once in the constructor, and
   * bind has already rejected a null before that point.
   */
  @NonNull
  public final AppCompatTextView btnCall;

  @NonNull
  public final AppCompatTextView btnGoMap;

  @NonNull
  public final AppCompatTextView tvAddressTime;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvDeviceId;

  @NonNull
  public final AppCompatTextView tvDeviceModel;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvGpsTime;

  @NonNull
  public final AppCompatTextView tvLbs;

  @NonNull
  public final AppCompatTextView tvRepairTime;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final AppCompatTextView tvSourceStatus;

  /**
   * Private, so bind is the only path that creates an instance; it stores the references exactly
   * as bind found them.
   */
  private ItemInstallRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCall, @NonNull AppCompatTextView btnGoMap,
      @NonNull AppCompatTextView tvAddressTime, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvDeviceId,
      @NonNull AppCompatTextView tvDeviceModel, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvGpsTime, @NonNull AppCompatTextView tvLbs,
      @NonNull AppCompatTextView tvRepairTime, @NonNull AppCompatTextView tvSource,
      @NonNull AppCompatTextView tvSourceStatus) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnGoMap = btnGoMap;
    this.tvAddressTime = tvAddressTime;
    this.tvCarNum = tvCarNum;
    this.tvCompany = tvCompany;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDistance = tvDistance;
    this.tvGpsTime = tvGpsTime;
    this.tvLbs = tvLbs;
    this.tvRepairTime = tvRepairTime;
    this.tvSource = tvSource;
    this.tvSourceStatus = tvSourceStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the field set at construction, which is the same view bind received, so changes made
    // through it act on the live item tree.
    return rootView;
  }

  @NonNull
  public static ItemInstallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root; use the
    // three-argument form when the item will be placed in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes become matching layout params, but always
    // passes false for attaching so that the addView below makes that choice; attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_install_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first id not found, so the message
   * always names the earliest missing view: if btn_call and tv_lbs are both absent, it names
   * btn_call and tv_lbs is never looked up.
   */
  @NonNull
  public static ItemInstallRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      id = R.id.btn_call;
      AppCompatTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_go_map;
      AppCompatTextView btnGoMap = ViewBindings.findChildViewById(rootView, id);
      if (btnGoMap == null) {
        break missingId;
      }

      id = R.id.tv_address_time;
      AppCompatTextView tvAddressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTime == null) {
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

      id = R.id.tv_gps_time;
      AppCompatTextView tvGpsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsTime == null) {
        break missingId;
      }

      id = R.id.tv_lbs;
      AppCompatTextView tvLbs = ViewBindings.findChildViewById(rootView, id);
      if (tvLbs == null) {
        break missingId;
      }

      id = R.id.tv_repair_time;
      AppCompatTextView tvRepairTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTime == null) {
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

      // The cast requires rootView to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, after all thirteen lookups have succeeded.
      return new ItemInstallRecordBinding((ConstraintLayout) rootView, btnCall, btnGoMap,
          tvAddressTime, tvCarNum, tvCompany, tvDeviceId, tvDeviceModel, tvDistance, tvGpsTime,
          tvLbs, tvRepairTime, tvSource, tvSourceStatus);
    }
    // Reached only through a break, since a successful pass returns inside the block;
    // getResourceName turns the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that guards inflation must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
