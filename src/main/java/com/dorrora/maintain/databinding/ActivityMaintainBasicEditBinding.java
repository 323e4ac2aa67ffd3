/*
 * Binds the six child views of the basic-edit layout, two edit texts and four text views, to
 * public final fields under a LinearLayoutCompat root. The inflate overloads inflate the layout
 * and hand its root to bind, which resolves every id and builds the instance through the private
 * constructor. If any id is absent, bind throws before an instance exists, so callers can use
 * every field without null checks.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class ActivityMaintainBasicEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnModifyLog;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etTotalMiles;

  @NonNull
  public final AppCompatEditText etTotalTime;

  @NonNull
  public final AppCompatTextView tvBuyTime;

  @NonNull
  public final AppCompatTextView tvBuyTips;

  private ActivityMaintainBasicEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnModifyLog, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatEditText etTotalMiles, @NonNull AppCompatEditText etTotalTime,
      @NonNull AppCompatTextView tvBuyTime, @NonNull AppCompatTextView tvBuyTips) {
    this.rootView = rootView;
    this.btnModifyLog = btnModifyLog;
    this.btnSave = btnSave;
    this.etTotalMiles = etTotalMiles;
    this.etTotalTime = etTotalTime;
    this.tvBuyTime = tvBuyTime;
    this.tvBuyTips = tvBuyTips;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainBasicEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must add getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainBasicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintain_basic_edit, parent, false);
    // Attaching is done by addView after inflation rather than by the inflater, so the inflater
    // always returns the layout root that bind expects; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btn_modify_log, btn_save, et_total_miles, et_total_time, tv_buy_time,
   * tv_buy_tips, and the first miss ends the search.
   */
  @NonNull
  public static ActivityMaintainBasicEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_modify_log;
      AppCompatTextView btnModifyLog = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyLog == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_total_miles;
      AppCompatEditText etTotalMiles = ViewBindings.findChildViewById(rootView, id);
      if (etTotalMiles == null) {
        break missingId;
      }

      id = R.id.et_total_time;
      AppCompatEditText etTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (etTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      AppCompatTextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_tips;
      AppCompatTextView tvBuyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTips == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here, even after all lookups succeed.
      return new ActivityMaintainBasicEditBinding((LinearLayoutCompat) rootView, btnModifyLog,
          btnSave, etTotalMiles, etTotalTime, tvBuyTime, tvBuyTips);
    }
    // id still holds the last id assigned, which is the one not found; for example, a layout
    // lacking tv_buy_tips fails only after the five earlier views were found, and the message
    // names tv_buy_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
