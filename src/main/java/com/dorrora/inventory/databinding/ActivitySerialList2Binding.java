/*
 * Inflates the activity_serial_list_2 layout and keeps typed references to ten of its views
 * alongside the LinearLayoutCompat root. Both inflate overloads end in bind. bind looks each view
 * up by id in a fixed order and hands them all to the private constructor, so an instance exists
 * only when every lookup succeeded. The first missing view ends the lookup with a
 * NullPointerException naming that view's resource. The fields are final and never change
 * afterwards.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;
import com.dorrora.maintain.widget.MyEditTextView;

public final class ActivitySerialList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAddSerial;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Both price fields are declared as the custom MyEditTextView. The views under et_one_price and
   * et_total_price must therefore be of that type, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final MyEditTextView etOnePrice;

  @NonNull
  public final MyEditTextView etTotalPrice;

  @NonNull
  public final RecyclerView rvSerial;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTips1;

  @NonNull
  public final AppCompatTextView tvTips2;

  @NonNull
  public final AppCompatTextView tvTips3;

  private ActivitySerialList2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAddSerial, @NonNull TextView btnCancel,
      @NonNull AppCompatTextView btnSave, @NonNull MyEditTextView etOnePrice,
      @NonNull MyEditTextView etTotalPrice, @NonNull RecyclerView rvSerial,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvTips1,
      @NonNull AppCompatTextView tvTips2, @NonNull AppCompatTextView tvTips3) {
    this.rootView = rootView;
    this.btnAddSerial = btnAddSerial;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etOnePrice = etOnePrice;
    this.etTotalPrice = etTotalPrice;
    this.rvSerial = rvSerial;
    this.tvNum = tvNum;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySerialList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached; the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerialList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params and attaching
    // happens through addView below. This way bind always receives the layout root, not the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_serial_list_2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySerialList2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the view that was not found, which skips
    // the constructor. For example, if btn_add_serial and btn_cancel resolve but btn_save does
    // not, id is R.id.btn_save when the block exits.
    missingId: {
      id = R.id.btn_add_serial;
      LinearLayoutCompat btnAddSerial = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSerial == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_one_price;
      MyEditTextView etOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (etOnePrice == null) {
        break missingId;
      }

      id = R.id.et_total_price;
      MyEditTextView etTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPrice == null) {
        break missingId;
      }

      id = R.id.rv_serial;
      RecyclerView rvSerial = ViewBindings.findChildViewById(rootView, id);
      if (rvSerial == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      AppCompatTextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      AppCompatTextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_3;
      AppCompatTextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      // The layout root itself must be a LinearLayoutCompat; any other root throws a
      // ClassCastException here, after every child lookup has already passed.
      return new ActivitySerialList2Binding((LinearLayoutCompat) rootView, btnAddSerial, btnCancel,
          btnSave, etOnePrice, etTotalPrice, rvSerial, tvNum, tvTips1, tvTips2, tvTips3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
