/*
 * Binds seventeen child views of the car-set-new layout to public final fields under a
 * LinearLayoutCompat root, among them three MyEditTextView inputs, three image buttons and three
 * LinearLayoutCompat containers. The inflate overloads inflate the layout, attach it if asked, and
 * pass its root to bind; bind is the only caller of the private constructor. bind checks the
 * seventeen ids one after another and throws a NullPointerException naming the first one missing,
 * so a constructed binding always has every field set. Fields are assigned once, so the binding
 * keeps pointing at the views that existed when bind ran.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;
import com.dorrora.maintain.widget.MyEditTextView;

public final class ActivityMaintainCarSetNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnAsk;

  /**
   * Bound from the id btn_ask_1; the field name drops the underscore before the digit, and btnAsk2
   * likewise comes from btn_ask_2.
   */
  @NonNull
  public final AppCompatImageView btnAsk1;

  @NonNull
  public final AppCompatImageView btnAsk2;

  @NonNull
  public final AppCompatTextView btnModifyTime;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final MyEditTextView etHour;

  @NonNull
  public final MyEditTextView etKm;

  @NonNull
  public final MyEditTextView etMinute;

  @NonNull
  public final LinearLayoutCompat llMil;

  @NonNull
  public final LinearLayoutCompat llStartTime;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvCarNums;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Takes the views in the same order in which bind looks them up; it is private so that only bind
   * can create an instance, and only after every lookup has succeeded.
   */
  private ActivityMaintainCarSetNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAsk, @NonNull AppCompatImageView btnAsk1,
      @NonNull AppCompatImageView btnAsk2, @NonNull AppCompatTextView btnModifyTime,
      @NonNull AppCompatTextView btnSave, @NonNull MyEditTextView etHour,
      @NonNull MyEditTextView etKm, @NonNull MyEditTextView etMinute,
      @NonNull LinearLayoutCompat llMil, @NonNull LinearLayoutCompat llStartTime,
      @NonNull LinearLayoutCompat llTime, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvCarNums, @NonNull AppCompatTextView tvProjectName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.btnAsk1 = btnAsk1;
    this.btnAsk2 = btnAsk2;
    this.btnModifyTime = btnModifyTime;
    this.btnSave = btnSave;
    this.etHour = etHour;
    this.etKm = etKm;
    this.etMinute = etMinute;
    this.llMil = llMil;
    this.llStartTime = llStartTime;
    this.llTime = llTime;
    this.rvList = rvList;
    this.tvCarNums = tvCarNums;
    this.tvProjectName = tvProjectName;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvValue = tvValue;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainCarSetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainCarSetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintain_car_set_new, parent, false);
    // Inflation never attaches, so the view passed to bind is the layout root; when attachToParent
    // is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups cover the buttons, inputs, containers, list and text views in the order the fields
   * are declared, and each one is tried only if every earlier one succeeded.
   */
  @NonNull
  public static ActivityMaintainCarSetNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving the labelled block early skips the constructor call and reaches the error path with
    // id set to the lookup that failed.
    missingId: {
      id = R.id.btn_ask;
      AppCompatImageView btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btn_ask_1;
      AppCompatImageView btnAsk1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk1 == null) {
        break missingId;
      }

      id = R.id.btn_ask_2;
      AppCompatImageView btnAsk2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk2 == null) {
        break missingId;
      }

      id = R.id.btn_modify_time;
      AppCompatTextView btnModifyTime = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyTime == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The three MyEditTextView lookups rely on the inferred return type of findChildViewById, so
      // a view with this id but of another class fails with ClassCastException at the assignment
      // rather than being reported as missing.
      id = R.id.et_hour;
      MyEditTextView etHour = ViewBindings.findChildViewById(rootView, id);
      if (etHour == null) {
        break missingId;
      }

      id = R.id.et_km;
      MyEditTextView etKm = ViewBindings.findChildViewById(rootView, id);
      if (etKm == null) {
        break missingId;
      }

      id = R.id.et_minute;
      MyEditTextView etMinute = ViewBindings.findChildViewById(rootView, id);
      if (etMinute == null) {
        break missingId;
      }

      id = R.id.ll_mil;
      LinearLayoutCompat llMil = ViewBindings.findChildViewById(rootView, id);
      if (llMil == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayoutCompat llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_car_nums;
      AppCompatTextView tvCarNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNums == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayoutCompat; a different root type throws
      // ClassCastException here after all seventeen lookups pass.
      return new ActivityMaintainCarSetNewBinding((LinearLayoutCompat) rootView, btnAsk, btnAsk1,
          btnAsk2, btnModifyTime, btnSave, etHour, etKm, etMinute, llMil, llStartTime, llTime,
          rvList, tvCarNums, tvProjectName, tvTime, tvTips, tvValue);
    }
    // For example, a layout that has every view except tv_value passes sixteen lookups, then
    // breaks out with id equal to R.id.tv_value, so the message names tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
