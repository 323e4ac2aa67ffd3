/*
 * Holds typed references to the views that the ticket print layout must contain, rooted at a
 * ConstraintLayout. Callers either inflate that layout through one of the two inflate methods or
 * pass an already inflated tree to bind. Both routes end in bind, which looks up each view by id
 * in a fixed order. It stops at the first view that is absent and throws; otherwise it hands every
 * reference to the private constructor. The included title section is held as its own nested
 * ViewTitleBinding rather than as a plain view, so its inner views are reached through that
 * object.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.databinding.ViewTitleBinding;

import net.peldevia.bsms.R;

/**
 * Instances can only come from bind, because the constructor is private, so every public field is
 * non-null once a binding exists. All fields are final, so a binding stays tied to the single view
 * tree it was built from; inflating again yields a new binding with new references.
 */
public final class ActivityTicketPrintBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnDel;

  @NonNull
  public final AppCompatTextView btnLink;

  @NonNull
  public final AppCompatTextView btnTicket;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CheckBox cbRepair;

  @NonNull
  public final AppCompatEditText etDistance;

  @NonNull
  public final AppCompatEditText etFreight;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final FrameLayout flTicket;

  @NonNull
  public final AppCompatImageView imgQr;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llUnload;

  @NonNull
  public final RecyclerView rvPic;

  /**
   * Not a view but a nested binding over the included title subtree; the title's own child views
   * are read through this object.
   */
  @NonNull
  public final ViewTitleBinding title;

  /**
   * tv00 through tv17 are eighteen text views, looked up in bind from tv_00 to tv_17 in numeric
   * order, so a missing lower-numbered one is reported before any higher one.
   */
  @NonNull
  public final AppCompatTextView tv00;

  @NonNull
  public final AppCompatTextView tv01;

  @NonNull
  public final AppCompatTextView tv02;

  @NonNull
  public final AppCompatTextView tv03;

  @NonNull
  public final AppCompatTextView tv04;

  @NonNull
  public final AppCompatTextView tv05;

  @NonNull
  public final AppCompatTextView tv06;

  @NonNull
  public final AppCompatTextView tv07;

  @NonNull
  public final AppCompatTextView tv08;

  @NonNull
  public final AppCompatTextView tv09;

  @NonNull
  public final AppCompatTextView tv10;

  @NonNull
  public final AppCompatTextView tv11;

  @NonNull
  public final AppCompatTextView tv12;

  @NonNull
  public final AppCompatTextView tv13;

  @NonNull
  public final AppCompatTextView tv14;

  @NonNull
  public final AppCompatTextView tv15;

  @NonNull
  public final AppCompatTextView tv16;

  @NonNull
  public final AppCompatTextView tv17;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvLoad;

  @NonNull
  public final AppCompatTextView tvLoadTime;

  @NonNull
  public final AppCompatTextView tvMaterial;

  @NonNull
  public final AppCompatTextView tvNumChange;

  @NonNull
  public final AppCompatTextView tvPrintName;

  @NonNull
  public final AppCompatTextView tvRepair;

  @NonNull
  public final AppCompatTextView tvUnload;

  @NonNull
  public final AppCompatTextView tvUnloadTime;

  /**
   * Only stores the references it is given and does no lookup or checking of its own; the
   * guarantee that none is null rests entirely on bind, the sole caller.
   */
  private ActivityTicketPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnDel,
      @NonNull AppCompatTextView btnLink, @NonNull AppCompatTextView btnTicket,
      @NonNull CheckBox cb, @NonNull CheckBox cbRepair, @NonNull AppCompatEditText etDistance,
      @NonNull AppCompatEditText etFreight, @NonNull AppCompatEditText etRemark,
      @NonNull FrameLayout flTicket, @NonNull AppCompatImageView imgQr,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llUnload,
      @NonNull RecyclerView rvPic, @NonNull ViewTitleBinding title, @NonNull AppCompatTextView tv00,
      @NonNull AppCompatTextView tv01, @NonNull AppCompatTextView tv02, @NonNull AppCompatTextView tv03,
      @NonNull AppCompatTextView tv04, @NonNull AppCompatTextView tv05, @NonNull AppCompatTextView tv06,
      @NonNull AppCompatTextView tv07, @NonNull AppCompatTextView tv08, @NonNull AppCompatTextView tv09,
      @NonNull AppCompatTextView tv10, @NonNull AppCompatTextView tv11, @NonNull AppCompatTextView tv12,
      @NonNull AppCompatTextView tv13, @NonNull AppCompatTextView tv14, @NonNull AppCompatTextView tv15,
      @NonNull AppCompatTextView tv16, @NonNull AppCompatTextView tv17,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDriver,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvLoad,
      @NonNull AppCompatTextView tvLoadTime, @NonNull AppCompatTextView tvMaterial,
      @NonNull AppCompatTextView tvNumChange, @NonNull AppCompatTextView tvPrintName,
      @NonNull AppCompatTextView tvRepair, @NonNull AppCompatTextView tvUnload,
      @NonNull AppCompatTextView tvUnloadTime) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.btnLink = btnLink;
    this.btnTicket = btnTicket;
    this.cb = cb;
    this.cbRepair = cbRepair;
    this.etDistance = etDistance;
    this.etFreight = etFreight;
    this.etRemark = etRemark;
    this.flTicket = flTicket;
    this.imgQr = imgQr;
    this.llBottom = llBottom;
    this.llUnload = llUnload;
    this.rvPic = rvPic;
    this.title = title;
    this.tv00 = tv00;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tv08 = tv08;
    this.tv09 = tv09;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tvCarNum = tvCarNum;
    this.tvDriver = tvDriver;
    this.tvGroupName = tvGroupName;
    this.tvLoad = tvLoad;
    this.tvLoadTime = tvLoadTime;
    this.tvMaterial = tvMaterial;
    this.tvNumChange = tvNumChange;
    this.tvPrintName = tvPrintName;
    this.tvRepair = tvRepair;
    this.tvUnload = tvUnload;
    this.tvUnloadTime = tvUnloadTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false so the inflater can still create layout
    // parameters of the parent's type for the root, while the attach decision is left to the step
    // below.
    View root = inflater.inflate(R.layout.activity_ticket_print, parent, false);
    // attachToParent set to true requires a non-null parent, since the root is added to that
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, and the lookups search below the root, so the same binding
    // results whether or not the root was added to a parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPrintBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when the block below is left early it still holds the id
    // of the view that failed.
    int id;
    // Labeled block: every break jumps past the return to the throw after the block, and the only
    // normal way out is that return.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when no match exists or when rootView is not a ViewGroup. The
      // target type is inferred from the assignment.
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_del;
      AppCompatTextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_link;
      AppCompatTextView btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btn_ticket;
      AppCompatTextView btnTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnTicket == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.cb_repair;
      CheckBox cbRepair = ViewBindings.findChildViewById(rootView, id);
      if (cbRepair == null) {
        break missingId;
      }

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

      id = R.id.fl_ticket;
      FrameLayout flTicket = ViewBindings.findChildViewById(rootView, id);
      if (flTicket == null) {
        break missingId;
      }

      id = R.id.img_qr;
      AppCompatImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_unload;
      LinearLayoutCompat llUnload = ViewBindings.findChildViewById(rootView, id);
      if (llUnload == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because it stands for a whole included section; its concrete type
      // is not checked here, and it is wrapped in a binding on the next step.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Binds the included subtree now, so its inner views are resolved relative to the title view
      // rather than to the whole screen. This happens before the lookups that follow, so it runs
      // even if a later view turns out to be missing.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      id = R.id.tv_00;
      AppCompatTextView tv00 = ViewBindings.findChildViewById(rootView, id);
      if (tv00 == null) {
        break missingId;
      }

      id = R.id.tv_01;
      AppCompatTextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      AppCompatTextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      AppCompatTextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      AppCompatTextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_05;
      AppCompatTextView tv05 = ViewBindings.findChildViewById(rootView, id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_06;
      AppCompatTextView tv06 = ViewBindings.findChildViewById(rootView, id);
      if (tv06 == null) {
        break missingId;
      }

      id = R.id.tv_07;
      AppCompatTextView tv07 = ViewBindings.findChildViewById(rootView, id);
      if (tv07 == null) {
        break missingId;
      }

      id = R.id.tv_08;
      AppCompatTextView tv08 = ViewBindings.findChildViewById(rootView, id);
      if (tv08 == null) {
        break missingId;
      }

      id = R.id.tv_09;
      AppCompatTextView tv09 = ViewBindings.findChildViewById(rootView, id);
      if (tv09 == null) {
        break missingId;
      }

      id = R.id.tv_10;
      AppCompatTextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_11;
      AppCompatTextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_12;
      AppCompatTextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_13;
      AppCompatTextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv_14;
      AppCompatTextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv_15;
      AppCompatTextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_16;
      AppCompatTextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv_17;
      AppCompatTextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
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

      id = R.id.tv_load_time;
      AppCompatTextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_material;
      AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_num_change;
      AppCompatTextView tvNumChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNumChange == null) {
        break missingId;
      }

      id = R.id.tv_print_name;
      AppCompatTextView tvPrintName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintName == null) {
        break missingId;
      }

      id = R.id.tv_repair;
      AppCompatTextView tvRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair == null) {
        break missingId;
      }

      id = R.id.tv_unload;
      AppCompatTextView tvUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnload == null) {
        break missingId;
      }

      id = R.id.tv_unload_time;
      AppCompatTextView tvUnloadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTime == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout; a different root type fails with ClassCastException even though every
      // child was found. For example, if tv_05 and tv_car_num were both missing, only tv_05 would
      // be reported, because tv_05 is checked first.
      return new ActivityTicketPrintBinding((ConstraintLayout) rootView, btnAdd, btnDel, btnLink,
          btnTicket, cb, cbRepair, etDistance, etFreight, etRemark, flTicket, imgQr, llBottom,
          llUnload, rvPic, binding_title, tv00, tv01, tv02, tv03, tv04, tv05, tv06, tv07, tv08,
          tv09, tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv17, tvCarNum, tvDriver, tvGroupName,
          tvLoad, tvLoadTime, tvMaterial, tvNumChange, tvPrintName, tvRepair, tvUnload,
          tvUnloadTime);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of returning null or a partly filled
    // binding, so callers never see a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
