/*
 * Maps the fragment_ticket_unload layout, rooted in a NestedScrollView, to 21 typed view fields:
 * one checkbox, two edit texts, five LinearLayoutCompat containers, three RecyclerViews and ten
 * text views. inflate creates the tree and passes its root to bind. bind looks up each id in a
 * fixed order and builds the binding through the private constructor, or throws once the first id
 * is missing. Callers then reach views only through the public final fields and getRoot.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class FragmentTicketUnloadBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as NestedScrollView so callers need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox cbBatch;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatEditText etUnitPrice;

  @NonNull
  public final LinearLayoutCompat llBatch;

  @NonNull
  public final LinearLayoutCompat llCar;

  @NonNull
  public final LinearLayoutCompat llCompany;

  @NonNull
  public final LinearLayoutCompat llGroup;

  @NonNull
  public final LinearLayoutCompat llLoad;

  /**
   * rvPic, rvPic1 and rvPic2 are three separate RecyclerViews, bound to rv_pic, rv_pic_1 and
   * rv_pic_2 in that order.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvPic1;

  @NonNull
  public final RecyclerView rvPic2;

  @NonNull
  public final AppCompatTextView tvCarGroup;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvLoad;

  @NonNull
  public final AppCompatTextView tvMaterial;

  @NonNull
  public final AppCompatTextView tvNeed1;

  @NonNull
  public final AppCompatTextView tvNeed2;

  @NonNull
  public final AppCompatTextView tvNeed3;

  @NonNull
  public final AppCompatTextView tvUnload;

  /**
   * Called only from bind, once all 21 lookups have returned non-null. Many parameters share a
   * type (five LinearLayoutCompat, three RecyclerView, ten AppCompatTextView), so a swapped
   * argument in bind would still compile but wire a field to the wrong view. The argument order
   * must match this list exactly.
   */
  private FragmentTicketUnloadBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox cbBatch, @NonNull AppCompatEditText etRemark,
      @NonNull AppCompatEditText etUnitPrice, @NonNull LinearLayoutCompat llBatch,
      @NonNull LinearLayoutCompat llCar, @NonNull LinearLayoutCompat llCompany,
      @NonNull LinearLayoutCompat llGroup, @NonNull LinearLayoutCompat llLoad,
      @NonNull RecyclerView rvPic, @NonNull RecyclerView rvPic1, @NonNull RecyclerView rvPic2,
      @NonNull AppCompatTextView tvCarGroup, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvGroupName,
      @NonNull AppCompatTextView tvLoad, @NonNull AppCompatTextView tvMaterial,
      @NonNull AppCompatTextView tvNeed1, @NonNull AppCompatTextView tvNeed2,
      @NonNull AppCompatTextView tvNeed3, @NonNull AppCompatTextView tvUnload) {
    this.rootView = rootView;
    this.cbBatch = cbBatch;
    this.etRemark = etRemark;
    this.etUnitPrice = etUnitPrice;
    this.llBatch = llBatch;
    this.llCar = llCar;
    this.llCompany = llCompany;
    this.llGroup = llGroup;
    this.llLoad = llLoad;
    this.rvPic = rvPic;
    this.rvPic1 = rvPic1;
    this.rvPic2 = rvPic2;
    this.tvCarGroup = tvCarGroup;
    this.tvCarNum = tvCarNum;
    this.tvCompany = tvCompany;
    this.tvGroupName = tvGroupName;
    this.tvLoad = tvLoad;
    this.tvMaterial = tvMaterial;
    this.tvNeed1 = tvNeed1;
    this.tvNeed2 = tvNeed2;
    this.tvNeed3 = tvNeed3;
    this.tvUnload = tvUnload;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentTicketUnloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketUnloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; with
    // attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_ticket_unload, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketUnloadBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the view that is missing.
    int id;
    // The block is left only by the return below or by a break. Reaching the code after it
    // therefore always means a lookup failed, and only the first missing id in this order is
    // reported even if several are absent.
    missingId: {
      id = R.id.cb_batch;
      // findChildViewById takes its target type from this assignment. A view that has the id but
      // is not an AppCompatCheckBox fails with ClassCastException rather than the missing-view
      // error.
      AppCompatCheckBox cbBatch = ViewBindings.findChildViewById(rootView, id);
      if (cbBatch == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_unit_price;
      AppCompatEditText etUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (etUnitPrice == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      LinearLayoutCompat llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayoutCompat llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayoutCompat llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayoutCompat llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_load;
      LinearLayoutCompat llLoad = ViewBindings.findChildViewById(rootView, id);
      if (llLoad == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rv_pic_1;
      RecyclerView rvPic1 = ViewBindings.findChildViewById(rootView, id);
      if (rvPic1 == null) {
        break missingId;
      }

      id = R.id.rv_pic_2;
      RecyclerView rvPic2 = ViewBindings.findChildViewById(rootView, id);
      if (rvPic2 == null) {
        break missingId;
      }

      id = R.id.tv_car_group;
      AppCompatTextView tvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroup == null) {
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

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_load;
      AppCompatTextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_material;
      AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_need_1;
      AppCompatTextView tvNeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed1 == null) {
        break missingId;
      }

      id = R.id.tv_need_2;
      AppCompatTextView tvNeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed2 == null) {
        break missingId;
      }

      id = R.id.tv_need_3;
      AppCompatTextView tvNeed3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed3 == null) {
        break missingId;
      }

      id = R.id.tv_unload;
      AppCompatTextView tvUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnload == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException. This differs
      // from the point-select binding, whose root is a ConstraintLayout.
      return new FragmentTicketUnloadBinding((NestedScrollView) rootView, cbBatch, etRemark,
          etUnitPrice, llBatch, llCar, llCompany, llGroup, llLoad, rvPic, rvPic1, rvPic2, tvCarGroup,
          tvCarNum, tvCompany, tvGroupName, tvLoad, tvMaterial, tvNeed1, tvNeed2, tvNeed3,
          tvUnload);
    }
    // For example, if tv_load is absent, the message ends with a name such as package:id/tv_load.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
