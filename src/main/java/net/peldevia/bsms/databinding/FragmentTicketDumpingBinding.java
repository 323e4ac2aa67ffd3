/*
 * Binds the ticket dumping layout, whose root is a NestedScrollView, to typed references for two
 * edit fields, two LinearLayoutCompat containers, three RecyclerViews and nine text views. Both
 * inflate overloads inflate the layout and hand the result to bind; bind can also be called
 * directly on a view already inflated from this layout. bind resolves each id in a fixed order and
 * throws at the first one it cannot find, so an instance exists only when every referenced view
 * was found. The private constructor, called only from bind, sets each final field once.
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

public final class FragmentTicketDumpingBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to NestedScrollView, and is exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatEditText etUnitPrice;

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
   * Private so that instances come only from bind, which has already null-checked each argument.
   */
  private FragmentTicketDumpingBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText etRemark, @NonNull AppCompatEditText etUnitPrice,
      @NonNull LinearLayoutCompat llCompany, @NonNull LinearLayoutCompat llLoad,
      @NonNull RecyclerView rvPic, @NonNull RecyclerView rvPic1, @NonNull RecyclerView rvPic2,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvLoad,
      @NonNull AppCompatTextView tvMaterial, @NonNull AppCompatTextView tvNeed1,
      @NonNull AppCompatTextView tvNeed2, @NonNull AppCompatTextView tvNeed3,
      @NonNull AppCompatTextView tvUnload) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.etUnitPrice = etUnitPrice;
    this.llCompany = llCompany;
    this.llLoad = llLoad;
    this.rvPic = rvPic;
    this.rvPic1 = rvPic1;
    this.rvPic2 = rvPic2;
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

  /**
   * Returns the same view object that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentTicketDumpingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketDumpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it.
    // Attaching is left to the lines below so that inflate returns the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_ticket_dumping, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketDumpingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    // The block always ends in the return below when all lookups succeed. Reaching the code after
    // the block means a lookup failed, and id still holds that lookup's id.
    missingId: {
      // Because lookups run in this order, only the first missing view is reported. For example,
      // if et_remark is found but et_unit_price is not, the block exits with id equal to
      // R.id.et_unit_price.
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

      // The cast throws ClassCastException if the view given to bind is not a NestedScrollView,
      // even when every child lookup succeeded.
      return new FragmentTicketDumpingBinding((NestedScrollView) rootView, etRemark, etUnitPrice,
          llCompany, llLoad, rvPic, rvPic1, rvPic2, tvCarNum, tvCompany, tvGroupName, tvLoad,
          tvMaterial, tvNeed1, tvNeed2, tvNeed3, tvUnload);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. In the
    // et_unit_price example, the message therefore ends in id/et_unit_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
