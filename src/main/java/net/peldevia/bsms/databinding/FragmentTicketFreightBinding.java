/*
 * Binds the ticket freight layout, whose root is a NestedScrollView, to typed references for four
 * edit fields, two LinearLayoutCompat containers, three RecyclerViews and ten text views. inflate
 * inflates the layout and delegates to bind, which looks up each of the nineteen child ids in
 * sequence. bind stops at the first id it cannot resolve and reports it, so a returned binding
 * never holds a null field. The constructor is private and is reached only from bind, after all
 * lookups have passed.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class FragmentTicketFreightBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, narrowed to NestedScrollView, and is reachable from outside
   * only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText etDistance;

  @NonNull
  public final AppCompatEditText etFreight;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatEditText etUnloadingPrice;

  @NonNull
  public final LinearLayoutCompat llCompany;

  @NonNull
  public final LinearLayoutCompat llLoad;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvPic1;

  @NonNull
  public final RecyclerView rvPic2;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvDriver;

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
   * Arguments arrive in the same order bind resolved them, and each one is already known to be
   * non-null.
   */
  private FragmentTicketFreightBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText etDistance, @NonNull AppCompatEditText etFreight,
      @NonNull AppCompatEditText etRemark, @NonNull AppCompatEditText etUnloadingPrice,
      @NonNull LinearLayoutCompat llCompany, @NonNull LinearLayoutCompat llLoad,
      @NonNull RecyclerView rvPic, @NonNull RecyclerView rvPic1, @NonNull RecyclerView rvPic2,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvGroupName,
      @NonNull AppCompatTextView tvLoad, @NonNull AppCompatTextView tvMaterial,
      @NonNull AppCompatTextView tvNeed1, @NonNull AppCompatTextView tvNeed2,
      @NonNull AppCompatTextView tvNeed3, @NonNull AppCompatTextView tvUnload) {
    this.rootView = rootView;
    this.etDistance = etDistance;
    this.etFreight = etFreight;
    this.etRemark = etRemark;
    this.etUnloadingPrice = etUnloadingPrice;
    this.llCompany = llCompany;
    this.llLoad = llLoad;
    this.rvPic = rvPic;
    this.rvPic1 = rvPic1;
    this.rvPic2 = rvPic2;
    this.tvCarNum = tvCarNum;
    this.tvCompany = tvCompany;
    this.tvDriver = tvDriver;
    this.tvGroupName = tvGroupName;
    this.tvLoad = tvLoad;
    this.tvMaterial = tvMaterial;
    this.tvNeed1 = tvNeed1;
    this.tvNeed2 = tvNeed2;
    this.tvNeed3 = tvNeed3;
    this.tvUnload = tvUnload;
  }

  /**
   * Returns the very view bind was given, so it is the same object that inflate created or the
   * caller supplied.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attachment, so the root's own layout attributes are not turned into
   * layout parameters for any container.
   */
  @NonNull
  public static FragmentTicketFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to generate layout parameters for the root.
    // Attaching is done by hand below, so the inflated root rather than the parent is returned.
    View root = inflater.inflate(R.layout.fragment_ticket_freight, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketFreightBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    // Any break leaves this block with id set to the lookup that failed. A normal exit cannot
    // happen because the block ends with the return statement.
    missingId: {
      // The order here fixes which id is reported when several views are absent. If both
      // et_distance and et_freight are missing, the search stops at et_distance, and the remaining
      // eighteen lookups are never made.
      id = R.id.et_distance;
      AppCompatEditText etDistance = ViewBindings.findChildViewById(rootView, id);
      if (etDistance == null) {
        break missingId;
      }

      id = R.id.et_freight;
      AppCompatEditText etFreight = ViewBindings.findChildViewById(rootView, id);
      if (etFreight == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_unloading_price;
      AppCompatEditText etUnloadingPrice = ViewBindings.findChildViewById(rootView, id);
      if (etUnloadingPrice == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayoutCompat llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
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

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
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

      // The cast to NestedScrollView throws ClassCastException if bind was handed a view of
      // another type, even after every child was found.
      return new FragmentTicketFreightBinding((NestedScrollView) rootView, etDistance, etFreight,
          etRemark, etUnloadingPrice, llCompany, llLoad, rvPic, rvPic1, rvPic2, tvCarNum, tvCompany,
          tvDriver, tvGroupName, tvLoad, tvMaterial, tvNeed1, tvNeed2, tvNeed3, tvUnload);
    }
    // getResourceName maps the stored id to its package:id/entry name. In the example above, the
    // message therefore names id/et_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
