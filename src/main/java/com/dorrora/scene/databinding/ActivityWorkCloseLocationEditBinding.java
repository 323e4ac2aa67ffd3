/*
 * Wraps the activity_work_close_location_edit layout in a typed holder for ten child views, among
 * them three RadioButtons and a GridRadioGroup. Either inflate overload builds the tree from that
 * layout and hands it to bind. bind resolves all ten by id before the private constructor stores
 * them, so a built instance has no null field. Its fields, ids and lookup order match the batch
 * binding; only the layout resource differs, so a view missing from one layout fails only that
 * class's bind.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.GridRadioGroup;
import com.dorrora.scene.R;

public final class ActivityWorkCloseLocationEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final RadioButton rbStandard;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RadioButton rbWork;

  @NonNull
  public final GridRadioGroup rg;

  @NonNull
  public final AppCompatTextView tvCarNums;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvWorkTime;

  /**
   * The constructor is private, so bind, which runs only after all lookups succeed, is the one way
   * to build an instance.
   */
  private ActivityWorkCloseLocationEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull View line, @NonNull LinearLayoutCompat llTime,
      @NonNull RadioButton rbStandard, @NonNull RadioButton rbTime, @NonNull RadioButton rbWork,
      @NonNull GridRadioGroup rg, @NonNull AppCompatTextView tvCarNums,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvWorkTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.line = line;
    this.llTime = llTime;
    this.rbStandard = rbStandard;
    this.rbTime = rbTime;
    this.rbWork = rbWork;
    this.rg = rg;
    this.tvCarNums = tvCarNums;
    this.tvTips = tvTips;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkCloseLocationEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached; attaching getRoot is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkCloseLocationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root, not the parent. A non-null
    // parent still supplies LayoutParams, and attachToParent true needs one for addView.
    View root = inflater.inflate(R.layout.activity_work_close_location_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkCloseLocationEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are recorded before each lookup, so a break leaves the failing one in id. For example,
      // with rb_time absent, btn_save, line, ll_time and rb_standard are found and the message
      // names rb_time.
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rb_standard;
      RadioButton rbStandard = ViewBindings.findChildViewById(rootView, id);
      if (rbStandard == null) {
        break missingId;
      }

      id = R.id.rb_time;
      RadioButton rbTime = ViewBindings.findChildViewById(rootView, id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.rb_work;
      RadioButton rbWork = ViewBindings.findChildViewById(rootView, id);
      if (rbWork == null) {
        break missingId;
      }

      // bind does not check that the radio buttons are inside rg; it only needs each id to exist
      // somewhere below the root.
      id = R.id.rg;
      GridRadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_car_nums;
      AppCompatTextView tvCarNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNums == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      AppCompatTextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat.
      return new ActivityWorkCloseLocationEditBinding((LinearLayoutCompat) rootView, btnSave, line,
          llTime, rbStandard, rbTime, rbWork, rg, tvCarNums, tvTips, tvWorkTime);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
