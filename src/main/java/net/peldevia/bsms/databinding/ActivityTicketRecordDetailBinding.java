/*
 * Gives typed access to every view that the activity_ticket_record_detail layout needs. The root
 * comes from inflate, or from a view the caller already has, and goes to bind. Bind looks up each
 * child by id in a fixed order and hands all of them to the private constructor, which stores them
 * as final fields. If any required id is absent, no binding is built and bind throws a
 * NullPointerException naming the first missing id. getRoot returns the root ConstraintLayout that
 * the rest of the tree hangs under.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.fix.widget.Ticket01View;
import brameTra.fix.widget.Ticket02View;
import brameTra.fix.widget.Ticket03View;

import net.peldevia.bsms.R;

/**
 * The only way to get an instance is through inflate or bind, and bind constructs one only after
 * every lookup has returned a view. So every public field holds a real child of the same tree, and
 * none is ever null. The references are final and fixed for the binding's life; holding a binding
 * keeps that whole view tree reachable.
 */
public final class ActivityTicketRecordDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the one root that bind cast from the
   * caller's view is also what every lookup below was made against.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name is the camel-case form of the id that bind looks up, so btnLink comes from
   * R.id.btn_link and tvVoidReason from R.id.tv_void_reason. Renaming an id in the layout means
   * renaming the field, the constructor parameter and its lookup together.
   */
  @NonNull
  public final AppCompatTextView btnLink;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final AppCompatTextView btnRepair;

  @NonNull
  public final FrameLayout flIn;

  @NonNull
  public final FrameLayout flOut;

  @NonNull
  public final AppCompatImageView imgIn;

  @NonNull
  public final AppCompatImageView imgOut;

  /**
   * The ll-prefixed fields are typed as LinearLayoutCompat, so the layout must use that class, or
   * a subclass, under each of these ids or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCompany;

  @NonNull
  public final LinearLayoutCompat llDriver;

  @NonNull
  public final LinearLayoutCompat llFreight;

  @NonNull
  public final LinearLayoutCompat llIn;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final LinearLayoutCompat llOriginSerialNum;

  @NonNull
  public final LinearLayoutCompat llRepair;

  @NonNull
  public final LinearLayoutCompat llSubtitle;

  @NonNull
  public final LinearLayoutCompat llUnitPrice;

  @NonNull
  public final LinearLayoutCompat llUnload;

  @NonNull
  public final LinearLayoutCompat llVoid;

  @NonNull
  public final FrameLayout title;

  /**
   * The three ttv fields are typed by the widget classes Ticket03View, Ticket01View and
   * Ticket02View. Note the order: ttvXd pairs with Ticket03View and ttvZx with Ticket02View, so
   * swapping types here would have to be matched in bind.
   */
  @NonNull
  public final Ticket03View ttvXd;

  @NonNull
  public final Ticket01View ttvYf;

  @NonNull
  public final Ticket02View ttvZx;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvCreateInfoTips;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvFreight;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvInPicNums;

  @NonNull
  public final AppCompatTextView tvLoad;

  @NonNull
  public final AppCompatTextView tvMaterial;

  @NonNull
  public final AppCompatTextView tvOriginSerialNum;

  @NonNull
  public final AppCompatTextView tvOutPicNums;

  @NonNull
  public final AppCompatTextView tvPointPriceTips;

  @NonNull
  public final AppCompatTextView tvPrintName;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvRepairTime;

  @NonNull
  public final AppCompatTextView tvSerialNum;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTicketCars;

  @NonNull
  public final AppCompatTextView tvTicketInTime;

  @NonNull
  public final AppCompatTextView tvTicketLinks;

  @NonNull
  public final AppCompatTextView tvTicketTime;

  @NonNull
  public final AppCompatTextView tvUnitPrice;

  @NonNull
  public final AppCompatTextView tvUnload;

  @NonNull
  public final AppCompatTextView tvUnloadingPrice;

  @NonNull
  public final AppCompatTextView tvVoidNameTime;

  @NonNull
  public final AppCompatTextView tvVoidReason;

  /**
   * Private and free of checks: it trusts bind to pass only non-null views. Its 52 parameters, the
   * root plus 51 children, are positional, so their order must match the argument list in bind's
   * return statement exactly. Two arguments of the same type in swapped places would compile and
   * silently bind the wrong views.
   */
  private ActivityTicketRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLink, @NonNull AppCompatTextView btnMore,
      @NonNull AppCompatTextView btnRepair, @NonNull FrameLayout flIn, @NonNull FrameLayout flOut,
      @NonNull AppCompatImageView imgIn, @NonNull AppCompatImageView imgOut,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llCompany,
      @NonNull LinearLayoutCompat llDriver, @NonNull LinearLayoutCompat llFreight,
      @NonNull LinearLayoutCompat llIn, @NonNull LinearLayoutCompat llLocation,
      @NonNull LinearLayoutCompat llOriginSerialNum, @NonNull LinearLayoutCompat llRepair,
      @NonNull LinearLayoutCompat llSubtitle, @NonNull LinearLayoutCompat llUnitPrice,
      @NonNull LinearLayoutCompat llUnload, @NonNull LinearLayoutCompat llVoid,
      @NonNull FrameLayout title, @NonNull Ticket03View ttvXd, @NonNull Ticket01View ttvYf,
      @NonNull Ticket02View ttvZx, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvCreateInfoTips, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvFreight,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvInPicNums,
      @NonNull AppCompatTextView tvLoad, @NonNull AppCompatTextView tvMaterial,
      @NonNull AppCompatTextView tvOriginSerialNum, @NonNull AppCompatTextView tvOutPicNums,
      @NonNull AppCompatTextView tvPointPriceTips, @NonNull AppCompatTextView tvPrintName,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvRepairTime,
      @NonNull AppCompatTextView tvSerialNum, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTicketCars, @NonNull AppCompatTextView tvTicketInTime,
      @NonNull AppCompatTextView tvTicketLinks, @NonNull AppCompatTextView tvTicketTime,
      @NonNull AppCompatTextView tvUnitPrice, @NonNull AppCompatTextView tvUnload,
      @NonNull AppCompatTextView tvUnloadingPrice, @NonNull AppCompatTextView tvVoidNameTime,
      @NonNull AppCompatTextView tvVoidReason) {
    // Plain field stores with no copying or validation; the object's state is nothing more than
    // these references.
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.btnMore = btnMore;
    this.btnRepair = btnRepair;
    this.flIn = flIn;
    this.flOut = flOut;
    this.imgIn = imgIn;
    this.imgOut = imgOut;
    this.llBottom = llBottom;
    this.llCompany = llCompany;
    this.llDriver = llDriver;
    this.llFreight = llFreight;
    this.llIn = llIn;
    this.llLocation = llLocation;
    this.llOriginSerialNum = llOriginSerialNum;
    this.llRepair = llRepair;
    this.llSubtitle = llSubtitle;
    this.llUnitPrice = llUnitPrice;
    this.llUnload = llUnload;
    this.llVoid = llVoid;
    this.title = title;
    this.ttvXd = ttvXd;
    this.ttvYf = ttvYf;
    this.ttvZx = ttvZx;
    this.tvAddress = tvAddress;
    this.tvCarNum = tvCarNum;
    this.tvCompany = tvCompany;
    this.tvCreateInfoTips = tvCreateInfoTips;
    this.tvDistance = tvDistance;
    this.tvDriver = tvDriver;
    this.tvFreight = tvFreight;
    this.tvGroupName = tvGroupName;
    this.tvInPicNums = tvInPicNums;
    this.tvLoad = tvLoad;
    this.tvMaterial = tvMaterial;
    this.tvOriginSerialNum = tvOriginSerialNum;
    this.tvOutPicNums = tvOutPicNums;
    this.tvPointPriceTips = tvPointPriceTips;
    this.tvPrintName = tvPrintName;
    this.tvRemark = tvRemark;
    this.tvRepairTime = tvRepairTime;
    this.tvSerialNum = tvSerialNum;
    this.tvSubtitle = tvSubtitle;
    this.tvTicketCars = tvTicketCars;
    this.tvTicketInTime = tvTicketInTime;
    this.tvTicketLinks = tvTicketLinks;
    this.tvTicketTime = tvTicketTime;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnload = tvUnload;
    this.tvUnloadingPrice = tvUnloadingPrice;
    this.tvVoidNameTime = tvVoidNameTime;
    this.tvVoidReason = tvVoidReason;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers such as
   * setContentView(binding.getRoot()) get the concrete root type without a cast. The same instance
   * comes back on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. Without a parent, the
   * inflater has nothing to build the root's layout parameters from, which suits an activity
   * content view.
   */
  @NonNull
  public static ActivityTicketRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the add below
   * calls parent.addView directly.
   */
  @NonNull
  public static ActivityTicketRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to. With attach set to
    // true, inflate would return the parent instead of the layout root, and bind needs the layout
    // root. Passing parent here still lets the inflater give the root layout parameters suited to
    // that parent.
    View root = inflater.inflate(R.layout.activity_ticket_record_detail, parent, false);
    // Attaching is done by hand after inflation, so the root added to the parent is the same view
    // that bind then searches.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view surfaces here as the NullPointerException from bind, after the
    // root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view the caller already has, such as one inflated elsewhere, not only ones from
   * inflate. Every lookup is made against rootView. The 51 lookups run in a fixed order and stop
   * at the first failure, so at most one missing id is ever reported, even if several are absent.
   */
  @NonNull
  public static ActivityTicketRecordDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets each failed check jump straight past the return to the error path,
    // with no nesting. The block label and the String local named missingId at the end share a
    // name legally, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Worked case: if btn_link is found but btn_more is not, id holds R.id.btn_more when the
      // break runs, so the error names btn_more, not btn_link or a later id.
      id = R.id.btn_link;
      // The assignment target fixes the generic type returned by findChildViewById. So a view of
      // another class under this id passes the null check only to fail with a ClassCastException
      // at this assignment, rather than producing the missing-view message.
      AppCompatTextView btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_repair;
      AppCompatTextView btnRepair = ViewBindings.findChildViewById(rootView, id);
      if (btnRepair == null) {
        break missingId;
      }

      id = R.id.fl_in;
      FrameLayout flIn = ViewBindings.findChildViewById(rootView, id);
      if (flIn == null) {
        break missingId;
      }

      id = R.id.fl_out;
      FrameLayout flOut = ViewBindings.findChildViewById(rootView, id);
      if (flOut == null) {
        break missingId;
      }

      id = R.id.img_in;
      AppCompatImageView imgIn = ViewBindings.findChildViewById(rootView, id);
      if (imgIn == null) {
        break missingId;
      }

      id = R.id.img_out;
      AppCompatImageView imgOut = ViewBindings.findChildViewById(rootView, id);
      if (imgOut == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayoutCompat llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_driver;
      LinearLayoutCompat llDriver = ViewBindings.findChildViewById(rootView, id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.ll_freight;
      LinearLayoutCompat llFreight = ViewBindings.findChildViewById(rootView, id);
      if (llFreight == null) {
        break missingId;
      }

      id = R.id.ll_in;
      LinearLayoutCompat llIn = ViewBindings.findChildViewById(rootView, id);
      if (llIn == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_origin_serial_num;
      LinearLayoutCompat llOriginSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (llOriginSerialNum == null) {
        break missingId;
      }

      id = R.id.ll_repair;
      LinearLayoutCompat llRepair = ViewBindings.findChildViewById(rootView, id);
      if (llRepair == null) {
        break missingId;
      }

      id = R.id.ll_subtitle;
      LinearLayoutCompat llSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_unit_price;
      LinearLayoutCompat llUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (llUnitPrice == null) {
        break missingId;
      }

      id = R.id.ll_unload;
      LinearLayoutCompat llUnload = ViewBindings.findChildViewById(rootView, id);
      if (llUnload == null) {
        break missingId;
      }

      id = R.id.ll_void;
      LinearLayoutCompat llVoid = ViewBindings.findChildViewById(rootView, id);
      if (llVoid == null) {
        break missingId;
      }

      // This lookup uses the id named title, which is a FrameLayout here, not a text view.
      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The three custom widget lookups follow the same rule as the rest: each must exist under
      // its id and be an instance of the declared class, or bind stops.
      id = R.id.ttv_xd;
      Ticket03View ttvXd = ViewBindings.findChildViewById(rootView, id);
      if (ttvXd == null) {
        break missingId;
      }

      id = R.id.ttv_yf;
      Ticket01View ttvYf = ViewBindings.findChildViewById(rootView, id);
      if (ttvYf == null) {
        break missingId;
      }

      id = R.id.ttv_zx;
      Ticket02View ttvZx = ViewBindings.findChildViewById(rootView, id);
      if (ttvZx == null) {
        break missingId;
      }

      // From here to the end, every lookup expects an AppCompatTextView, so replacing any of these
      // views in the layout with a plain TextView would fail on assignment.
      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tv_create_info_tips;
      AppCompatTextView tvCreateInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateInfoTips == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      AppCompatTextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_in_pic_nums;
      AppCompatTextView tvInPicNums = ViewBindings.findChildViewById(rootView, id);
      if (tvInPicNums == null) {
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

      id = R.id.tv_origin_serial_num;
      AppCompatTextView tvOriginSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginSerialNum == null) {
        break missingId;
      }

      id = R.id.tv_out_pic_nums;
      AppCompatTextView tvOutPicNums = ViewBindings.findChildViewById(rootView, id);
      if (tvOutPicNums == null) {
        break missingId;
      }

      id = R.id.tv_point_price_tips;
      AppCompatTextView tvPointPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_print_name;
      AppCompatTextView tvPrintName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_repair_time;
      AppCompatTextView tvRepairTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTime == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      AppCompatTextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNum == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket_cars;
      AppCompatTextView tvTicketCars = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCars == null) {
        break missingId;
      }

      id = R.id.tv_ticket_in_time;
      AppCompatTextView tvTicketInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketInTime == null) {
        break missingId;
      }

      id = R.id.tv_ticket_links;
      AppCompatTextView tvTicketLinks = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketLinks == null) {
        break missingId;
      }

      id = R.id.tv_ticket_time;
      AppCompatTextView tvTicketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTime == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      AppCompatTextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_unload;
      AppCompatTextView tvUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnload == null) {
        break missingId;
      }

      id = R.id.tv_unloading_price;
      AppCompatTextView tvUnloadingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingPrice == null) {
        break missingId;
      }

      id = R.id.tv_void_name_time;
      AppCompatTextView tvVoidNameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoidNameTime == null) {
        break missingId;
      }

      // The last required lookup. Passing this check means all 51 children were found, which is
      // the only path that reaches the constructor.
      id = R.id.tv_void_reason;
      AppCompatTextView tvVoidReason = ViewBindings.findChildViewById(rootView, id);
      if (tvVoidReason == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups succeed, so a layout with any
      // other root type fails here with a ClassCastException. The argument list must stay in the
      // constructor's parameter order.
      return new ActivityTicketRecordDetailBinding((ConstraintLayout) rootView, btnLink, btnMore,
          btnRepair, flIn, flOut, imgIn, imgOut, llBottom, llCompany, llDriver, llFreight, llIn,
          llLocation, llOriginSerialNum, llRepair, llSubtitle, llUnitPrice, llUnload, llVoid, title,
          ttvXd, ttvYf, ttvZx, tvAddress, tvCarNum, tvCompany, tvCreateInfoTips, tvDistance,
          tvDriver, tvFreight, tvGroupName, tvInPicNums, tvLoad, tvMaterial, tvOriginSerialNum,
          tvOutPicNums, tvPointPriceTips, tvPrintName, tvRemark, tvRepairTime, tvSerialNum,
          tvSubtitle, tvTicketCars, tvTicketInTime, tvTicketLinks, tvTicketTime, tvUnitPrice,
          tvUnload, tvUnloadingPrice, tvVoidNameTime, tvVoidReason);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into a full resource name in package:type/entry form. It throws
    // Resources.NotFoundException instead if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is treated as a null reference, so callers that catch failures of
    // bind must catch NullPointerException. The message is the fixed prefix followed directly by
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
