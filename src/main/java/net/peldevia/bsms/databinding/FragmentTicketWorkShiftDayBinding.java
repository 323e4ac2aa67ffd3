/*
 * Maps the fragment_ticket_work_shift_day layout, rooted in a NestedScrollView, to 13 typed view
 * fields. Two of them, et_days and et_unit_price, are typed as MyEditTextView. inflate produces
 * the tree and hands its root to bind, which resolves every id in declaration order. bind then
 * either constructs the binding or throws with the name of the first id it could not find.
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

import brameTra.fix.widget.MyEditTextView;

import net.peldevia.bsms.R;

public final class FragmentTicketWorkShiftDayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The view with id et_days must be assignable to MyEditTextView, or bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final MyEditTextView etDays;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatEditText etTotalPrice;

  /**
   * The id et_unit_price is also used by the unload binding, which types it as AppCompatEditText.
   * Each binding casts to its own declared type, so what this layout puts under that id must match
   * MyEditTextView.
   */
  @NonNull
  public final MyEditTextView etUnitPrice;

  @NonNull
  public final LinearLayoutCompat llCompany;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvLoad;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvUnload;

  /**
   * Reached only from bind after all 13 lookups succeeded. Several parameters share
   * AppCompatEditText or AppCompatTextView, so the call in bind must keep this exact order or
   * fields are silently wired to the wrong views.
   */
  private FragmentTicketWorkShiftDayBinding(@NonNull NestedScrollView rootView,
      @NonNull MyEditTextView etDays, @NonNull AppCompatEditText etRemark,
      @NonNull AppCompatEditText etTotalPrice, @NonNull MyEditTextView etUnitPrice,
      @NonNull LinearLayoutCompat llCompany, @NonNull RecyclerView rvPic,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvGroupName,
      @NonNull AppCompatTextView tvLoad, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvUnload) {
    this.rootView = rootView;
    this.etDays = etDays;
    this.etRemark = etRemark;
    this.etTotalPrice = etTotalPrice;
    this.etUnitPrice = etUnitPrice;
    this.llCompany = llCompany;
    this.rvPic = rvPic;
    this.tvCarNum = tvCarNum;
    this.tvCompany = tvCompany;
    this.tvEndTime = tvEndTime;
    this.tvGroupName = tvGroupName;
    this.tvLoad = tvLoad;
    this.tvStartTime = tvStartTime;
    this.tvUnload = tvUnload;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketWorkShiftDayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketWorkShiftDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view equal to the layout root, which bind casts. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ticket_work_shift_day, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketWorkShiftDayBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the view that is missing.
    int id;
    // Control leaves the block only through the return or a break. The code after the block
    // therefore runs only on a failed lookup, and only the first missing id in this order is
    // reported.
    missingId: {
      id = R.id.et_days;
      // The type parameter is inferred from this declaration, so a view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      MyEditTextView etDays = ViewBindings.findChildViewById(rootView, id);
      if (etDays == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_total_price;
      AppCompatEditText etTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPrice == null) {
        break missingId;
      }

      id = R.id.et_unit_price;
      MyEditTextView etUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (etUnitPrice == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayoutCompat llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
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

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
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

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_unload;
      AppCompatTextView tvUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnload == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView for this cast to succeed.
      return new FragmentTicketWorkShiftDayBinding((NestedScrollView) rootView, etDays, etRemark,
          etTotalPrice, etUnitPrice, llCompany, rvPic, tvCarNum, tvCompany, tvEndTime, tvGroupName,
          tvLoad, tvStartTime, tvUnload);
    }
    // getResourceName gives a readable name, for example package:id/tv_end_time, so the message
    // identifies the view without looking up the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
