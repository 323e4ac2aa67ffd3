/*
 * Binds the activity_batch_list_2 layout to typed fields under a LinearLayoutCompat root: an
 * add-batch button, cancel and save buttons, unit and total price edit fields, a RecyclerView, a
 * number text and three tip texts. Callers get an instance either through inflate, which inflates
 * without attaching and then adds the root to the parent when asked, or through bind on an
 * existing view. bind requires all ten ids and throws a NullPointerException with the resource
 * name of the first one it cannot find.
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

public final class ActivityBatchList2Binding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAddBatch;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Both price fields are cast to MyEditTextView in bind, so the layout must use that class for
   * et_one_price and et_total_price.
   */
  @NonNull
  public final MyEditTextView etOnePrice;

  @NonNull
  public final MyEditTextView etTotalPrice;

  @NonNull
  public final RecyclerView rvBatch;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTips1;

  @NonNull
  public final AppCompatTextView tvTips2;

  @NonNull
  public final AppCompatTextView tvTips3;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private ActivityBatchList2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAddBatch, @NonNull TextView btnCancel,
      @NonNull AppCompatTextView btnSave, @NonNull MyEditTextView etOnePrice,
      @NonNull MyEditTextView etTotalPrice, @NonNull RecyclerView rvBatch,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvTips1,
      @NonNull AppCompatTextView tvTips2, @NonNull AppCompatTextView tvTips3) {
    this.rootView = rootView;
    this.btnAddBatch = btnAddBatch;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etOnePrice = etOnePrice;
    this.etTotalPrice = etTotalPrice;
    this.rvBatch = rvBatch;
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
  public static ActivityBatchList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. With attachToParent true, the root
    // is then added to the parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_batch_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchList2Binding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out here with id still set to the view that was
    // missing.
    missingId: {
      // Lookups run from btn_add_batch through tv_tips_3; when several views are absent, only the
      // earliest is reported.
      id = R.id.btn_add_batch;
      LinearLayoutCompat btnAddBatch = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (btnAddBatch == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_one_price;
      MyEditTextView etOnePrice = (MyEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (etOnePrice == null) {
        break missingId;
      }

      id = R.id.et_total_price;
      MyEditTextView etTotalPrice = (MyEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (etTotalPrice == null) {
        break missingId;
      }

      id = R.id.rv_batch;
      RecyclerView rvBatch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBatch == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      AppCompatTextView tvTips1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      AppCompatTextView tvTips2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_3;
      AppCompatTextView tvTips3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      // All ten views exist at this point. The root is cast to LinearLayoutCompat, which throws if
      // the layout root is a different type.
      return new ActivityBatchList2Binding((LinearLayoutCompat) rootView, btnAddBatch, btnCancel,
          btnSave, etOnePrice, etTotalPrice, rvBatch, tvNum, tvTips1, tvTips2, tvTips3);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
